/*
 * Gold-detail page: on create it asks IncomeRecordModel for the records of month, passing "50" as
 * the second argument. Each record is shown as one text row; a failure shows the server's message
 * as a toast.
 */
package com.garrilix.walk.home.activity

import android.os.Bundle
import com.garrilix.common.bean.walk.CountInfoBeanList
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.TextConstants
import com.garrilix.walk.base.WalkPageActivity
import com.garrilix.walk.home.model.IncomeRecordModel
import unnamed.GoldCallback2

/** The gold detail (the user row's coin entry): the user's gold income of this month. */
class ProfitListActivity : WalkPageActivity({ TextConstants.getText06() + "明细" }) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IncomeRecordModel(object : GoldCallback2<List<CountInfoBeanList.Record>> {
            // Example: a record titled Walk with gold 30 at 10:00 gives "Walk  +30  10:00", with
            // two spaces between fields.
            override fun onSuccess(data: List<CountInfoBeanList.Record>, code: Int) =
                showRows(data.map { "${it.title}  +${it.gold}  ${it.time}" })

            override fun onFail(msg: String?, code: Int) = ToastHelper.showToast(msg)
        }).requestRecords(month, "50")
    }
}
