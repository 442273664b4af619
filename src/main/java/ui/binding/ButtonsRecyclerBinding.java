package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one inflated layout. Each field is final and set once, in the constructor.
 */
public final class ButtonsRecyclerBinding {

    public final ConstraintLayout root;

    public final FrameLayout container;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextView titleText;

    public final RecyclerView itemList;

    /**
     * Five arguments are TextViews, so swapping caption, footer, label or titleText still compiles
     * but binds the wrong view. Arguments are not checked for null.
     */
    public ButtonsRecyclerBinding(
            ConstraintLayout rootView,
            FrameLayout container,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            TextView caption,
            TextView footer,
            TextView label,
            LinearLayout actionBar,
            TextView titleText,
            RecyclerView itemList) {
        this.root = rootView;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.itemList = itemList;
    }

}
