package rate

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

/**
 * The rate dialog's ok button. A rating below threshold thanks and closes; one at or above it
 * turns the dialog to the store step, whose button then opens the app's store page.
 */
class RateSubmitListener(
    val threshold: Int,
    val activity: Activity,
    val thanks: String?,
    val dialog: Dialog,
    val title: TextView,
    val content: TextView,
    val stars: View,
    val stopButton: Button,
    val googleLabel: TextView,
    val googleImage: ImageView,
    val googleText: String?,
    val okButton: Button,
    val clickText: String?,
    val laterButton: Button,
    val laterText: String?,
    val onRated: ((Int) -> Unit)?
) : View.OnClickListener {
    var storeStep = false

    override fun onClick(v: View?) {
        if (storeStep) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            dialog.dismiss()
            return
        }
        val rating = okButton.tag as Int
        onRated?.invoke(rating)
        if (rating < threshold) {
            Toast.makeText(activity, thanks, Toast.LENGTH_LONG).show()
            dialog.dismiss()
            return
        }
        storeStep = true
        stars.visibility = View.GONE
        content.visibility = View.GONE
        googleLabel.text = googleText
        googleLabel.visibility = View.VISIBLE
        googleImage.visibility = View.VISIBLE
        okButton.text = clickText
        laterButton.text = laterText
    }
}
