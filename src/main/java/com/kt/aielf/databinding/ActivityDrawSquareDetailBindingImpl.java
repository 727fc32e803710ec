/*
 * Keeps three views of the square detail screen in step with a DrawSquareDetailViewModel:
 * mboundView1 shows vm.modelName, mboundView2 shows vm.summary, and mboundView3 gets vm.saveImage
 * as its click listener. setVm and set() on either observed field mark bits in mDirtyFlags under a
 * lock and request a rebind; executeBindings then snapshots and clears the bits and redoes just
 * the views whose inputs changed. updateRegistration keeps local fields 0 and 1 attached to the
 * current vm's fields, and onFieldChange routes their changes by that index. iv, ivBack, title and
 * tvConfirm get no bindings here.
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
 * Shows the model name and prompt of a square drawing and wires the save button. The activity
 * loads the image into iv itself. Bits in mDirtyFlags: 0x1 modelName, 0x2 summary, 0x4 vm, 0x8
 * invalidate-all.
 */
public class ActivityDrawSquareDetailBindingImpl extends ActivityDrawSquareDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-3 hold views that carry bindings, slots 4-7 the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityDrawSquareDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0-3 are found by binding tags, 4-7 by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[6], [4], [5] and [7] become iv, ivBack, title and tvConfirm, matching
     * sViewsWithIds; the tags of the bound views 0-3 are cleared and setRootTag ties this binding
     * to root.
     */
    private ActivityDrawSquareDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: modelName (0) and summary (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks used in executeBindings (0xd, 0xe, 0xc), so both texts
                // and the listener are redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setVm, field change or invalidateAll until executeBindings
            // zeroes the flags.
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
            setVm((com.kt.aielf.view.draw.DrawSquareDetailViewModel) variable);
        }
        else {
            // Any id other than 4 returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.draw.DrawSquareDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is also in all three masks, so a new vm re-reads both fields and the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 for modelName, 1 for
        // summary; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModelName(androidx.databinding.ObservableField<java.lang.String> VmModelName, int fieldId) {
        // Only fieldId 0, the whole-value change sent by set(), marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVmModelName but with bit 0x2, which is in the 0xe mask and not 0xd, so
     * the model name text is left alone.
     */
    private boolean onChangeVmSummary(androidx.databinding.ObservableField<java.lang.String> VmSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Reading and zeroing together under the lock keeps a change that lands during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.aielf.view.draw.DrawSquareDetailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmModelName = null;
        java.lang.String vmModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSummary = null;
        java.lang.String vmSummaryGet = null;
        android.view.View.OnClickListener vmSaveImage = null;

        // 0xd = modelName | vm | invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.modelName
                    vmModelName = vm.getModelName();
                }
                // Called even with a null field, so the listener on an old vm's modelName is
                // dropped.
                updateRegistration(0, vmModelName);

                if (vmModelName != null) {
                    // read vm.modelName.get()
                    vmModelNameGet = vmModelName.get();
                }
        }
        // 0xe = summary | vm | invalidate-all.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.summary
                    vmSummary = vm.getSummary();
                }
                // Same for summary in slot 1.
                updateRegistration(1, vmSummary);

                if (vmSummary != null) {
                    // read vm.summary.get()
                    vmSummaryGet = vmSummary.get();
                }
        }
        // The listener depends only on the vm reference.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.saveImage
                    vmSaveImage = vm.getSaveImage();
                }
        }
        // Example: set() on summary alone gives 0x2; 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so
        // mboundView2 gets new text and mboundView1 keeps its own.
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the call when the shown text already matches,
            // and a null vm or field leaves vmModelNameGet null.
            TextViewBindingAdapter.setText(this.mboundView1, vmModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmSummaryGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null vm passes null and removes the click handler.
            this.mboundView3.setOnClickListener(vmSaveImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
