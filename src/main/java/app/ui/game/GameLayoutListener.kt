package app.ui.game

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import ads.AdManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * Loads the banner once, on the first layout pass, sized to its container's width in dp (the
 * screen's width while the container is not measured yet).
 */
open class GameLayoutListener(val fragment: Fragment, val adView: AdView) : ViewTreeObserver.OnGlobalLayoutListener {
    var initialized = false

    override fun onGlobalLayout() {
        if (initialized) return
        initialized = true
        adView.setAdUnitId(AdManager.bannerUnitId)
        val outMetrics = DisplayMetrics()
        fragment.requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
        var width = (adView.parent as View).width.toFloat()
        if (width == 0f) width = outMetrics.widthPixels.toFloat()
        val adWidth = (width / outMetrics.density).toInt()
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(fragment.requireContext(), adWidth))
        adView.loadAd(AdRequest.Builder().build())
    }
}
