package unnamed

/** Numbers from the server's strings. */
object NumberUtil {
    /** [text] as a whole number; 0 when it is none. */
    @JvmStatic
    fun toInt(text: String?): Int = text?.trim()?.toDoubleOrNull()?.toInt() ?: 0
}
