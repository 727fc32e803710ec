/*
 * Binds a DrawViewModel to the fragment_draw layout. It installs the model's clickMineDraw and
 * clickVip listeners on tvAction and gifImage, and shows either gifImage or imageBadge depending
 * on vm.isVip. Work is recorded as bits in the shared mDirtyFlags under this object's lock:
 * invalidateAll sets 0x4, setVm ORs in 0x2, and a change to the observed isVip field ORs in 0x1,
 * each followed by a rebind request. executeBindings takes and clears the mask and runs only the
 * sections whose masks those bits hit.
 */
package com.kt.aielf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;

public class FragmentDrawBindingImpl extends FragmentDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids take bindings slots 4 to 6, after the four id-less bound views at slots 0
        // to 3; the constructor casts these same indices.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag0, 4);
        sViewsWithIds.put(R.id.tv_tag1, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvAction;
    @NonNull
    private final pl.droidsonroids.gif.GifImageView gifImage;
    @NonNull
    private final android.widget.ImageView imageBadge;

    public FragmentDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, holds the registration on vm.isVip.
        super(bindingComponent, root, 1
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.kt.aielf.widget.NoScrollViewPager) bindings[6]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, as is done for each bound view below.
        this.layoutRoot.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[1];
        this.tvAction.setTag(null);
        this.gifImage = (pl.droidsonroids.gif.GifImageView) bindings[2];
        this.gifImage.setTag(null);
        this.imageBadge = (android.widget.ImageView) bindings[3];
        this.imageBadge.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the null-model defaults before any
        // setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, but 0x4 lies inside both masks 0x7 and
                // 0x6 in executeBindings, so this single bit rebinds everything.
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
        // 4 is the id of the vm variable
        if (4 == variableId) {
            setVm((com.kt.aielf.view.main.DrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.kt.aielf.view.main.DrawViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 matches both masks, so a new model refreshes the listeners and re-registers on
            // its isVip field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable, registered by updateRegistration(0, vmIsVip) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsVip(androidx.databinding.ObservableField<java.lang.Boolean> VmIsVip, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0x7, so the next pass updates visibility and keeps the
                    // current click listeners.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits that the next pass applies.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmIsVipGetVmIsGifIsVipViewVISIBLEVmIsGifIsVipViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsVipGetVmIsGifIsVipViewVISIBLEVmIsGifIsVipViewGONE1 = 0;
        com.kt.aielf.view.main.DrawViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsVip = null;
        android.view.View.OnClickListener vmClickVip = null;
        java.lang.Boolean vmIsVipGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsVip = false;
        android.view.View.OnClickListener vmClickMineDraw = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isVip
                    vmIsVip = vm.isVip();
                }
                // Moves the slot 0 listener to the current isVip field; with no model the field is
                // null and nothing is observed.
                updateRegistration(0, vmIsVip);


                if (vmIsVip != null) {
                    // read vm.isVip.get()
                    vmIsVipGet = vmIsVip.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isVip.get())
                androidxDatabindingViewDataBindingSafeUnboxVmIsVip = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVipGet);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing model or value gives
                // gifImage VISIBLE and imageBadge GONE; true gives the reverse.
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsVip) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    androidxDatabindingViewDataBindingSafeUnboxVmIsVipGetVmIsGifIsVipViewVISIBLEVmIsGifIsVipViewGONE = android.view.View.GONE;
                    androidxDatabindingViewDataBindingSafeUnboxVmIsVipGetVmIsGifIsVipViewVISIBLEVmIsGifIsVipViewGONE1 = android.view.View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    androidxDatabindingViewDataBindingSafeUnboxVmIsVipGetVmIsGifIsVipViewVISIBLEVmIsGifIsVipViewGONE = android.view.View.VISIBLE;
                    androidxDatabindingViewDataBindingSafeUnboxVmIsVipGetVmIsGifIsVipViewVISIBLEVmIsGifIsVipViewGONE1 = android.view.View.GONE;
                }
            }
        }
        // Listeners are re-read only when the model was replaced or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.clickMineDraw
                    vmClickMineDraw = vm.getClickMineDraw();
                    // read vm.clickVip
                    vmClickVip = vm.getClickVip();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model both listeners are null, which removes any listener set earlier.
            this.tvAction.setOnClickListener(vmClickMineDraw);
            this.gifImage.setOnClickListener(vmClickVip);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever the visibility branch ran, keeping exactly one of gifImage and
            // imageBadge visible.
            this.gifImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsVipGetVmIsGifIsVipViewVISIBLEVmIsGifIsVipViewGONE);
            this.imageBadge.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsVipGetVmIsGifIsVipViewVISIBLEVmIsGifIsVipViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isVip
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): vm.isVip.get() is false
        flag 4 (0x10L), flag 6 (0x40L): vm.isVip.get() is true
    flag mapping end*/
}
