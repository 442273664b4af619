package dialog

import android.app.Dialog
import android.view.View

/**
 * A dialog button that closes its dialog; kind tells the callers' buttons apart and acts alike.
 */
class DialogClickListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
