// Stand-in for Material 1.4.0's package-private TabIndicatorInterpolator, made reachable from outside the package.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class a_2 extends TabIndicatorInterpolator {
    public a_2() {
    }

    /**
     * The indicator bounds for the given tab.
     */
    public static RectF a(TabLayout tabLayout, View tab) {
        return calculateIndicatorWidthForTab(tabLayout, tab);
    }

    /**
     * Moves the indicator between two tabs; subclasses override this. Default: the superclass's
     * linear update.
     */
    public void b(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        super.setIndicatorBoundsForOffset(tabLayout, startTitle, endTitle, offset, indicator);
    }

    @Override
    void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator) {
        b(tabLayout, startTitle, endTitle, offset, indicator);
    }
}
