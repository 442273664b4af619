// Stand-in for AdColony's base ad view; it holds nothing.
package ads.session;

public class AdViewBase {
    public AdViewBase() {
    }
}
