package rate

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageButton

/**
 * A tap on a star marks the stars up to it, keeps the rating in the ok button's tag, enables that
 * button and writes "n/5" over its text.
 */
class StarRatingListener(
    val stars: Array<ImageButton?>,
    val activeIcon: Int,
    val inactiveIcon: Int,
    val okButton: Button,
    val okText: String?
) : View.OnClickListener {
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        val rating = stars.indexOf(v) + 1
        stars.forEachIndexed { i, star -> star?.setImageResource(if (i < rating) activeIcon else inactiveIcon) }
        okButton.tag = rating
        okButton.isEnabled = true
        okButton.text = "$rating/5\n$okText"
    }
}
