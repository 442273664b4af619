package app.databinding

import android.widget.ImageView
import androidx.cardview.widget.CardView

/**
 * The views of one item_viewpager page.
 */
class ItemViewpagerBinding(val rootView: CardView, val pictures: ImageView)
