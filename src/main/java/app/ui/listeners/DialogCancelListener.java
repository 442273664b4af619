package app.ui.listeners;

import android.content.DialogInterface;

import ads.AdManager;
import dev.orange.rzerotwo.fragment.main.MainFragment;

/**
 * Both a cancel and the dismissal that follows it pass the fragment's W() result to
 * AdManager.toggleShow.
 */
public final class DialogCancelListener
  implements DialogInterface.OnCancelListener {
  public final MainFragment fragment;

  public DialogCancelListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    MainFragment fragment = this.fragment;
    int flag = MainFragment.DEFAULT_FLAG;

    AdManager.toggleShow(fragment.W());
  }
}
