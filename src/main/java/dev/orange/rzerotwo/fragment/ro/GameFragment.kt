/*
 * Shows the detail screen for the game passed in the navigation arguments. A lazily built binding
 * holds the views, and onCreateView fills the header, description, rating and an image pager with
 * tabs, then hands the back, play and favorite buttons to listener objects. Without a game it
 * shows a toast, navigates to mainFragment and returns the bare layout. While AppState.rated is
 * false it also builds and shows a rate dialog, writes the ask time to the "SP_RATE_LIBRARY"
 * preferences and saves rated=true. setFavoriteIcon picks the heart drawable from
 * AppState.favoriteIds, and its result seeds the flag shared with the favorite listener.
 */
package dev.orange.rzerotwo.fragment.ro

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayoutMediator

import com.skinsblox.grandma.escape.R

import kotlin.jvm.internal.Ref

import state.AppState
import com.google.android.gms.ads.AdView
import app.ui.game.DepthPageTransformer
import app.ui.game.FavoriteClickListener
import app.ui.game.GameFragmentArgs
import app.ui.game.GameLayoutListener
import app.ui.game.PictureAdapter
import app.ui.game.TabTextConfigurator
import listeners.ButtonClickListener
import app.ui.listeners.RoClickListener
import rate.ColorUtils
import rate.RateLaterListener
import rate.RateNeverListener
import rate.RateSubmitListener
import rate.StarRatingListener
import ui.binding.PagerTabsBinding

/**
 * The fragment keeps no view state of its own beyond the lazy binding and the navigation
 * arguments; favorites and the rated flag are read from AppState.
 */
class GameFragment : Fragment() {

    var ratingShown: Boolean = false

    /**
     * The first read inflates fragment_game with no parent, and later reads return the same views,
     * so a second onCreateView on this instance gets back views that were already filled and
     * already hold the ad view.
     */
    val binding: PagerTabsBinding by lazy {
        val layout = layoutInflater.inflate(R.layout.fragment_game, null, false)

        // every view is required; a missing one fails with its resource name
        fun <T : View> required(id: Int): T =
            layout.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))

        val adContainer: android.widget.FrameLayout = required(R.id.adBanner)
        val addToFavBtn: android.widget.ImageButton = required(R.id.add_to_fav_btn)
        val backBtn: android.widget.ImageButton = required(R.id.back_btn)
        val costText: android.widget.TextView = required(R.id.cost)
        val descriptionText: android.widget.TextView = required(R.id.description)
        val descriptionHeader: android.widget.TextView = required(R.id.description_header)
        val playBtn: com.google.android.material.button.MaterialButton = required(R.id.play_btn)
        val ratingView: android.widget.RatingBar = required(R.id.rating)
        val topHeader: android.widget.TextView = required(R.id.top_header)
        val viewPager: androidx.viewpager2.widget.ViewPager2 = required(R.id.viewpager)
        val tabLayout: com.google.android.material.tabs.TabLayout = required(R.id.viewpager_tabs)

        // The views are passed positionally, so their order here decides which binding property
        // each one fills. The cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        PagerTabsBinding(
            layout as androidx.constraintlayout.widget.ConstraintLayout,
            adContainer,
            addToFavBtn,
            backBtn,
            costText,
            descriptionText,
            descriptionHeader,
            playBtn,
            ratingView,
            topHeader,
            viewPager,
            tabLayout
        )
    }


    /**
     * Read lazily from the fragment's arguments on first access; roGame may be null and is checked
     * before use.
     */
    val args: GameFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading the lazy property once here makes sure the layout is inflated before anything
        // else below touches it.
        val binding = binding
        // The back button is wired before the null check, so it also works on the error path that
        // returns early.
        binding.backButton.setOnClickListener(ButtonClickListener(this))
        // Without a game only the back button is wired. The user is sent to mainFragment and gets
        // the bare layout back.
        if (args.roGame == null)
        {
            Toast.makeText(requireContext(), getString(R.string.game_error_game_is_null), Toast.LENGTH_LONG).show()
            NavHostFragment.findNavController(this).navigate(R.id.mainFragment, null, null)
            return binding.root
        }
        // banner ad view, added once: a revisit reuses the binding, which still holds it
        if (binding.container.childCount == 0) {
            val adView = AdView(requireContext())
            binding.container.addView(adView)

            // GameLayoutListener gets the ad view added just above, so it must be attached after
            // addView.
            binding.container.viewTreeObserver.addOnGlobalLayoutListener(
                GameLayoutListener(this, adView)
            )
        }
        // The branch above returns when roGame is null, so this !! is only reached with a game
        // present.
        val thisGame = args.roGame!!

        binding.apply {
            // The game's image list is copied into an array because PictureAdapter takes an array.
            val pagerAdapter = PictureAdapter(thisGame.img.toTypedArray())
            topHeader.text = thisGame.name
            description.text = thisGame.description
            ratingBar.rating = thisGame.rating
            playButton.setOnClickListener(FavoriteClickListener(this@GameFragment, thisGame))
            pager.adapter = pagerAdapter
            // Keeping one page on each side attached gives the page transformer a neighbouring
            // view to place.
            pager.offscreenPageLimit = 1

            // getDimension returns pixels as a float. For example, vp_next_item of 40px and
            // vp_h_margin of 16px give 56f, and that value is passed to DepthPageTransformer.
            val nextItemVisibleSpace =
                resources.getDimension(R.dimen.vp_next_item) + resources.getDimension(R.dimen.vp_h_margin)
            pager.setPageTransformer(DepthPageTransformer(nextItemVisibleSpace))

            // attach() throws if the pager has no adapter, so it must run after pager.adapter is
            // set above. The mediator creates one tab per adapter item and lets
            // TabTextConfigurator label each tab.
            TabLayoutMediator(tabs, pager, TabTextConfigurator)
                .attach()
            // Selects and scrolls to the tab matching the pager's current page, at offset 0f, so
            // the indicator starts in the right place.
            tabs.setScrollPosition(pager.currentItem, 0f, true, true)
            // The same BooleanRef is handed to RoClickListener, so the listener and this code
            // share one mutable favorite flag instead of a copied value.
            val isFavorite = Ref.BooleanRef() // use a mutable wrapper
            // Sets the heart icon on favoriteButton and returns whether the id is in
            // AppState.favoriteIds.
            isFavorite.element = setFavoriteIcon(thisGame.id)
            favoriteButton.setOnClickListener(RoClickListener(this@GameFragment, isFavorite, thisGame))

            // This block runs only while AppState.rated is false. Below, the flag is set to true
            // right after the dialog is shown, so later visits skip it.
            if (!AppState.rated) {
                val activity: Activity = requireActivity()
                var title: String? = getString(R.string.rate_us)
                var content: String? = getString(R.string.rate_us_tell)
                var ok: String? = getString(R.string.rate_us_continue)
                var google: String? = getString(R.string.rate_us_gp)
                var clickStr: String? = getString(R.string.rate_us_click)
                var later: String? = getString(R.string.rate_us_cancel)
                var thanks: String? = getString(R.string.rate_us_thanks)
                val color = ResourcesCompat.getColor(resources, R.color.green_37, null)

                // Each text that resolves to an empty string is replaced by an English default.
                // For example, an empty rate_us string becomes "Rate Us".
                if (title == null || title == "") {
                    title = "Rate Us"
                }
                if (content == null || content == "") {
                    content = "Tell others what you think about this app"
                }
                if (ok == null || ok == "") {
                    ok = "Continue"
                }
                if (google == null || google == "") {
                    google = "Please take a moment and rate us on Google Play"
                }
                if (clickStr == null || clickStr == "") {
                    clickStr = "click here"
                }
                if (later == null || later == "") {
                    later = "Cancel"
                }
                if (thanks == null || thanks == "") {
                    thanks = "Thanks for the feedback"
                }

                // reset the flag
                ColorUtils.askAgain = false
                // Mark the current time
                val currentTimeMillis = System.currentTimeMillis()
                // The time is stored in epoch milliseconds under SP_KEY_LAST_ASK_TIME in the
                // private SP_RATE_LIBRARY file, and apply() writes it asynchronously.
                val prefsEditor: SharedPreferences.Editor = activity.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE).edit()
                prefsEditor.putLong("SP_KEY_LAST_ASK_TIME", currentTimeMillis)
                prefsEditor.apply()

                val builder = AlertDialog.Builder(activity)
                val view: View = activity.layoutInflater.inflate(R.layout.dialog_rate, null)
                builder.setView(view)
                val dialog = builder.create()

                // Neither the back key nor a touch outside closes the dialog, so it can only go
                // away through its own buttons' listeners.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)

                // Each cast throws if dialog_rate lacks the id or the view has another type.
                val back = view.findViewById<View>(R.id.alert_LAY_back) as RelativeLayout
                val ok_btn = view.findViewById<View>(R.id.alert_BTN_ok) as AppCompatButton
                val later_btn = view.findViewById<View>(R.id.alert_BTN_later) as Button
                val stop_btn = view.findViewById<View>(R.id.alert_BTN_stop) as Button
                val title_tv = view.findViewById<View>(R.id.alert_LBL_title) as TextView
                val content_tv = view.findViewById<View>(R.id.alert_LBL_content) as TextView
                val google_tv = view.findViewById<View>(R.id.alert_LBL_google) as TextView
                val starRow = view.findViewById<View>(R.id.alert_LAY_stars)
                val google_img = view.findViewById<View>(R.id.alert_IMG_google) as ImageView
                // The stars are kept in order from star 1 to star 5 so that StarRatingListener
                // gets them as one indexed array.
                val stars_btn = arrayOf<ImageButton?>(
                    view.findViewById<View>(R.id.alert_BTN_star_1) as ImageButton,
                    view.findViewById<View>(R.id.alert_BTN_star_2) as ImageButton,
                    view.findViewById<View>(R.id.alert_BTN_star_3) as ImageButton,
                    view.findViewById<View>(R.id.alert_BTN_star_4) as ImageButton,
                    view.findViewById<View>(R.id.alert_BTN_star_5) as ImageButton
                )

                // The Google text and image start hidden. Both views are still passed to
                // RateSubmitListener below.
                google_tv.visibility = View.GONE
                google_img.visibility = View.GONE // hide the google image

                back.setBackgroundColor(color)
                ok_btn.getBackground()
                    .setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                title_tv.setTextColor(color)
                content_tv.setTextColor(color)

                // Masking keeps only the RGB bits and drops alpha. For example, 0xFF37A04B becomes
                // 0x37A04B, which formats as "#37A04B" before ColorUtils.adjustHex changes it.
                val modifiedColor: Int = color and 0xffffff
                later_btn.setTextColor(
                    Color.parseColor(
                        ColorUtils.adjustHex(
                            String.format("#%06X", (modifiedColor)),
                            -33
                        )
                    )
                )
                // The stop button gets the same adjusted colour as the later button.
                stop_btn.setTextColor(
                    Color.parseColor(
                        ColorUtils.adjustHex(
                            String.format("#%06X", (modifiedColor)),
                            -33
                        )
                    )
                )

                // one listener shared by all stars
                val starListener = StarRatingListener(
                    stars_btn,
                    R.drawable.ic_star_active,
                    R.drawable.ic_star_deactive,
                    ok_btn,
                    ok
                )
                // The array is typed nullable, but every element comes from a non-null cast, so
                // the !! here never throws.
                for (star in stars_btn) {
                    star!!.setOnClickListener(starListener)
                }

                title_tv.text = title
                content_tv.text = content

                if (ok != "") {
                    ok_btn.text = ok
                    // The second assignment replaces the first, so the button shows "?/5" above
                    // the ok text, e.g. "?/5\nContinue".
                    ok_btn.text = "?/5\n$ok"
                    ok_btn.setOnClickListener(
                        RateSubmitListener(
                            4, activity, thanks, dialog, title_tv, content_tv, starRow, stop_btn, google_tv,
                            google_img, google, ok_btn, clickStr, later_btn, later, null
                        )
                    )
                } else {
                    ok_btn.visibility = View.INVISIBLE
                }
                // The button starts disabled. StarRatingListener holds ok_btn, so enabling it is
                // left to that listener.
                ok_btn.isEnabled = false // disable button

                later_btn.text = "Ask me later"
                later_btn.setOnClickListener(RateLaterListener(dialog))

                stop_btn.text = "Never ask again"
                stop_btn.setOnClickListener(RateNeverListener(activity, dialog))

                // rename the cancel button
                later_btn.text = later
                // The stop button is hidden, so the dialog shows only the star row, the ok button
                // and the later button labelled with the later string.
                stop_btn.visibility = View.GONE
                dialog.show()
                AppState.rated = true
                // rated is saved in the activity's own preferences file under "rated", and the
                // toast confirms the save using the game_fav_saved string.
                val preferences = requireActivity().getPreferences(Context.MODE_PRIVATE)
                if (preferences != null) {
                    val editor = preferences.edit()
                    editor.putBoolean("rated", AppState.rated)
                    editor.apply()
                    Toast.makeText(requireContext(), getString(R.string.game_fav_saved), Toast.LENGTH_LONG).show()
                }
            }

        }

        return binding.root
    }

    /**
     * Sets favoriteButton to heart_color when thisGameId is in AppState.favoriteIds and to heart
     * otherwise, and returns the same answer. Because it reads the binding, calling it first
     * inflates the layout if that has not happened yet.
     */
    fun setFavoriteIcon(thisGameId: Int): Boolean {
        val isFavorite: Boolean
        if (AppState.favoriteIds.contains(thisGameId)) {
            binding.favoriteButton.setImageDrawable(resources.getDrawable(R.drawable.heart_color, null))
            isFavorite = true
        } else {
            binding.favoriteButton.setImageDrawable(resources.getDrawable(R.drawable.heart, null))
            isFavorite = false
        }
        return isFavorite
    }

}
