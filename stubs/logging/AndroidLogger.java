// Stand-in for AdColony's Android logger: writes through android.util.Log, tagged with a name.
package logging;

import android.util.Log;

import ads.session.Logger;

public class AndroidLogger extends Logger {
    private final String tag;

    public AndroidLogger(String tag) {
        super(0);
        this.tag = tag;
    }

    @Override
    public void flush() {
    }

    @Override
    public void info(String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void error(String msg) {
        Log.e(tag, msg);
    }
}
