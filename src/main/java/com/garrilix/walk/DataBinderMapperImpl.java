/*
 * Maps the walk module's fifteen binding layouts (a login activity, dialogs, a fragment and a list
 * item) to their generated ViewDataBinding classes, and maps view tags and BR ids back to names
 * and layout ids. getDataBinder turns a resource id into a local index from 1 to 15, checks the
 * root view's tag and builds the matching BindingImpl. getLayoutId and convertBrIdToString read
 * lookup tables kept in nested holder classes, which are filled on first use. collectDependencies
 * returns the five library mappers this module depends on, so lookups for their layouts can be
 * served too.
 */
package com.garrilix.walk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.walk.databinding.ActivityLoginBindingImpl;
import com.garrilix.walk.databinding.DialogCloseCalendarConfirmBindingImpl;
import com.garrilix.walk.databinding.DialogHomeRtaWithdrawBindingImpl;
import com.garrilix.walk.databinding.DialogNewTwoWithdrawSuccessBindingImpl;
import com.garrilix.walk.databinding.DialogNewerSignInBindingImpl;
import com.garrilix.walk.databinding.DialogRandomGoldResultBindingImpl;
import com.garrilix.walk.databinding.DialogSignRewardBindingImpl;
import com.garrilix.walk.databinding.DialogStepNumberWithdrawBindingImpl;
import com.garrilix.walk.databinding.DialogTargetWithdrawBindingImpl;
import com.garrilix.walk.databinding.DialogWithdrawExtraBindingImpl;
import com.garrilix.walk.databinding.DialogWithdrawFailBindingImpl;
import com.garrilix.walk.databinding.DialogWithdrawSuccessBindingImpl;
import com.garrilix.walk.databinding.FragmentRedRewardResultBindingImpl;
import com.garrilix.walk.databinding.LayerGuideFingerAnswerBindingImpl;
import com.garrilix.walk.databinding.RedRewardResultItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the module's layout resource ids to their ViewDataBinding implementations and back (only the
 * layouts whose binding classes are built), and lists the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 15 in the order of the switch cases; 0 is kept free because
   * SparseIntArray.get returns it for unknown ids.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_DIALOGCLOSECALENDARCONFIRM = 2;

  private static final int LAYOUT_DIALOGHOMERTAWITHDRAW = 3;

  private static final int LAYOUT_DIALOGNEWTWOWITHDRAWSUCCESS = 4;

  private static final int LAYOUT_DIALOGNEWERSIGNIN = 5;

  private static final int LAYOUT_DIALOGRANDOMGOLDRESULT = 6;

  private static final int LAYOUT_DIALOGSIGNREWARD = 7;

  private static final int LAYOUT_DIALOGSTEPNUMBERWITHDRAW = 8;

  private static final int LAYOUT_DIALOGTARGETWITHDRAW = 9;

  private static final int LAYOUT_DIALOGWITHDRAWEXTRA = 10;

  private static final int LAYOUT_DIALOGWITHDRAWFAIL = 11;

  private static final int LAYOUT_DIALOGWITHDRAWSUCCESS = 12;

  private static final int LAYOUT_FRAGMENTREDREWARDRESULT = 13;

  private static final int LAYOUT_LAYERGUIDEFINGERANSWER = 14;

  private static final int LAYOUT_REDREWARDRESULTITEM = 15;

  /**
   * Initial capacity 15, one slot for each layout put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Every layout listed here needs a matching case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; a layout in this table with no case falls out of the switch and returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_close_calendar_confirm, LAYOUT_DIALOGCLOSECALENDARCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_rta_withdraw, LAYOUT_DIALOGHOMERTAWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_two_withdraw_success, LAYOUT_DIALOGNEWTWOWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newer_sign_in, LAYOUT_DIALOGNEWERSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_random_gold_result, LAYOUT_DIALOGRANDOMGOLDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_reward, LAYOUT_DIALOGSIGNREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_step_number_withdraw, LAYOUT_DIALOGSTEPNUMBERWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_target_withdraw, LAYOUT_DIALOGTARGETWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_extra, LAYOUT_DIALOGWITHDRAWEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_fail, LAYOUT_DIALOGWITHDRAWFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_success, LAYOUT_DIALOGWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_reward_result, LAYOUT_FRAGMENTREDREWARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_guide_finger_answer, LAYOUT_LAYERGUIDEFINGERANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_reward_result_item, LAYOUT_REDREWARDRESULTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_withdraw_fail gives 11, so the case for index 11 checks for
    // "layout/dialog_withdraw_fail_0"; an id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag is rejected before the switch, so no case has to handle a null
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The tag must equal this literal exactly; any other non-null tag on a known layout
          // throws instead of returning null.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOSECALENDARCONFIRM: {
          if ("layout/dialog_close_calendar_confirm_0".equals(tag)) {
            return new DialogCloseCalendarConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_close_calendar_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMERTAWITHDRAW: {
          if ("layout/dialog_home_rta_withdraw_0".equals(tag)) {
            return new DialogHomeRtaWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_rta_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWTWOWITHDRAWSUCCESS: {
          if ("layout/dialog_new_two_withdraw_success_0".equals(tag)) {
            return new DialogNewTwoWithdrawSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_two_withdraw_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWERSIGNIN: {
          if ("layout/dialog_newer_sign_in_0".equals(tag)) {
            return new DialogNewerSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_newer_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRANDOMGOLDRESULT: {
          if ("layout/dialog_random_gold_result_0".equals(tag)) {
            return new DialogRandomGoldResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_random_gold_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNREWARD: {
          if ("layout/dialog_sign_reward_0".equals(tag)) {
            return new DialogSignRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTEPNUMBERWITHDRAW: {
          if ("layout/dialog_step_number_withdraw_0".equals(tag)) {
            return new DialogStepNumberWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_step_number_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTARGETWITHDRAW: {
          if ("layout/dialog_target_withdraw_0".equals(tag)) {
            return new DialogTargetWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_target_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWEXTRA: {
          if ("layout/dialog_withdraw_extra_0".equals(tag)) {
            return new DialogWithdrawExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWFAIL: {
          if ("layout/dialog_withdraw_fail_0".equals(tag)) {
            return new DialogWithdrawFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWSUCCESS: {
          if ("layout/dialog_withdraw_success_0".equals(tag)) {
            return new DialogWithdrawSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDREWARDRESULT: {
          if ("layout/fragment_red_reward_result_0".equals(tag)) {
            return new FragmentRedRewardResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_reward_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYERGUIDEFINGERANSWER: {
          if ("layout/layer_guide_finger_answer_0".equals(tag)) {
            return new LayerGuideFingerAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layer_guide_finger_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_REDREWARDRESULTITEM: {
          if ("layout/red_reward_result_item_0".equals(tag)) {
            return new RedRewardResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_reward_result_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids this module does not own, letting the caller look for the layout in other
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout id only the first view's tag is checked; a missing tag there throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so no binding is ever built from an array of
    // views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; HashMap.get would accept null but could only
    // give null.
    if (tag == null) {
      return 0;
    }
    // The first non-null tag loads InnerLayoutIdLookup and fills its map; for example
    // "layout/activity_login_0" gives R.layout.activity_login, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks: for example 7 gives "vm", while 9 or -1
    // give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of five new mapper instances is built on each call; capacity 5 matches the five
    // adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR names: its static block runs only when convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is the catch-all "_all"; ids 1 to 8 are the bindable variable names used by this
      // module's layouts, in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "dayCount");
      sKeys.put(4, "dialog");
      sKeys.put(5, "item");
      sKeys.put(6, "listener");
      sKeys.put(7, "vm");
      sKeys.put(8, "withdrawType");
    }
  }

  /**
   * Holder class for the reverse tag map, so the fifteen strings are only built when getLayoutId
   * first needs them.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Keys are the root tags that getDataBinder checks; each must stay identical to the literal
      // in its case, or the two lookups disagree.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/dialog_close_calendar_confirm_0", R.layout.dialog_close_calendar_confirm);
      sKeys.put("layout/dialog_home_rta_withdraw_0", R.layout.dialog_home_rta_withdraw);
      sKeys.put("layout/dialog_new_two_withdraw_success_0", R.layout.dialog_new_two_withdraw_success);
      sKeys.put("layout/dialog_newer_sign_in_0", R.layout.dialog_newer_sign_in);
      sKeys.put("layout/dialog_random_gold_result_0", R.layout.dialog_random_gold_result);
      sKeys.put("layout/dialog_sign_reward_0", R.layout.dialog_sign_reward);
      sKeys.put("layout/dialog_step_number_withdraw_0", R.layout.dialog_step_number_withdraw);
      sKeys.put("layout/dialog_target_withdraw_0", R.layout.dialog_target_withdraw);
      sKeys.put("layout/dialog_withdraw_extra_0", R.layout.dialog_withdraw_extra);
      sKeys.put("layout/dialog_withdraw_fail_0", R.layout.dialog_withdraw_fail);
      sKeys.put("layout/dialog_withdraw_success_0", R.layout.dialog_withdraw_success);
      sKeys.put("layout/fragment_red_reward_result_0", R.layout.fragment_red_reward_result);
      sKeys.put("layout/layer_guide_finger_answer_0", R.layout.layer_guide_finger_answer);
      sKeys.put("layout/red_reward_result_item_0", R.layout.red_reward_result_item);
    }
  }
}
