// Stand-in for Google Mobile Ads' internal ad request builder (obfuscated name v3.zf); d holds test device ids.
package v3;

import java.util.ArrayList;
import java.util.List;

public class zf {
    public final List<String> d = new ArrayList<>();
}
