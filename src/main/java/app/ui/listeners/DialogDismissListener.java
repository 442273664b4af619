package app.ui.listeners;

import android.content.DialogInterface;

import ads.AdManager;
import dev.orange.rzerotwo.fragment.main.MainFragment;

public final class DialogDismissListener
  implements DialogInterface.OnDismissListener {
  public final MainFragment fragment;

  public DialogDismissListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    MainFragment fragment = this.fragment;
    int flag = MainFragment.DEFAULT_FLAG;

    AdManager.toggleShow(fragment.W());
  }
}
