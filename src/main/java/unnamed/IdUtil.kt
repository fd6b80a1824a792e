/*
 * Hashes a seed's UTF-8 bytes with MD5 and writes the 16 bytes as 32 lowercase hex digits.
 */
package unnamed

import java.security.MessageDigest

/** Request ids: the MD5 of a seed, in hex. */
object IdUtil {
    @JvmStatic
    fun generate(seed: String): String =
        MessageDigest.getInstance("MD5").digest(seed.toByteArray()).joinToString("") { "%02x".format(it) }
}
