package dev.orange.rzerotwo.fragment.favorites

import android.view.View
import androidx.lifecycle.Observer

/**
 * Shows the loading count on the favorites screen's progress bar, and hides the bar once loading
 * is complete.
 */
class CountObserver(val fragment: FavoritesFragment) : Observer<Int> {
    override fun onChanged(count: Int?) {
        if (!fragment.viewModel.loadComplete) fragment.binding.progressBar.progress = count!!
        else fragment.binding.progressBar.visibility = View.GONE
    }
}
