/*
 * Passes the fragment's activity to AdManager.toggleShow on each dismissal; requireActivity throws
 * if the fragment is detached at that moment.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import ads.AdManager;
import androidx.fragment.app.Fragment;

public final class DialogDismissListener
  implements DialogInterface.OnDismissListener {
  public final Fragment fragment;

  public DialogDismissListener(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    AdManager.toggleShow(fragment.requireActivity());
  }
}
