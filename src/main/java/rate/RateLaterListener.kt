package rate

import android.app.Dialog
import android.view.View

/**
 * "Later": closes the rate dialog, to be asked again.
 */
class RateLaterListener(val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        ColorUtils.askAgain = true
        dialog.dismiss()
    }
}
