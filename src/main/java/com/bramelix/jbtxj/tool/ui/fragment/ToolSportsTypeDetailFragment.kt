/*
 * Shows one sport type's detail page: it reads the type from its arguments, fills the title texts,
 * and on each resume sums the stored kilometres for that type into the view model. The click
 * handlers open the sound settings, the record list or a target dialog, or start a free or target
 * sport. Both start paths go through a runtime check for ACTIVITY_RECOGNITION on Android 10 and
 * above. pendingAction remembers which start was asked for, so the permission callback, or the
 * return from the app settings page, can run that same start again once access is granted.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.app.appViewModel
import com.garrilix.common.utils.NumberFormatUtils
import com.garrilix.common.utils.PermissionTipsHelper
import com.garrilix.common.utils.ToastUtil
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentSportsTypeDetailBinding
import com.bramelix.jbtxj.tool.ui.activity.SportTypeReplaceActivity
import com.bramelix.jbtxj.tool.ui.dialog.SelectSportsTargetDialog
import com.bramelix.jbtxj.tool.viewmodel.ToolSportsTypeDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.SportRecord

class ToolSportsTypeDetailFragment :
    BaseDbFragment<ToolSportsTypeDetailViewModel, ToolFragmentSportsTypeDetailBinding>() {
    /**
     * 权限请求（运行时权限）。
     * 在 Android 10+ 会申请 ACTIVITY_RECOGNITION；
     * 若被拒绝，将引导用户去系统设置手动授予。
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Opens the app details settings page after a denial; its callback reads the permission again
     * instead of relying on a result code.
     */
    private var settingsLauncher: ActivityResultLauncher<Intent>? = null

    private var sportType: String = ""//运动类型
    /**
     * 1 means free sport and any other value means target sport; the start methods set it before
     * the permission check so launchPendingAction can replay the right one.
     */
    private var pendingAction: Int = 1

    companion object {
        /**
         * The type string is stored under "TYPE" and is also the text the page shows and matches
         * against, e.g. "骑行" maps to index 3 in getDataBase.
         */
        fun newInstance(type: String): ToolSportsTypeDetailFragment {
            val args = Bundle()
            val fragment = ToolSportsTypeDetailFragment()
            args.putString("TYPE",type)
            fragment.arguments = args
            return fragment
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setProxyClick(ProxyClick()) //设置点击事件
        mDatabind.setViewModel(mViewModel)
        arguments?.let {
            // The default applies only when the key is absent or null; a type outside the four
            // known names still reaches the else branches, which use index 3.
            sportType = it.getString("TYPE","步行")
        }

        /**
         * 注册多权限申请回调。
         */
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val allGranted = result.values.all { it }
            // On success the stored action runs again and now passes hasActivityPermission; on any
            // denial the user is sent to the settings page and asked to enable the permission.
            if (allGranted) {
                launchPendingAction()
            } else {
                // 引导去设置页
                try {
                    val intent =  Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", mActivity.packageName, null)
                    }
                    // The flag is raised before leaving for settings and is cleared in
                    // settingsLauncher's callback, or here if the launch throws.
                    AppContextHolder.permissionFlag =true
                    settingsLauncher?.launch(intent)
                }catch (e:Exception){
                    AppContextHolder.permissionFlag =false
                    e.printStackTrace()
                }
                ToastUtil.show("请打开运动权限")
            }
            // Hides the tips shown by requestActivityPermission whatever the outcome.
            PermissionTipsHelper.dismissTips()
        }
        /**
         * 权限设置界面回调，返回后再次检查权限。
         */
        settingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            AppContextHolder.permissionFlag=false
                // The permission is read directly on return; if it is still denied nothing happens
                // and the user has to press start again.
                if (ContextCompat.checkSelfPermission(
                        mActivity,
                        android.Manifest.permission.ACTIVITY_RECOGNITION
                    )==PackageManager.PERMISSION_GRANTED){
                    launchPendingAction()
                }
            }

    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_sports_type_detail
    }

    /**
     * Uses the sportType read in initView, e.g. "步行" gives the label "累计步行距离".
     */
    override fun initData() {
        //总距离
        mViewModel.typeName.value="累计${sportType}距离"
        mViewModel.typeTotal.value="$sportType"
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the total is reloaded whenever this page comes back to the
        // foreground.
        getDataBase()
    }

    inner class ProxyClick {

        /**
         * 声音设置按钮点击事件。
         */
        fun openSoundType(){
            BaseReplaceFragmentActivity.start(ToolSoundTypeFragment(),mActivity)
        }
        /**
         * 运动记录
         */
        fun openSportRecord() {
            // Selects the record tab through the shared app view model before the record screen
            // opens, using the same 0 to 3 order as getDataBase; unknown types fall back to 3.
            when (sportType) {
                "步行" -> {
                    appViewModel().sportTabIndex.value = 0
                }

                "户外跑步" -> {
                    appViewModel().sportTabIndex.value = 1
                }

                "室内跑步" -> {
                    appViewModel().sportTabIndex.value = 2
                }

                "骑行" -> {
                    appViewModel().sportTabIndex.value = 3
                }

                else -> {
                    appViewModel().sportTabIndex.value = 3
                }
            }
            BaseReplaceFragmentActivity.start(ToolSportRecordFragment(),mActivity)
        }

        /**
         * 目标运动。
         */
        fun toSetTarget() {
            activity?.let {
                XPopup.Builder(it)
                    .asCustom(
                        SelectSportsTargetDialog(it,sportType){
                            // Picking a target in the dialog goes straight to startTargetSport,
                            // which still performs the permission check.
                            startTargetSport()
                        }
                    )
                    .show()
            }
        }

        fun startTargetSport() {
            // Set before the check so that a request which is denied and then granted replays the
            // target start rather than the free one.
            pendingAction=2
            // 1) 运动权限
            if (hasActivityPermission()) {
                activity?.let { SportTypeReplaceActivity.start(ToolStartTargetSportFragment(),it,sportType) }
            }
        }

        /**
         * 自由运动。
         */
        fun startSport() {
            pendingAction=1
            // 1) 运动权限
            if (hasActivityPermission()) {
                activity?.let { SportTypeReplaceActivity.start(ToolStartSportFragment(),it,sportType) }
            }
        }

    }

    /**
     * 根据待执行动作类型，分发到不同的页面启动逻辑。
     */
    private fun launchPendingAction() {
        // Uses a fresh ProxyClick; as an inner class it shares this fragment's sportType and
        // pendingAction, and the start method checks the permission again before opening the page.
        if (pendingAction == 1) {
            //自由运动
            ProxyClick().startSport()
        } else {

            //目标运动
            ProxyClick().startTargetSport()
        }

    }

    /**
     * 检查运动相关权限（Android 10+ 仅检查 ACTIVITY_RECOGNITION）。
     * - 已授权：返回 true；
     * - 未授权：通过 permissionLauncher 申请，返回 false（等待回调后再执行）。
     * 其他版本直接返回 true。
     */
    private fun hasActivityPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val granted = ContextCompat.checkSelfPermission(
                mActivity, android.Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED
            if (granted) return true
            // Starts the request and returns false, so the caller does not open the sport page
            // now; the launcher callback runs the pending action later.
            requestActivityPermission()
            return false
        }
        // Below Android 10 the permission is not requested and access is treated as granted.
        return true
    }

    /**
     * 获取公里总数
     */
    private fun getDataBase(){
        // The index defaults to 3, so an unknown type is read as the last category.
        var type=3
        when (sportType) {
            "步行" -> {
             type=0
            }
            "户外跑步" -> {
                type=1
            }
            "室内跑步" -> {
              type=2
            }

            "骑行" -> {
                type=3
            }
        }

        lifecycleScope.launch(Dispatchers.IO) {
            // Waits 300 ms on the IO dispatcher before querying.
            delay(300)
            try {
                val records: List<SportRecord> =
                    DatabaseManager.instance.sportDatabase().sportDao().getSportRecords(type)
                if (records.isNotEmpty()){
                    var count = 0.0
                    // Adds each record's kilometre as a Double, e.g. records of 1.5 and 2.25 give
                    // 3.75 before formatting.
                    for (i in records.indices){
                       count+= records[i].kilometre.toDouble()
                    }
                    // postValue is needed because this runs off the main thread; an empty list
                    // leaves the previously shown kmValue in place.
                    mViewModel.kmValue.postValue(NumberFormatUtils.formatNumTwoAuto(count))
                }
            }catch (e:Exception){
                // Query or conversion errors are only printed, leaving the shown total unchanged.
                e.printStackTrace()
            }
        }

    }

    /**
     * 向系统申请运动权限。
     * - Android 10+：ACTIVITY_RECOGNITION
     */
    private fun requestActivityPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                permissionLauncher?.launch(
                    arrayOf(
                        android.Manifest.permission.ACTIVITY_RECOGNITION,
                    )
                )
                // The tips are shown after the system dialog is launched and are dismissed in
                // permissionLauncher's callback.
                PermissionTipsHelper.showTips(activity, PermissionTipsHelper.PermissionType.SPORT)
            } catch (e:Exception){
                e.printStackTrace()
            }

        }

    }
}
