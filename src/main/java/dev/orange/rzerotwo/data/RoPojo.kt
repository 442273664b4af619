/*
 * Serializable app entry with an unlock cost that defaults to 100, whose equality and hash use
 * only its image list.
 */
package dev.orange.rzerotwo.data

import java.io.Serializable

data class RoPojo(
    val id: Int,
    val img: ArrayList<String>,
    val name: String,
    val description: String,
    val url: String,
    val rating: Float,
    var locked: Boolean,
    val coast: Int = 100
) : Serializable {
    /**
     * Two entries with the same images count as equal even when their id, name or locked state
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoPojo

        if (img != other.img) return false

        return true
    }

    override fun hashCode(): Int {
        return img.hashCode()
    }
}
