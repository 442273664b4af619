// Stand-in for Google Mobile Ads' internal app-open options (obfuscated name v3.nf): an orientation.
package v3;

public class nf {
    public final int orientation;

    public nf(int orientation) {
        this.orientation = orientation;
    }
}
