/*
 * Turns this module's 26 layouts into their binding objects and maps tags and variable ids to and
 * from names. getDataBinder first converts an R.layout id into a local number 1 to 26 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal that layout's
 * "layout/<name>_0" string before constructing the matching binding class. Ids not in the table
 * yield null. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. collectDependencies returns mapper instances from five other packages.
 */
package com.bramelix.jbtxj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bramelix.jbtxj.databinding.FragmentLogOutBindingImpl;
import com.bramelix.jbtxj.databinding.FragmentToolNewsBindingImpl;
import com.bramelix.jbtxj.databinding.FragmentToolStartSportBindingImpl;
import com.bramelix.jbtxj.databinding.FragmentToolStartTargetSportBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentAboutBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentBloodTypeBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentBmiCalculateBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentDecideBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentEditUserInfoBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentMainStepBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentMainWeightBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentMusicListBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentMusicPlayBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentSelectTargetBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentSettingBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentSoundTypeBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentSoundTypeListBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentSportRankBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentSportRecordBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentSportRecordDetailBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentSportResultBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentSportTargetResultBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentSportsTypeBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentSportsTypeDetailBindingImpl;
import com.bramelix.jbtxj.databinding.ToolFragmentUserBindingImpl;
import com.bramelix.jbtxj.databinding.ViewSelectMusicKeepTimeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table here is static, filled once in a static initializer and only read by the
 * methods below, so instances carry no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * 本模块布局在映射中的内部编号
     */
    private static final int LAYOUT_FRAGMENTLOGOUT = 1;

    /**
     * The local numbers must be distinct and greater than 0. They serve only as switch labels and
     * as values in INTERNAL_LAYOUT_ID_LOOKUP, and 0 is reserved to mean a layout that is not in
     * the table.
     */
    private static final int LAYOUT_FRAGMENTTOOLNEWS = 2;

    private static final int LAYOUT_FRAGMENTTOOLSTARTSPORT = 3;

    private static final int LAYOUT_FRAGMENTTOOLSTARTTARGETSPORT = 4;

    private static final int LAYOUT_TOOLFRAGMENTABOUT = 5;

    private static final int LAYOUT_TOOLFRAGMENTBLOODTYPE = 6;

    private static final int LAYOUT_TOOLFRAGMENTBMICALCULATE = 7;

    private static final int LAYOUT_TOOLFRAGMENTDECIDE = 8;

    private static final int LAYOUT_TOOLFRAGMENTEDITUSERINFO = 9;

    private static final int LAYOUT_TOOLFRAGMENTMAINSTEP = 10;

    private static final int LAYOUT_TOOLFRAGMENTMAINWEIGHT = 11;

    private static final int LAYOUT_TOOLFRAGMENTMUSICLIST = 12;

    private static final int LAYOUT_TOOLFRAGMENTMUSICPLAY = 13;

    private static final int LAYOUT_TOOLFRAGMENTSELECTTARGET = 14;

    private static final int LAYOUT_TOOLFRAGMENTSETTING = 15;

    private static final int LAYOUT_TOOLFRAGMENTSOUNDTYPE = 16;

    private static final int LAYOUT_TOOLFRAGMENTSOUNDTYPELIST = 17;

    private static final int LAYOUT_TOOLFRAGMENTSPORTRANK = 18;

    private static final int LAYOUT_TOOLFRAGMENTSPORTRECORD = 19;

    private static final int LAYOUT_TOOLFRAGMENTSPORTRECORDDETAIL = 20;

    private static final int LAYOUT_TOOLFRAGMENTSPORTRESULT = 21;

    private static final int LAYOUT_TOOLFRAGMENTSPORTTARGETRESULT = 22;

    private static final int LAYOUT_TOOLFRAGMENTSPORTSTYPE = 23;

    private static final int LAYOUT_TOOLFRAGMENTSPORTSTYPEDETAIL = 24;

    private static final int LAYOUT_TOOLFRAGMENTUSER = 25;

    /**
     * Highest local number, 26, equal to the layout count and to the capacity given to both layout
     * tables below.
     */
    private static final int LAYOUT_VIEWSELECTMUSICKEEPTIME = 26;

    /**
     * Maps R.layout id to local number. SparseIntArray.get returns 0 for a missing key, which is
     * why numbering starts at 1 and getDataBinder tests for a value above 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

    static {
        // Each layout needs one entry here, a LAYOUT_ constant, a switch case and a tag in
        // InnerLayoutIdLookup. If any of these is left out for a new layout, its binding is never
        // built by this mapper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_out, LAYOUT_FRAGMENTLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_news, LAYOUT_FRAGMENTTOOLNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_start_sport, LAYOUT_FRAGMENTTOOLSTARTSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_start_target_sport, LAYOUT_FRAGMENTTOOLSTARTTARGETSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_about, LAYOUT_TOOLFRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_blood_type, LAYOUT_TOOLFRAGMENTBLOODTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_bmi_calculate, LAYOUT_TOOLFRAGMENTBMICALCULATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_decide, LAYOUT_TOOLFRAGMENTDECIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_edit_user_info, LAYOUT_TOOLFRAGMENTEDITUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_step, LAYOUT_TOOLFRAGMENTMAINSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_main_weight, LAYOUT_TOOLFRAGMENTMAINWEIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_music_list, LAYOUT_TOOLFRAGMENTMUSICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_music_play, LAYOUT_TOOLFRAGMENTMUSICPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_select_target, LAYOUT_TOOLFRAGMENTSELECTTARGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_setting, LAYOUT_TOOLFRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sound_type, LAYOUT_TOOLFRAGMENTSOUNDTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sound_type_list, LAYOUT_TOOLFRAGMENTSOUNDTYPELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sport_rank, LAYOUT_TOOLFRAGMENTSPORTRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sport_record, LAYOUT_TOOLFRAGMENTSPORTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sport_record_detail, LAYOUT_TOOLFRAGMENTSPORTRECORDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sport_result, LAYOUT_TOOLFRAGMENTSPORTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sport_target_result, LAYOUT_TOOLFRAGMENTSPORTTARGETRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sports_type, LAYOUT_TOOLFRAGMENTSPORTSTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_sports_type_detail, LAYOUT_TOOLFRAGMENTSPORTSTYPEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_user, LAYOUT_TOOLFRAGMENTUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_music_keep_time, LAYOUT_VIEWSELECTMUSICKEEPTIME);
    }

    /*根据布局 id 和 view 的 tag 创建对应的绑定类*/
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.tool_fragment_decide gives 8 and selects the LAYOUT_TOOLFRAGMENTDECIDE
        // case. A resource id from another module gives 0 and the method returns null without
        // reading any tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so untagged roots of
            // foreign layouts do not throw.
            final Object tag = view.getTag();
            // For a known layout, a missing tag is a hard failure rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its one full tag string. Calling equals on the literal also
            // returns false, rather than failing, when the tag is not a String.
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTLOGOUT: {
                    if ("layout/fragment_log_out_0".equals(tag)) {
                        return new FragmentLogOutBindingImpl(component, view);
                    }
                    // A known layout with the wrong tag throws instead of returning null, and the
                    // message carries the received tag.
                    throw new IllegalArgumentException("The tag for fragment_log_out is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTOOLNEWS: {
                    if ("layout/fragment_tool_news_0".equals(tag)) {
                        return new FragmentToolNewsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tool_news is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTOOLSTARTSPORT: {
                    if ("layout/fragment_tool_start_sport_0".equals(tag)) {
                        return new FragmentToolStartSportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tool_start_sport is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTOOLSTARTTARGETSPORT: {
                    if ("layout/fragment_tool_start_target_sport_0".equals(tag)) {
                        return new FragmentToolStartTargetSportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tool_start_target_sport is invalid. Received: " + tag);
                }
                // Cases follow the local numbers in order, but the switch jumps straight to the
                // matching label, so their order has no effect on the result.
                case LAYOUT_TOOLFRAGMENTABOUT: {
                    if ("layout/tool_fragment_about_0".equals(tag)) {
                        return new ToolFragmentAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_about is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTBLOODTYPE: {
                    if ("layout/tool_fragment_blood_type_0".equals(tag)) {
                        return new ToolFragmentBloodTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_blood_type is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTBMICALCULATE: {
                    if ("layout/tool_fragment_bmi_calculate_0".equals(tag)) {
                        return new ToolFragmentBmiCalculateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_bmi_calculate is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTDECIDE: {
                    if ("layout/tool_fragment_decide_0".equals(tag)) {
                        return new ToolFragmentDecideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_decide is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTEDITUSERINFO: {
                    if ("layout/tool_fragment_edit_user_info_0".equals(tag)) {
                        return new ToolFragmentEditUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_edit_user_info is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTMAINSTEP: {
                    if ("layout/tool_fragment_main_step_0".equals(tag)) {
                        return new ToolFragmentMainStepBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_main_step is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTMAINWEIGHT: {
                    if ("layout/tool_fragment_main_weight_0".equals(tag)) {
                        return new ToolFragmentMainWeightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_main_weight is invalid. Received: " + tag);
                }
                // Music list (12) and music play (13) have separate tags. A view tagged for one is
                // rejected by the other's case with the exception below.
                case LAYOUT_TOOLFRAGMENTMUSICLIST: {
                    if ("layout/tool_fragment_music_list_0".equals(tag)) {
                        return new ToolFragmentMusicListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_music_list is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTMUSICPLAY: {
                    if ("layout/tool_fragment_music_play_0".equals(tag)) {
                        return new ToolFragmentMusicPlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_music_play is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTSELECTTARGET: {
                    if ("layout/tool_fragment_select_target_0".equals(tag)) {
                        return new ToolFragmentSelectTargetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_select_target is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTSETTING: {
                    if ("layout/tool_fragment_setting_0".equals(tag)) {
                        return new ToolFragmentSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_setting is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTSOUNDTYPE: {
                    if ("layout/tool_fragment_sound_type_0".equals(tag)) {
                        return new ToolFragmentSoundTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sound_type is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTSOUNDTYPELIST: {
                    if ("layout/tool_fragment_sound_type_list_0".equals(tag)) {
                        return new ToolFragmentSoundTypeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sound_type_list is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTSPORTRANK: {
                    if ("layout/tool_fragment_sport_rank_0".equals(tag)) {
                        return new ToolFragmentSportRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sport_rank is invalid. Received: " + tag);
                }
                // Record (19) and record detail (20) tags differ only by "_detail". equals needs
                // the whole string, so one layout's tag never passes the other's check.
                case LAYOUT_TOOLFRAGMENTSPORTRECORD: {
                    if ("layout/tool_fragment_sport_record_0".equals(tag)) {
                        return new ToolFragmentSportRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sport_record is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTSPORTRECORDDETAIL: {
                    if ("layout/tool_fragment_sport_record_detail_0".equals(tag)) {
                        return new ToolFragmentSportRecordDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sport_record_detail is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTSPORTRESULT: {
                    if ("layout/tool_fragment_sport_result_0".equals(tag)) {
                        return new ToolFragmentSportResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sport_result is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTSPORTTARGETRESULT: {
                    if ("layout/tool_fragment_sport_target_result_0".equals(tag)) {
                        return new ToolFragmentSportTargetResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sport_target_result is invalid. Received: " + tag);
                }
                // These tags spell "sports_type" with an s, unlike the "sport_" layouts above. A
                // tag must match that spelling exactly.
                case LAYOUT_TOOLFRAGMENTSPORTSTYPE: {
                    if ("layout/tool_fragment_sports_type_0".equals(tag)) {
                        return new ToolFragmentSportsTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sports_type is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTSPORTSTYPEDETAIL: {
                    if ("layout/tool_fragment_sports_type_detail_0".equals(tag)) {
                        return new ToolFragmentSportsTypeDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_sports_type_detail is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLFRAGMENTUSER: {
                    if ("layout/tool_fragment_user_0".equals(tag)) {
                        return new ToolFragmentUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tool_fragment_user is invalid. Received: " + tag);
                }
                // Last case, local number 26. Every value the table can produce has a case that
                // returns or throws, so no known layout reaches the null below.
                case LAYOUT_VIEWSELECTMUSICKEEPTIME: {
                    if ("layout/view_select_music_keep_time_0".equals(tag)) {
                        return new ViewSelectMusicKeepTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_select_music_keep_time is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId maps to 0, meaning the layout is not one of this module's 26.
        return null;
    }

    /**
     * Variant that takes several root views. For this module it never constructs a binding: every
     * path either throws or returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below cannot be out of
        // range.
        if (views == null || views.length == 0) {
            return null;
        }

        // For a known layout the first view must still carry a tag or the call throws. Even with a
        // tag, nothing is built and control falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here.
        return null;
    }

    /**
     * Reverse of the tag check: for example, "layout/tool_fragment_user_0" yields
     * R.layout.tool_fragment_user.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
        // apart. This return also means a null tag never triggers loading of InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // HashMap.get gives null for an unknown tag, and unboxing that directly would throw
        // NullPointerException, hence the test before returning.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * SparseArray.get returns null for any id without an entry, so only ids 0 through 5 yield a
     * name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a new list with new mapper instances on every call. The capacity 5 equals the number
     * of mappers added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The list keeps insertion order, so this mapper comes first and the one added last comes
        // fifth.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.example.library_mvvm.DataBinderMapperImpl());
        result.add(new com.garrilix.common.DataBinderMapperImpl());
        result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept as a nested class so that, under Java's class initialization rules, the table is built
     * on the first convertBrIdToString call rather than when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Keys run contiguously from 0 to 5, which matches the capacity of 6.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Id 0 is named "_all", the same value BR._all holds.
            sKeys.put(0, "_all");
            sKeys.put(1, "callback");
            // Id 2 is named "click", the same value BR.click holds.
            sKeys.put(2, "click");
            sKeys.put(3, "errorDescription");
            sKeys.put(4, "resource");
            sKeys.put(5, "vm");
        }
    }

    /**
     * Also lazily initialised, on the first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 26 rounds up to 32 buckets with a threshold of 24 at the default load factor
         * 0.75. The 25th put therefore grows the table to 64 buckets.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

        static {
            // Keys are the same literal strings the switch in getDataBinder compares against. A
            // tag changed in one place must change in the other, or getLayoutId and getDataBinder
            // disagree.
            sKeys.put("layout/fragment_log_out_0", R.layout.fragment_log_out);
            sKeys.put("layout/fragment_tool_news_0", R.layout.fragment_tool_news);
            sKeys.put("layout/fragment_tool_start_sport_0", R.layout.fragment_tool_start_sport);
            sKeys.put("layout/fragment_tool_start_target_sport_0", R.layout.fragment_tool_start_target_sport);
            sKeys.put("layout/tool_fragment_about_0", R.layout.tool_fragment_about);
            sKeys.put("layout/tool_fragment_blood_type_0", R.layout.tool_fragment_blood_type);
            sKeys.put("layout/tool_fragment_bmi_calculate_0", R.layout.tool_fragment_bmi_calculate);
            sKeys.put("layout/tool_fragment_decide_0", R.layout.tool_fragment_decide);
            sKeys.put("layout/tool_fragment_edit_user_info_0", R.layout.tool_fragment_edit_user_info);
            sKeys.put("layout/tool_fragment_main_step_0", R.layout.tool_fragment_main_step);
            sKeys.put("layout/tool_fragment_main_weight_0", R.layout.tool_fragment_main_weight);
            sKeys.put("layout/tool_fragment_music_list_0", R.layout.tool_fragment_music_list);
            sKeys.put("layout/tool_fragment_music_play_0", R.layout.tool_fragment_music_play);
            sKeys.put("layout/tool_fragment_select_target_0", R.layout.tool_fragment_select_target);
            sKeys.put("layout/tool_fragment_setting_0", R.layout.tool_fragment_setting);
            sKeys.put("layout/tool_fragment_sound_type_0", R.layout.tool_fragment_sound_type);
            sKeys.put("layout/tool_fragment_sound_type_list_0", R.layout.tool_fragment_sound_type_list);
            sKeys.put("layout/tool_fragment_sport_rank_0", R.layout.tool_fragment_sport_rank);
            sKeys.put("layout/tool_fragment_sport_record_0", R.layout.tool_fragment_sport_record);
            sKeys.put("layout/tool_fragment_sport_record_detail_0", R.layout.tool_fragment_sport_record_detail);
            sKeys.put("layout/tool_fragment_sport_result_0", R.layout.tool_fragment_sport_result);
            sKeys.put("layout/tool_fragment_sport_target_result_0", R.layout.tool_fragment_sport_target_result);
            sKeys.put("layout/tool_fragment_sports_type_0", R.layout.tool_fragment_sports_type);
            sKeys.put("layout/tool_fragment_sports_type_detail_0", R.layout.tool_fragment_sports_type_detail);
            sKeys.put("layout/tool_fragment_user_0", R.layout.tool_fragment_user);
            // Last of the 26 entries, one for each key in INTERNAL_LAYOUT_ID_LOOKUP, so every
            // layout this mapper can build can also be found from its tag.
            sKeys.put("layout/view_select_music_keep_time_0", R.layout.view_select_music_keep_time);
        }
    }
}
