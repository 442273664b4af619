package app.splash

import dev.orange.rzerotwo.data.RecommendPojo
import com.google.gson.reflect.TypeToken

/**
 * Captures the list type so Gson reads elements as RecommendPojo.
 */
class RecommendListType : TypeToken<MutableList<out RecommendPojo>>()
