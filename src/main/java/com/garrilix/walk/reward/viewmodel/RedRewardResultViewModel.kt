/*
 * Holds the title, message, reward amount and total amount strings for the red-packet result
 * screen, with both amounts starting at "0.00".
 */
package com.garrilix.walk.reward.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RedRewardResultViewModel : BaseViewModel() {
    
    var rewardTitle: String? = ""
    var rewardMessage: String? = ""
    var rewardAmount: String? = "0.00"
    var totalAmount: String? = "0.00"
}
