/*
 * An AdViewBase subclass that adds nothing beyond the base constructor.
 */
package ads.session;

public class NoOpAdView extends AdViewBase {
    public NoOpAdView() {
        super();
    }
}
