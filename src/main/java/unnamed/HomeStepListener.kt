/*
 * Callbacks the home steps page raises to its host: page stop, withdraw results, rewarded gold,
 * the gold balance as text, and taps on sign-in, tool, header and floating widget.
 */
package unnamed

import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.StepWithdrawBean

/** What the home steps page hands on to its host: rewards to show, and taps that lead elsewhere. */
interface HomeStepListener {
    fun onPageStop()

    fun onStepWithdrawResult(bean: StepWithdrawBean)

    fun onRewardGold(gold: Int, isSign: Boolean)

    fun onSignTaskClick()

    fun onToolClick()

    fun onGoldUpdate(gold: String)

    fun onHeaderTaskSelected(task: MainHeaderTaskBean)

    fun onHeaderActionClick()

    fun onFloatingWidgetClick()
}
