/*
 * Keeps the fragment_create views in step with a CreateViewModel. Two observable booleans drive
 * the visibility of two icons, and four click listeners are copied from the model. Setting the
 * model, or a change in either observable, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and recomputes only the groups
 * whose bits are set. Local field slots 0 and 1 route each ObservableField's changes to
 * onFieldChange, and updateRegistration moves the listener whenever the model returns a different
 * field.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kt.aielf.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds main.CreateViewModel: search (mboundView1), the open-VIP entry (mboundView2, hidden for long VIP),
 * the VIP badge (mboundView3), my articles (mboundView4) and my videos (mboundView5).
 * Bits in mDirtyFlags: 0x1 isLongVip, 0x2 isVip, 0x4 vm, 0x8 invalidate-all.
 */
public class FragmentCreateBindingImpl extends FragmentCreateBinding {

    /**
     * There are no included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-5 hold the views bound by expressions; slots 6-7 are the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;

    public FragmentCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 8 slots: tagged views go to their tag index
        // and the ids listed in sViewsWithIds go to slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: isLongVip (0) and isVip (1).
        super(bindingComponent, root, 2
            , (MagicIndicator) bindings[6]
            , (ViewPager) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served mapBindings to locate the view, and clearing it leaves the tag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Forces the first executeBindings to run every branch, because bit 0x8 is inside each
        // mask used there: 0xd, 0xe and 0xc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, because bit 0x8 alone already selects
                // every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones start value.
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
            setVm((com.kt.aielf.view.main.CreateViewModel) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.kt.aielf.view.main.CreateViewModel Vm) {
        // mVm is written before the dirty bit, so the rebind that follows reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that vm changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isLongVip and 1 for isVip.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLongVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLongVip(androidx.databinding.ObservableField<java.lang.Boolean> VmIsLongVip, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVip(androidx.databinding.ObservableField<java.lang.Boolean> VmIsVip, int fieldId) {
        // Any other fieldId is ignored and returns false, so no rebind is scheduled.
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
            // The snapshot is taken and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch works from the same model even if setVm runs meanwhile.
        com.kt.aielf.view.main.CreateViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsLongVip = null;
        java.lang.Boolean vmIsLongVipGet = null;
        int vmIsLongVipViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsVip = null;
        java.lang.Boolean vmIsVipGet = null;
        int vmIsVipViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmClickVip = null;
        android.view.View.OnClickListener vmClickSearch = null;
        android.view.View.OnClickListener vmClickMainText = null;
        android.view.View.OnClickListener vmVideoListClick = null;

        // Mask 0xd covers isLongVip, vm and invalidate-all. The branch also runs after setVm,
        // because a new model may hold a different field.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.isLongVip
                    vmIsLongVip = vm.isLongVip();
                }
                // Called even when vmIsLongVip is null, so replacing the model drops the listener
                // on the old field.
                updateRegistration(0, vmIsLongVip);

                // A null vm, null field or null value unboxes to false and leaves the entry
                // VISIBLE; only true hides it with GONE.
                if (vmIsLongVip != null) {
                    // read vm.isLongVip.get()
                    vmIsLongVipGet = vmIsLongVip.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLongVip.get()) ? View.GONE : View.VISIBLE
                vmIsLongVipViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsLongVipGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xe covers isVip, vm and invalidate-all. Registration uses slot 1, and here true
        // shows the badge while null or false gives GONE.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.isVip
                    vmIsVip = vm.isVip();
                }
                updateRegistration(1, vmIsVip);

                if (vmIsVip != null) {
                    // read vm.isVip.get()
                    vmIsVipGet = vmIsVip.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isVip.get()) ? View.VISIBLE : View.GONE
                vmIsVipViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsVipGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners depend only on vm.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null vm, all four listeners stay null and are then set as null, which
                // clears the clicks.
                if (vm != null) {
                    // read vm.clickVip
                    vmClickVip = vm.getClickVip();
                    // read vm.clickSearch
                    vmClickSearch = vm.getClickSearch();
                    // read vm.clickMainText
                    vmClickMainText = vm.getClickMainText();
                    // read vm.videoListClick
                    vmVideoListClick = vm.getVideoListClick();
                }
        }
        // Views are written only after every read, using the same masks as the reads above.
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: isLongVip becomes true, which sets bit 0x1. Only mask 0xd matches, so
            // mboundView2 turns GONE while mboundView3 and the listeners are left as they are.
            this.mboundView2.setVisibility(vmIsLongVipViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(vmIsVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView2 takes its visibility from isLongVip and its click from vm, so a hidden
            // entry keeps its listener.
            this.mboundView2.setOnClickListener(vmClickVip);
            this.mboundView1.setOnClickListener(vmClickSearch);
            this.mboundView4.setOnClickListener(vmClickMainText);
            this.mboundView5.setOnClickListener(vmVideoListClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLongVip
        flag 1 (0x2L): vm.isVip
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
