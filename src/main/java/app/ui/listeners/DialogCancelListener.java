package app.ui.listeners;

import android.content.DialogInterface;

import ads.AdManager;
import androidx.fragment.app.Fragment;

/**
 * Both a cancel and the dismissal that follows it pass the fragment's activity to
 * AdManager.toggleShow.
 */
public final class DialogCancelListener
  implements DialogInterface.OnCancelListener {
  public final Fragment fragment;

  public DialogCancelListener(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    AdManager.toggleShow(fragment.requireActivity());
  }
}
