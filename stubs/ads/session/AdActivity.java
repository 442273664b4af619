// Stand-in for AdColony's full-screen ad activity; it shows nothing.
package ads.session;

import android.app.Activity;

public class AdActivity extends Activity {
}
