/*
 * Binds the timer-selection layout and wires its save and cancel buttons to a
 * ToolMusicPlayFragment.TimerActions handler. Each button gets a BindingClickListener with its own
 * source id. _internalCallbackOnClick maps that id back to confirmTimerMode or hideTimerPanel on
 * whichever handler is set at the moment of the click. The layout observes no fields, so the
 * full-rebind bit set by invalidateAll is the only bit that changes any view.
 */
package com.bramelix.jbtxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bramelix.jbtxj.BR;
import com.bramelix.jbtxj.R;
import com.bramelix.jbtxj.tool.ui.fragment.ToolMusicPlayFragment;
import com.bramelix.jbtxj.tool.viewmodel.ToolMusicPlayViewModel;

import me.simple.picker.widget.TextPickerView;

import unnamed.BindingClickListener;

public class ViewSelectMusicKeepTimeBindingImpl extends ViewSelectMusicKeepTimeBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold views with no binding expressions. Slot 0 is the root, 1 is save and 2
        // is cancel, all three found by their binding tags.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.musicTimeTpv, 4);
        sViewsWithIds.put(R.id.guideline6, 5);
    }

    @NonNull
    private final ShapeConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener cancelClickListener;
    @Nullable
    private final View.OnClickListener saveClickListener;
    // Bit 0x2: event handler, 0x4: full rebind
    private long dirtyFlags = -1L;

    public ViewSelectMusicKeepTimeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 6 is the total slot count, from index 0 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ViewSelectMusicKeepTimeBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(component, view, 0, (Guideline) objects[5], (TextPickerView) objects[4], (ShapeTextView) objects[1], (ShapeTextView) objects[2], (TextView) objects[3]);
        this.rootLayout = (ShapeConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.setRootTag(view);
        // Source id 2 means cancel and 1 means save; these ids must match the cases in
        // _internalCallbackOnClick.
        this.cancelClickListener = new BindingClickListener(this, 2);
        this.saveClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 (0x4) is the full-rebind bit, the only one that executeBindings tests.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The BR.click variable is routed to setEventHandler.
        if (BR.viewModel == variableId) {
            this.setViewModel((ToolMusicPlayViewModel) variable);
        } else if (BR.click == variableId) {
            this.setEventHandler((ToolMusicPlayFragment.TimerActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2, set by setEventHandler, does not pass this test. The listeners stay attached and
        // read the handler only when a button is clicked.
        if ((dirtyFlags & 4) != 0) {
            this.saveButton.setOnClickListener(this.saveClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Example: a tap on cancel reaches this switch with sourceId 2 and calls hideTimerPanel.
        // With no handler set, either tap does nothing.
        switch (sourceId) {
            case 2: {
                ToolMusicPlayFragment.TimerActions eventHandler = this.eventHandler;
                boolean eventHandlerJavaLangObjectNull = (eventHandler) != null;
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.hideTimerPanel();
                }
                break;
            }
            case 1: {
                ToolMusicPlayFragment.TimerActions eventHandler1 = this.eventHandler;
                boolean eventHandlerJavaLangObjectNull1 = (eventHandler1) != null;
                if (eventHandlerJavaLangObjectNull1) {
                    eventHandler1.confirmTimerMode();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolMusicPlayViewModel viewModel) {

    }

    @Override
    public void setEventHandler(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolMusicPlayFragment.TimerActions eventHandler) {
        this.eventHandler = eventHandler;
        // Bit 2 marks the handler as changed, but no view depends on it.
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
}
