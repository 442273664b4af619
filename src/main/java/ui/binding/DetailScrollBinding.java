/*
 * Bundles references to the views of a scrolling detail layout: a money card with its amount,
 * three RecyclerViews for top, popular and recommended lists, a progress bar, an ads badge, and a
 * recommendation header with an arrow. Callers pass every view once to the constructor and then
 * use the eleven public final fields, which cannot be reassigned.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailScrollBinding {

    public final ConstraintLayout root;

    public final FrameLayout container;

    public final ImageView adsBadge;

    public final TextView currentMoney;

    public final CardView moneyCard;

    /**
     * popularRv, recommendRv and topGameRv share one type, so code that picks a list must use the
     * exact field name; the compiler cannot tell the three apart.
     */
    public final RecyclerView popularRv;

    public final ProgressBar progressBar;

    public final ImageView recommendArrow;

    public final TextView recommendHeader;

    public final RecyclerView recommendRv;

    public final RecyclerView topGameRv;

    /**
     * Seventeen arguments, many of one type: four ImageViews, five TextViews and three
     * RecyclerViews. A swap within a type compiles unnoticed, such as recommendRv with
     * topGameRv. Order must follow this list exactly, and null is accepted as given.
     */
    public DetailScrollBinding(
            ConstraintLayout rootView,
            FrameLayout container,
            ImageView adsBadge,
            TextView currentMoney,
            ImageView moneyIcon,
            ImageView topGameIcon,
            CardView moneyCard,
            NestedScrollView scrollView,
            TextView popularHeader,
            RecyclerView popularRv,
            ProgressBar progressBar,
            ImageView recommendArrow,
            TextView recommendHeader,
            RecyclerView recommendRv,
            TextView topGameHeader,
            RecyclerView topGameRv,
            TextView topHeader) {
        // Eleven of the seventeen arguments are stored, each as the reference passed in, with
        // rootView stored under the name root and every other kept argument under its own name.
        this.root = rootView;
        this.container = container;
        this.adsBadge = adsBadge;
        this.currentMoney = currentMoney;
        this.moneyCard = moneyCard;
        this.popularRv = popularRv;
        this.progressBar = progressBar;
        this.recommendArrow = recommendArrow;
        this.recommendHeader = recommendHeader;
        this.recommendRv = recommendRv;
        this.topGameRv = topGameRv;
    }

}
