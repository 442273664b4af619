package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.PublicTabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import com.google.android.material.animation.AnimationUtils;

public class IndicatorAnimator extends PublicTabIndicatorInterpolator {

    /**
     * Maps 0 to 0 and 1 to 1 but starts slowly; at ratio 0.5 it gives 1 - cos(pi/4) ≈ 0.293.
     */
    public static float easeInSine(float ratio) {
        return (float) (1.0 - Math.cos(ratio * Math.PI / 2.0));
    }

    // The edge moving towards the target tab eases out while the other eases in, stretching the indicator.
    @Override
    public void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        RectF startBounds = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endBounds = calculateIndicatorWidthForTab(tabLayout, endTitle);
        float left;
        float right;

        // The leading edge follows sin and the trailing edge follows the ease-in. At offset = 0.5 they
        // sit at 0.707 and 0.293 of their travel, so the indicator widens mid-move and matches the
        // target at offset = 1.
        if (startBounds.left < endBounds.left) {
            left = easeInSine(offset);
            right = (float) Math.sin(offset * Math.PI / 2.0);
        } else {
            left = (float) Math.sin(offset * Math.PI / 2.0);
            right = easeInSine(offset);
        }

        // Only left and right move, truncated to int; top and bottom keep the indicator's current
        // values.
        indicator.setBounds(AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, left),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, right),
                indicator.getBounds().bottom);
    }
}
