package com.garrilix.common.bean.walk

/** A page's banner ads from the server. */
class BannerAdInfoList(var list: List<BannerAdInfo>? = null)

/** One banner ad: its app's package (empty: a plain ad), its weight in the random pick, its name and title. */
class BannerAdInfo(
    var apk_pkg_name: String? = null,
    var weight: Int = 0,
    var name: String? = null,
    var title: String? = null
)
