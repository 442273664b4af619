package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one detail screen. Each field is final, assigned once, and keeps the
 * reference passed in.
 */
public final class DetailScrollBinding {

    public final ConstraintLayout root;

    public final FrameLayout container;

    public final ImageView coverImage;

    public final TextView titleText;

    public final CardView cardView;

    public final RecyclerView itemList;

    public final ProgressBar progressBar;

    public final ImageView iconImage;

    public final TextView descriptionText;

    public final RecyclerView relatedList;

    public final RecyclerView commentList;

    /**
     * Seventeen arguments, many of one type: four ImageViews, five TextViews and three
     * RecyclerViews. A swap within a type compiles unnoticed, such as relatedList with
     * commentList. Order must follow this list exactly, and null is accepted as given.
     */
    public DetailScrollBinding(
            ConstraintLayout rootView,
            FrameLayout container,
            ImageView coverImage,
            TextView titleText,
            ImageView badge,
            ImageView thumbnail,
            CardView cardView,
            NestedScrollView scrollView,
            TextView subtitleText,
            RecyclerView itemList,
            ProgressBar progressBar,
            ImageView iconImage,
            TextView descriptionText,
            RecyclerView relatedList,
            TextView summaryText,
            RecyclerView commentList,
            TextView footer) {
        this.root = rootView;
        this.container = container;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.cardView = cardView;
        this.itemList = itemList;
        this.progressBar = progressBar;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.relatedList = relatedList;
        this.commentList = commentList;
    }

}
