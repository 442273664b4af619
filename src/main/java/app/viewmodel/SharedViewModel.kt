/*
 * Holds the game list shared between screens. generateRoPojo launches the scraping coroutine,
 * which appends to pojos and updates the four LiveData fields. loadRecommend sends a single Volley
 * request.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.splash.RecommendRequest
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.skinsblox.grandma.escape.R
import dev.orange.rzerotwo.MyApp
import dev.orange.rzerotwo.data.RecommendPojoList
import dev.orange.rzerotwo.data.RoPojo
import kotlinx.coroutines.launch

class SharedViewModel : ViewModel() {

    var loadComplete: Boolean = false
    var isReady: Boolean = false
    /**
     * Nothing in this class clears it, so a second generateRoPojo run adds its entries after the
     * first, with ids restarting at 0.
     */
    var pojos: ArrayList<RoPojo> = arrayListOf()

    var gamesLiveData: MutableLiveData<List<RoPojo>> = MutableLiveData()
    var firstPageLiveData: MutableLiveData<List<RoPojo>> = MutableLiveData()
    var countLiveData: MutableLiveData<Int> = MutableLiveData()
    var errorLiveData: MutableLiveData<Exception> = MutableLiveData()

    init {
        Log.d("loggy", "SharedViewModel init");
    }

    /**
     * Fetches the recommend list; RecommendRequest puts a non-empty answer into
     * AppState.recommendList, and a failure leaves it as it was.
     */
    fun loadRecommend() {
        val context = MyApp.appContext
        val request = RecommendRequest(
            context.getString(R.string.recommend_url), RecommendPojoList::class.java, null,
            Response.Listener { },
            Response.ErrorListener { Log.d("loggy", "SharedViewModel loadRecommend error $it") }
        )
        // A new request queue is created on each call.
        Volley.newRequestQueue(context).add(request)
    }

    fun generateRoPojo(links: Array<String>, fromSkin: Boolean, images: Array<String>) {
        // The coroutine is cancelled with the ViewModel; if that happens mid-load, loadComplete
        // stays false.
        viewModelScope.launch { GenerateRoPojoCoroutine(links, this@SharedViewModel, fromSkin, images)() }
    }
}
