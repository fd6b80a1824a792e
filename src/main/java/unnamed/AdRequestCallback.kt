/*
 * Listener that ties a TT rewarded video to its builder. The first valid reward asks AddGoldModel
 * for gold, using the builder's module type, position, ids and page hash together with the token.
 * It then posts RewardEvent and AnswerHomeSignInEvent with the position. On close, a rewarded ad
 * also posts ContinueEvent and reports 1, while an unrewarded close or a failure reports 0 through
 * onAdClosed.
 */
package unnamed

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.garrilix.common.event.AnswerHomeSignInEvent
import com.garrilix.common.event.RewardEvent
import com.garrilix.common.event.ContinueEvent
import com.garrilix.walk.home.model.AddGoldModel
import org.greenrobot.eventbus.EventBus

/**
 * Hears a rewarded ad of [adBuilder]: once it has been watched, the server is asked for its gold, which reaches
 * the builder's gold callback, and RewardEvent and AnswerHomeSignInEvent tell of its position. [onAdClosed] follows when it closes (1: watched, 0: not, or it could not show).
 */
open class AdRequestCallback(private val adBuilder: AdRequestBuilder) : TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Guards against a second onRewardArrived, so the server is asked for gold only once per ad.
     */
    private var rewarded = false

    override fun onAdShow() {}

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        // An invalid reward leaves rewarded false, so the close reports 0.
        if (!isRewardValid || rewarded) return
        rewarded = true
        AddGoldModel(adBuilder.goldCallback).addGold(adBuilder.moduleType.toString(), adBuilder.requestCode.toString(),
            adBuilder.taskId.orEmpty(), adBuilder.did.orEmpty(), adBuilder.pageHashCode.toString(), AppConfig.getInstance().getToken())
        // the pages waiting on the video of this position go on
        EventBus.getDefault().post(RewardEvent(adBuilder.requestCode))
        EventBus.getDefault().post(AnswerHomeSignInEvent(adBuilder.requestCode))
    }

    /** A watched ad also tells the flow waiting at its position to go on. */
    override fun onAdClose() {
        if (rewarded) EventBus.getDefault().post(ContinueEvent(adBuilder.requestCode))
        onAdClosed(if (rewarded) 1 else 0, null)
    }

    /** No ad could be shown. */
    fun onAdFail(message: String?) {
        // The gold callback hears the failure message before onAdClosed(0, message) runs.
        adBuilder.goldCallback?.onFail(message)
        onAdClosed(0, message)
    }

    /**
     * Does nothing here; subclasses override it to act on the result.
     */
    open fun onAdClosed(finalResult: Int, message: String?) {}
}
