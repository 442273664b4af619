/*
 * Groups the views of a layout with a money card, a progress bar and a favorites list, so callers
 * reach them through public final fields instead of repeated lookups. The constructor fills each
 * field once from its arguments, and the references never change afterward.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CardProgressBinding {

    public final ConstraintLayout root;

    public final FrameLayout container;

    public final TextView currentMoney;

    public final TextView favoritesEmpty;

    public final RecyclerView favoritesRv;

    public final CardView moneyCard;

    public final ProgressBar progressBar;

    /**
     * currentMoney, favoritesEmpty and topHeader are all TextViews, so the compiler cannot catch
     * them passed in the wrong order. Nothing here rejects null.
     */
    public CardProgressBinding(
            ConstraintLayout rootView,
            FrameLayout container,
            TextView currentMoney,
            TextView favoritesEmpty,
            RecyclerView favoritesRv,
            CardView moneyCard,
            ProgressBar progressBar,
            TextView topHeader) {
        // rootView becomes root, and each of the other six fields takes the argument with its own
        // name.
        this.root = rootView;
        this.container = container;
        this.currentMoney = currentMoney;
        this.favoritesEmpty = favoritesEmpty;
        this.favoritesRv = favoritesRv;
        this.moneyCard = moneyCard;
        this.progressBar = progressBar;
    }

}
