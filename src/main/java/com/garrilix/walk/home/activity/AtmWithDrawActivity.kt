/*
 * Shows this month's withdrawal records as text rows and offers one withdraw action with the same
 * title as the page. A successful withdrawal reloads the records, and a failure of either request
 * only shows the server message as a toast.
 */
package com.garrilix.walk.home.activity

import android.os.Bundle
import com.garrilix.common.bean.walk.CzjlInfoBeanList
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.base.WalkPageActivity
import com.garrilix.walk.home.model.WithdrawModel
import com.garrilix.walk.home.model.WithdrawRecordModel
import unnamed.GoldCallback2

/** The withdraw page (in-app splash position 10): the user's withdrawals of this month, and a withdrawal. */
class AtmWithDrawActivity : WalkPageActivity({ TextConstants.getText15() }) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        action(TextConstants.getText15()) {
            WithdrawModel(object : GoldCallback2<Any> {
                override fun onSuccess(data: Any, code: Int) = loadRecords()

                override fun onFail(msg: String?, code: Int) = ToastHelper.showToast(msg)
            }).requestWithdraw()
        }
        loadRecords()
    }

    private fun loadRecords() = WithdrawRecordModel(object : GoldCallback2<List<CzjlInfoBeanList.Record>> {
        // Each record becomes one row: money 5 with time T and status S gives "5", the unit text,
        // two spaces, T, two spaces, then S.
        override fun onSuccess(data: List<CzjlInfoBeanList.Record>, code: Int) =
            showRows(data.map { "${it.money}${TextConstants.getText01()}  ${it.time}  ${it.status}" })

        override fun onFail(msg: String?, code: Int) = ToastHelper.showToast(msg)
    }).requestRecords(month, "")
}
