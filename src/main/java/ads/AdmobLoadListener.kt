package ads

class AdmobLoadListener : f3.c_2() {
    /**
     * Stores the loaded ad for AdManager; a failed load clears it.
     */
    override fun b(ad: Any) {
        AdManager.admobInterstitial = ad as f3.b_2
    }
    override fun a(error: com.google.android.gms.ads.LoadAdError) {
        AdManager.admobInterstitial = null
    }
}
