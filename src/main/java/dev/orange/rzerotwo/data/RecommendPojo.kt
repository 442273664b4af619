package dev.orange.rzerotwo.data

/**
 * One recommended app of the recommend list: its image, name and page.
 */
data class RecommendPojo(
    val img: String,
    val name: String,
    val url: String
)
