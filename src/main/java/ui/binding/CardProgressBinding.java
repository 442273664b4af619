package ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one inflated layout. Each final field keeps the reference it was given.
 */
public final class CardProgressBinding {

    public final ConstraintLayout root;

    public final FrameLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView itemList;

    public final CardView cardView;

    public final ProgressBar progressBar;

    /**
     * titleText, subtitleText and caption are all TextViews, so the compiler cannot catch them
     * passed in the wrong order. Nothing here rejects null.
     */
    public CardProgressBinding(
            ConstraintLayout rootView,
            FrameLayout container,
            TextView titleText,
            TextView subtitleText,
            RecyclerView itemList,
            CardView cardView,
            ProgressBar progressBar,
            TextView caption) {
        this.root = rootView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemList = itemList;
        this.cardView = cardView;
        this.progressBar = progressBar;
    }

}
