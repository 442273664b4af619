/*
 * Lists the items whose ids are in AppState.favoriteIds, taken from the shared view model, and
 * opens a detail screen when one is tapped. onCreateView adds the banner once, shows the balance,
 * fills the list through loadFavorites and registers two observers on the view model. A progress
 * bar is shown while the view model reports that loading is not complete. loadFavorites builds its
 * list from AppState.favoriteIds and viewModel.pojos, and it can be called again to refresh the
 * same adapter.
 */
package dev.orange.rzerotwo.fragment.favorites

import ads.AdManager
import ads.ObserverCallback
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import ui.binding.CardProgressBinding
import com.google.android.gms.ads.AdView
import com.skinsblox.grandma.escape.R
import dev.orange.rzerotwo.data.RoPojo
import dialog.CardClickListener
import app.ui.listeners.ListHolder
import state.AppState
import app.viewmodel.SharedViewModel
import java.io.Serializable

class FavoritesFragment : Fragment() {

    /**
     * Uses the same lookup pattern as the reward screen's binding. It is built once per fragment,
     * and the exception names the first child missing from fragment_favorites.
     */
    val binding: CardProgressBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_favorites, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.ad_banner
        val container = ViewBindings.findChildViewById(view, R.id.ad_banner) as FrameLayout?
        if (container != null) {
            id = R.id.current_money
            val currentMoney = ViewBindings.findChildViewById(view, R.id.current_money) as TextView?
            if (currentMoney != null) {
                id = R.id.favorites_empty
                val favoritesEmpty = ViewBindings.findChildViewById(view, R.id.favorites_empty) as TextView?
                if (favoritesEmpty != null) {
                    id = R.id.favorites_rv
                    val favoritesRv = ViewBindings.findChildViewById(view, R.id.favorites_rv) as RecyclerView?
                    if (favoritesRv != null) {
                        id = R.id.money_card
                        val moneyCard = ViewBindings.findChildViewById(view, R.id.money_card) as CardView?
                        if (moneyCard != null) {
                            id = R.id.progress
                            val progressBar = ViewBindings.findChildViewById(view, R.id.progress) as ProgressBar?
                            if (progressBar != null) {
                                id = R.id.top_header
                                val topHeader = ViewBindings.findChildViewById(view, R.id.top_header) as TextView?
                                if (topHeader != null) {
                                    return@lazy CardProgressBinding(
                                        view as ConstraintLayout, container, currentMoney, favoritesEmpty,
                                        favoritesRv, moneyCard, progressBar, topHeader
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Scoped to the activity, so this fragment shares pojos and load state with the other
     * fragments of that activity.
     */
    val viewModel: SharedViewModel by activityViewModels()
    var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A revisit reuses the binding, which still holds the banner and its listener.
        if (binding.container.childCount == 0) {
            val adView = AdView(requireContext())
            binding.container.addView(adView)
            binding.container.viewTreeObserver.addOnGlobalLayoutListener(FavoritesAdLayoutListener(this, adView))
        }

        binding.currentMoney.text = AppState.balance.toString()
        binding.moneyCard.setOnClickListener(CardClickListener(this))

        loadFavorites()
        // Both observers are tied to viewLifecycleOwner, so they are removed when this view is
        // destroyed and added again on the next onCreateView.
        viewModel.gamesLiveData.observe(viewLifecycleOwner, ObserverCallback(this))
        viewModel.countLiveData.observe(viewLifecycleOwner, CountObserver(this))

        if (!viewModel.loadComplete) {
            // While loading is incomplete, the bar's maximum is the number of entries in the links
            // array.
            binding.progressBar.max = resources.getStringArray(R.array.links).size
            binding.progressBar.visibility = View.VISIBLE
        }

        return binding.root
    }

    fun loadFavorites() {
        // With no data or no favorites, the empty message is shown and a list already there is
        // emptied.
        if (viewModel.pojos.isEmpty() || AppState.favoriteIds.isEmpty()) {
            binding.favoritesEmpty.visibility = View.VISIBLE
            (binding.favoritesRv.adapter as ListHolder?)?.apply {
                items = emptyList()
                notifyDataSetChanged()
            }
            return
        }
        // Otherwise the message is hidden again.
        binding.favoritesEmpty.visibility = View.GONE

        // Maps ids to items; if two items share an id, the later one wins.
        val allItems = viewModel.pojos.associateBy { it.id }
        val favItems = mutableListOf<RoPojo>()
        // The list follows the order of favoriteIds, and ids with no matching item are skipped.
        // For example, favoriteIds [7, 3, 9] with items for 3 and 7 gives [7, 3].
        AppState.favoriteIds.forEach { if (allItems[it] != null) favItems.add(allItems[it]!!) }

        // The adapter and its click handler are created only on the first call; later calls
        // replace its items and redraw the list.
        if (binding.favoritesRv.adapter == null) binding.favoritesRv.adapter = ListHolder(favItems) {
            AdManager.toggleShow(requireActivity())
            val navController = findNavController()
            val bundle = Bundle()
            // Parcelable is checked first, so a type that implements both is stored as Parcelable.
            // A type that implements neither fails with an exception when an item is tapped.
            if (Parcelable::class.java.isAssignableFrom(RoPojo::class.java)) {
                bundle.putParcelable("roGame", it as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(RoPojo::class.java)) {
                    throw UnsupportedOperationException(
                        RoPojo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.putSerializable("roGame", it)
            }
            // Navigates to the game screen with the tapped item stored under the "roGame" key.
            navController.navigate(R.id.to_gameFragment, bundle, null)
        } else {
            (binding.favoritesRv.adapter as ListHolder).apply {
                items = favItems
                notifyDataSetChanged()
            }
        }
    }
}
