/*
 * Supplies fixed strings by decoding Base64 literals through Base64Utils on every call, with no
 * caching. Each getter's result depends only on its literal and on how Base64Utils decodes it.
 */
package com.garrilix.common.utils

object TextConstants {
    @JvmStatic
    fun getText01(): String {
        return Base64Utils.decodeBase64("5YWD")
    }

    @JvmStatic
    fun getText02(): String {
        return Base64Utils.decodeBase64("5pS255uK")
    }

    @JvmStatic
    fun getText03(): String {
        return Base64Utils.decodeBase64("6LSm5oi3")
    }

    @JvmStatic
    fun getText04(): String {
        // The two literals are joined before decoding. The first piece is the same literal
        // getText05 decodes, and the second is getText17's.
        return Base64Utils.decodeBase64("6LWa" + "546w6YeR")
    }

    @JvmStatic
    fun getText05(): String {
        // This literal is also the first piece joined in getText04 and getText09; each getter
        // holds its own copy, so changing one does not change the others.
        return Base64Utils.decodeBase64("6LWa")
    }

    @JvmStatic
    fun getText06(): String {
        return Base64Utils.decodeBase64("6YeR5biB")
    }

    @JvmStatic
    fun getText07(): String {
        return Base64Utils.decodeBase64("5Yiw6LSm")
    }

    @JvmStatic
    fun getText08(): String {
        return Base64Utils.decodeBase64("5o+Q5qy+")
    }

    @JvmStatic
    fun getText09(): String {
        // Like getText04, this joins its literals before decoding, and it starts with getText05's
        // literal.
        return Base64Utils.decodeBase64("6LWa" + "6ZKx")
    }

    @JvmStatic
    fun getText10(): String {
        return Base64Utils.decodeBase64("6YeR6aKd")
    }

    @JvmStatic
    fun getText11(): String {
        return Base64Utils.decodeBase64("5bCP6aKd")
    }

    @JvmStatic
    fun getText12(): String {
        return Base64Utils.decodeBase64("57qi5YyF")
    }

    @JvmStatic
    fun getText13(): String {
        return Base64Utils.decodeBase64("6ZKx5YyF")
    }

    @JvmStatic
    fun getText14(): String {
        return Base64Utils.decodeBase64("5aWW5Yqx")
    }

    @JvmStatic
    fun getText15(): String {
        return Base64Utils.decodeBase64("5o+Q546w")
    }

    @JvmStatic
    fun getText16(): String {
        // Decodes the same literal as getText19, so both return equal results.
        return Base64Utils.decodeBase64("5omT5qy+")
    }

    @JvmStatic
    fun getText17(): String {
        // This literal also forms the second piece of getText04 and the first piece of getText27.
        return Base64Utils.decodeBase64("546w6YeR")
    }

    @JvmStatic
    fun getText18(): String {
        return Base64Utils.decodeBase64("6L+b6LSm")
    }

    @JvmStatic
    fun getText19(): String {
        return Base64Utils.decodeBase64("5omT5qy+")
    }

    @JvmStatic
    fun getText20(): String {
        return Base64Utils.decodeBase64("57+75YCN")
    }

    @JvmStatic
    fun getText21(): String {
        return Base64Utils.decodeBase64("6Zu26ZKx")
    }

    @JvmStatic
    fun getText22(): String {
        return Base64Utils.decodeBase64("5L2Z6aKd")
    }

    @JvmStatic
    fun getText23(): String {
        return Base64Utils.decodeBase64("5pS25qy+")
    }

    @JvmStatic
    fun getText24(): String {
        return Base64Utils.decodeBase64("5oq95aWW")
    }

    @JvmStatic
    fun getText25(): String {
        return Base64Utils.decodeBase64("6ZKx")
    }

    @JvmStatic
    fun getText26(): String {
        return Base64Utils.decodeBase64("5Lit5aWW")
    }

    @JvmStatic
    fun getText27(): String {
        // Joined before decoding; the pieces are the literals of getText17 and getText12, in that
        // order.
        return Base64Utils.decodeBase64("546w6YeR" + "57qi5YyF")
    }

    @JvmStatic
    fun getText28(): String {
        return Base64Utils.decodeBase64("5YWR5o2i")
    }

    // Named by the sign-in popups, the chat page and the red-packet result page; no call of the first commit
    // ties them to a getTextNN, so their word is not known and they give none (README).
    @JvmStatic
    fun getRewardText(): String = ""

    /**
     * Like the other getters after getText28, this returns a constant directly, and no Base64Utils
     * decoding step runs.
     */
    @JvmStatic
    fun getButtonPrefixText(): String = ""

    @JvmStatic
    fun getRewardSuffixText(): String = ""

    @JvmStatic
    fun getRewardTipText(): String = ""

    @JvmStatic
    fun getActionLabel(): String = ""
}
