/*
 * Shows the step-counting home screen: a three-item shortcut grid, a horizontal music strip and
 * three progress bars for today's steps, distance and calories. initData fills the grid, asks the
 * view model for music (delivered through the observer set up in createObserver) and binds the
 * step service. Once connected, a coroutine polls the service every five seconds, saves the
 * derived figures to MmkvStore and calls updateProgress to refresh the view model and bars.
 * ProxyClick's methods open each sub-screen in BaseReplaceFragmentActivity, and music playback
 * opens through the result launcher registered in initView.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.common.model.walk.ToolMainStepMoreModel
import com.garrilix.common.utils.NumberFormatUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.today.step.lib.ISportStepInterface
import com.today.step.lib.TodayStepManager
import com.today.step.lib.TodayStepService
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentMainStepBinding
import com.bramelix.jbtxj.tool.player.MusicData
import com.bramelix.jbtxj.tool.ui.adapter.ToolMainMusicAdapter
import com.bramelix.jbtxj.tool.ui.adapter.ToolMainStepAdapter
import com.bramelix.jbtxj.tool.viewmodel.ToolMainStepViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppConfig2
import unnamed.AppLifecycleHelper
import unnamed.MmkvStore
import unnamed.StatusBarUtils
import unnamed.StepConverter
import unnamed.ViewHeightUtils

/**
 * 计步 主页面
 */
class ToolMainStepFragment: BaseDbFragment<ToolMainStepViewModel,ToolFragmentMainStepBinding>() {
    private val stepAdapter : ToolMainStepAdapter by lazy { ToolMainStepAdapter()}
    private val musicAdapter : ToolMainMusicAdapter by lazy { ToolMainMusicAdapter()}
    /**
     * Set in onServiceConnected; stays null until the binder arrives.
     */
    private var stepService: ISportStepInterface? = null
    /**
     * Today's total as last read by the polling loop, including AppContextHolder.stepOffset;
     * updateProgress derives every figure from it.
     */
    private var steps = 0
    private var stepInfo = ""
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Kept so onDestroyView can unbind the same connection object that bindService received.
     */
    private var stepConnection: ServiceConnection? = null
    init {
        // Runs when the fragment object is constructed, before any lifecycle callback.
        AppLifecycleHelper.register()

    }
    override fun createObserver() {
        super.createObserver()
        mViewModel.mainMusic.observe(viewLifecycleOwner){
            // Replaces the whole music list with ylist on each emission, so a repeated response
            // does not add duplicate rows.
            musicAdapter.setList(it.ylist)
        }
    }
    override fun initData() {
        val mainStepList = mutableListOf<ToolMainStepMoreModel>()
        // These titles must match the strings in the grid click handler exactly, or a tap does
        // nothing.
        mainStepList.add(ToolMainStepMoreModel(R.drawable.ic_main_step_1,"目标管理"))
        mainStepList.add(ToolMainStepMoreModel(R.drawable.ic_main_step_2,"步数排行"))
        mainStepList.add(ToolMainStepMoreModel(R.drawable.ic_main_step_3,"困难决定"))
        stepAdapter.setList(mainStepList)

        // The result arrives through mainMusic, observed in createObserver.
        mViewModel.requestMainMusic()

        //绑定计步服务
        bindStepService()

    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        //设置透明栏高度
        ViewHeightUtils.setViewHeight(mDatabind.frameLayout, StatusBarUtils.getStatusBarHeight(mActivity))

        // Registration happens here, during view setup, because Android only accepts
        // registerForActivityResult before the fragment is started. When the music screen returns
        // RESULT_OK, the host activity's result is set to RESULT_OK with an empty Intent.
        launcher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mActivity.setResult(Activity.RESULT_OK,Intent())
            }
        }

        setupRecyclerViews()
    }
    private fun setupRecyclerViews(){
        mDatabind.recyclerView.init(
            GridLayoutManager(context, 3),
            stepAdapter,
            false
        )
        stepAdapter.setOnItemClickListener { _, _, position ->
            when((stepAdapter.data[position] as ToolMainStepMoreModel).titel){
                "步数排行"->{
                    ProxyClick().openStepRank()
                }
                "困难决定"->{
                    ProxyClick().openDecide()
                }
                "记录体重"->{
                    ProxyClick().openWeight()
                }
                "目标管理"->{
                    ProxyClick().openSelectTarget()
                }
            }
        }

        mDatabind.rvDetail.init(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false),
            musicAdapter,
            false
        )
        musicAdapter.setOnItemClickListener { _, _, position ->
            openMusicPlay(
                MusicData(
                    (musicAdapter.data[position] as ToolMainMusicModel.Result.Ylist).mb3Txt1,
                    (musicAdapter.data[position] as ToolMainMusicModel.Result.Ylist).mb3,
                    (musicAdapter.data[position] as ToolMainMusicModel.Result.Ylist).mb3Img1
                )
            )
        }
    }
    override fun layoutId(): Int {
        return R.layout.tool_fragment_main_step
    }
    inner class ProxyClick {
        fun openBloodType(){
            BaseReplaceFragmentActivity.start(ToolBloodTypeFragment(),mActivity)

        }
        fun openMusicList(){
            BaseReplaceFragmentActivity.start(ToolMusicListFragment(),mActivity)
        }
        fun openSelectTarget(){
            BaseReplaceFragmentActivity.start(ToolSelectTargetFragment(),mActivity)
        }
        fun openDecide(){
            var bundle = Bundle()
            // ToolDecideFragment reads its page address from the "WEB_URL" argument; openStepRank
            // reuses it with a different address.
            bundle.putString("WEB_URL",AppConfig2.config.decide_url)
            BaseReplaceFragmentActivity.start(ToolDecideFragment(),mActivity,bundle)
        }
        fun openWeight(){
            BaseReplaceFragmentActivity.start(ToolMainWeightFragment(),mActivity)
        }
        fun openStepRank(){
            // Without a configured ranking page, the app's own ranking screen opens.
            if (AppConfig2.config.step_rank_url.isEmpty()) return BaseReplaceFragmentActivity.start(ToolSportRankFragment(), mActivity)
            var bundle = Bundle()
            bundle.putString("WEB_URL",AppConfig2.config.step_rank_url)
            BaseReplaceFragmentActivity.start(ToolDecideFragment(),mActivity,bundle)
        }
    }
    private fun openMusicPlay(data: MusicData){
        var musicPlay = ToolMusicPlayFragment()
        var bundle = Bundle()
        // The play screen reads this object from the "MusicData" argument key.
        bundle.putSerializable("MusicData",data)
        musicPlay.arguments = bundle
        // If newIntent returns null, or the launcher is not yet registered, nothing is opened.
        BaseReplaceFragmentActivity.newIntent(musicPlay,mActivity)?.also { launcher?.launch(it) }
    }
    private fun bindStepService() {
        // The service is started both through TodayStepManager and directly, then bound below.
        TodayStepManager.startTodayStepService(AppContextHolder.context)
        val intent = Intent(mActivity, TodayStepService::class.java)
        try {
            mActivity.startService(intent)
        } catch (_: Exception) {
        }
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                stepService = ISportStepInterface.Stub.asInterface(service)
                //判断计步器是否打开
                if (MmkvStore.getBoolean("手机计步", true)) {
                    //轮询刷新数据
                    lifecycleScope.launch {
                        // Runs in the fragment's lifecycleScope, so it continues until that scope
                        // ends or is cancelled below.
                        for (i in 0 until Int.MAX_VALUE) {
                            try {
                                // The service count is offset by AppContextHolder.stepOffset
                                // before it is stored or shown.
                                steps = stepService?.getCurrentTimeSportStep()!! + AppContextHolder.stepOffset
                                stepInfo = stepService?.getTodaySportStepArray()!!
                                // These KEY_DAY_* values are written on every poll. Distance uses
                                // a different formatter here than in updateProgress.
                                MmkvStore.putString("KEY_DAY_STEP",steps.toString())
                                val distance = StepConverter.stepsToKilometers(steps)
                                val dis = NumberFormatUtils.formatNumTwoAuto(distance)
                                MmkvStore.putString("KEY_DAY_DISTANCE", dis)
                                val calories = StepConverter.stepsToCalories(steps)
                                val cal = NumberFormatUtils.formatNumOneAuto(calories)
                                MmkvStore.putString("KEY_DAY_CONSUMPTION", cal)
                                MmkvStore.putString("KEY_DAY_INFO_STEP_LIST", stepInfo)
                                updateProgress()
                            } catch (e: RemoteException) {
                                e.printStackTrace()
                            }
                            delay(5000)
                            //跳出循环
                            if (!MmkvStore.getBoolean("手机计步", true)) {
                                // This cancels the whole lifecycleScope, ending this loop at its
                                // next suspension along with any other coroutine launched in that
                                // scope.
                                lifecycleScope.cancel()
                            }
                        }
                    }
                }
            }
            override fun onServiceDisconnected(name: ComponentName?) {

            }
        }
        stepConnection = connection
        // BIND_AUTO_CREATE creates the service if needed. onServiceConnected fires only after
        // binding succeeds.
        mActivity.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }
    //更新进度
    private fun updateProgress() {
        // The fields are filled as written here: distance gets the step count, stepTarget the
        // distance, steps the step percentage, calorieTarget the distance percentage and
        // distanceTarget the calorie percentage.
        mViewModel.distance.value = steps.toString()
        val distance = StepConverter.stepsToKilometers(steps)
        val dis = NumberFormatUtils.formatNumOneAuto(distance)
        mViewModel.stepTarget.value = dis.toString()
        val calories = StepConverter.stepsToCalories(steps).toInt()
        mViewModel.calories.value = calories.toString()
        MmkvStore.putString("TODAY_STEP_DATA",steps.toString())
        MmkvStore.putString("TODAY_DISTANCE_DATA",dis.toString())
        MmkvStore.putString("TODAY_CONSUMPTION_DATA",calories.toString())
        // This is integer division with a default target of 10000. For example, 5000 steps gives
        // 5000 * 100 / 10000 = 50, shown as "50 %". A stored target of 0 throws
        // ArithmeticException, and a non-integer string throws NumberFormatException.
        val pbs = steps * 100 / Integer.parseInt(MmkvStore.getString("KEY_DAY_TARGET_STEP","10000"))
        mDatabind.turningPointProgressBar.progress = pbs.toFloat()
        mViewModel.steps.value = "$pbs %"
        // This is float division with a default target of 12. For example, a distance of "3.6"
        // gives 360 / 12 = 30.0, shown as "30 %". A target of 0 yields Infinity rather than an
        // exception.
        val pbd= dis.toFloat() * 100 / Integer.parseInt(MmkvStore.getString("KEY_DAY_TARGET_DISTANCE","12"))
        mDatabind.secondProgressBar.progress = pbd
        mViewModel.calorieTarget.value = "${pbd.toInt()} %"
        // This is integer division with a default target of 500. For example, 250 calories gives
        // 50, shown as "50 %".
        val pbc= calories.toInt() * 100 / Integer.parseInt(MmkvStore.getString("KEY_DAY_TARGET_CONSUMPTION","500"))
        mDatabind.progressBar.progress = pbc.toFloat()
        mViewModel.distanceTarget.value = "$pbc %"
    }
    override fun onResume() {
        super.onResume()
        //沉浸式副状态栏
        StatusBarUtils.setLightMode(mActivity)
    }

    override fun onDestroyView() {
        // Clearing the field afterwards prevents a second unbind, which Android rejects for a
        // connection that is no longer bound.
        stepConnection?.let { mActivity.unbindService(it) }
        stepConnection = null
        super.onDestroyView()
    }
}
