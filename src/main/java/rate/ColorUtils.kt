package rate

/**
 * The rate dialog's shared state and colour helper.
 */
object ColorUtils {
    /** Set when the user asks to be asked again later; cleared each time the dialog shows. */
    @JvmStatic var askAgain = false

    /**
     * Shifts each channel of "#RRGGBB" by delta, clamped to 0..255: "#25A537" and -33 give
     * "#048416".
     */
    @JvmStatic
    fun adjustHex(hex: String, delta: Int): String {
        val rgb = hex.removePrefix("#").toInt(16)
        val channels = listOf(16, 8, 0).map { ((rgb shr it and 0xFF) + delta).coerceIn(0, 255) }
        return String.format("#%02X%02X%02X", channels[0], channels[1], channels[2])
    }
}
