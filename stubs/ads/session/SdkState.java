// Stand-in for AdColony's SDK state: the current context and the one controller.
package ads.session;

import android.content.Context;

public class SdkState {
    public static Context context;

    private static final AdController controller = new AdController();

    public static AdController getController() {
        return controller;
    }
}
