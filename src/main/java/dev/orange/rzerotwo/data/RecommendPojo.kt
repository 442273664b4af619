package dev.orange.rzerotwo.data

/**
 * Entries of the saved "trans" transaction history are decoded into this type.
 */
data class RecommendPojo(
    val img: String,
    val name: String,
    val url: String
)
