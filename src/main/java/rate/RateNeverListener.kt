package rate

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * "Never ask again": closes the rate dialog and does not ask again.
 */
class RateNeverListener(val activity: Activity, val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        ColorUtils.askAgain = false
        dialog.dismiss()
    }
}
