package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of one pager screen. Each field is final and fixed once the object is built.
 */
public final class PagerTabsBinding {

    public final ConstraintLayout root;

    public final FrameLayout container;

    public final RatingBar ratingBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ViewPager2 pager;

    public final TabLayout tabs;

    public final ImageButton previousButton;

    public final ImageButton nextButton;

    public final MaterialButton actionButton;

    /**
     * previousButton and nextButton share a type, as do five TextView arguments. Passing any two
     * of these in swapped order compiles and silently wires the wrong view.
     */
    public PagerTabsBinding(
            ConstraintLayout rootView,
            FrameLayout container,
            ImageButton previousButton,
            ImageButton nextButton,
            TextView footer,
            TextView titleText,
            TextView caption,
            MaterialButton actionButton,
            RatingBar ratingBar,
            TextView subtitleText,
            ViewPager2 pager,
            TabLayout tabLayout) {
        this.root = rootView;
        this.container = container;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.ratingBar = ratingBar;
        this.subtitleText = subtitleText;
        this.pager = pager;
        // The argument named tabLayout is exposed as the field tabs.
        this.tabs = tabLayout;
    }

}
