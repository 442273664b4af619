package dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.skinsblox.grandma.escape.R

/**
 * The balance card: a tap opens the bux screen.
 */
class CardClickListener(val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavHostFragment.findNavController(fragment).navigate(R.id.buxFragment)
    }
}
