/*
 * Runs once the mobile ads SDK reports that initialization has finished. It records a consent flag
 * in Unity Ads metadata and sets two GDPR option keys on the AdColony mediation adapter's shared
 * app options. The application is held only to build the metadata.
 */
package ads;

import android.util.Log;

import com.adcolony.sdk.AdColonyAppOptions;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.unity3d.ads.metadata.MetaData;

import ads.session.JsonUtil;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

import dev.orange.rzerotwo.MyApp;

import java.util.Locale;
import java.util.Objects;

public final class MobileAdsInitializer implements OnInitializationCompleteListener {
    public final MyApp app;
    @Override
    public final void onInitializationComplete(InitializationStatus state) {
        Intrinsics.checkNotNullParameter(app, "this$0");
        Log.d("loggy", "App MobileAds initialize " + state);
        // MetaData takes effect only after commit(), so both the set and the commit are needed.
        MetaData metaData = new MetaData(app);
        metaData.set("gdpr.consent", Boolean.TRUE);
        metaData.commit();
        AdColonyAppOptions appOptions = AdColonyMediationAdapter.getAppOptions();
        // Fails fast with a NullPointerException if the adapter returns no app options, before
        // options is dereferenced below.
        Objects.requireNonNull(appOptions);
        // The key is built by lower-casing "GDPR" with Locale.ENGLISH, giving gdpr_required
        // whatever the device locale.
        JsonUtil.putBoolean(appOptions.options, "GDPR".toLowerCase(Locale.ENGLISH) + "_required", true);
        JsonUtil.putString(appOptions.options, "GDPR".toLowerCase(Locale.ENGLISH) + "_consent_string", "1");
    }

    public MobileAdsInitializer(MyApp myApp) {
        this.app = myApp;
    }
}
