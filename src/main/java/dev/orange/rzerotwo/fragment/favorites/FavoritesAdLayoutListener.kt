package dev.orange.rzerotwo.fragment.favorites

import app.ui.game.GameLayoutListener
import com.google.android.gms.ads.AdView

/**
 * The favorites screen's banner, loaded as the game screen's is.
 */
class FavoritesAdLayoutListener(fragment: FavoritesFragment, adView: AdView) : GameLayoutListener(fragment, adView)
