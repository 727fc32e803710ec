/*
 * Keeps the VIP screen in sync with VipViewModel's observable properties: payment button labels,
 * visibility and checked state, the agreement checkbox, the VIP status text and its visibility, a
 * click listener, and a confirm-button animation. Each observable is registered under a local
 * field ID from 0 to 7. A change notification goes through onFieldChange to a handler that sets
 * that field's bit in mDirtyFlags. setVm sets bit 0x100 and invalidateAll sets 0x200.
 * executeBindings takes the bits under the lock, re-reads only the model values whose mask
 * includes a set bit, and applies each view update whose mask matches.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The listed IDs get slots 7 to 11. Slots 0 to 6 are views found by their binding tags,
        // which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.radioGroup, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per observable model property. These match IDs 0 to 7 in
        // onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 8
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnPay0.setTag(null);
        this.btnPay1.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvVip.setTag(null);
        setRootTag(root);
        // Runs the first full pass, which is also the pass that starts the confirm-button
        // animation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x200 alone is enough because every mask tested in
                // executeBindings includes 0x200. So this one bit re-reads every model value and
                // reapplies every view. It is also the only bit that reaches the 0x200-only
                // breathAnim branch.
                mDirtyFlags = 0x200L;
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
        // 4 is the variable ID for vm, matching notifyPropertyChanged(4) in setVm. Other IDs
        // return false.
        if (4 == variableId) {
            setVm((com.kt.aielf.view.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.vip.VipViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 appears in every mask except the breathAnim one (0x200). A new model therefore
            // re-reads and re-registers all eight observables and the click listener, but does not
            // restart the animation.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered in that slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasPay1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmHasPay0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMPayType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmVipState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPay1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPay0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasPay1(androidx.databinding.ObservableBoolean VmHasPay1, int fieldId) {
        // Only fieldId 0, the whole-object change reported by set() on these observables, marks
        // the bit; other IDs return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern; bit 0x2 drives btnPay0's visibility.
     */
    private boolean onChangeVmHasPay0(androidx.databinding.ObservableBoolean VmHasPay0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the checked state of both payment buttons.
     */
    private boolean onChangeVmMPayType(androidx.databinding.ObservableInt VmMPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives tvVip's text.
     */
    private boolean onChangeVmVipState(androidx.databinding.ObservableField<java.lang.String> VmVipState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives btnPay1's label.
     */
    private boolean onChangeVmPay1(androidx.databinding.ObservableField<java.lang.String> VmPay1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives btnPay0's label.
     */
    private boolean onChangeVmPay0(androidx.databinding.ObservableField<java.lang.String> VmPay0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives tvVip's visibility.
     */
    private boolean onChangeVmIsVip(androidx.databinding.ObservableBoolean VmIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the checkbox's checked state.
     */
    private boolean onChangeVmIsAgree(androidx.databinding.ObservableBoolean VmIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the same lock the handlers use, so a change racing
        // this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmHasPay1VISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean vmHasPay1 = null;
        boolean vmHasPay1Get = false;
        int vmHasPay0VISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean vmHasPay0 = null;
        boolean vmHasPay0Get = false;
        androidx.databinding.ObservableField<java.lang.String> vmPay1 = null;
        androidx.databinding.ObservableInt vmMPayType = null;
        int vmMPayTypeGet = 0;
        android.view.View.OnClickListener vmXy1 = null;
        java.lang.String vmPay1Get = null;
        androidx.databinding.ObservableField<java.lang.String> vmVipState = null;
        boolean androidxDatabindingObservableFieldGetVmMPayType1 = false;
        androidx.databinding.ObservableBoolean vmIsVip = null;
        boolean vmIsVipGet = false;
        int vmIsVipVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean vmIsAgree = null;
        boolean vmIsAgreeGet = false;
        boolean androidxDatabindingObservableFieldGetVmMPayType0 = false;
        java.lang.String vmPay0Get = null;
        // Read once, so the whole pass uses a single model even if setVm runs meanwhile.
        com.kt.aielf.view.vip.VipViewModel vm = mVm;
        java.lang.String vmVipStateJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> vmPay0 = null;

        // 0x3ff covers bits 0 to 9, meaning any real change. The higher bits are only ever set on
        // the local copy below.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is hasPay1 (0x1), vm (0x100) and invalidateAll (0x200) combined.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.hasPay1
                        vmHasPay1 = vm.getHasPay1();
                    }
                    // Moves slot 0's listener onto the current model's observable, or unregisters
                    // it when vm is null, so changes on an old model no longer trigger passes.
                    updateRegistration(0, vmHasPay1);


                    if (vmHasPay1 != null) {
                        // read vm.hasPay1.get()
                        vmHasPay1Get = vmHasPay1.get();
                    }
                // Records the branch taken in bit 0x8000 (true) or 0x4000 (false) of the local
                // copy only.
                if((dirtyFlags & 0x301L) != 0) {
                    if(vmHasPay1Get) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read vm.hasPay1.get() ? View.VISIBLE : View.GONE
                    vmHasPay1VISIBLEGONE = ((vmHasPay1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: with a null vm, vmHasPay0Get stays false, so btnPay0 gets View.GONE.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.hasPay0
                        vmHasPay0 = vm.getHasPay0();
                    }
                    updateRegistration(1, vmHasPay0);


                    if (vmHasPay0 != null) {
                        // read vm.hasPay0.get()
                        vmHasPay0Get = vmHasPay0.get();
                    }
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmHasPay0Get) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read vm.hasPay0.get() ? View.VISIBLE : View.GONE
                    vmHasPay0VISIBLEGONE = ((vmHasPay0Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Worked case: an mPayType of 0 checks btnPay0 and 1 checks btnPay1, while any other
            // value, such as 2, checks neither. A null vm leaves the value at 0, so btnPay0 is
            // checked.
            if ((dirtyFlags & 0x304L) != 0) {

                if (vm != null) {
                    // read vm.mPayType
                    vmMPayType = vm.getMPayType();
                }
            // Registered even when null, which drops the listener on any earlier model's mPayType.
            updateRegistration(2, vmMPayType);


                if (vmMPayType != null) {
                    // read vm.mPayType.get()
                    vmMPayTypeGet = vmMPayType.get();
                }
                // read vm.mPayType.get() == 1
                androidxDatabindingObservableFieldGetVmMPayType1 = (vmMPayTypeGet) == (1);
                // read vm.mPayType.get() == 0
                androidxDatabindingObservableFieldGetVmMPayType0 = (vmMPayTypeGet) == (0);
            }
            // With a null vm or null vipState the text becomes null.
            if ((dirtyFlags & 0x308L) != 0) {

                if (vm != null) {
                    // read vm.vipState
                    vmVipState = vm.getVipState();
                }
            updateRegistration(3, vmVipState);


                if (vmVipState != null) {
                    // read vm.vipState.get()
                    vmVipStateJavaLangString = vmVipState.get();
                }
            }
            // Label for btnPay1, later handed to setPayTypeView.
            if ((dirtyFlags & 0x310L) != 0) {

                if (vm != null) {
                    // read vm.pay1
                    vmPay1 = vm.getPay1();
                }
            updateRegistration(4, vmPay1);


                if (vmPay1 != null) {
                    // read vm.pay1.get()
                    vmPay1Get = vmPay1.get();
                }
            }
            // Label for btnPay0, later handed to setPayTypeView.
            if ((dirtyFlags & 0x320L) != 0) {

                if (vm != null) {
                    // read vm.pay0
                    vmPay0 = vm.getPay0();
                }
            updateRegistration(5, vmPay0);


                if (vmPay0 != null) {
                    // read vm.pay0.get()
                    vmPay0Get = vmPay0.get();
                }
            }
            // Decides tvVip's visibility: View.VISIBLE only when isVip holds true.
            if ((dirtyFlags & 0x340L) != 0) {

                if (vm != null) {
                    // read vm.isVip
                    vmIsVip = vm.isVip();
                }
            updateRegistration(6, vmIsVip);


                if (vmIsVip != null) {
                    // read vm.isVip.get()
                    vmIsVipGet = vmIsVip.get();
                }
            if((dirtyFlags & 0x340L) != 0) {
                if(vmIsVipGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                    // read vm.isVip.get() ? View.VISIBLE : View.GONE
                    vmIsVipVISIBLEGONE = ((vmIsVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Feeds the checkbox's checked state; a null vm or observable yields false.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.isAgree
                        vmIsAgree = vm.isAgree();
                    }
                    updateRegistration(7, vmIsAgree);


                    if (vmIsAgree != null) {
                        // read vm.isAgree.get()
                        vmIsAgreeGet = vmIsAgree.get();
                    }
            }
            // xy1 is read without registering an observable, so only setVm or invalidateAll
            // (0x300) picks up a new listener. Replacing it inside the same model shows no effect
            // until one of those runs.
            if ((dirtyFlags & 0x300L) != 0) {

                if (vm != null) {
                    // read vm.xy1
                    vmXy1 = vm.getXy1();
                }
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Runs only when pay0 or the model changed (mask 0x320), not on other field changes.
            com.kt.aielf.utils.DatabingUtilsKt.setPayTypeView(this.btnPay0, vmPay0Get);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.btnPay0.setVisibility(vmHasPay0VISIBLEGONE);
        }
        // Both buttons come from the same mPayType read, so their checked states always change in
        // one pass.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnPay0, androidxDatabindingObservableFieldGetVmMPayType0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnPay1, androidxDatabindingObservableFieldGetVmMPayType1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.kt.aielf.utils.DatabingUtilsKt.setPayTypeView(this.btnPay1, vmPay1Get);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.btnPay1.setVisibility(vmHasPay1VISIBLEGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, vmIsAgreeGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null vm or null xy1 leaves the view with no click listener.
            this.mboundView6.setOnClickListener(vmXy1);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs with true only when 0x200 is set, that is after invalidateAll, including
            // construction, and never on setVm or field changes alone.
            com.kt.aielf.utils.DatabingUtilsKt.breathAnim(this.tvConfirm, true);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVip, vmVipStateJavaLangString);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // tvVip is shown only while isVip is true, and is hidden when vm is null.
            this.tvVip.setVisibility(vmIsVipVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasPay1
        flag 1 (0x2L): vm.hasPay0
        flag 2 (0x4L): vm.mPayType
        flag 3 (0x8L): vm.vipState
        flag 4 (0x10L): vm.pay1
        flag 5 (0x20L): vm.pay0
        flag 6 (0x40L): vm.isVip
        flag 7 (0x80L): vm.isAgree
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.isVip.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.isVip.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.hasPay0.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.hasPay0.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.hasPay1.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.hasPay1.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
