// Stand-in for Material 1.4.0's package-private TabIndicatorInterpolator, made reachable from outside the package.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class PublicTabIndicatorInterpolator extends TabIndicatorInterpolator {
    public PublicTabIndicatorInterpolator() {
    }

    /**
     * The indicator bounds for the given tab.
     */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        return TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, tab);
    }

    /**
     * Moves the indicator between two tabs; subclasses override this. Default: the superclass's
     * linear update.
     */
    @Override
    public void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        super.setIndicatorBoundsForOffset(tabLayout, startTitle, endTitle, offset, indicator);
    }
}
