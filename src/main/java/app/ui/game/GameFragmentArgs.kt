/*
 * Rebuilds the game screen's navigation arguments from a Bundle by reading one RoPojo under the
 * key "roGame". fromBundle throws rather than falling back to a default.
 */
package app.ui.game

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import dev.orange.rzerotwo.data.RoPojo
import java.io.Serializable

data class GameFragmentArgs(
    val roGame: RoPojo?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameFragmentArgs {
            // The class loader is set first so that a parcelled RoPojo can be unmarshalled with
            // this app's classes.
            bundle.classLoader = GameFragmentArgs::class.java.classLoader
            val __roGame : RoPojo?
            if (bundle.containsKey("roGame")) {
                if (Parcelable::class.java.isAssignableFrom(RoPojo::class.java) || Serializable::class.java.isAssignableFrom(RoPojo::class.java)) {
                    __roGame = bundle.get("roGame") as RoPojo?
                } else {
                    throw UnsupportedOperationException(RoPojo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roGame\" is missing and does not have an android:defaultValue")
            }
            return GameFragmentArgs(__roGame)
        }
    }
}
