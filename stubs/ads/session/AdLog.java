// Stand-in for AdColony's logger: writes the message to the Android log.
package ads.session;

import android.util.Log;

public class AdLog {
    /** level 0 is info, anything else an error; type and force are not used by the stand-in. */
    public static void log(int level, int type, String message, boolean force) {
        if (level == 0) {
            Log.i("AdColony", message);
        } else {
            Log.e("AdColony", message);
        }
    }
}
