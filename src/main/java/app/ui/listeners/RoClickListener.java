/*
 * Handles two clicks chosen by kind. Kind 0 buys a game: if its cost exceeds AppState.balance it
 * shows a not-enough-money dialog. Otherwise it deducts the cost, unlocks the game, refreshes the
 * balance text and both lists, and saves the purchased ids and balance to activity preferences.
 * Kind 1 toggles the game's id in AppState.favoriteIds and updates the shared BooleanRef from the
 * fragment. It then saves the set under "fav".
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skinsblox.grandma.escape.R;

import ads.AdManager;
import dev.orange.rzerotwo.data.RoPojo;
import dev.orange.rzerotwo.fragment.main.MainFragment;
import dev.orange.rzerotwo.fragment.ro.GameFragment;
import com.google.gson.Gson;
import dialog.DialogClickListener;
import kotlin.jvm.internal.Ref;
import state.AppState;

public final class RoClickListener implements View.OnClickListener {
  /**
   * A MainFragment for kind 0, a GameFragment otherwise; onClick casts it by kind.
   */
  public final Object target;
  public final RoPojo roPojo;
  /**
   * The purchase AlertDialog for kind 0, the favorite BooleanRef otherwise.
   */
  public final Object extra;

  public final int kind;

  public RoClickListener(MainFragment fragment, RoPojo roPojo, AlertDialog dialog) {
    this.kind = 0;
    this.target = fragment;
    this.roPojo = roPojo;
    this.extra = dialog;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0: {

        MainFragment fragment = (MainFragment) target;
        AlertDialog dialog = (AlertDialog) extra;

        // Not enough balance: show a notice instead of buying
        if (roPojo.getCoast() > AppState.balance) {
          AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());

          View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_not_enough_money, null, false);

          // Tracks which lookup failed so the exception names it. It starts at ok_btn and becomes
          // textView4 once the button is found.
          int missingId = R.id.ok_btn;
          Button okButton = (Button) ViewBindings.findChildViewById(dialogView, R.id.ok_btn);
          if (okButton != null) {
            missingId = R.id.textView4;
            if (ViewBindings.findChildViewById(dialogView, R.id.textView4) != null) {
              builder.setView((ConstraintLayout) dialogView);

              builder.setOnCancelListener(new DialogCancelListener(fragment));
              builder.setOnDismissListener(new DialogDismissListener(fragment));

              AlertDialog alertDialog = builder.create();

              okButton.setOnClickListener(new DialogClickListener(alertDialog, 0));

              alertDialog.show();
              // The purchase dialog is closed only after the notice is showing.
              dialog.dismiss();

              break;
            }
          }
          // Reached only when one of the two required views is absent from the inflated layout.
          String resourceName = dialogView.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Cost equal to balance passes the strict check above, so 100 minus 100 leaves 0, and 100
        // minus 30 leaves 70.
        AppState.balance -= roPojo.getCoast();

        // Changed before the two lists are notified below, so their rebind sees the unlocked
        // state.
        roPojo.setLocked(false);

        fragment.getBinding().currentMoney.setText(String.valueOf(AppState.balance));
        fragment.getBinding().popularRv.getAdapter().notifyDataSetChanged();

        fragment.getBinding().topGameRv.getAdapter().notifyDataSetChanged();

        AppState.purchasedGames.add(roPojo.getId());

        String json = new Gson().toJson(AppState.purchasedGames);

        // When null, the purchase lives only in AppState and is not saved.
        SharedPreferences preferences =
          fragment.requireActivity().getPreferences(Context.MODE_PRIVATE);
        if (preferences != null) {
          SharedPreferences.Editor editor = preferences.edit();
          editor.putString("purchasedGameList", json);
          editor.putInt("balance", AppState.balance);
          editor.apply();
        }

        dialog.dismiss();

        break;
      }

      default: {
        GameFragment fragment = (GameFragment) target;
        Ref.BooleanRef favorite = (Ref.BooleanRef) extra;

        // Runs on every favorite click, before the set changes.
        AdManager.toggleShow(fragment.requireActivity());

        // favorite.element holds the state from before this click. It is read again from
        // setFavoriteIcon after the set changes.
        if (favorite.element) {
          AppState.favoriteIds.remove(roPojo.getId());
        } else {
          AppState.favoriteIds.add(roPojo.getId());
        }

        // Example: element true removes the id, then stores whatever setFavoriteIcon returns for
        // that id.
        favorite.element = fragment.setFavoriteIcon(roPojo.getId());

        // The whole set is rewritten under "fav" each time, not just the changed id.
        String json = new Gson().toJson(AppState.favoriteIds);

        SharedPreferences preferences = fragment.requireActivity().getPreferences(Context.MODE_PRIVATE);
        if (preferences != null) {
          SharedPreferences.Editor editor = preferences.edit();
          editor.putString("fav", json);
          editor.apply();
          // The confirmation appears only when preferences were obtained and saved.
          Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.game_fav_saved),
            Toast.LENGTH_LONG
          ).show();
        }

        break;
      }
    }
  }

  /**
   * Kind 1: target is the GameFragment and extra is the BooleanRef.
   */
  public RoClickListener(GameFragment fragment, Ref.BooleanRef favorite, RoPojo roPojo) {
    // Any nonzero kind takes the default branch in onClick.
    this.kind = 1;
    this.target = fragment;
    this.extra = favorite;
    this.roPojo = roPojo;
  }
}
