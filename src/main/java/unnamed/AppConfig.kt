/*
 * Keeps the signed-in user's details in MmkvStore behind a single instance. Every getter reads the
 * store afresh, so nothing is cached and a change shows at once. The setters store null as an
 * empty string.
 */
package unnamed

/**
 * The signed-in user: id, token, nickname and avatar, kept in MmkvStore. An empty user id means no
 * one is signed in.
 */
class AppConfig private constructor() {

    companion object {
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance() = instance
    }

    fun getUserId(): String = MmkvStore.getString("KEY_USER_ID")

    fun getAppId(): String = AppInfo.appId

    fun getToken(): String = MmkvStore.getString("KEY_TOKEN")

    /** Signs a user in. */
    fun setUser(userId: String, token: String) {
        // Id and token are written together; nickname and avatar are left as they were.
        MmkvStore.putString("KEY_USER_ID", userId)
        MmkvStore.putString("KEY_TOKEN", token)
    }

    var nickname: String?
        get() = MmkvStore.getString("KEY_NICKNAME")
        set(value) = MmkvStore.putString("KEY_NICKNAME", value.orEmpty())

    /** The user's head picture (a URL). */
    var headImg: String?
        get() = MmkvStore.getString("KEY_HEAD_IMG")
        set(value) = MmkvStore.putString("KEY_HEAD_IMG", value.orEmpty())

    /** Signs the user out: id, token, nickname and avatar are forgotten. */
    fun clearUserInfo() {
        // The keys are overwritten with empty strings rather than removed, which is the no-user
        // state that getUserId then reports.
        listOf("KEY_USER_ID", "KEY_TOKEN", "KEY_NICKNAME", "KEY_HEAD_IMG").forEach { MmkvStore.putString(it, "") }
    }
}
