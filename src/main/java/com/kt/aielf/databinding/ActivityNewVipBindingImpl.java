/*
 * Keeps the VIP offer screen in step with one view model. Each observable the model exposes sets
 * its own bit in mDirtyFlags when it changes, and setting the model itself sets another. Every
 * change path ends in a rebind request. executeBindings later takes a snapshot of the bits,
 * re-reads only the values behind the set bits, moves its listeners onto the observables it read,
 * and pushes the values to the checkbox, the three text views and the click listener. The
 * constructor has to run invalidateAll so that the first pass writes every view.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;

/**
 * Binds a NewVipViewModel to activity_new_vip: the offer title and prices, the agreement checkbox
 * and the agreement link. Dirty bits: 0x1 isAgree, 0x2 price, 0x4 price1, 0x8 title, 0x10 vm, 0x20
 * full rebind.
 */
public class ActivityNewVipBindingImpl extends ActivityNewVipBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that carry an id but no binding expression, mapped to their slots in the
        // bindings array. Slots 6, 7 and 8 come after the expression-bound views in slots 0 to 5,
        // where slot 4 is the checkbox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.countdown, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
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
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityNewVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, covering every index from 0 to 8 used below; mapBindings fills it
        // by walking the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registrations, matching local field ids 0 to 3 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[4]
            , (com.kt.aielf.widget.countdownview.CustomCountdownView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings treat every value as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x20 alone is enough: every mask
                // tested in executeBindings includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left over from a change made during the last pass, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts; any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            setVm((com.kt.aielf.view.vip.NewVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.vip.NewVipViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every mask in executeBindings includes 0x10, so a new model makes each group read
            // again from it.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 4 changed, and only then queues the
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot that executeBindings passes to updateRegistration: 0
        // isAgree, 1 price, 2 price1, 3 title. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPrice1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.databinding.ObservableBoolean VmIsAgree, int fieldId) {
        // Field id 0 is the whole-value notification that a set on the observable sends. Only that
        // id marks the bit and returns true, which leads the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(androidx.databinding.ObservableField<java.lang.String> VmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice1(androidx.databinding.ObservableField<java.lang.String> VmPrice1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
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
            // Reading and zeroing the bits under the lock means a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsAgree = null;
        boolean vmIsAgreeGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
        java.lang.String vmPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrice1 = null;
        java.lang.String vmPrice1Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        android.view.View.OnClickListener vmXy1 = null;
        com.kt.aielf.view.vip.NewVipViewModel vm = mVm;

        // 0x3f covers all six bits; when none is set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 means isAgree, vm or full rebind. For example, after setVm the snapshot is
            // 0x10, and 0x10 & 0x31 is not zero, so isAgree is read again from the new model.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.isAgree
                        vmIsAgree = vm.isAgree();
                    }
                    // Moves the slot 0 listener onto the current observable. A null vm passes null
                    // here, so the checkbox then gets false.
                    updateRegistration(0, vmIsAgree);

                    if (vmIsAgree != null) {
                        // read vm.isAgree.get()
                        vmIsAgreeGet = vmIsAgree.get();
                    }
            }

            // 0x32 means price, vm or full rebind; the price1 and title blocks below follow the
            // same pattern with 0x34 and 0x38.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.price
                        vmPrice = vm.getPrice();
                    }
                    updateRegistration(1, vmPrice);

                    if (vmPrice != null) {
                        // read vm.price.get()
                        vmPriceGet = vmPrice.get();
                    }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.price1
                        vmPrice1 = vm.getPrice1();
                    }
                    updateRegistration(2, vmPrice1);

                    if (vmPrice1 != null) {
                        // read vm.price1.get()
                        vmPrice1Get = vmPrice1.get();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    updateRegistration(3, vmTitle);

                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // 0x30 means only vm or full rebind. xy1 has no change bit, so a new listener is
            // picked up only when the model is set again or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.xy1
                        vmXy1 = vm.getXy1();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Uses the same 0x31 mask as the read above, so the checkbox is written only when
            // isAgree or its source changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, vmIsAgreeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPriceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmPrice1Get);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // This is null when vm is null, which clears the listener on the view.
            this.mboundView5.setOnClickListener(vmXy1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAgree
        flag 1 (0x2L): vm.price
        flag 2 (0x4L): vm.price1
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
