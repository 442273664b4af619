// Stand-in for Google Mobile Ads' internal ad size of an app-open ad (obfuscated name v3.if_).
package v3;

public class if_ {
    public static if_ g() {
        return new if_();
    }
}
