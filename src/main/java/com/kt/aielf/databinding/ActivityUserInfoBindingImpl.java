/*
 * Mirrors a user info view model on screen. setVm, or a set on any of three observables, ORs bits
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock, reads the dirty values, moves listeners to the current observables, and then writes the
 * two texts, the row's click listener and the arrow's visibility. The click listener is read as a
 * plain value with no listener, so it is refreshed only when vm changes or everything is rebound.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;

/**
 * Binds a UserInfoViewModel to activity_user_info: the user id, the VIP state text and its open-
 * VIP row, whose arrow shows only for non-members. Dirty bits: 0x1 userId, 0x2 isVip, 0x4
 * vipState, 0x8 vm, 0x10 full rebind.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is looked up by id, at slot 5. Slots 0-4 are the tagged bound views.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five bound views plus the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the observables registered at local field ids 0-2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it forces every read and every
                // write.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the one setVm notifies, is accepted. Other ids return false.
        if (4 == variableId) {
            setVm((com.kt.aielf.view.setting.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.setting.UserInfoViewModel Vm) {
        // 0x8 appears in every mask, so a new vm refreshes all three observables, their listeners
        // and the click listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets one bit and returns true so a rebind follows. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmVipState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserId(androidx.databinding.ObservableField<java.lang.String> VmUserId, int fieldId) {
        // Only fieldId 0, the whole-value change an observable sends when set, is handled. This is
        // the same rule in each handler.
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
    private boolean onChangeVmVipState(androidx.databinding.ObservableField<java.lang.String> VmVipState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock lets a set arriving during this method add bits
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmUserId = null;
        java.lang.String vmUserIdGet = null;
        androidx.databinding.ObservableBoolean vmIsVip = null;
        boolean vmIsVipGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmVipState = null;
        java.lang.String vmVipStateGet = null;
        android.view.View.OnClickListener vmClickOpenVip = null;
        int vmIsVipViewGONEViewVISIBLE = 0;
        com.kt.aielf.view.setting.UserInfoViewModel vm = mVm;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = full rebind 0x10 | vm 0x8 | userId 0x1. A vipState-only change (0x4) skips
            // this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.userId
                        vmUserId = vm.getUserId();
                    }
                    // Registered even when null, which drops any listener on the previous vm's
                    // field.
                    updateRegistration(0, vmUserId);

                    if (vmUserId != null) {
                        // read vm.userId.get()
                        vmUserIdGet = vmUserId.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.isVip
                        vmIsVip = vm.isVip();
                    }
                    updateRegistration(1, vmIsVip);

                    if (vmIsVip != null) {
                        // read vm.isVip.get()
                        vmIsVipGet = vmIsVip.get();
                    }
                    // Inverted: a VIP (true) hides the arrow, while false, including a null vm or
                    // field, shows it. For example, isVip false gives VISIBLE.
                    vmIsVipViewGONEViewVISIBLE = ((vmIsVipGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.vipState
                        vmVipState = vm.getVipState();
                    }
                    updateRegistration(2, vmVipState);

                    if (vmVipState != null) {
                        // read vm.vipState.get()
                        vmVipStateGet = vmVipState.get();
                    }
            }
            // 0x18 = 0x10 | 0x8, with no observable bit, because the listener is fetched once per
            // vm.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.clickOpenVip
                        vmClickOpenVip = vm.getClickOpenVip();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmUserIdGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null vm passes a null listener, which removes any earlier one from the row.
            this.mboundView2.setOnClickListener(vmClickOpenVip);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmVipStateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The arrow follows the isVip bit, not the vipState text, so the two can update in
            // separate rebinds.
            this.mboundView4.setVisibility(vmIsVipViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userId
        flag 1 (0x2L): vm.isVip
        flag 2 (0x4L): vm.vipState
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
