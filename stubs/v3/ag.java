// Stand-in for Google Mobile Ads' internal ad request (obfuscated name v3.ag), built from a v3.zf.
package v3;

import java.util.ArrayList;
import java.util.List;

public class ag {
    public final List<String> testDeviceIds;

    public ag(zf builder) {
        this.testDeviceIds = new ArrayList<>(builder.d);
    }
}
