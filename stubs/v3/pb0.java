// Stand-in for Google Mobile Ads' internal client api (obfuscated name v3.pb0).
package v3;

public class pb0 {
}
