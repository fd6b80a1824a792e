/*
 * Plain holders for the home reply. Every Result field except list starts null, so readers must
 * handle a missing value. list starts empty, and MyList's type and name start at zero and empty.
 */
package com.garrilix.common.bean

/** The feed home's data from the server. */
class DDHLMainModel {

    /** The user's name, picture and balance, the withdraw task, the group list and the home's ad switches. */
    class Result {
        var userName: String? = null
        var userMoney: Double? = null
        var userPic: String? = null
        var kefuUrl: String? = null
        var hbTxTask: HbTxTask? = null
        var list: List<MyList> = emptyList()
        var cpadSwitchMrscjrsy: Int? = null
        var cpFrequencyFromGroup: Int? = null

        /** Groups whose envelopes count toward a withdrawal: how many the user took, how many it needs. */
        class HbTxTask {
            var lqNum: Int? = null
            /**
             * With lqNum 3 and totalNum 5, two more groups are needed.
             */
            var totalNum: Int? = null
        }

        /** One chat group of the list; [isClick] once the user opened it. */
        class MyList {
            var type: Int = 0
            var name: String = ""
            var content: String? = null
            var icon: String? = null
            var isClick: Boolean = false
        }
    }
}
