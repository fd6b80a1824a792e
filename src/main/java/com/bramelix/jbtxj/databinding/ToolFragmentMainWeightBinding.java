/*
 * Declares the view fields and factory methods for the weight screen layout, and leaves the
 * variable setters to a concrete subclass. The inflate and bind overloads all end in
 * inflateInternal or ViewDataBinding.bind with R.layout.tool_fragment_main_weight, and they use
 * the default binding component when none is passed. The constructor receives many views from the
 * subclass but keeps only some of them in public fields. The two @Bindable fields hold the current
 * click proxy and view model, which the subclass setters write and the subclass reads when
 * binding.
 */
package com.bramelix.jbtxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolMainWeightFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolMainWeightViewModel;
import com.bramelix.jbtxj.tool.widget.LineChartView;

public abstract class ToolFragmentMainWeightBinding extends ViewDataBinding {
    @Bindable
    protected ToolMainWeightFragment.ProxyClick mClickProxy;
    @Bindable
    protected ToolMainWeightViewModel mViewModel;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * The binding of an included title bar layout, not a plain view. Its own views are reached
     * through this object.
     */
    @NonNull
    public final TitleBarTransparentBlackBinding titleBarBinding;
    @NonNull
    public final LineChartView lineChartView;
    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShapeConstraintLayout shapeLayout1;
    @NonNull
    public final ShapeConstraintLayout shapeLayout2;
    @NonNull
    public final ShapeConstraintLayout shapeLayout3;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final ShapeTextView shapeTextView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;

    /**
     * _localFieldCount goes to the base class and sets how many observable fields the subclass can
     * register. The view arguments must arrive in this exact order, because they are matched by
     * position only. Those not assigned below, such as the image views, guidelines, the second
     * frame layout and the trailing view, are not kept.
     */
    protected ToolFragmentMainWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatImageView imageView1, AppCompatImageView imageView2,
                                            AppCompatImageView imageView3, AppCompatImageView imageView4,
                                            AppCompatImageView imageView5, AppCompatImageView imageView6,
                                            FrameLayout frameLayout, FrameLayout frameLayout2,
                                            Guideline guideline1, Guideline guideline2, Guideline guideline3,
                                            Guideline guideline4, Guideline guideline5,
                                            TitleBarTransparentBlackBinding titleBarBinding,
                                            LineChartView lineChartView, LinearLayoutCompat linearLayoutCompat,
                                            LinearLayoutCompat linearLayoutCompat2, RecyclerView recyclerView,
                                            ShapeConstraintLayout constraintLayout1,
                                            ShapeConstraintLayout constraintLayout2,
                                            ShapeConstraintLayout constraintLayout3,
                                            ShapeConstraintLayout constraintLayout4,
                                            ShapeConstraintLayout constraintLayout5,
                                            TextView text1, TextView text2, TextView text3, TextView text4,
                                            ShapeTextView shapeTextView, TextView text5, TextView text6,
                                            TextView text7, TextView text8, TextView text9, TextView text10,
                                            TextView text11, TextView text12, TextView text13, TextView text14,
                                            TextView text15, TextView text16, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.titleBarBinding = titleBarBinding;
        this.lineChartView = lineChartView;
        this.linearLayoutCompat = linearLayoutCompat;
        this.recyclerView = recyclerView;
        // shapeLayout1 to shapeLayout3 take the first, third and fourth layout arguments.
        // constraintLayout2 and constraintLayout5 have no field.
        this.shapeLayout1 = constraintLayout1;
        this.shapeLayout2 = constraintLayout3;
        this.shapeLayout3 = constraintLayout4;
        this.textView1 = text1;
        this.textView2 = text2;
        this.textView3 = text3;
        this.textView4 = text4;
        this.shapeTextView = shapeTextView;
        // textView5 to textView9 take text9 to text13. As a result, text5 to text8 and text14 to
        // text16 have no field.
        this.textView5 = text9;
        this.textView6 = text10;
        this.textView7 = text11;
        this.textView8 = text12;
        this.textView9 = text13;
    }

    /**
     * Binds an already inflated view of this layout, using whatever default component
     * DataBindingUtil holds, which may be null.
     */
    public static ToolFragmentMainWeightBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentMainWeightBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and the result is the same as calling inflateInGroup
        // directly.
        return inflateInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentMainWeightBinding inflateInGroup(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent
    ) {
        // Inflates the layout and returns the binding created for it. The root view is attached to
        // root only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.tool_fragment_main_weight, root, attachToRoot,
                _bindingComponent);
    }

    @Deprecated
    public static ToolFragmentMainWeightBinding bindWithComponent(@NonNull View view,
                                                                  @Nullable Object _bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to create for view. The cast
        // expects that binding to be of this type.
        return (ToolFragmentMainWeightBinding) bind(_bindingComponent, view, R.layout.tool_fragment_main_weight);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentMainWeightBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root has no parent until
        // the caller adds it.
        return inflateInternal(inflater, R.layout.tool_fragment_main_weight, null, false, _bindingComponent)
                ;
    }

    @NonNull
    public static ToolFragmentMainWeightBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the subclass, which stores the model and schedules the views to be refreshed
     * from it.
     */
    public abstract void setViewModel(@Nullable ToolMainWeightViewModel viewModel);

    /**
     * Implemented by the subclass, which stores the proxy that its click handlers call.
     */
    public abstract void setClickProxy(@Nullable ToolMainWeightFragment.ProxyClick clickProxy);
}
