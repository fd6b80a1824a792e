/*
 * Shows the stored sport records for one sport type as a single-column list grouped by day, and
 * pushes overall distance, duration and calorie totals to the ViewModel. The type name arrives in
 * the "TYPE" argument set by newInstance and is read in initView. getDataBase, called from
 * initData, maps that name to a numeric type and reads the records on the IO dispatcher. On the
 * main thread it then builds a flat list in which a header row (itemType 0) comes before each
 * day's records, carries that day's summed figures, and is handed to recordAdapter.
 */
package com.bramelix.jbtxj.tool.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.common.model.walk.ToolSportRecordModel
import com.garrilix.common.utils.NumberFormatUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.bramelix.jbtxj.R
import com.bramelix.jbtxj.databinding.ToolFragmentSportRecordDetailBinding
import com.bramelix.jbtxj.tool.ui.adapter.ToolSportRecordAdapter
import com.bramelix.jbtxj.tool.viewmodel.ToolSportRecordDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.TimeUtils

class ToolSportRecordDetailFragment :
    BaseDbFragment<ToolSportRecordDetailViewModel, ToolFragmentSportRecordDetailBinding>() {

    /**
     * Empty until initView reads the argument; an empty or unrecognised name maps to type 3 in
     * getDataBase.
     */
    private var sportType = ""
    private val recordAdapter: ToolSportRecordAdapter by lazy { ToolSportRecordAdapter() }

    override fun createObserver() {
        super.createObserver()
    }

    override fun initData() {
        getDataBase()
    }

    override fun layoutId(): Int = R.layout.tool_fragment_sport_record_detail

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setEventHandler(ClickProxy())
        mDatabind.setViewModel(mViewModel)
        
        // 获取传入的运动类型
        arguments?.let {
            // A missing key falls back to "步行", which getDataBase maps to type 0.
            sportType = it.getString("TYPE", "步行")
        }
        
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(context, 1)
        mDatabind.recyclerView.init(
            layoutManager,
            recordAdapter,
            false
        )
    }

    /**
     * Any name other than the three listed, including "骑行" sent by ToolSportRecordFragment,
     * becomes type 3.
     */
    private fun getDataBase() {
        // 将运动类型名称转换为数据库中的类型值
        val type = when (sportType) {
            "步行" -> 0
            "户外跑步" -> 1
            "室内跑步" -> 2
            else -> 3
        }
        
        lifecycleScope.launch(Dispatchers.IO) {
            delay(300)
            try {
                val persons =
                    DatabaseManager.instance.sportDatabase().sportDao().getSportRecords(type)
                // With no records the adapter shows the empty layout and the coroutine returns
                // early, so the ViewModel totals are never set.
                if (persons.isEmpty()){
                    // 如果数据为空 则设置toolEmptySportRecordList
                    withContext(Dispatchers.Main){
                        recordAdapter.isUseEmpty = true
                        recordAdapter.setEmptyView(R.layout.tool_empty_sport_record_list)
                    }

                    return@launch
                }

                val allSportRecords=ArrayList<ToolSportRecordModel>()
                for (i in 0 until persons.size) {
                    allSportRecords.add(ToolSportRecordModel(
                        persons[i].mode,persons[i].elapsedTime,persons[i].keepTime,persons[i].kilometre,persons[i].calories
                        ,persons[i].timestamp
                    ))
                }
                // The grouping loop walks the records in the reverse of the order getSportRecords
                // returns them.
                allSportRecords.reverse()
                withContext(Dispatchers.Main){
                    recordAdapter.isUseEmpty = false
                   val finalList=ArrayList<ToolSportRecordModel>()

                    // currentDate and lastKmDate hold the day of the latest header, and
                    // lastKmIndex holds its position in finalList. lastSeconds, lastData and
                    // totalKilometre accumulate totals over all records.
                    var currentDate=0L
                    var lastKmDate=0L
                    var lastKmIndex=0
                    var lastSeconds=0L
                    var lastData=0
                    var totalKilometre=0.0
                    //将记录按照天进行分割
                    for (i in 0 until allSportRecords.size) {


                            // A new day inserts a header row and marks the row before it, which is
                            // the last record of the previous day, with isNeedRadius. The size-2
                            // check skips this for the very first header.
                            if (!TimeUtils.isSameDay(allSportRecords[i].date, currentDate)){
                                currentDate=allSportRecords[i].date
                               finalList.add( ToolSportRecordModel(
                                   date = allSportRecords[i].date, itemType = 0))
                                lastKmIndex=finalList.size-1
                                lastKmDate=finalList[finalList.size-1].date
                                if((finalList.size-2>=0)){
                                    finalList[finalList.size-2].isNeedRadius=true
                                }
                            }
                            finalList.add(allSportRecords[i])
                            // Adds the record's figures into the day header, so records of 1.5 and
                            // 2.25 km on one day leave 3.75 km in the header, formatted by
                            // formatNumTwoAuto. Calories are summed as integers and stored back as
                            // a string.
                            if (TimeUtils.isSameDay(allSportRecords[i].date, lastKmDate)){
                                val newKilometre = finalList[lastKmIndex].kilometre.toDouble()+allSportRecords[i].kilometre.toDouble()
                                finalList[lastKmIndex].kilometre=NumberFormatUtils.formatNumTwoAuto(newKilometre)
                                finalList[lastKmIndex].seconds=finalList[lastKmIndex].seconds+allSportRecords[i].seconds
                                finalList[lastKmIndex].calories=(finalList[lastKmIndex].calories.toInt()+allSportRecords[i].calories.toInt()).toString()
                            }
                            totalKilometre+=allSportRecords[i].kilometre.toDouble()
                            lastSeconds+=allSportRecords[i].seconds
                            lastData+=allSportRecords[i].calories.toInt()

                    }
                    // Flags the last record of the last day as well; finalList cannot be empty
                    // here because an empty result returned earlier.
                    finalList[finalList.size-1].isNeedRadius=true
                    recordAdapter.setList(finalList)
                    // Totals are written as strings: distance through formatNumTwoAuto, seconds
                    // through TimeUtils.formatDuration, and calories as a plain integer.
                    mViewModel.distance.value=NumberFormatUtils.formatNumTwoAuto(totalKilometre)
                    mViewModel.duration.value=TimeUtils.formatDuration(lastSeconds)
                    mViewModel.calories.value=lastData.toString()
                }


                Log.d("ToolDWRecordFragment", "getDataBase: $persons")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickProxy

    companion object {
        fun newInstance(type: String): ToolSportRecordDetailFragment {
            val fragment = ToolSportRecordDetailFragment()
            val args = Bundle()
            args.putString("TYPE", type)
            fragment.arguments = args
            return fragment
        }
    }
}
