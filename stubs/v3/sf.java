// Stand-in for Google Mobile Ads' internal holder of the client api (obfuscated name v3.sf).
package v3;

public class sf {
    public static final sf f = new sf();

    public final pb0 b = new pb0();
}
