package rewards

import app.ui.game.GameLayoutListener
import com.google.android.gms.ads.AdView
import dev.orange.rzerotwo.fragment.bux.BuxFragment

/**
 * The bux screen's banner, loaded as the game screen's is.
 */
class AdLayoutListener(fragment: BuxFragment, adView: AdView) : GameLayoutListener(fragment, adView)
