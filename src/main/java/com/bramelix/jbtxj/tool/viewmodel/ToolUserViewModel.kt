/*
 * Loads the user profile through AnalyticsClient and turns it into screen state. The callback
 * copies the isVivo flag and several about-entry URLs into MmkvStore under fixed keys, then
 * publishes a filtered about list and the header list. The user ID label is built once at
 * construction from AppConfig and does not depend on the request.
 */
package com.bramelix.jbtxj.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.common.utils.TextConstants
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AnalyticsClient
import unnamed.AppConfig
import unnamed.MmkvStore
import unnamed.ResultCallback

class ToolUserViewModel : BaseViewModel() {
    val aboutList = MutableLiveData<List<ToolWalkUserModel.Result.About>>()

    val headerList = MutableLiveData<List<ToolWalkUserModel.Result.Header>>()

    val vipText = MutableLiveData<String>()

    val userId = MutableLiveData<String>()

    val nickname = MutableLiveData<String>()

    val phoneText = MutableLiveData<String>()

    val cacheText = MutableLiveData<String>()

    val versionText = MutableLiveData<String>()

    val logoutText = MutableLiveData<String>()

    val privacyText = MutableLiveData<String>()

    val bindText = MutableLiveData<String>()

    init {
        // The label is "ID: " followed by the stored ID, so an ID of 42 shows as "ID: 42".
        userId.value = "ID: ${AppConfig.getInstance().getUserId()}"
    }

    fun requestToolUser() {
        AnalyticsClient().fetchUserInfo(
            ResultCallback {
                if (it != null) {
                    this@ToolUserViewModel.nickname.value = it.userImg

                    // ToolSettingViewModel reads this key only when it is constructed, so only
                    // settings screens created after this response see the new value.
                    MmkvStore.putBoolean("IS_VIVO", it.isVivo)
                    val list = mutableListOf<ToolWalkUserModel.Result.About>()

                    it.aboutList.forEach { about ->
                        // Store each entry's URL so other screens can open it by title
                        when (about.text) {
                            "常见问题" -> {
                                MmkvStore.putString("常见问题", about.url)
                            }
                            "应用权限说明" -> {
                                MmkvStore.putString("应用权限说明", about.url)
                            }
                            "第三方sdk列表" -> {
                                // The match uses lowercase "sdk" but the stored key uses "SDK", so
                                // anything reading the URL must use the uppercase key.
                                MmkvStore.putString("第三方SDK列表", about.url)
                            }
                            "在线客服" -> {
                                MmkvStore.putString("在线客服", about.url)
                            }
                            "注销" + TextConstants.getText03() -> {
                                MmkvStore.putString("注销", about.url)
                            }
                            "隐私政策" -> {
                                MmkvStore.putString("隐私政策", about.url)
                            }
                            "用户协议" -> {
                                MmkvStore.putString("用户协议", about.url)
                            }
                        }
                        // Every entry except these five texts is shown, including texts that no
                        // case above matched. For example, 隐私政策 is both stored and shown, while
                        // 在线客服 is stored but hidden, and 检查更新 is hidden without being stored.
                        if (about.text != "在线客服" && about.text != "第三方sdk列表" && about.text != "应用权限说明" && about.text != "检查更新" && about.text != "注销" + TextConstants.getText03()) {
                            list.add(about)
                        }
                    }
                    aboutList.value = list
                    headerList.value = it.headerList
                }
            }
        )
    }
}
