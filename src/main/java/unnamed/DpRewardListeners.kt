/*
 * Declares the floating red packet's listeners: its ring filling, a tap and the end of its reward,
 * and its reward dialog's steps. RewardConfig has no members here.
 */
package unnamed

/** Told when the floating red packet's progress ring is full. */
interface TaskCompleteListener {
    fun onTaskFinished()
}

/** Hears the floating red packet: a tap on a full one, and the end of its reward. */
interface RewardActionListener {
    fun onAction()

    fun onFinish()
}

/** Hears the floating red packet's reward dialog: its video, its closing ad, its closing. */
interface RewardDialogListener {
    fun onLoadAd()

    fun onShowAd()

    fun onDismiss()
}

/** The floating red packet's settings. */
class RewardConfig
