/*
 * Binds a red-envelope chat message to its data-binding layout in a multi-type list.
 * onCreateViewHolder inflates the layout into a holder. onBindViewHolder sets the item on the
 * binding, then uses hb_status, hb_type, group_type, expire and ad_status to choose the animation,
 * background image, status label, tip and ad tip. Its click handler either shows a toast for a
 * finished envelope or passes the item to the listener given at construction.
 */
package unnamed

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrilix.common.utils.ToastUtil
import com.garrilix.common.utils.LoginUtils
import com.garrilix.common.utils.TextConstants
import com.garrilix.group.R
import com.garrilix.group.chat_group.base.BaseBindingViewHolder
import com.garrilix.group.chat_group.bean.MessageLeftRedEnvelopeBean
import com.garrilix.group.databinding.ChatGroupLeftRedEnvelopeBinding
import me.drakeet.multitype.ItemViewBinder

class RedEnvelopeLeftBinder(private val mGroupRedEnvelopeListener: MessageLeftRedEnvelopeListener) :
    ItemViewBinder<MessageLeftRedEnvelopeBean, BaseBindingViewHolder<ChatGroupLeftRedEnvelopeBinding>>() {
    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<ChatGroupLeftRedEnvelopeBinding>,
        item: MessageLeftRedEnvelopeBean
    ) {
        // When the holder has no binding, every view update below is skipped.
        holder.binding1?.apply {

            // Hands the item to the binding; executePendingBindings at the end applies it at once.
            setEnvelope(item)

            // Status 1 is unclaimed and 2 to 5 are finished states (claimed, expired, invalid, all
            // claimed). Any other value only stops the animation and leaves the background image
            // as it was.
            when (item.hb_status) {
                1 -> {//未领取
                    if (item.hb_type == 3) {
                        // The assets folder shows which animation is loaded. A different one is
                        // cancelled, swapped and started, while the same one is only restarted if
                        // it has stopped, so rebinding does not reload it.
                        if (!TextUtils.equals(lottieAnimation.imageAssetsFolder, "chat_group_ad_open")) {
                            if (lottieAnimation.isAnimating) {
                                lottieAnimation.cancelAnimation()
                            }
                            lottieAnimation.setAnimation("chat_group_ad_open.json")
                            lottieAnimation.imageAssetsFolder = "chat_group_ad_open"
                            lottieAnimation.playAnimation()
                        } else if (!lottieAnimation.isAnimating) {
                            lottieAnimation.playAnimation()
                        }

                    } else {
                        if (!TextUtils.equals(lottieAnimation.imageAssetsFolder, "chat_group_open")) {
                            if (lottieAnimation.isAnimating) {
                                lottieAnimation.cancelAnimation()
                            }

                            lottieAnimation.setAnimation("chat_group_open.json")
                            lottieAnimation.imageAssetsFolder = "chat_group_open"
                            lottieAnimation.playAnimation()
                        } else if (!lottieAnimation.isAnimating) {
                            lottieAnimation.playAnimation()
                        }
                    }

                    // Types 3 and 4 share the same enabled background, and every other type gets
                    // the regular one.
                    ivBgRedEnvelope.setImageResource(
                        if (item.hb_type == 3) {
                            R.mipmap.chat_group_newer_enable_red_packet
                        } else if (item.hb_type == 4) {
                            R.mipmap.chat_group_newer_enable_red_packet
                        } else {
                            R.mipmap.chat_group_enable_red_packet
                        }
                    )
                }
                2//已领取
                , 3   //已过期
                , 4   //已失效
                , 5 ->          //已领完
                {
                    // A finished envelope stops any running animation and shows the disabled
                    // background, which types 3 and 4 again share.
                    if (lottieAnimation.isAnimating) {
                        lottieAnimation.cancelAnimation()
                    }
                    ivBgRedEnvelope.setImageResource(
                        when (item.hb_type) {
                            3 -> R.mipmap.chat_group_newer_disable_red_packet
                            4 -> R.mipmap.chat_group_newer_disable_red_packet
                            else -> R.mipmap.chat_group_disable_red_packet
                        }
                    )
                }

                else -> if (lottieAnimation.isAnimating) {
                    lottieAnimation.cancelAnimation()
                }
            }

            // For types 3 and 4, status 5 reads as expired rather than all claimed. Status 1 and
            // unknown values get an empty label.
            shapeTextRedEnvelope.text = when (item.hb_status) {
                2 -> "已领取"
                5 -> if (item.hb_type == 3 || item.hb_type == 4) {
                    "已过期"
                } else {
                    "已领完"
                }
                4 -> "已失效"
                3 -> "已过期"
                else -> ""
            }

            // A null expire counts as 0, which in group type 3 shows the invalid tip whatever the
            // status.
            val amount = item.expire ?: 0
            // Only group type 3 builds its own tip. For example, expire 5 with status 1 gives "5"
            // followed by hb_title, while status 2 gives the claimed tip. The result is parsed as
            // HTML in legacy mode, so tags in hb_title are rendered rather than shown as text.
            tvRedEnvelopeTip.text = if (item.group_type == 3) {
                if (amount <= 0) {
                    TextConstants.getText12() + "已失效"
                } else {
                    if (item.hb_status == 2) {
                        TextConstants.getText12() + "已领取"
                    } else {
                        amount.toString() + item.hb_title
                    }
                }
            } else {
                item.hb_title
            }.let {
                Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            }

            tvRedEnvelopeAdTip.text = when (item.hb_status) {
                5 -> {//已领完
                    when (item.hb_type) {
                        3, 4 -> ""
                        else -> "已被领完"
                    }
                }
                else -> {
                    // Because && binds tighter than ||, the watch-video tip shows for type 3, for
                    // type 1, and for type 2 only when ad_status is 1; type 4 gets none. Group
                    // type 1 appends TextConstants.getText12() to it.
                    if ((item.hb_type == 3 || item.hb_type == 2 && item.ad_status == 1) || item.hb_type == 1) {
                        if (item.group_type == 1) {
                            "看视频领${TextConstants.getText12()}"
                        } else {
                            "看视频领"
                        }
                    } else {
                        ""
                    }
                }
            }

            // A new listener is set on each bind, so a recycled holder always acts on its current
            // item. Clicks do nothing unless LoginUtils.isIntervalPassed returns true for
            // "open_red_envelope" and 800.
            lottieAnimation.setOnClickListener { view ->
                if (LoginUtils.isIntervalPassed("open_red_envelope", 800)) {

                    var status = ""
                    when (item.hb_status) {
                        2 -> {
                            status = "已领取"
                        }
                        3 -> {
                            status = "已过期"
                        }
                        4 -> {
                            status = "已失效"
                        }
                        5 -> {
                            status = "已领完"
                        }
                        else -> status = ""
                    }

                    // Statuses 2 to 5 only toast their label and stop here, so the listener hears
                    // about status 1 and any other value.
                    if (!TextUtils.isEmpty(status)) {
                        ToastUtil.show(TextConstants.getText12() + status + "，换个" + TextConstants.getText12() + "试试！")
                        return@setOnClickListener
                    }

                    mGroupRedEnvelopeListener.onClick(item)
                }

            }

            // Applies the new values now, so a recycled view does not show the previous item until
            // the next frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindingViewHolder<ChatGroupLeftRedEnvelopeBinding> {
        // attachToParent is false because the list adds the item view itself.
        val binding = DataBindingUtil.inflate<ChatGroupLeftRedEnvelopeBinding>(
            inflater,
            R.layout.chat_group_left_red_envelope,
            parent,
            false
        )
        return BaseBindingViewHolder(binding)
    }

}
