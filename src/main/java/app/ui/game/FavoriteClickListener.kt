/*
 * Opens the game's url in whichever app handles ACTION_VIEW for it, started from the fragment that
 * owns the button.
 */
package app.ui.game

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import dev.orange.rzerotwo.data.RoPojo

/**
 * The play button: opens the game's page.
 */
class FavoriteClickListener(val fragment: Fragment, val game: RoPojo) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(game.url)))
    }
}
