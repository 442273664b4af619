/*
 * Builds the main game list screen from one lazily inflated layout that the fragment keeps for its
 * whole life, so every later onCreateView returns the same root view. onCreateView adds an ad
 * banner on the first pass only, then wires two ListHolder lists over viewModel.pojos. A tap on a
 * locked item opens a purchase dialog; a tap on any other item calls AdManager.toggleShow and
 * navigates with the item stored under "roGame". Observers for AppState.recommendList and three
 * view-model LiveData streams are tied to viewLifecycleOwner and registered again on each view
 * creation. A progress bar, sized by R.array.links, is shown while viewModel.loadComplete is
 * false.
 */
package dev.orange.rzerotwo.fragment.main

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import ads.ObserverCallback
import state.AppState
import com.google.android.gms.ads.AdView
import dialog.CardClickListener
import dialog.DialogClickListener
import app.ui.listeners.AdSizeLayoutListener
import app.ui.listeners.DialogCancelListener
import app.ui.listeners.DialogDismissListener
import app.ui.listeners.ListHolder
import app.ui.listeners.RoClickListener
import observers.ObserverListener
import app.viewmodel.SharedViewModel
import com.skinsblox.grandma.escape.R
import dev.orange.rzerotwo.data.RoPojo
import ui.binding.DetailScrollBinding
import java.io.Serializable

class MainFragment : Fragment() {

    /**
     * activityViewModels scopes the instance to the host activity, so other fragments in that
     * activity get the same SharedViewModel and the same pojos.
     */
    val viewModel: SharedViewModel by activityViewModels()

    // Looks up every required child of fragment_main and fails on the first missing one.
    val binding: DetailScrollBinding by lazy {
        // Passing a null parent with attachToRoot false returns the inflated root itself, which
        // the lines below search and DetailScrollBinding keeps.
        val view = layoutInflater.inflate(R.layout.fragment_main, null, false)
        // Each lookup has two failure modes: an absent id yields null and missingView throws
        // NullPointerException, while a view of another type fails the cast with
        // ClassCastException.
        val adBanner = ViewBindings.findChildViewById(view, R.id.ad_banner) as FrameLayout? ?: missingView(view, R.id.ad_banner)
        val adsBadge = ViewBindings.findChildViewById(view, R.id.ads_badge) as ImageView? ?: missingView(view, R.id.ads_badge)
        val currentMoney = ViewBindings.findChildViewById(view, R.id.current_money) as TextView? ?: missingView(view, R.id.current_money)
        val moneyIcon = ViewBindings.findChildViewById(view, R.id.imageView) as ImageView? ?: missingView(view, R.id.imageView)
        val topGameIcon = ViewBindings.findChildViewById(view, R.id.imageView2) as ImageView? ?: missingView(view, R.id.imageView2)
        val moneyCard = ViewBindings.findChildViewById(view, R.id.money_card) as CardView? ?: missingView(view, R.id.money_card)
        val nestedScrollView = ViewBindings.findChildViewById(view, R.id.nestedScrollView) as NestedScrollView?
            ?: missingView(view, R.id.nestedScrollView)
        val popularHeader = ViewBindings.findChildViewById(view, R.id.popular_header) as TextView? ?: missingView(view, R.id.popular_header)
        val popularRv = ViewBindings.findChildViewById(view, R.id.popular_rv) as RecyclerView? ?: missingView(view, R.id.popular_rv)
        val progress = ViewBindings.findChildViewById(view, R.id.progress) as ProgressBar? ?: missingView(view, R.id.progress)
        val recommendArrow = ViewBindings.findChildViewById(view, R.id.recommend_arrow) as ImageView?
            ?: missingView(view, R.id.recommend_arrow)
        val recommendHeader = ViewBindings.findChildViewById(view, R.id.recommend_header) as TextView?
            ?: missingView(view, R.id.recommend_header)
        val recommendRv = ViewBindings.findChildViewById(view, R.id.recommend_rv) as RecyclerView? ?: missingView(view, R.id.recommend_rv)
        val topGameHeader = ViewBindings.findChildViewById(view, R.id.top_game_header) as TextView?
            ?: missingView(view, R.id.top_game_header)
        val topGameRv = ViewBindings.findChildViewById(view, R.id.top_game_rv) as RecyclerView? ?: missingView(view, R.id.top_game_rv)
        val topHeader = ViewBindings.findChildViewById(view, R.id.top_header) as TextView? ?: missingView(view, R.id.top_header)
        DetailScrollBinding(
            view as ConstraintLayout, adBanner, adsBadge, currentMoney, moneyIcon, topGameIcon,
            moneyCard, nestedScrollView, popularHeader, popularRv, progress, recommendArrow,
            recommendHeader, recommendRv, topGameHeader, topGameRv, topHeader
        )
    }
    @JvmField var initialized = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("loggy", "MainFragment onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("loggy", "MainFragment onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d("loggy", "MainFragment onCreateView")

        // A revisit reuses the binding, which still holds the banner and its listener.
        if (binding.container.childCount == 0) {
            // The banner is built from requireContext, so this must run while the fragment is
            // attached, which holds inside onCreateView.
            val adView = AdView(requireContext())
            binding.container.addView(adView)
            // The global layout listener is called on layout passes of the container's tree, which
            // lets AdSizeLayoutListener work with measured sizes rather than zero.
            binding.container.viewTreeObserver.addOnGlobalLayoutListener(AdSizeLayoutListener(this, adView))
        }

        // The click lambda picks between two paths: a locked item opens the dialog and skips the
        // ad call and navigation, an unlocked one does both.
        val popularAdapter = ListHolder(viewModel.pojos, { pojo ->
            if (pojo.locked) showPurchaseDialog(pojo)
            else {
                AdManager.toggleShow(requireActivity())
                val args = Bundle()
                // The game is passed as Parcelable when possible, otherwise as Serializable.
                if (Parcelable::class.java.isAssignableFrom(RoPojo::class.java)) {
                    args.putParcelable("roGame", pojo as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(RoPojo::class.java)) {
                        throw UnsupportedOperationException(
                            RoPojo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    args.putSerializable("roGame", pojo)
                }
                // The destination must read its argument under the same "roGame" key, and the null
                // NavOptions keeps the action's own settings.
                findNavController().navigate(R.id.to_gameFragment, args, null)
            }
        })

        // This uses the same click rule as the popular list, but its items are the first ten of
        // viewModel.pojos.
        val topAdapter = ListHolder(viewModel.pojos.take(10), { pojo ->
            if (pojo.locked) showPurchaseDialog(pojo)
            else {
                AdManager.toggleShow(requireActivity())
                val args = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RoPojo::class.java)) {
                    args.putParcelable("roGame", pojo as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(RoPojo::class.java)) {
                        throw UnsupportedOperationException(
                            RoPojo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    args.putSerializable("roGame", pojo)
                }
                findNavController().navigate(R.id.to_gameFragment, args, null)
            }
        })

        // The balance is written once per view creation; it changes on screen only if other code
        // sets this text again.
        binding.currentMoney.text = AppState.balance.toString()
        binding.moneyCard.setOnClickListener(CardClickListener(this))
        binding.popularRv.adapter = popularAdapter
        binding.topGameRv.adapter = topAdapter

        // This runs before the observers are attached, so it sees whatever AppState.recommendList holds at
        // this moment. Nothing here makes the hidden views visible again.
        hideSectionsIfEmpty()

        // Using viewLifecycleOwner drops these observers when the view is destroyed, and LiveData
        // hands each new observer its current value once it becomes active.
        AppState.recommendList.observe(viewLifecycleOwner, ObserverListener(this))
        viewModel.gamesLiveData.observe(viewLifecycleOwner, ObserverCallback(popularAdapter))
        viewModel.firstPageLiveData.observe(viewLifecycleOwner, ObserverCallback(topAdapter))
        viewModel.countLiveData.observe(viewLifecycleOwner, ObserverCallback(this))

        // The bar's maximum equals the number of entries in R.array.links; with 5 links it runs
        // from 0 to 5.
        if (!viewModel.loadComplete) {
            binding.progressBar.max = resources.getStringArray(R.array.links).size
            binding.progressBar.visibility = View.VISIBLE
        }
        // Because binding is lazy and cached, this returns the same view object on every call
        // rather than a new inflation.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("loggy", "MainFragment onViewCreated")
    }

    fun showPurchaseDialog(pojo: RoPojo) {
        // The dialog layout is inflated fresh on each call, so no views or listeners carry over
        // between dialogs.
        val dialogView = layoutInflater.inflate(R.layout.dialog_purchase, null, false)
        val cost = ViewBindings.findChildViewById(dialogView, R.id.coast) as TextView? ?: missingView(dialogView, R.id.coast)
        val noBtn = ViewBindings.findChildViewById(dialogView, R.id.no_btn) as Button? ?: missingView(dialogView, R.id.no_btn)
        // textView4 is only checked for presence and is not kept.
        if (ViewBindings.findChildViewById(dialogView, R.id.textView4) as TextView? == null) missingView(dialogView, R.id.textView4)
        val yesBtn = ViewBindings.findChildViewById(dialogView, R.id.yes_btn) as Button? ?: missingView(dialogView, R.id.yes_btn)

        val dialog = AlertDialog.Builder(requireContext()).apply {
            // The cast fails with ClassCastException if the dialog layout's root is not a
            // ConstraintLayout.
            setView(dialogView as ConstraintLayout)
            setOnCancelListener(DialogCancelListener(this@MainFragment))
            setOnDismissListener(DialogDismissListener(this@MainFragment))
        }.create()

        // The price comes from pojo.coast and is turned into text through the string template.
        cost.text = "${pojo.coast}"
        // The listeners get the dialog instance from create(), so they can act on it after show().
        yesBtn.setOnClickListener(RoClickListener(this, pojo, dialog))
        noBtn.setOnClickListener(DialogClickListener(dialog, 1))
        dialog.show()
    }

    /**
     * This returns true only when recommendList is null or empty, after hiding the four views. Otherwise
     * it returns false and leaves visibility untouched.
     */
    fun hideSectionsIfEmpty(): Boolean {
        // also runs the block with the computed boolean and passes the same value on to the if: a
        // null or empty list hides the four views and returns true, while a list of two items
        // skips the block and returns false.
        if (AppState.recommendList.value.isNullOrEmpty().also { emptyMode ->
                if (emptyMode){
                    binding.recommendHeader.visibility = View.GONE
                    binding.recommendRv.visibility = View.GONE
                    binding.adsBadge.visibility = View.GONE
                    binding.recommendArrow.visibility = View.GONE
                }
            }
        ) return true else return false
    }

    /**
     * The Nothing return type lets this sit on the right of ?: so every lookup above yields a
     * non-null view; getResourceName itself throws Resources.NotFoundException for an unknown id.
     */
    private fun missingView(view: View, id: Int): Nothing {
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
