/*
 * Binds a settings screen to a SetViewModel, putting VIP state, voice type and app version text, a
 * VIP icon, two visibility toggles and ten click listeners onto views. The constructor collects 18
 * views through mapBindings and keeps the tagged ones as fields. A long bit mask records what
 * changed: bits 0x1 to 0x8 come from the four observable fields through onFieldChange, 0x10 from
 * setVm and 0x20 from invalidateAll. Each change calls requestRebind, and the base class later
 * runs executeBindings. That method takes and clears the mask under the lock, re-reads only the
 * values whose bits are set, re-registers the observables and writes the results to the views.
 */
package com.kt.aielf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.kt.aielf.R;

public class ActivitySetBindingImpl extends ActivitySetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expression get slots 16 and 17, after the tagged
        // slots 0 to 15, so the id map and the casts in the private constructor must agree on
        // these numbers.
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tv_icp, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ActivitySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 18 slots, using tags
        // for slots 0 to 15 and sViewsWithIds for slots 16 and 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding registers: vipState 0, isVip 1,
        // appVersion 2 and voicerType 3. These match the ids used by updateRegistration and by the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags let mapBindings find each bound view. They are cleared once the view is stored
        // in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvVersion.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same root can
        // find it.
        setRootTag(root);
        // Sets the all-bindings bit, so the first executeBindings reads every value and registers
        // every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing because 0x20 is part of every mask that
                // executeBindings tests (0x31, 0x30, 0x32, 0x34, 0x38, 0x3f). Every branch
                // therefore runs, and the other bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not consumed yet. Because the
            // constructor calls invalidateAll, this is true until the first bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the same id that setVm passes to notifyPropertyChanged, belongs to
        // this layout. Any other id returns false so the caller knows it was not applied.
        if (4 == variableId) {
            setVm((com.kt.aielf.view.setting.SetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.setting.SetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every branch mask, so a new view model, or null, causes every
            // value to be re-read and every observable to be re-registered against the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration in executeBindings. An
        // unknown slot returns false, and false means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVipState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmVoicerType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVipState(androidx.databinding.ObservableField<java.lang.String> VmVipState, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports on set. Returning true
        // makes the base class request a rebind, which picks up bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVip(androidx.databinding.ObservableBoolean VmIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAppVersion(androidx.databinding.ObservableField<java.lang.String> VmAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVoicerType(androidx.databinding.ObservableField<java.lang.String> VmVoicerType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change that arrives while the
            // views are being written sets a fresh bit and leads to another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVipStateGet = null;
        boolean vmIsVipGet = false;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableIcVipOpenOkMboundView1AndroidDrawableIcVipOpen = null;
        int mboundView3AndroidViewGONEMboundView3AndroidViewVISIBLE = 0;
        int mboundView4AndroidViewVISIBLEMboundView4AndroidViewGONE = 0;
        java.lang.String vmAppVersionGet = null;
        java.lang.String vmVoicerTypeGet = null;
        android.view.View.OnClickListener vmYhxyClick = null;
        android.view.View.OnClickListener vmClickVoicer = null;
        android.view.View.OnClickListener vmWriteOffDetailClick = null;
        android.view.View.OnClickListener vmSuggestionClick = null;
        android.view.View.OnClickListener vmVipXyClick = null;
        android.view.View.OnClickListener vmClearChatHistory = null;
        android.view.View.OnClickListener vmClickUserInfo = null;
        android.view.View.OnClickListener vmYstkClick = null;
        android.view.View.OnClickListener vmClickOpenVip = null;
        android.view.View.OnClickListener vmServiceClick = null;
        androidx.databinding.ObservableField<java.lang.String> vmVipState = null;
        androidx.databinding.ObservableBoolean vmIsVip = null;
        androidx.databinding.ObservableField<java.lang.String> vmAppVersion = null;
        androidx.databinding.ObservableField<java.lang.String> vmVoicerType = null;
        com.kt.aielf.view.setting.SetViewModel vm = mVm;

        // 0x3f covers bits 0 to 5. If none of them is set, no view-model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is vipState, vm and all. For example, after setVm the mask is 0x10, and 0x10 &
            // 0x31 is nonzero, so vipState is re-read from the new model.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.vipState
                        vmVipState = vm.getVipState();
                    }
                    // Moves the listener in slot 0 to the current observable, or drops it when the
                    // value is null, so later changes are reported against the object that is
                    // actually on screen.
                    updateRegistration(0, vmVipState);


                    if (vmVipState != null) {
                        // read vm.vipState.get()
                        vmVipStateGet = vmVipState.get();
                    }
            }
            // The click listeners are plain getters, not observables, so only the vm bit or the
            // all bit (mask 0x30) reloads them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.yhxyClick
                        vmYhxyClick = vm.getYhxyClick();
                        // read vm.clickVoicer
                        vmClickVoicer = vm.getClickVoicer();
                        // read vm.writeOffDetailClick
                        vmWriteOffDetailClick = vm.getWriteOffDetailClick();
                        // read vm.suggestionClick
                        vmSuggestionClick = vm.getSuggestionClick();
                        // read vm.vipXyClick
                        vmVipXyClick = vm.getVipXyClick();
                        // read vm.clearChatHistory
                        vmClearChatHistory = vm.getClearChatHistory();
                        // read vm.clickUserInfo
                        vmClickUserInfo = vm.getClickUserInfo();
                        // read vm.ystkClick
                        vmYstkClick = vm.getYstkClick();
                        // read vm.clickOpenVip
                        vmClickOpenVip = vm.getClickOpenVip();
                        // read vm.serviceClick
                        vmServiceClick = vm.getServiceClick();
                    }
            }

                // 0x32 is isVip, vm and all. When vm or isVip is null, vmIsVipGet stays false and
                // the views show the non-VIP state.
                if ((dirtyFlags & 0x32L) != 0) {
                    // read vm.isVip
                    if (vm != null) {
                        vmIsVip = vm.isVip();
                    }
                    updateRegistration(1, vmIsVip);


                    if (vmIsVip != null) {
                        // read vm.isVip.get()
                        vmIsVipGet = vmIsVip.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmIsVipGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.isVip ? @drawable/ic_vip_open_ok : @drawable/ic_vip_open
                    mboundView1AndroidDrawableIcVipOpenOkMboundView1AndroidDrawableIcVipOpen = vmIsVipGet ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_vip_open_ok) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_vip_open);
                    // read vm.isVip ? View.GONE : View.VISIBLE
                    mboundView3AndroidViewGONEMboundView3AndroidViewVISIBLE = ((vmIsVipGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.isVip ? View.VISIBLE : View.GONE
                    mboundView4AndroidViewVISIBLEMboundView4AndroidViewGONE = ((vmIsVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


            // 0x34 is appVersion, vm and all. The text read here goes to tvVersion, which is held
            // by the base class.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.appVersion
                        vmAppVersion = vm.getAppVersion();
                    }
                    updateRegistration(2, vmAppVersion);


                    if (vmAppVersion != null) {
                        // read vm.appVersion.get()
                        vmAppVersionGet = vmAppVersion.get();
                    }
            }
            // 0x38 is voicerType, vm and all. Its text goes to view 7.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.voicerType
                        vmVoicerType = vm.getVoicerType();
                    }
                    updateRegistration(3, vmVoicerType);


                    if (vmVoicerType != null) {
                        // read vm.voicerType.get()
                        vmVoicerTypeGet = vmVoicerType.get();
                    }
            }
        }
        // For a VIP user, view 1 shows ic_vip_open_ok, view 3 (which carries clickOpenVip) is GONE
        // and view 4 is VISIBLE. A non-VIP user gets ic_vip_open and the opposite visibility.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableIcVipOpenOkMboundView1AndroidDrawableIcVipOpen);
            this.mboundView3.setVisibility(mboundView3AndroidViewGONEMboundView3AndroidViewVISIBLE);
            this.mboundView4.setVisibility(mboundView4AndroidViewVISIBLEMboundView4AndroidViewGONE);
        }
        // When vm is null, every listener local is still null, so each of these views has its
        // click listener removed.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView10.setOnClickListener(vmSuggestionClick);
            this.mboundView11.setOnClickListener(vmWriteOffDetailClick);
            this.mboundView12.setOnClickListener(vmYhxyClick);
            this.mboundView13.setOnClickListener(vmYstkClick);
            this.mboundView14.setOnClickListener(vmVipXyClick);
            this.mboundView3.setOnClickListener(vmClickOpenVip);
            this.mboundView5.setOnClickListener(vmClickUserInfo);
            this.mboundView6.setOnClickListener(vmClickVoicer);
            this.mboundView8.setOnClickListener(vmClearChatHistory);
            this.mboundView9.setOnClickListener(vmServiceClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text becomes null when vm or its vipState is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVipStateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmVoicerTypeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, vmAppVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.vipState
        flag 1 (0x2L): vm.isVip
        flag 2 (0x4L): vm.appVersion
        flag 3 (0x8L): vm.voicerType
        flag 4 (0x10L): vm
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
