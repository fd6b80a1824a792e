/*
 * Builds a small dialog in code, with a gold line and two buttons, and asks the server for the
 * gold as soon as the view is made, using this fragment as the model's callback. Either button
 * tells the listener which ad to play and then dismisses. Every dismissal ends in the listener's
 * onDismiss. With no listener set, all these calls are skipped.
 */
package com.garrilix.walk.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.utils.TextConstants
import com.garrilix.common.utils.UserUtils
import com.garrilix.walk.home.model.DpRewardGoldModel
import unnamed.GoldCallback
import unnamed.RewardDialogListener

/**
 * The floating red packet's reward: the round's gold from the server, a video for more, and an ad as it closes.
 * Its [RewardDialogListener] plays the ads and hears it close.
 */
class DpRewardDialogFragment : DialogFragment(), GoldCallback {
    private var listener: RewardDialogListener? = null
    private var goldText: TextView? = null
    private var trackId = ""

    companion object {
        @JvmStatic
        fun newInstance() = DpRewardDialogFragment()
    }

    fun show(manager: FragmentManager, tag: String, trackId: String) {
        // The id is stored before show so that it is in place when the dialog is built.
        this.trackId = trackId
        show(manager, tag)
    }

    /**
     * False before the dialog exists and after it closes.
     */
    fun isShowing() = dialog?.isShowing == true

    fun setDialogListener(listener: RewardDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        goldText = TextView(context).apply { gravity = Gravity.CENTER; textSize = 20f; setPadding(48, 48, 48, 24) }
        val video = Button(context).apply { text = "看视频再领"; setOnClickListener { listener?.onLoadAd(); dismiss() } }
        val close = Button(context).apply { text = "收下"; setOnClickListener { listener?.onShowAd(); dismiss() } }
        // Runs on every view creation, so a recreated dialog asks for the gold again.
        DpRewardGoldModel(this).requestGold(UserUtils.getUserId())
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(goldText)
            addView(video)
            addView(close)
        }
    }

    override fun onGoldReceived(bean: GoldBean?, msg: String?) {
        // A null bean shows 0; gold 30 gives "+30" followed by the unit text.
        goldText?.text = "+" + (bean?.gold ?: 0) + TextConstants.getText06()
    }

    override fun onFail(msg: String?) {
        goldText?.text = msg
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first, then the listener is told, whether a button or anything else closed
        // the dialog.
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
