/*
 * Forwards the item at position in owner.items to owner.clickHandler when a view is clicked.
 */
package app.ui.listeners;

import android.view.View;

public final class ItemClickListener
  implements View.OnClickListener {
  public final ListHolder owner;
  public final int position;

  public final int kind;


  public ItemClickListener(
    ListHolder owner,
    int position,
    int kind
  ) {
    this.kind = kind;

    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    // Both branches do the same, so kind does not change the result.
    switch (kind) {
      case 0:
        owner.clickHandler.handle(owner.items.get(position));
        break;
      default:
        owner.clickHandler.handle(owner.items.get(position));
        break;
    }
  }
}
