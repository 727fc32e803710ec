/*
 * Drives the login screen from a LoginViewModel: vm.isLogin sets splashContainer's visibility,
 * vm.isShowGuide sets the guide image's visibility, vm.guideId picks its picture through
 * DatabingUtilsKt.setResId, and vm.clickGuide becomes its click listener. setVm and set() on any
 * of the three observed fields mark bits in mDirtyFlags under a lock and request a rebind, and
 * executeBindings snapshots and clears them and redoes just the views each changed input feeds.
 * updateRegistration ties local fields 0-2 to the current vm's fields, which onFieldChange routes
 * back by that index. The constructor ends with invalidateAll, so the first pass sets every view.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.utils.DatabingUtilsKt;

/**
 * Shows splashContainer while vm.isLogin is set, and the guide image (mboundView2) while
 * vm.isShowGuide is set; the guide shows vm.guideId and a tap runs vm.clickGuide.
 * Bits in mDirtyFlags: 0x1 isLogin, 0x2 guideId, 0x4 isShowGuide, 0x8 vm, 0x10 invalidate-all.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // splash_container carries an expression, so it is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, all filled from binding tags since no view is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] is splashContainer, bindings[0] the root FrameLayout and bindings[2] the guide
     * image; their tags are cleared and setRootTag ties this binding to root.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: isLogin (0), guideId (1), isShowGuide (2).
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.splashContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used in executeBindings (0x19, 0x1a, 0x1c, 0x18), so all
                // four updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setVm, field change or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the vm variable
        if (4 == variableId) {
            setVm((com.kt.aielf.view.login.LoginViewModel) variable);
        }
        else {
            // Any id other than 4 returns false, so the caller learns the layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.kt.aielf.view.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all four masks, so a new vm re-reads every field and the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts must match the types registered in each slot: ObservableBoolean in 0 and 2,
        // ObservableInt in 1.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmGuideId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmIsShowGuide((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLogin(androidx.databinding.ObservableBoolean VmIsLogin, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGuideId(androidx.databinding.ObservableInt VmGuideId, int fieldId) {
        // Bit 0x2 feeds the 0x1a mask alone, so a new guideId resets just the image resource.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowGuide(androidx.databinding.ObservableBoolean VmIsShowGuide, int fieldId) {
        // Bit 0x4 feeds the 0x1c mask alone, so just the guide's visibility is redone.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a change during the pass sets new bits for the
            // next one rather than being lost.
            mDirtyFlags = 0;
        }
        com.kt.aielf.view.login.LoginViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsLogin = null;
        // These defaults stand when vm or a field is null: false maps to View.GONE, so both views
        // hide, and setResId gets 0.
        boolean vmIsLoginGet = false;
        int vmIsLoginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt vmGuideId = null;
        int vmGuideIdGet = 0;
        androidx.databinding.ObservableBoolean vmIsShowGuide = null;
        boolean vmIsShowGuideGet = false;
        int vmIsShowGuideViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmClickGuide = null;

        // 0x19 = isLogin | vm | invalidate-all; the other masks pair guideId (0x1a) or isShowGuide
        // (0x1c) with the same two bits.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.isLogin
                    vmIsLogin = vm.isLogin();
                }
                // Runs even with a null field, dropping the listener on an old vm's isLogin.
                updateRegistration(0, vmIsLogin);

                if (vmIsLogin != null) {
                    // read vm.isLogin.get()
                    vmIsLoginGet = vmIsLogin.get();
                }
                // read vm.isLogin.get() ? View.VISIBLE : View.GONE
                vmIsLoginViewVISIBLEViewGONE = ((vmIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.guideId
                    vmGuideId = vm.getGuideId();
                }
                updateRegistration(1, vmGuideId);

                if (vmGuideId != null) {
                    // read vm.guideId.get()
                    vmGuideIdGet = vmGuideId.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.isShowGuide
                    vmIsShowGuide = vm.isShowGuide();
                }
                updateRegistration(2, vmIsShowGuide);

                if (vmIsShowGuide != null) {
                    // read vm.isShowGuide.get()
                    vmIsShowGuideGet = vmIsShowGuide.get();
                }
                // read vm.isShowGuide.get() ? View.VISIBLE : View.GONE
                vmIsShowGuideViewVISIBLEViewGONE = ((vmIsShowGuideGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener depends only on vm.
        if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.clickGuide
                    vmClickGuide = vm.getClickGuide();
                }
        }
        // Example: set(true) on isShowGuide alone gives 0x4; of the four masks just 0x1c contains
        // it, so mboundView2 becomes VISIBLE while its picture and listener stay.
        if ((dirtyFlags & 0x19L) != 0) {

            this.splashContainer.setVisibility(vmIsLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            DatabingUtilsKt.setResId(this.mboundView2, vmGuideIdGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(vmIsShowGuideViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null vm passes null and removes the guide's click handler.
            this.mboundView2.setOnClickListener(vmClickGuide);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLogin
        flag 1 (0x2L): vm.guideId
        flag 2 (0x4L): vm.isShowGuide
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
