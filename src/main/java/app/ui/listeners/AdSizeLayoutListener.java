/*
 * On each global layout pass it checks the MainFragment's initialized flag. Only the first pass
 * sets the banner unit id, sizes an anchored adaptive banner to the container width in
 * density-independent pixels, and loads an ad.
 */
package app.ui.listeners;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import ads.AdManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import dev.orange.rzerotwo.fragment.main.MainFragment;

public final class AdSizeLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener {
  public final MainFragment fragment;
  public final AdView adView;

  public AdSizeLayoutListener(MainFragment fragment, AdView adView) {
    this.fragment = fragment;
    this.adView = adView;
  }

  @Override
  public final void onGlobalLayout() {
    MainFragment fragment = this.fragment;
    AdView adView = this.adView;

    // The ad is set up only once, on the first layout pass
    if (!fragment.initialized) {
      // Set before any ad work, so a later layout pass skips this block even if a step below
      // throws.
      fragment.initialized = true;

      adView.setAdUnitId(AdManager.bannerUnitId);

      Display display = fragment.requireActivity().getWindowManager().getDefaultDisplay();
      DisplayMetrics outMetrics = new DisplayMetrics();
      display.getMetrics(outMetrics);

      float density = outMetrics.density;
      float width = fragment.getBinding().container.getWidth();
      // Fall back to the screen width while the container is not measured yet
      if (width == 0.0f) {
        width = outMetrics.widthPixels;
      }
      // Converts pixels to dp for AdSize, truncating toward zero: a 1080-pixel container at
      // density 2.75 gives 392.
      int adWidth = (int) (width / density);

      adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(fragment.requireContext(), adWidth));
      adView.loadAd(new AdRequest.Builder().build());
    }
  }
}
