package app.ui.listeners;

import android.content.DialogInterface;

import ads.AdManager;
import androidx.fragment.app.Fragment;
import dev.orange.rzerotwo.fragment.main.MainFragment;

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
    Fragment fragment = this.fragment;
    int flag = MainFragment.DEFAULT_FLAG;

    AdManager.toggleShow(fragment.requireActivity());
  }
}
