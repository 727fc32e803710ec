/*
 * Binds a MyDrawItem to the item_my_draw layout. Its check flag picks the ic_checkbox_pressed or
 * ic_checkbox_normal1 drawable for ivCheck, and its integer state drives two container
 * visibilities and a short progress text. The constructor maps six views, with slot 5 found by
 * resource id and the rest by binding tag, then marks everything dirty. setItem sets bit 0x1.
 * executeBindings snapshots the bits, derives every value from one read of state and check, and
 * writes the four view properties together. The extra bits it sets live only in its local copy,
 * never in mDirtyFlags.
 */
package com.kt.aielf.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.aielf.R;
import com.kt.aielf.bean.MyDrawItem;

public class ItemMyDrawBindingImpl extends ItemMyDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv is located by id into slot 5 and handed to the superclass. ivCheck, which has a bound
        // drawable, comes from tagged slot 4.
        sViewsWithIds.put(R.id.iv, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    // State
    private long mDirtyFlags = -1L;

    public ItemMyDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 to 3 hold the root, the two LinearLayouts and the text view, 4
        // holds ivCheck and 5 holds iv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor: iv from slot 5 first, then
        // ivCheck from slot 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            );
        // initialize fields
        this.ivCheck.setTag(null);

        // Views
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1, but the 0x3 mask in executeBindings
                // still triggers the full rebind.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable accepted. A value of another type fails at the cast, and other
        // ids return false with no state change.
        if (1 == variableId) {
            setItem((MyDrawItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyDrawItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners registered on this binding hear about field id 1 before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the shared flags under the lock before reading mItem means a setItem during
            // this pass schedules a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        MyDrawItem item = mItem;
        Drawable itemCheckIvCheckAndroidDrawableIcCheckboxPressedIvCheckAndroidDrawableIcCheckboxNormal1 = null;
        // state defaults to 0 and check to false, so a null item shows the normal checkbox, keeps
        // mboundView1 visible, hides mboundView3 and leaves the text empty.
        int itemState = 0;
        boolean itemStateEqualsStateWordWorkingJavaLangInt1 = false;
        boolean itemCheck = false;
        boolean itemStateEqualsStateFailJavaLangInt2 = false;
        boolean itemStateEqualsStateFinishJavaLangInt3 = false;
        int itemStateEqualsStateFailJavaLangInt2MboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE = 0;
        int itemStateEqualsStateFinishJavaLangInt3MboundView1AndroidVisibilityGONEMboundView1AndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.state
                    itemState = item.getState();
                    // read item.check
                    itemCheck = item.isCheck();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // This branch and the three like it below record which side of each test was
                    // taken as extra bits in the local dirtyFlags copy, so those bits end with
                    // this pass.
                    if (itemCheck) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read item.state == 4
                itemStateEqualsStateFailJavaLangInt2 = (itemState) == (4);
                // read item.state == 1
                itemStateEqualsStateWordWorkingJavaLangInt1 = (itemState) == (1);
                // read item.state == 3
                itemStateEqualsStateFinishJavaLangInt3 = (itemState) == (3);
                // read item.check ? @drawable/ic_checkbox_pressed : @drawable/ic_checkbox_normal1
                itemCheckIvCheckAndroidDrawableIcCheckboxPressedIvCheckAndroidDrawableIcCheckboxNormal1 = (itemCheck) ? (AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.ic_checkbox_pressed)) : (AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.ic_checkbox_normal1));
                if ((dirtyFlags & 0x3L) != 0) {
                    // In this test, state 4 picks bit 0x20 and any other state picks 0x10.
                    if (itemStateEqualsStateFailJavaLangInt2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // 0x400L marks that the state is not 1, so the percentage text is needed
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemStateEqualsStateWordWorkingJavaLangInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // In this test, state 3 picks bit 0x80 and any other state picks 0x40.
                    if (itemStateEqualsStateFinishJavaLangInt3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read (item.state == 4) ? View.VISIBLE : View.GONE
                itemStateEqualsStateFailJavaLangInt2MboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE = itemStateEqualsStateFailJavaLangInt2 ? View.VISIBLE : View.GONE;
                // read (item.state == 3) ? View.GONE : View.VISIBLE
                itemStateEqualsStateFinishJavaLangInt3MboundView1AndroidVisibilityGONEMboundView1AndroidVisibilityVISIBLE = itemStateEqualsStateFinishJavaLangInt3 ? View.GONE : View.VISIBLE;
        }

        // Both text values start null. For state 1 the 0x400 branch is skipped, so the first value
        // stays null and is never chosen.
        String itemStateEqualsStateWordWorkingJavaLangInt1MboundView2AndroidStringFinish = null;
        String itemStateEqualsStateWordWorkingJavaLangInt11MboundView2_string = null;

        // This branch runs only when state is not 1: state 2 gives "50%", and any other value,
        // such as 0, 3 or 4, gives an empty string.
        if ((dirtyFlags & 0x400L) != 0) {

                // read item.state == 2
                boolean itemStateEqualsJavaLangInt2 = (itemState) == (2);
                if ((dirtyFlags & 0x400L) != 0) {
                    if (itemStateEqualsJavaLangInt2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read (item.state == 2) ? "50%" : ""
                itemStateEqualsStateWordWorkingJavaLangInt1MboundView2AndroidStringFinish = itemStateEqualsJavaLangInt2 ? "50%" : "";
        }

        // Worked values: state 1 gives "1%", state 2 gives "50%", and states 0, 3 and 4 give an
        // empty string.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (item.state == 1) ? "1%" : the percentage text above
                itemStateEqualsStateWordWorkingJavaLangInt11MboundView2_string = itemStateEqualsStateWordWorkingJavaLangInt1 ? "1%" : itemStateEqualsStateWordWorkingJavaLangInt1MboundView2AndroidStringFinish;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four view writes happen together whenever bit 0x1 or 0x2 was set. The drawable
            // was loaded through AppCompatResources with ivCheck's own context.
            ImageViewBindingAdapter.setImageDrawable(this.ivCheck, itemCheckIvCheckAndroidDrawableIcCheckboxPressedIvCheckAndroidDrawableIcCheckboxNormal1);
            // mboundView1 is hidden only for state 3, and mboundView3 is shown only for state 4,
            // so for state 4 both containers are visible at the same time.
            this.mboundView1.setVisibility(itemStateEqualsStateFinishJavaLangInt3MboundView1AndroidVisibilityGONEMboundView1AndroidVisibilityVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView2, itemStateEqualsStateWordWorkingJavaLangInt11MboundView2_string);
            this.mboundView3.setVisibility(itemStateEqualsStateFailJavaLangInt2MboundView3AndroidVisibilityVISIBLEMboundView3AndroidVisibilityGONE);
        }
    }
}
