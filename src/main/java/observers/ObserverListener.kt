package observers

import android.view.View
import androidx.lifecycle.Observer
import dev.orange.rzerotwo.data.RecommendPojoList
import dev.orange.rzerotwo.fragment.main.MainFragment

/**
 * Shows the recommend section of the main screen with the list, or hides it while the list is
 * empty.
 */
class ObserverListener(val fragment: MainFragment) : Observer<RecommendPojoList> {
    override fun onChanged(list: RecommendPojoList?) {
        if (fragment.hideSectionsIfEmpty()) return
        fragment.binding.apply {
            recommendRv.adapter = RecommendAdapter(list!!)
            for (view in listOf(recommendHeader, recommendRv, adsBadge, recommendArrow)) view.visibility = View.VISIBLE
        }
    }
}
