package app.ui.game

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pulls the neighbouring pages in by offset pixels so they peek in, and fades and shrinks the
 * page that is coming in from the right.
 */
class DepthPageTransformer(val offset: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -offset * position
        val scale = if (position > 0 && position <= 1) MIN_SCALE + (1 - MIN_SCALE) * (1 - position) else 1f
        page.alpha = if (position < -1 || position > 1) 0f else if (position > 0) 1 - position / 2 else 1f
        page.scaleX = scale
        page.scaleY = scale
    }

    companion object {
        const val MIN_SCALE = 0.75f
    }
}
