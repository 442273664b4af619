/*
 * Scrapes each page URL with Jsoup and appends every page that yields a title and description to
 * the given SharedViewModel as a RoPojo, updating its list, count, first-ten and error LiveData as
 * it goes. fromSkin picks the page layout. Skin pages take their image from the page's first img
 * and their description from description-content. Game pages take their image from imageUrls by
 * position and their description from game-description. After all URLs are tried, it sets
 * loadComplete and posts the count again. LiveData.value must be set on the main thread, which the
 * viewModelScope launch provides.
 */
package app.viewmodel

import android.util.Log
import state.AppState
import dev.orange.rzerotwo.data.RoPojo
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class GenerateRoPojoCoroutine(
    val pageUrls: Array<String>,
    val viewModel: SharedViewModel,
    val fromSkin: Boolean,
    val imageUrls: Array<String>
) {

    /**
     * Pages are fetched one after another. A page that fails or lacks a title or description is
     * skipped, and the loop continues. Each fetch runs on the IO dispatcher; LiveData is set on
     * the caller's (main) thread.
     */
    suspend operator fun invoke(): Unit {
        Log.d("loggy", "SharedViewModel generateRoPojo viewModelScope launch");
        // index counts every URL, skipped ones included, so ids and imageUrls lookups follow
        // pageUrls positions, not positions in pojos.
        var index = 0;
        for (pageUrl in pageUrls) {
            if (fromSkin) {
                Log.d("loggy", "SharedViewModel getRoSkin");
                try {
                    // Only the network fetch is moved to the IO dispatcher; parsing and all
                    // LiveData writes resume on the caller's dispatcher.
                    val doc: Document = withContext(Dispatchers.IO) { Jsoup.connect(pageUrl).get() };
                    val ro = doc.body().getElementById("wrap")
                    val roContainer = ro?.getElementById("container-main");
                    val roImage = roContainer?.getElementsByTag("img")?.first()
                    val roTitle = roContainer?.getElementsByTag("h2")?.first()
                    val roDesc =
                        roContainer?.getElementsByClass("description-content")?.first()
                    val imgSrc: String? = roImage?.attr("src")
                    val images: ArrayList<String> = arrayListOf<String>()
                    if (roTitle != null && roDesc != null) {
                        if (!imgSrc.isNullOrEmpty()) {
                            images.add(imgSrc)
                        }
                        // The id is the URL position, the float is random in [3, 5), and the flag
                        // is true at even positions 0, 2, 4 and so on.
                        val pojo = RoPojo(
                            index,
                            images,
                            roTitle.text(),
                            roDesc.text(),
                            pageUrl,
                            Random.nextDouble(3.0, 5.0).toFloat(),
                            index % 2 == 0
                        )
                        // Purchases are matched by position id, so reordering pageUrls changes
                        // which entries start unlocked.
                        if (AppState.purchasedGames.contains(pojo.id)) {
                            pojo.locked = false
                        }
                        viewModel.pojos.add(pojo)
                        // The same mutable list object is set each time, so observers receive one
                        // list that keeps growing.
                        viewModel.gamesLiveData.value = viewModel.pojos
                        // Fires only when the tenth entry lands. slice copies the first ten, so
                        // later additions leave that copy unchanged. With fewer than ten usable
                        // pages, the value is never set.
                        if (viewModel.pojos.size == 10) {
                            viewModel.firstPageLiveData.value = viewModel.pojos.slice(0..9)
                        }
                        viewModel.countLiveData.value = viewModel.pojos.size

                        Log.d("loggy", "SharedViewModel getRoSkin complete");
                    }
                } catch (e: Exception) {
                    Log.d("loggy", "SharedViewModel getRoSkin error " + e);
                    // Exception does not override equals, so this compares identity and any new
                    // exception object is set.
                    if (e != viewModel.errorLiveData.value) {
                        viewModel.errorLiveData.value = e;
                    }
                }
            } else {

                var img = ""
                // imageUrls may be shorter than pageUrls; positions past its end get no image.
                if (index < imageUrls.size) {
                    img = imageUrls[index]
                }
                Log.d("loggy", "SharedViewModel getRoGame");
                try {
                    val doc: Document = withContext(Dispatchers.IO) { Jsoup.connect(pageUrl).get() };
                    val ro = doc.body().getElementById("wrap")
                    val roContainer = ro?.getElementById("container-main");
                    val roTitle = roContainer?.getElementsByTag("h2")?.first()
                    val roDesc =
                        roContainer?.getElementsByClass("game-description")?.first()
                    val images: ArrayList<String> = arrayListOf<String>()
                    // The image is added before the title check but is used only if the page
                    // yields a pojo.
                    if (img.isNotEmpty()) {
                        images.add(img)
                    }
                    if (roTitle != null && roDesc != null) {

                        val pojo = RoPojo(
                            index,
                            images,
                            roTitle.text(),
                            roDesc.text(),
                            pageUrl,
                            Random.nextDouble(3.0, 5.0).toFloat(),
                            index % 2 == 0
                        )
                        // Same purchase rule as the skin branch: an id found in
                        // AppState.purchasedGames starts unlocked.
                        if (AppState.purchasedGames.contains(pojo.id)) {
                            pojo.locked = false
                        }
                        viewModel.pojos.add(pojo)
                        viewModel.gamesLiveData.value = viewModel.pojos
                        if (viewModel.pojos.size == 10) {
                            viewModel.firstPageLiveData.value = viewModel.pojos.slice(0..9)
                        }
                        viewModel.countLiveData.value = viewModel.pojos.size

                        Log.d("loggy", "SharedViewModel getRoGame complete");
                    }
                } catch (e: Exception) {
                    Log.d("loggy", "SharedViewModel getRoGame error " + e);
                    if (e != viewModel.errorLiveData.value) {
                        viewModel.errorLiveData.value = e;
                    }
                }

            }
            index++;
        }
        // Set whether or not any page succeeded, so observers cannot tell an empty result from an
        // unfinished one by this flag alone.
        viewModel.loadComplete = true
        // Posted again after loadComplete, so the progress observers see the end and hide the bar.
        viewModel.countLiveData.value = viewModel.pojos.size
        Log.d("loggy", "SharedViewModel generateRoPojo viewModelScope loadComplete");
    }
}
