/*
 * Volley GET request that decodes the body as JSON into the given class with Gson, and publishes a
 * non-empty result as the app's recommend list. Parsing runs in parseNetworkResponse, then Volley
 * passes the success value to deliverResponse. Encoding and JSON syntax failures become
 * ParseErrors.
 */
package app.splash

import android.util.Log
import androidx.lifecycle.MutableLiveData
import state.AppState
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dev.orange.rzerotwo.data.RecommendPojoList
import java.io.UnsupportedEncodingException
import java.util.Collections

class RecommendRequest<T>(
    url: String,
    private val type: Class<T>,
    headers: MutableMap<String, String>?,
    private val listener: Response.Listener<T?>,
    errorListener: Response.ErrorListener
) : Request<T?>(Method.GET, url, errorListener) {

    private val headers: MutableMap<String, String>? = headers

    /**
     * A null header map is sent as an empty one.
     */
    override fun getHeaders(): MutableMap<String, String> =
        headers ?: Collections.emptyMap()

    override fun deliverResponse(data: T?) {
        val list = data as RecommendPojoList?
        Log.d("loggy", "SharedViewModel loadRecommend complete")
        // A null or empty list leaves the current recommend list untouched.
        if (!list.isNullOrEmpty()) {
            (AppState.recommendList as MutableLiveData<RecommendPojoList>).value = list
        }
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<T?> {
        return try {
            // A null response parses as an empty string, for which Gson returns null, so the
            // success carries null.
            val bytes = response?.data ?: byteArrayOf()
            val parsed = String(bytes, charset(HttpHeaderParser.parseCharset(response?.headers)))
            val data = Gson().fromJson<T>(parsed, type)
            Response.success(data, HttpHeaderParser.parseCacheHeaders(response))
        } catch (err: UnsupportedEncodingException) {
            Response.error(ParseError(err))
        } catch (err: JsonSyntaxException) {
            Response.error(ParseError(err))
        }
    }

}
