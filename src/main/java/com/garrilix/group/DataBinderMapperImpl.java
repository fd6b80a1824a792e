package com.garrilix.group;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.group.databinding.ChatGroupDialogInputBindingImpl;
import com.garrilix.group.databinding.ChatGroupDialogMoneyWithdrawTipBindingImpl;
import com.garrilix.group.databinding.ChatGroupDialogRedArrivedBindingImpl;
import com.garrilix.group.databinding.ChatGroupDialogShakeHandsBindingImpl;
import com.garrilix.group.databinding.ChatGroupInputBindingImpl;
import com.garrilix.group.databinding.ChatGroupLeftAdViewBindingImpl;
import com.garrilix.group.databinding.ChatGroupLeftRedEnvelopeBindingImpl;
import com.garrilix.group.databinding.ChatGroupLeftTextViewBindingImpl;
import com.garrilix.group.databinding.ChatGroupMoneyBindingImpl;
import com.garrilix.group.databinding.ChatGroupMoneyWithdrawBindingImpl;
import com.garrilix.group.databinding.ChatGroupResultItemBindingImpl;
import com.garrilix.group.databinding.ChatGroupRightTextViewBindingImpl;
import com.garrilix.group.databinding.DialogNineLotteryRandomGoldResultBindingImpl;
import com.garrilix.group.databinding.DialogNineLotteryResultBindingImpl;
import com.garrilix.group.databinding.DialogWithdrawRedResultBindingImpl;
import com.garrilix.group.databinding.FragmentChatGroupResultBindingImpl;
import com.garrilix.group.databinding.FragmentNineLotteryBindingImpl;
import com.garrilix.group.databinding.ItemNineLotteryGridBindingImpl;
import com.garrilix.group.databinding.RedAnimLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes and resolves the string tags and
 * binding-variable ids that the data binding runtime hands it. The layout constants, the lookup
 * tables and the switch must stay in step: a layout added to one but not the others either returns
 * null or fails on its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "not one of ours".
   */
  private static final int LAYOUT_CHATGROUPDIALOGINPUT = 1;

  private static final int LAYOUT_CHATGROUPDIALOGMONEYWITHDRAWTIP = 2;

  private static final int LAYOUT_CHATGROUPDIALOGREDARRIVED = 3;

  private static final int LAYOUT_CHATGROUPDIALOGSHAKEHANDS = 4;

  private static final int LAYOUT_CHATGROUPINPUT = 5;

  private static final int LAYOUT_CHATGROUPLEFTADVIEW = 6;

  private static final int LAYOUT_CHATGROUPLEFTREDENVELOPE = 7;

  private static final int LAYOUT_CHATGROUPLEFTTEXTVIEW = 8;

  private static final int LAYOUT_CHATGROUPMONEY = 9;

  private static final int LAYOUT_CHATGROUPMONEYWITHDRAW = 10;

  private static final int LAYOUT_CHATGROUPRESULTITEM = 11;

  private static final int LAYOUT_CHATGROUPRIGHTTEXTVIEW = 12;

  private static final int LAYOUT_DIALOGNINELOTTERYRANDOMGOLDRESULT = 13;

  private static final int LAYOUT_DIALOGNINELOTTERYRESULT = 14;

  private static final int LAYOUT_DIALOGWITHDRAWREDRESULT = 15;

  private static final int LAYOUT_FRAGMENTCHATGROUP = 16;

  private static final int LAYOUT_FRAGMENTCHATGROUPRESULT = 17;

  private static final int LAYOUT_FRAGMENTFEEDHOME = 18;

  private static final int LAYOUT_FRAGMENTNINELOTTERY = 19;

  private static final int LAYOUT_ITEMNINELOTTERYGRID = 20;

  private static final int LAYOUT_REDANIMLAYOUT = 21;

  /**
   * Sized for the 21 layouts below; the size is only an initial capacity and does not limit how
   * many entries can be added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are the generated R.layout ids and values are the local codes 1 to 21 that the switch
    // in getDataBinder uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_dialog_input, LAYOUT_CHATGROUPDIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_dialog_money_withdraw_tip, LAYOUT_CHATGROUPDIALOGMONEYWITHDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_dialog_red_arrived, LAYOUT_CHATGROUPDIALOGREDARRIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_dialog_shake_hands, LAYOUT_CHATGROUPDIALOGSHAKEHANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_input, LAYOUT_CHATGROUPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_left_ad_view, LAYOUT_CHATGROUPLEFTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_left_red_envelope, LAYOUT_CHATGROUPLEFTREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_left_text_view, LAYOUT_CHATGROUPLEFTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_money, LAYOUT_CHATGROUPMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_money_withdraw, LAYOUT_CHATGROUPMONEYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_result_item, LAYOUT_CHATGROUPRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_right_text_view, LAYOUT_CHATGROUPRIGHTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nine_lottery_random_gold_result, LAYOUT_DIALOGNINELOTTERYRANDOMGOLDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nine_lottery_result, LAYOUT_DIALOGNINELOTTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_red_result, LAYOUT_DIALOGWITHDRAWREDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group, LAYOUT_FRAGMENTCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group_result, LAYOUT_FRAGMENTCHATGROUPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_home, LAYOUT_FRAGMENTFEEDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nine_lottery, LAYOUT_FRAGMENTNINELOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nine_lottery_grid, LAYOUT_ITEMNINELOTTERYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_anim_layout, LAYOUT_REDANIMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is not found here and comes back as 0, so the method returns
    // null and other mappers can try it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is how the generated layout records which layout variant was inflated,
      // so a missing tag cannot be resolved to a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATGROUPDIALOGINPUT: {
          // Only the variant with suffix _0 is accepted for each layout. A view inflated from any
          // other variant of the same layout throws rather than getting a binding for the wrong
          // view tree.
          if ("layout/chat_group_dialog_input_0".equals(tag)) {
            return new ChatGroupDialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPDIALOGMONEYWITHDRAWTIP: {
          if ("layout/chat_group_dialog_money_withdraw_tip_0".equals(tag)) {
            return new ChatGroupDialogMoneyWithdrawTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_money_withdraw_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPDIALOGREDARRIVED: {
          if ("layout/chat_group_dialog_red_arrived_0".equals(tag)) {
            return new ChatGroupDialogRedArrivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_red_arrived is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPDIALOGSHAKEHANDS: {
          if ("layout/chat_group_dialog_shake_hands_0".equals(tag)) {
            return new ChatGroupDialogShakeHandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_shake_hands is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPINPUT: {
          if ("layout/chat_group_input_0".equals(tag)) {
            return new ChatGroupInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPLEFTADVIEW: {
          if ("layout/chat_group_left_ad_view_0".equals(tag)) {
            return new ChatGroupLeftAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_left_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPLEFTREDENVELOPE: {
          if ("layout/chat_group_left_red_envelope_0".equals(tag)) {
            return new ChatGroupLeftRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_left_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPLEFTTEXTVIEW: {
          if ("layout/chat_group_left_text_view_0".equals(tag)) {
            return new ChatGroupLeftTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_left_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPMONEY: {
          if ("layout/chat_group_money_0".equals(tag)) {
            return new ChatGroupMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_money is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPMONEYWITHDRAW: {
          if ("layout/chat_group_money_withdraw_0".equals(tag)) {
            return new ChatGroupMoneyWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_money_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPRESULTITEM: {
          if ("layout/chat_group_result_item_0".equals(tag)) {
            return new ChatGroupResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPRIGHTTEXTVIEW: {
          if ("layout/chat_group_right_text_view_0".equals(tag)) {
            return new ChatGroupRightTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_right_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNINELOTTERYRANDOMGOLDRESULT: {
          if ("layout/dialog_nine_lottery_random_gold_result_0".equals(tag)) {
            return new DialogNineLotteryRandomGoldResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nine_lottery_random_gold_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNINELOTTERYRESULT: {
          if ("layout/dialog_nine_lottery_result_0".equals(tag)) {
            return new DialogNineLotteryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nine_lottery_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWREDRESULT: {
          if ("layout/dialog_withdraw_red_result_0".equals(tag)) {
            return new DialogWithdrawRedResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_red_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGROUP: {
          if ("layout/fragment_chat_group_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for fragment_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGROUPRESULT: {
          if ("layout/fragment_chat_group_result_0".equals(tag)) {
            return new FragmentChatGroupResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_group_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDHOME: {
          if ("layout/fragment_feed_home_0".equals(tag)) {
            return null;
          }
          throw new IllegalArgumentException("The tag for fragment_feed_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNINELOTTERY: {
          if ("layout/fragment_nine_lottery_0".equals(tag)) {
            return new FragmentNineLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nine_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNINELOTTERYGRID: {
          if ("layout/item_nine_lottery_grid_0".equals(tag)) {
            return new ItemNineLotteryGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nine_lottery_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_REDANIMLAYOUT: {
          if ("layout/red_anim_layout_0".equals(tag)) {
            return new RedAnimLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_anim_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant, used for layouts whose root is a merge. None of this module's layouts has
   * one, so after the tag check it always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; it must still be present for a known layout, even
      // though no binding is built afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/chat_group_money_0" back to R.layout.chat_group_money. A null or
   * unknown tag returns 0, which the caller treats as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Guards against unboxing null; HashMap.get returns null for a tag that is not in the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, for example 15 gives "vm". An id that is not in
   * the table returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so their layouts and variables also
   * resolve through the merged mapper. The capacity of 8 matches the entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.withdraw.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.base.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.common_ui.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids 0 to 16, sorted by name with "_all" at 0. These numbers must match the
   * ids used by the generated binding classes and by BindingIds.
   */
  private static class InnerBrLookup {
    /**
     * Loaded lazily as a holder class, so this table is built only on the first
     * convertBrIdToString call.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "content");
      sKeys.put(4, "controller");
      sKeys.put(5, "errorDescription");
      sKeys.put(6, "item");
      sKeys.put(7, "mGetMoney");
      sKeys.put(8, "mUserMoney");
      sKeys.put(9, "moneyWithdrawOnClick");
      sKeys.put(10, "needVideo");
      sKeys.put(11, "rentCount");
      sKeys.put(12, "resource");
      sKeys.put(13, "sendOnClick");
      sKeys.put(14, "userMoney");
      sKeys.put(15, "vm");
      sKeys.put(16, "withdrawOnClick");
    }
  }

  /**
   * Reverse table from a root tag string to a layout id. It must contain exactly the tags that
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holder class, so the map is built only on the first getLayoutId call.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/chat_group_dialog_input_0", com.garrilix.group.R.layout.chat_group_dialog_input);
      sKeys.put("layout/chat_group_dialog_money_withdraw_tip_0", com.garrilix.group.R.layout.chat_group_dialog_money_withdraw_tip);
      sKeys.put("layout/chat_group_dialog_red_arrived_0", com.garrilix.group.R.layout.chat_group_dialog_red_arrived);
      sKeys.put("layout/chat_group_dialog_shake_hands_0", com.garrilix.group.R.layout.chat_group_dialog_shake_hands);
      sKeys.put("layout/chat_group_input_0", com.garrilix.group.R.layout.chat_group_input);
      sKeys.put("layout/chat_group_left_ad_view_0", com.garrilix.group.R.layout.chat_group_left_ad_view);
      sKeys.put("layout/chat_group_left_red_envelope_0", com.garrilix.group.R.layout.chat_group_left_red_envelope);
      sKeys.put("layout/chat_group_left_text_view_0", com.garrilix.group.R.layout.chat_group_left_text_view);
      sKeys.put("layout/chat_group_money_0", com.garrilix.group.R.layout.chat_group_money);
      sKeys.put("layout/chat_group_money_withdraw_0", com.garrilix.group.R.layout.chat_group_money_withdraw);
      sKeys.put("layout/chat_group_result_item_0", com.garrilix.group.R.layout.chat_group_result_item);
      sKeys.put("layout/chat_group_right_text_view_0", com.garrilix.group.R.layout.chat_group_right_text_view);
      sKeys.put("layout/dialog_nine_lottery_random_gold_result_0", com.garrilix.group.R.layout.dialog_nine_lottery_random_gold_result);
      sKeys.put("layout/dialog_nine_lottery_result_0", com.garrilix.group.R.layout.dialog_nine_lottery_result);
      sKeys.put("layout/dialog_withdraw_red_result_0", com.garrilix.group.R.layout.dialog_withdraw_red_result);
      sKeys.put("layout/fragment_chat_group_0", com.garrilix.group.R.layout.fragment_chat_group);
      sKeys.put("layout/fragment_chat_group_result_0", com.garrilix.group.R.layout.fragment_chat_group_result);
      sKeys.put("layout/fragment_feed_home_0", com.garrilix.group.R.layout.fragment_feed_home);
      sKeys.put("layout/fragment_nine_lottery_0", com.garrilix.group.R.layout.fragment_nine_lottery);
      sKeys.put("layout/item_nine_lottery_grid_0", com.garrilix.group.R.layout.item_nine_lottery_grid);
      sKeys.put("layout/red_anim_layout_0", com.garrilix.group.R.layout.red_anim_layout);
    }
  }
}
