/*
 * Holds one page's settings. The position id is the title itself, while the app and code ids come
 * from AppInfo.
 */
package unnamed

/** A page's feed ad: the page's name for it ([title]) and the ad ids it loads with. */
class TitleBarConfig(val showTitleBar: Boolean = false, val title: String = "", val requestTemplateId: String = "") {
    fun getPosId(): String = title

    fun getAppId(): String = AppInfo.appId

    fun getCodeId(): String = AppInfo.feedCode
}
