/*
 * Keeps the player screen in step with its view model: the title, time text, play/pause icons and
 * loading overlay follow five LiveData values, and four views send clicks to a TimerActions
 * handler. Setters and LiveData observers set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Each LiveData is re-registered whenever the view model changes, so the binding always watches
 * the current model's values. The included timer panel gets the same view model and handler, and
 * its own bindings run at the end of each pass.
 */
package com.bramelix.jbtxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramelix.jbtxj.BR;

import unnamed.BindingClickListener;

/**
 * Binds the player screen to a ToolMusicPlayViewModel (title, time, play/pause icons, timer
 * overlay) and sends clicks on the four controls to TimerActions; the included timer panel gets
 * the same view model and click handler.
 */
public class ToolFragmentMusicPlayBindingImpl extends ToolFragmentMusicPlayBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 7 are bound views, 8 is the timer panel included
        // inside the overlay frame at slot 7, and 9 and 10 are views that only have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(7, 
            new String[] {"view_select_music_keep_time"},
            new int[] {8},
            new int[] {com.bramelix.jbtxj.R.layout.view_select_music_keep_time});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.flTranslucent, 9);
        sViewsWithIds.put(com.bramelix.jbtxj.R.id.musicIv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ToolFragmentMusicPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-entry array by slot, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMusicPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: 0 is the timer panel, and 1 to 5 are the view model's currentMusic,
        // playTime, looping, playing and loading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.bramelix.jbtxj.databinding.ViewSelectMusicKeepTimeBinding) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.musicPlayClose.setTag(null);
        this.musicPlayTime.setTag(null);
        this.musicPlayTitle.setTag(null);
        // Makes the timer panel a child binding at local field 0, so its BR.all changes reach
        // onChangeTimerPanel.
        setContainedBinding(this.timerPanel);
        setRootTag(root);
        // listeners
        mCallback1 = new unnamed.BindingClickListener(this, 1);
        mCallback2 = new unnamed.BindingClickListener(this, 2);
        mCallback3 = new unnamed.BindingClickListener(this, 3);
        mCallback4 = new unnamed.BindingClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) is in every mask tested in executeBindings, so the next pass
                // recomputes all views and attaches the click listeners again.
                mDirtyFlags = 0x100L;
        }
        timerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout's variable named viewModel is stored through setVm; any id other than click
        // or viewModel is refused with false.
        if (BR.click == variableId) {
            setClick((com.bramelix.jbtxj.tool.ui.fragment.ToolMusicPlayFragment.TimerActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setVm((com.bramelix.jbtxj.tool.viewmodel.ToolMusicPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.bramelix.jbtxj.tool.ui.fragment.ToolMusicPlayFragment.TimerActions Click) {
        // Sets flag 6 (0x40); only the timer panel's event handler is rebound for it, since the
        // click listeners read mClick when a click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.bramelix.jbtxj.tool.viewmodel.ToolMusicPlayViewModel Vm) {
        // Sets flag 7 (0x80), which is in all five LiveData masks, so a new model re-reads and
        // re-registers every LiveData. Example: with setVm(null) every read stays null, so the
        // title and time texts become null and every visibility takes its false-value branch.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The timer panel gets the same lifecycle owner, which LiveData observation needs in order
        // to deliver updates.
        super.setLifecycleOwner(lifecycleOwner);
        timerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 follow the registrations made in executeBindings; an unknown id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerPanel((com.bramelix.jbtxj.databinding.ViewSelectMusicKeepTimeBinding) object, fieldId);
            case 1 :
                return onChangeVmCurrentMusic((androidx.lifecycle.MutableLiveData<com.bramelix.jbtxj.tool.player.MusicData>) object, fieldId);
            case 2 :
                return onChangeVmPlayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLooping((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerPanel(com.bramelix.jbtxj.databinding.ViewSelectMusicKeepTimeBinding TimerPanel, int fieldId) {
        // Only a BR.all change counts: it sets the bit for this field (here 0x1) and returns true
        // so a rebind is scheduled. The five LiveData handlers below do the same with bits 0x2 to
        // 0x20.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentMusic(androidx.lifecycle.MutableLiveData<com.bramelix.jbtxj.tool.player.MusicData> VmCurrentMusic, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlayTime, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLooping(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLooping, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPlaying, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes made during this pass set fresh
        // bits for a following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        com.bramelix.jbtxj.tool.ui.fragment.ToolMusicPlayFragment.TimerActions click = mClick;
        com.bramelix.jbtxj.tool.viewmodel.ToolMusicPlayViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.bramelix.jbtxj.tool.player.MusicData> vmCurrentMusic = null;
        com.bramelix.jbtxj.tool.player.MusicData vmCurrentMusicGetValue = null;
        java.lang.String vmCurrentMusicMusicName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlayTime = null;
        java.lang.String vmPlayTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLooping = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoopingGetValue = false;
        int vmLoopingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPlaying = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPlayingGetValue = false;
        int vmPlayingViewGONEViewVISIBLE = 0;
        int vmPlayingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;
        int vmLoadingViewVISIBLEViewGONE = 0;

        // 0x1be is every bit except the timer panel (0x1) and click (0x40), neither of which needs
        // a LiveData read.
        if ((dirtyFlags & 0x1beL) != 0) {


            // Runs on a change of currentMusic (0x2), of the model (0x80) or on a full invalidate
            // (0x100); the blocks below use the same pattern with their own bit.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.currentMusic
                        vmCurrentMusic = vm.getCurrentMusic();
                    }
                    // Called even with null, which stops watching the LiveData previously in slot
                    // 1 and, when the new one is non-null, starts observing it.
                    updateLiveDataRegistration(1, vmCurrentMusic);


                    if (vmCurrentMusic != null) {
                        // read vm.currentMusic.getValue()
                        vmCurrentMusicGetValue = vmCurrentMusic.getValue();
                    }


                    // A null model, LiveData or value leaves the title null.
                    if (vmCurrentMusicGetValue != null) {
                        // read vm.currentMusic.getValue().musicName
                        vmCurrentMusicMusicName = vmCurrentMusicGetValue.getMusicName();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.playTime
                        vmPlayTime = vm.getPlayTime();
                    }
                    updateLiveDataRegistration(2, vmPlayTime);


                    if (vmPlayTime != null) {
                        // read vm.playTime.getValue()
                        vmPlayTimeGetValue = vmPlayTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.looping
                        vmLooping = vm.getLooping();
                    }
                    updateLiveDataRegistration(3, vmLooping);


                    // safeUnbox turns a null Boolean into false, so an unset looping value hides
                    // the time text, with INVISIBLE keeping its space.
                    if (vmLooping != null) {
                        // read vm.looping.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmLoopingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLooping.getValue());
                    }
                    // read vm.looping.getValue() ? View.VISIBLE : View.INVISIBLE
                    vmLoopingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmLoopingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: if only playing changes, dirtyFlags is 0x10; the masks 0x182, 0x184, 0x188
            // and 0x1a0 all miss, so only this block and the two icon visibilities run.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.playing
                        vmPlaying = vm.getPlaying();
                    }
                    updateLiveDataRegistration(4, vmPlaying);


                    // Playing true shows mboundView5 and hides mboundView4; false or null does the
                    // reverse, so exactly one of the two is visible.
                    if (vmPlaying != null) {
                        // read vm.playing.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPlaying.getValue());
                    }
                    // read vm.playing.getValue() ? View.GONE : View.VISIBLE
                    vmPlayingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmPlayingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.playing.getValue() ? View.VISIBLE : View.GONE
                    vmPlayingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmPlayingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(5, vmLoading);


                    // The overlay frame at slot 7, which holds the timer panel, is shown only
                    // while loading is true.
                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading.getValue());
                    }
                    // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                    vmLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.musicPlayClose.setOnClickListener(mCallback1);
            // Attached only on a full invalidate; the listener objects never change, so later
            // passes need not set them again.
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        // Each view update below tests the same mask as the block that computed its value, so
        // unchanged views are not touched.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicPlayTitle, vmCurrentMusicMusicName);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.musicPlayTime, vmPlayTimeGetValue);
        }
        // looping, not playTime, decides whether the time text is shown.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.musicPlayTime.setVisibility(vmLoopingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(vmPlayingViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(vmPlayingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
        // The timer panel gets the new handler when click changes or on a full invalidate; the
        // view model goes to it on 0x180 below.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            this.timerPanel.setEventHandler(click);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.timerPanel.setViewModel(vm);
        }
        // Runs the timer panel's pending bindings last, after it has been given the current model
        // and handler.
        executeBindingsOn(timerPanel);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.bramelix.jbtxj.tool.ui.fragment.ToolMusicPlayFragment.TimerActions click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // With no handler set, every click is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Id 1 is the close icon, 2 the icon at slot 4, 3 the icon at slot 5 and 4 the text at
            // slot 6, following the listeners set in executeBindings; other ids do nothing.
            switch(sourceId) {
                case 1: {
                    click.closePage();
                    break;
                }
                case 2: {
                    click.pausePlayback();
                    break;
                }
                case 3: {
                    click.stopPlayback();
                    break;
                }
                case 4: {
                    click.showTimerPanel();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerPanel
        flag 1 (0x2L): vm.currentMusic
        flag 2 (0x4L): vm.playTime
        flag 3 (0x8L): vm.looping
        flag 4 (0x10L): vm.playing
        flag 5 (0x20L): vm.loading
        flag 6 (0x40L): click
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
