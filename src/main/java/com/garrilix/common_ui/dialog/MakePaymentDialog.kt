/*
 * Shows a full-screen popup that animates a received amount, styled by type, and reports the
 * user's choice through callback. onCreate styles the views, fills the texts and the counting
 * animation, wires the close and open buttons, and may load a bottom ad. The callback gets 0 for
 * close and 1 for open when logged in. It gets 2 when the popup is dismissed any other way.
 * notifyOnDismiss keeps onDismiss from sending 2 after a button has already sent 0 or 1.
 */
package com.garrilix.common_ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.base.BaseFullPopupView
import com.garrilix.common.app.AppContextHolder
import com.garrilix.common.utils.LoginUtils
import com.garrilix.common.utils.TextConstants
import com.garrilix.common.widget.NumberFlipView
import com.garrilix.common_ui.R
import unnamed.AppConfig2
import unnamed.StatusBarUtils

@SuppressLint("ViewConstructor")
class MakePaymentDialog(
    context: Context,
    private val amount: String,
    private val type: Int = 0,
    private val desc: String = "", // 描述文字，空字符串表示隐藏
    private val moduleType: String,
    private val showAd: Boolean,
    private val btnType: Int? = 1,
    private val openButtonText: String = "",
    private val hideClose: Boolean? = false,
    private var callback: (Int) -> Unit
) : BaseFullPopupView(context) {


    /**
     * Default title, kept unless btnType is -1.
     */
    private var titleText: String = "你已获得${TextConstants.getText16()}" // 标题文字
    private var iconRes: Int = R.mipmap.icon_make_payment_title // 标题图标
    /**
     * Cleared by the button handlers before they call dismiss, so onDismiss sends 2 only for other
     * dismissals.
     */
    private var notifyOnDismiss: Boolean = true

    /**
     * Type 1 paints the panel, open button and title green and gives the amount digits the green
     * background. Every other value, including the default 0, uses the blue set. It needs the
     * inflated views, so it runs from onCreate.
     */
    private fun setType(type: Int) {
        if (type == 1) {
            findViewById<ShapeConstraintLayout>(R.id.subContentLay).shapeDrawableBuilder.setSolidColor(
                Color.parseColor("#38C622")
            ).setStrokeColor(Color.parseColor("#128400")).intoBackground()
            findViewById<ShapeTextView>(R.id.openIv).shapeDrawableBuilder.setSolidColor(
                Color.parseColor(
                    "#38C622"
                )
            ).intoBackground()
            findViewById<TextView>(R.id.layTitleTv).setTextColor(Color.parseColor("#38C622"))
            findViewById<ImageView>(R.id.layTitleIv).setImageResource(R.mipmap.icon_wx_big)
            findViewById<NumberFlipView>(R.id.layAmountTv).setCharDefaultBackground(R.drawable.bg_ff17aa33_radius_6)
        } else {
            findViewById<ShapeConstraintLayout>(R.id.subContentLay).shapeDrawableBuilder.setSolidColor(
                Color.parseColor("#1576FB")
            ).setStrokeColor(Color.parseColor("#0055A5")).intoBackground()
            findViewById<ShapeTextView>(R.id.openIv).shapeDrawableBuilder.setSolidColor(
                Color.parseColor("#1576FB")
            ).intoBackground()
            findViewById<TextView>(R.id.layTitleTv).setTextColor(Color.parseColor("#1A8EFB"))
            findViewById<ImageView>(R.id.layTitleIv).setImageResource(R.mipmap.icon_zhifubao)
            findViewById<NumberFlipView>(R.id.layAmountTv).setCharDefaultBackground(R.drawable.bg_ff55adff_radius_6)
        }
    }

    private fun onCancelClick(tv: View) {
        notifyOnDismiss = false
        callback(0)
        dismiss()
    }

    /**
     * When not logged in, the tap does nothing: no callback is sent and the popup stays open.
     */
    private fun onConfirmClick(tv: View) {
        if (LoginUtils.isLoggedIn()) {
            notifyOnDismiss = false
            callback(1)
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        if (notifyOnDismiss) callback(2)
    }

    /**
     * VIP users get the ad slot made INVISIBLE, which keeps its space. Otherwise an AdPresenter
     * loads and shows an ad for moduleType into it, but only when the context is an Activity. A
     * layout without adContainerFly skips all of this.
     */
    private fun loadAd(rootView: View) {
        val adContainer = rootView.findViewById<FrameLayout?>(R.id.adContainerFly) ?: return
        if (AppContextHolder.isVip()) {
            adContainer.visibility = View.INVISIBLE
            return
        }
        // 确保 context 是 Activity
        if (context is Activity) {
            val activity = context as Activity
            AdPresenter(activity).apply {
                // 加载广告
                load(true, moduleType, "")
                // 显示广告
                show(activity, adContainer)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_make_payment

    override fun getPopupWidth(): Int = 0

    override fun getPopupHeight(): Int = 0

    @SuppressLint("CutPasteId")
    override fun onCreate() {
        super.onCreate()
        // The safe cast passes null when the popup is not hosted by an Activity.
        StatusBarUtils.setTranslucent(context as? Activity)
        setType(type)
        val closeButton = findViewById<ImageView>(R.id.titleView)
        val layTitleTv = findViewById<TextView>(R.id.layTitleTv)
        val openIv = findViewById<TextView>(R.id.openIv)
        val descTv = findViewById<TextView>(R.id.descTv)
        val closeIv = findViewById<View>(R.id.closeIv)
        val guideAnim = findViewById<LottieAnimationView>(R.id.guide_anim)
        layTitleTv.text = titleText
        closeButton.setImageResource(iconRes)
        Log.e("xiaoming","btnType:"+btnType)
        // btnType -1 hides the guide animation, puts openButtonText on the open button, replaces
        // the title and, further down, makes descTv visible.
        if(btnType==-1){
            guideAnim.visibility=View.GONE
            openIv.text=openButtonText
            layTitleTv.text="请联系客服审核"
        }
        // The close is hidden or shown with its word, in their frame.
        (closeIv.parent as View).visibility = if (hideClose == true) View.GONE else View.VISIBLE
        val amountView = findViewById<NumberFlipView>(R.id.layAmountTv)
        // An amount that doesn't parse animates to 0.
        val amountValue = amount.toFloatOrNull() ?: 0f
        // The step grows by 1 until the amount takes fewer than 30 steps. For 10, 10/0.05=200, so
        // the step becomes 1.05, about 9.5 steps. For 1, 1/0.05=20 keeps 0.05.
        var step = 0.05f
        while ((amountValue / step) >= 30) {
            step += 1f
        }
        // The format goes to the flip view: %.0f for whole amounts of 100 or more, such as 120,
        // and %.2f for amounts like 99 or 120.5.
        val container = if (amountValue >= 100
            && (amountValue - amountValue.toInt()) == 0f) {
            "%.0f"  // 整数时不显示小数点
        } else {
            "%.2f"  // 显示两位小数
        }
        // Starts the flip from 0f to amountValue with the step and format chosen above.
        if (amount.split(".").size >= 2) {
            amountView.setText(0.0f, amountValue,1000L,step,container)
        } else {
            amountView.setText(0.0f, amountValue,1000L,step,container)
        }
        closeIv.setOnClickListener { onCancelClick(it) }
        openIv.setOnClickListener { onConfirmClick(it) }
        // The desc text is filled in here, but descTv's final visibility comes from the btnType
        // check below.
        if (TextUtils.isEmpty(desc)) {
            findViewById<TextView>(R.id.descTv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.descTv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.descTv).text = desc
        }
        // descTv ends up visible only when btnType is -1, whatever desc holds.
        descTv.visibility= if (btnType==-1) View.VISIBLE else View.GONE
        // The ad loads only when the caller asked for it and AppConfig2's dialog bottom ad switch
        // is on.
        if (showAd && AppConfig2.config.isDialog_bottom_ad_switch) {
            loadAd(rootView)
        }
    }

    /**
     * Replaces the callback after construction and returns this popup, so the call can be chained.
     */
    fun setCallback(callback: (Int) -> Unit): MakePaymentDialog {
        this.callback = callback
        return this@MakePaymentDialog
    }
}
