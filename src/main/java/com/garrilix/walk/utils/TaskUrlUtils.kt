package com.garrilix.walk.utils

/** Task links: an in-app task is "inner://<type>[?params]"; anything else is an outside link. */
object TaskUrlUtils {
    private const val INNER = "inner://"

    /**
     * A null url is not inner.
     */
    @JvmStatic
    fun isInnerUrl(url: String?): Boolean = url?.startsWith(INNER) == true

    /** The task type of an in-app link (its params follow after "?"); empty for any other link. */
    @JvmStatic
    fun getTaskType(url: String?): String = if (isInnerUrl(url)) url!!.removePrefix(INNER).substringBefore('?') else ""
}
