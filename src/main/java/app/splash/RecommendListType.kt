package app.splash

import app.state.RecommendItem
import com.google.gson.reflect.TypeToken

/**
 * Captures the list type so Gson reads elements as RecommendItem.
 */
class RecommendListType : TypeToken<MutableList<out RecommendItem>>()
