package app.ui.listeners;

import android.content.DialogInterface;

import ads.AdManager;
import androidx.fragment.app.Fragment;
import dev.orange.rzerotwo.fragment.main.MainFragment;

public final class DialogDismissListener
  implements DialogInterface.OnDismissListener {
  public final Fragment fragment;

  public DialogDismissListener(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    Fragment fragment = this.fragment;
    int flag = MainFragment.DEFAULT_FLAG;

    AdManager.toggleShow(fragment.requireActivity());
  }
}
