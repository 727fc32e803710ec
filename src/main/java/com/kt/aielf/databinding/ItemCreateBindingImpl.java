/*
 * Binds a Sku to the row by recording in mDirtyFlags what changed and putting off the view writes
 * until executeBindings. setItem and invalidateAll set a bit and request a rebind. executeBindings
 * then takes and clears the flags under the lock, reads paramValue and remark from the item once,
 * and writes them to the label and the input hint. The constructor's invalidateAll sets 0x2, so
 * the first pass writes both views, with null texts if no item is set yet.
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
 * Shows a Sku row's name as its label and its remark as the input hint. The tag list, the input
 * type and the visibility of the input are set by CreateAdapter. Bits in mDirtyFlags: 0x1 item, 0x2
 * invalidate-all.
 */
public class ItemCreateBindingImpl extends ItemCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-2 hold views that carry bindings, slots 3-4 the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_tag, 3);
        sViewsWithIds.put(R.id.ll_input, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count mapBindings fills: the bound views at 0-2 and the id-only views at 3
        // and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: the Sku is not observed, so later edits to its fields show only after
        // setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clearing the tags mapBindings used to find the views leaves them free for other uses.
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // This lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x2 alone already makes
                // executeBindings rewrite everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means setItem or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the item variable.
        if (1 == variableId) {
            setItem((com.kt.aielf.bean.Sku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kt.aielf.bean.Sku Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings' read-and-clear.
            mDirtyFlags |= 0x1L;
        }
        // This tells property observers that the @Bindable item changed, using the same id 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed fields, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a setItem that arrives during
            // the bind sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.aielf.bean.Sku item = mItem;
        java.lang.String itemParamValue = null;
        java.lang.String itemRemark = null;

        // 0x3 covers item and invalidate-all. After setItem, dirtyFlags is 0x1, and 0x1 & 0x3 = 1,
        // so the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, which clears the label and the hint.
                if (item != null) {
                    // read item.paramValue
                    itemParamValue = item.getParamValue();
                    // read item.remark
                    itemRemark = item.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.etInput.setHint(itemRemark);
            TextViewBindingAdapter.setText(this.mboundView1, itemParamValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
