/*
 * Holds direct references to the views of one layout: a root ConstraintLayout, a FrameLayout
 * container, two MaterialButtons, a TextView for the received total and a RecyclerView of
 * transactions. Callers build it once through the constructor and then read the public final
 * fields, so each reference stays fixed for the life of the binding.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ButtonsRecyclerBinding {

    public final ConstraintLayout root;

    public final FrameLayout container;

    public final MaterialButton receiveButton;

    public final MaterialButton rewardedButton;

    public final TextView totalReceived;

    public final RecyclerView transactionsRv;

    /**
     * Four arguments are TextViews, so swapping title, totalLabel, info or totalReceived still
     * compiles but binds the wrong view. Arguments are not checked for null.
     */
    public ButtonsRecyclerBinding(
            ConstraintLayout rootView,
            FrameLayout container,
            MaterialButton receiveButton,
            MaterialButton rewardedButton,
            TextView title,
            TextView totalLabel,
            TextView info,
            LinearLayout totalLayout,
            TextView totalReceived,
            RecyclerView transactionsRv) {
        // rootView is stored under the shorter name root, and the other five fields take the
        // argument of the same name, each assigned exactly once as final fields require.
        this.root = rootView;
        this.container = container;
        this.receiveButton = receiveButton;
        this.rewardedButton = rewardedButton;
        this.totalReceived = totalReceived;
        this.transactionsRv = transactionsRv;
    }

}
