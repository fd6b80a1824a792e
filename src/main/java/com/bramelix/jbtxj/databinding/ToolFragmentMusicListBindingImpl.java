/*
 * Wires the music list layout's views into its binding. The static tables map the root, the
 * included title bar and four views with ids to slots 0 to 5, and the constructors cast those
 * slots into the base class's fields. The only bound state is the title bar's own binding,
 * registered as local field 0; its changes set a dirty flag and schedule a rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the title bar, so the
 * included layout refreshes whenever this one does. The view model and click proxy are accepted
 * through setVariable but stored nowhere.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bramelix.jbtxj.BR;
import com.bramelix.jbtxj.R;

/**
 * Binds the music list screen: a ConstraintLayout root, the included title bar in slot 1 and the
 * views with ids in slots 2 to 5. The layout binds no expressions.
 */
public class ToolFragmentMusicListBindingImpl extends ToolFragmentMusicListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, one per bound view: 0 is the root, which holds the title bar include at slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_transparent_black"},
            new int[] {1},
            new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_black});
        // Views that are only looked up by id, with their slots 2 to 5 in the binding array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.pagerTip, 4);
        sViewsWithIds.put(R.id.pagerView, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar binding at local id 0, which onFieldChange listens on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[4]
            , (com.bramelix.jbtxj.tool.widget.RecyclerViewPagerView) bindings[5]
            );
        // Registers the include as a child binding, so changes in it reach onFieldChange as local
        // field 0.
        setContainedBinding(this.titleBarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), the whole-layout flag; the title bar is invalidated
                // through its own binding just after.
                mDirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the two known variables even though their setters keep nothing, and
        // false for any other id.
        if (BR.viewModel == variableId) {
            setViewModel((com.bramelix.jbtxj.tool.viewmodel.ToolMusicListViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((com.bramelix.jbtxj.tool.ui.fragment.ToolMusicListFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolMusicListViewModel ViewModel) {
    }
    @Override
    public void setClickProxy(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolMusicListFragment.ProxyClick ClickProxy) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(com.example.library_mvvm.databinding.TitleBarTransparentBlackBinding TitleBarBinding, int fieldId) {
        // Only a BR.all change of the title bar marks flag 0 and reports a change; returning true
        // makes ViewDataBinding schedule a rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing of its own to set, so the flags are just cleared and the title
            // bar's pending bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
