/*
 * Binds a DrawModelBean to a list-item layout: its image string goes to the image view in slot 1,
 * and its name goes to the rounded text view in slot 2. The constructor maps four views from the
 * inflated root, hands slot 3 to the superclass and marks everything dirty. setItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the same lock and pushes the item's values into the views.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.aielf.R;
import com.kt.aielf.bean.DrawModelBean;
import com.kt.aielf.utils.DatabingUtilsKt;
import com.kt.aielf.widget.round.RoundTextView;

public class ItemDrawCreateBindingImpl extends ItemDrawCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is found by its resource id rather than by a binding tag, and mapBindings fills
        // bindings[3] from this entry.
        sViewsWithIds.put(R.id.iv_select, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RoundTextView mboundView2;

    // State
    private long mDirtyFlags = -1L;

    public ItemDrawCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDrawCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );

        // Views
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RoundTextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which drops a pending 0x1. The result is the
                // same because executeBindings tests both bits together with mask 0x3.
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
        // Only variable id 1 is handled. A value of the wrong type throws ClassCastException at
        // the cast, and any other id returns false without touching any state.
        if (1 == variableId) {
            setItem((DrawModelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DrawModelBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and then zeroing the flags under the lock means a setItem that runs during
            // this pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawModelBean item = mItem;
        String modelImgItem = null;
        String modelNameItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so setRoundUrl receives null and the
                // text view is given null text.
                if (item != null) {
                    // read item.modelImg
                    modelImgItem = item.getModelImg();
                    // read item.modelName
                    modelNameItem = item.getModelName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DatabingUtilsKt.setRoundUrl(this.mboundView1, modelImgItem, 8.0F);
            TextViewBindingAdapter.setText(this.mboundView2, modelNameItem);
        }
    }
}
