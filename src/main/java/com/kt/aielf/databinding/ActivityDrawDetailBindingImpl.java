/*
 * Keeps iv and the TextView mboundView2 in step with a DrawDetailViewModel. setVm and set() on the
 * observed vm.image field raise bits in mDirtyFlags under a lock and request a rebind;
 * executeBindings later snapshots and clears those bits and redoes just the views whose inputs
 * changed. updateRegistration keeps local field 0 attached to the current vm's image field, so
 * onFieldChange can route its changes to onChangeVmImage. The constructor takes views from the
 * array mapBindings builds from the root and ends with invalidateAll, so the first pass sets every
 * view.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;

/**
 * Loads vm.image into iv with rounded corners and wires the save button. Bits in mDirtyFlags: 0x1
 * image, 0x2 vm, 0x4 invalidate-all.
 */
public class ActivityDrawDetailBindingImpl extends ActivityDrawDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-2 hold views that carry bindings, slot 3 the id-only back button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityDrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: views with binding tags go by their index, R.id.iv_back by
        // the slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: vm.image.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags that mapBindings read are cleared, and setRootTag ties this binding to root.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices: 0x4 lies in both masks used in executeBindings (0x7
                // and 0x6), so every view is redone.
                mDirtyFlags = 0x4L;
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
            setVm((com.kt.aielf.view.draw.DrawDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.draw.DrawDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 0x2 also falls in both masks, so a new vm reloads the image and replaces the listener.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.databinding.ObservableField<java.lang.String> VmImage, int fieldId) {
        // Only fieldId 0, the whole-value change sent by set(), marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A true return is what makes the base class request a rebind; other fieldIds leave the
        // flags alone.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.aielf.view.draw.DrawDetailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmImage = null;
        java.lang.String vmImageGet = null;
        android.view.View.OnClickListener vmSaveImage = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.image
                    vmImage = vm.getImage();
                }
                // Runs even when vmImage is null, which drops the listener on a previous vm's
                // field.
                updateRegistration(0, vmImage);

                if (vmImage != null) {
                    // read vm.image.get()
                    vmImageGet = vmImage.get();
                }
            // The listener depends only on the vm reference.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.saveImage
                        vmSaveImage = vm.getSaveImage();
                    }
            }
        }
        // Example: a set() on vm.image alone yields 0x1, which passes this 0x7 test but not the
        // 0x6 test below, so the listener is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {

            // An empty url leaves iv as it is.
            com.kt.aielf.utils.DatabingUtilsKt.setRoundUrl(this.iv, vmImageGet, 8f);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null vm this passes null and removes the click handler.
            this.mboundView2.setOnClickListener(vmSaveImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
