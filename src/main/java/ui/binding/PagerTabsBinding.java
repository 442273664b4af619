/*
 * Collects the views of a detail layout built around a tabbed pager: a rating bar, description and
 * header text, a ViewPager2 with its TabLayout, and favorite, back and play buttons. The
 * constructor stores each reference once in a public final field for callers to read.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class PagerTabsBinding {

    public final ConstraintLayout root;

    public final FrameLayout container;

    public final RatingBar ratingBar;

    public final TextView description;

    public final TextView topHeader;

    /**
     * pager and tabs are only stored side by side; nothing in this binding links the tabs to the
     * pages.
     */
    public final ViewPager2 pager;

    public final TabLayout tabs;

    public final ImageButton favoriteButton;

    public final ImageButton backButton;

    public final MaterialButton playButton;

    /**
     * favoriteButton and backButton share a type, as do four TextView arguments. Passing any two
     * of these in swapped order compiles and silently wires the wrong view.
     */
    public PagerTabsBinding(
            ConstraintLayout rootView,
            FrameLayout container,
            ImageButton favoriteButton,
            ImageButton backButton,
            TextView cost,
            TextView description,
            TextView descriptionHeader,
            MaterialButton playButton,
            RatingBar ratingBar,
            TextView topHeader,
            ViewPager2 pager,
            TabLayout tabLayout) {
        this.root = rootView;
        this.container = container;
        this.favoriteButton = favoriteButton;
        this.backButton = backButton;
        this.description = description;
        this.playButton = playButton;
        this.ratingBar = ratingBar;
        this.topHeader = topHeader;
        this.pager = pager;
        // tabLayout is stored under the shorter name tabs, as rootView is under root; every other
        // stored field keeps its argument name.
        this.tabs = tabLayout;
    }

}
