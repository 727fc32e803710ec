/*
 * Keeps the video list's delete controls matched to two ObservableBoolean values of the view
 * model, isDeleteState and isShowManage. setVm and the change callbacks only set bits in
 * mDirtyFlags and request a rebind. On the next pass, executeBindings takes the flags under the
 * lock, re-reads both booleans and re-registers its listeners on the observables the current vm
 * returns. It then runs only the view updates whose mask meets a dirty bit. A null vm or a null
 * observable reads as false, so the divider, the bottom bar and tvDeleteManage become GONE and the
 * text takes its second label.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.aielf.R;

/**
 * Delete mode of the video list: the manage button shows while the list has items and reads
 * "取消" in delete mode, "管理" otherwise; the divider shows in delete mode, and the select-all and
 * delete bar shows when both flags are true. Bits in mDirtyFlags: 0x1 isDeleteState, 0x2
 * isShowManage, 0x4 vm, 0x8 invalidate-all.
 */
public class ActivityMyVideoListBindingImpl extends ActivityMyVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-3 hold views that carry bindings, slots 4-7 the id-only views.
        sViewsWithIds = new SparseIntArray();
        // Each index here must agree with the cast on the same bindings[] slot in the private
        // constructor.
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tv_select_all, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityMyVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total: the root, the three views with expressions, and the four id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: isDeleteState (0) and isShowManage (1). tvDeleteManage sits in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root. Slots 2 and 3 are absent from sViewsWithIds, so they are held
        // privately for executeBindings to set their visibility.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDeleteManage.setTag(null);
        setRootTag(root);
        // The first pass has to run every branch, and the 0x8 bit set here passes each of the
        // masks 0xf, 0xd and 0xe.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with just the
                // invalidate-all bit.
                mDirtyFlags = 0x8L;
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
        // 4 is the id of the vm variable.
        if (4 == variableId) {
            setVm((com.kt.aielf.view.create.MyVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.create.MyVideoListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 belongs to all three masks, so swapping the vm refreshes every bound view.
            mDirtyFlags |= 0x4L;
        }
        // Id 4 is the same one setVariable accepts, so property listeners on this binding are told
        // that vm changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots executeBindings hands to updateRegistration, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDeleteState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsShowManage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDeleteState(androidx.databinding.ObservableBoolean VmIsDeleteState, int fieldId) {
        // Only fieldId 0, the whole-value change sent by set(), marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 sits in masks 0xf and 0xd but not in 0xe. A delete-state change
                    // therefore updates the divider, the text and the bar, but not the visibility
                    // of tvDeleteManage.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowManage(androidx.databinding.ObservableBoolean VmIsShowManage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 sits in 0xf and 0xe but not in 0xd, so only the bar and the visibility
                    // of tvDeleteManage are recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy pins one vm for the whole pass, even if setVm runs meanwhile.
        com.kt.aielf.view.create.MyVideoListViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsDeleteState = null;
        boolean vmIsDeleteStateGet = false;
        androidx.databinding.ObservableBoolean vmIsShowManage = null;
        boolean vmIsShowManageGet = false;
        java.lang.String deleteManage = null;
        int vmIsDeleteStateVisible = 0;
        int vmIsShowManageVisible = 0;
        int vmIsDeleteStateAndShowManageVisible = 0;

        // The bar depends on both flags, so both are read on any change.
        if ((dirtyFlags & 0xfL) != 0) {

                if (vm != null) {
                    // read vm.isDeleteState()
                    vmIsDeleteState = vm.isDeleteState();
                    // read vm.isShowManage()
                    vmIsShowManage = vm.isShowManage();
                }
                // Runs even for a null vm, so listeners on a previous vm's observables are moved
                // or removed instead of lingering.
                updateRegistration(0, vmIsDeleteState);
                updateRegistration(1, vmIsShowManage);

                if (vmIsDeleteState != null) {
                    // read vm.isDeleteState().get()
                    vmIsDeleteStateGet = vmIsDeleteState.get();
                }
                if (vmIsShowManage != null) {
                    // read vm.isShowManage().get()
                    vmIsShowManageGet = vmIsShowManage.get();
                }

            // read vm.isDeleteState().get() ? cancel text : manage text
            deleteManage = ((vmIsDeleteStateGet) ? ("\u53d6\u6d88") : ("\u7ba1\u7406"));
            // Example: isDeleteState false and isShowManage true give the second label, divider
            // GONE, tvDeleteManage VISIBLE and bar GONE.
            vmIsDeleteStateVisible = ((vmIsDeleteStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            vmIsShowManageVisible = ((vmIsShowManageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vm.isDeleteState().get() && vm.isShowManage().get() ? View.VISIBLE : View.GONE
            vmIsDeleteStateAndShowManageVisible = ((vmIsDeleteStateGet && vmIsShowManageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd = isDeleteState | vm | invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(vmIsDeleteStateVisible);
            TextViewBindingAdapter.setText(this.tvDeleteManage, deleteManage);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Each of the four bits can affect the bar.
            this.mboundView3.setVisibility(vmIsDeleteStateAndShowManageVisible);
        }
        // 0xe = isShowManage | vm | invalidate-all.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvDeleteManage.setVisibility(vmIsShowManageVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
