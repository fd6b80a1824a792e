/*
 * Records body weight and shows it three ways: a seven-day line chart of stored weight records, a
 * list of saved BMI records grouped under date-header rows, and the initial, current and target
 * weights picked in popup dialogs. Dialog results are read back from MmkvStore keys and written
 * into ViewModel LiveData for the bound layout to display. onResume refreshes everything. The
 * chart and BMI list are read from database DAOs on the IO dispatcher and applied on the main
 * thread. Picking a current weight also saves it to the weight table, then reloads the chart.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.model.walk.ToolMainBmiModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.bramelix.jbtxj.databinding.ToolFragmentMainWeightBinding
import com.bramelix.jbtxj.tool.ui.adapter.ToolMainBmiAdapter
import com.bramelix.jbtxj.tool.ui.dialog.SelectInitWeightDialog
import com.bramelix.jbtxj.tool.ui.dialog.SelectNowWeightDialog
import com.bramelix.jbtxj.tool.ui.dialog.SelectTargetWeightDialog
import com.bramelix.jbtxj.tool.viewmodel.ToolMainWeightViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import unnamed.Logger
import unnamed.WeightRecord
import unnamed.DateUtils
import unnamed.MmkvStore
import unnamed.StatusBarUtils
import unnamed.TimeUtils
import unnamed.ViewHeightUtils

class ToolMainWeightFragment :
    BaseDbFragment<ToolMainWeightViewModel, ToolFragmentMainWeightBinding>() {

    private val bmiAdapter by lazy { ToolMainBmiAdapter() }
    /**
     * Seven labels, replaced in initData by DateUtils.getRecentDates(7). The size of this list
     * sets how many days getDataBase computes points for.
     */
    private var dateLabels: ArrayList<String> = arrayListOf("00.00","00.00","00.00","00.00","00.00","00.00","今天")
    /**
     * One tag, matching the single series that getDataBase puts into weightHistory.
     */
    private val dateTags = arrayOf("today")
    /**
     * Chart series, each a list of weights. It is cleared and refilled with one list on every
     * getDataBase run.
     */
    private val weightHistory = ArrayList<List<Float>>()
    /**
     * Date of the most recent header row added to the BMI list. getBmiDataBase resets it to 0
     * before grouping so the first record starts a new header.
     */
    private var lastDate: Long = 0

    override fun layoutId(): Int = com.bramelix.jbtxj.R.layout.tool_fragment_main_weight

    /**
     * Styles the chart first, then computes the real date labels that getDataBase pairs with its
     * points.
     */
    override fun initData() {
        initChart()
        dateLabels = DateUtils.getRecentDates(7)
    }

    override fun initView(savedInstanceState: Bundle?) {

        //绑定View
        mDatabind.apply {
            //设置VM
            setViewModel(this@ToolMainWeightFragment.mViewModel)
            // ProxyClick supplies the click handlers the layout calls through data binding.
            setClickProxy(ProxyClick())
        }

        StatusBarUtils.setTranslucent(mActivity)
        // Gives frameLayout the status bar's height, so content below it is not covered by the
        // translucent status bar.
        ViewHeightUtils.setViewHeight(mDatabind.frameLayout, StatusBarUtils.getStatusBarHeight(mActivity))

        mDatabind.titleBarBinding.titleBar.setTitle("记录体重")
        mDatabind.titleBarBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })

        initRecyclerView()


    }


    override fun createObserver() {
        super.createObserver()


    }

    inner class ProxyClick {

        fun openBmiCalculator(){
            // Opens ToolBmiCalculateFragment inside a host activity.
            BaseReplaceFragmentActivity.start(ToolBmiCalculateFragment(),activity)
        }

        fun toShowSelectInitWeightDialog(){
            if (activity != null){
                val popupView =XPopup.Builder(activity)
                val selectInitWeightDialog = SelectInitWeightDialog(activity!!) {
                    // Runs from the dialog's callback. SELECT_INIT_WEIGHT (default "100") is
                    // parsed as a float and truncated, so "65.8" shows as "65". A non-numeric
                    // string throws NumberFormatException.
                    val totalNum = MmkvStore.getString("SELECT_INIT_WEIGHT","100").toFloat()
                    mViewModel.initWeight.value = totalNum.toInt().toString()
                }
                popupView.asCustom(selectInitWeightDialog)
                selectInitWeightDialog.show()
            }
        }

        fun toShowSelectNowWeightDialog(){
            if (activity != null){
                val popupView =XPopup.Builder(activity)
                val selectNowWeightDialog = SelectNowWeightDialog(activity!!) {
                    // Unlike the initial weight, this value is parsed straight with toInt(), so a
                    // string such as "65.5" throws here.
                    val totalNum = MmkvStore.getString("SELECT_NOW_WEIGHT","100").toInt()
                    // Stores the change from the previous current weight. For example, a previous
                    // "70" and a new 68 give -2. When there is no previous value it stores 0. This
                    // must run before nowWeight is overwritten on the next line.
                    MmkvStore.putInt("CHANGE_WEIGHT_NUM",if (mViewModel.nowWeight.value!=null) totalNum - mViewModel.nowWeight.value!!.toInt() else 0)
                    mViewModel.nowWeight.value = totalNum.toString()
                    refreshWeightDiff()
                    // Saves the weight to today's record, then reloads the chart. Both run as
                    // separate IO coroutines, and the reload waits 300 ms before reading.
                    updateDataBase(totalNum)
                    getDataBase()
                }
                popupView.asCustom(selectNowWeightDialog)
                selectNowWeightDialog.show()
            }
        }

        fun toShowSelectTargetWeightDialog() {
            if (activity != null) {
                val popupView = XPopup.Builder(activity)
                val selectTargetWeightDialog = SelectTargetWeightDialog(activity!!) {
                    // Only the target changed, so only the target text and the difference are
                    // recomputed.
                    refreshTargetWeight()
                    refreshWeightDiff()
                }
                popupView.asCustom(selectTargetWeightDialog)
                selectTargetWeightDialog.show()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads everything on each resume, so values saved by dialogs or the BMI calculator
        // screen appear on return.
        getDataBase()
        updateBmiLevel()
        refreshTargetWeight()
        refreshWeightDiff()
        getBmiDataBase()
    }

    private fun getDataBase(){
        lifecycleScope.launch(Dispatchers.IO) {
            delay(300)
            try {
                val weightList = DatabaseManager.instance.weightDatabase().weightDao().getWeightList()
                weightHistory.clear()

                // One value per date label, oldest first: the weight last recorded by the end of
                // that day; days before the first record get none.
                val mList: MutableList<Float> = ArrayList()
                // Walks from the oldest day (index 6) to today (index 0), so points come out in
                // label order.
                for (daysAgo in dateLabels.size - 1 downTo 0) {
                    val dayEnd = Calendar.getInstance().apply {
                        // Shifts by 1 - daysAgo and truncates to midnight, giving the instant that
                        // ends that day. With daysAgo = 0 this is tomorrow's midnight, the end of
                        // today. With daysAgo = 6 it is the midnight ending the day six days back.
                        add(Calendar.DAY_OF_YEAR, 1 - daysAgo)
                        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    // Takes the last matching record. That is the latest weight only if
                    // getWeightList returns records in ascending date order. Days with no value
                    // are skipped, so the list can be shorter than dateLabels.
                    weightList.lastOrNull { it.getDate() < dayEnd }?.let { mList.add(it.getWeight()) }
                }
                weightHistory.add(mList)
                Logger.d("getDataBase", weightHistory.toString())
                // The chart view is touched only on the main thread.
                withContext(Dispatchers.Main) {
                    mDatabind.lineChartView.setData(
                        dateTags,
                        weightHistory,
                        dateLabels
                    )
                }

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private fun updateDataBase(weight:Int){
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val weightList = DatabaseManager.instance.weightDatabase().weightDao().getWeightList()
                // Index of the newest record. It is -1 for an empty list, but it is only used
                // inside the isNotEmpty branch.
                val startDate = weightList.size-1

                if (weightList.isNotEmpty()){
                    // Keeps one record per day. If the last stored record is from today, its
                    // weight is overwritten. Otherwise a new record is inserted.
                    if (TimeUtils.isToday(weightList[startDate].getDate())) {
                        //时间相同
                        weightList[startDate].setWeight(weight)
                        DatabaseManager.instance.weightDatabase().weightDao().update(weightList[startDate])
                    } else {
                        //时间不同
                        val bodyRecord = WeightRecord("", weight)
                        DatabaseManager.instance.weightDatabase().weightDao().insert(bodyRecord)
                    }
                }else{
                    val bodyRecord = WeightRecord("", weight)
                    DatabaseManager.instance.weightDatabase().weightDao().insert(bodyRecord)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private fun initChart(){
        mDatabind.lineChartView.apply {
            setShowSeries(false)
            setTextColor(Color.parseColor("#bfbccf"))
            setSericeTextColor(Color.parseColor("#706c8d"))
            setShowMaxMin(false)
            setCanDrag(false)
            setShowSeriesTip(false)
            setCanOnTouch(true)
        }
    }

    private fun initRecyclerView(){
        mDatabind.recyclerView.init(GridLayoutManager(context,1),bmiAdapter,false)
    }

    private fun getBmiDataBase() {
        // Reset on the calling thread before the coroutine starts. The grouping loop reads and
        // updates it on the main thread.
        lastDate = 0L
        lifecycleScope.launch(Dispatchers.IO) {
            delay(300)
            try {
                val weightList = DatabaseManager.instance.bmiDatabase().bmiDao().getBmiList()
                // With no BMI records, only the empty-state layout is switched on and the list is
                // not rebuilt.
                if (weightList.isEmpty()){
                    withContext(Dispatchers.Main){
                        bmiAdapter.isUseEmpty = true
                        bmiAdapter.setEmptyView(com.bramelix.jbtxj.R.layout.tool_empty_bmi_list)
                    }

                    return@launch
                }

                val oldList = ArrayList<ToolMainBmiModel>()
                for (index in weightList.indices) {
                    oldList.add(ToolMainBmiModel(weightList[index].time,weightList[index].weightNum,weightList[index].weight))
                }
                // Reversed so the newest record comes first, assuming the DAO returns records
                // oldest first.
                oldList.reverse()

                withContext(Dispatchers.Main) {
                    bmiAdapter.isUseEmpty = false
                    val newList = ArrayList<ToolMainBmiModel>()
                    for (index in oldList.indices){
                        // insert a date header row whenever a new day starts
                        if (!TimeUtils.isSameDay(oldList[index].date,lastDate)){
                            lastDate = oldList[index].date
                            // A header row carries only the date, with itemType 0 so the adapter
                            // renders it as a date row.
                            newList.add(ToolMainBmiModel(oldList[index].date, itemType = 0))
                        }
                        newList.add(oldList[index])
                    }
                    bmiAdapter.setList(newList)
                }


                Log.d("ToolDWRecordFragment", "getDataBase: $weightList")
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }


    private fun refreshTargetWeight(){
        // Default target is "120". It is parsed as a float and truncated for display.
        val targetWeight = MmkvStore.getString("SELECT_TARGET_WEIGHT","120").toFloat()
        mViewModel.weightText.value = targetWeight.toInt().toString()
    }

    private fun refreshWeightDiff(){
        val targetWeight = MmkvStore.getString("SELECT_TARGET_WEIGHT","120").toInt()
        val weightNow = MmkvStore.getString("SELECT_NOW_WEIGHT","100").toInt()
        // Absolute difference. With target 120 and current 100 the result is 20. With current 130
        // it is 10.
        val weightDiff = if (targetWeight > weightNow){
            targetWeight-weightNow
        }else{
            weightNow-targetWeight
        }
        mViewModel.goalWeight.value = weightDiff.toString()
    }

    private fun updateBmiLevel(){
        val bmiValue = MmkvStore.getFloat("BMI_LEVEL_NUM")
        // A stored BMI of 0.0 is treated as none recorded, so every BMI field is left unchanged.
        if (MmkvStore.getFloat("BMI_LEVEL_NUM") != 0.0f) {
            mViewModel.saveEnabled.value = true
            // Bands are: below 18.5 is level 1, 18.5 up to 24 is level 2, 24 up to 28 is level 3,
            // and anything else is level 4, including NaN. Each band writes the value to a
            // different LiveData and sets a different flag. For example, 22.3 goes to targetText
            // with kgSelected set to true.
            when {
                bmiValue < 18.5 -> {
                    mViewModel.apply {
                        resetEnabled.value = true
                        kgSelected.value = false
                        submitEnabled.value = false
                        hintVisible.value = false
                        bmiText.value = bmiValue.toString()
                        unitText.value = getString(com.bramelix.jbtxj.R.string.bmi_level_1)
                    }
                }
                bmiValue >= 18.5 && bmiValue < 24.0 -> {
                    mViewModel.apply {
                        resetEnabled.value = false
                        kgSelected.value = true
                        submitEnabled.value = false
                        hintVisible.value = false
                        targetText.value = bmiValue.toString()
                        unitText.value = getString(com.bramelix.jbtxj.R.string.bmi_level_2)
                    }
                }
                bmiValue >= 24.0 && bmiValue < 28.0 -> {
                    mViewModel.apply {
                        resetEnabled.value = false
                        kgSelected.value = false
                        submitEnabled.value = true
                        hintVisible.value = false
                        statusText.value = bmiValue.toString()
                        unitText.value = getString(com.bramelix.jbtxj.R.string.bmi_level_3)
                    }
                }
                else -> {
                    mViewModel.apply {
                        resetEnabled.value = false
                        kgSelected.value = false
                        submitEnabled.value = false
                        hintVisible.value = true
                        resultText.value = bmiValue.toString()
                        unitText.value = getString(com.bramelix.jbtxj.R.string.bmi_level_4)
                    }
                }
            }
        }
    }



}
