/*
 * Fills the single image view of the item_draw_square layout from an AiListItemBean's image
 * string. The constructor maps two views with no id lookup table, marks the binding dirty and
 * requests a rebind, and setItem sets bit 0x1 and requests another. executeBindings takes and
 * clears the dirty bits under the instance lock. When bit 0x1 or 0x2 is set, it passes the image
 * string and a fixed 8.0F to setRoundUrl.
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

import com.kt.aielf.bean.AiListItemBean;
import com.kt.aielf.utils.DatabingUtilsKt;

public class ItemDrawSquareBindingImpl extends ItemDrawSquareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because both mapped views are located through their binding tags, so no
        // id-to-slot table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    // State
    private long mDirtyFlags = -1L;

    public ItemDrawSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the ConstraintLayout root in slot 0 and the image view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDrawSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        // Views
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites instead of OR-ing. The 0x3 mask in executeBindings covers both
                // bits, so a pending item change still leads to the same full rebind.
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
        // A non-AiListItemBean value for id 1 fails at the cast, and every other id is rejected by
        // returning false.
        if (1 == variableId) {
            setItem((AiListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AiListItemBean Item) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the shared flags before reading mItem lets a setItem call that arrives
            // mid-pass mark the binding dirty again instead of being swallowed.
            mDirtyFlags = 0;
        }
        AiListItemBean item = mItem;
        String imageItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves imageItem null, and that null is still passed to setRoundUrl
                // with the 8.0F value.
                if (item != null) {
                    // read item.image
                    imageItem = item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DatabingUtilsKt.setRoundUrl(this.mboundView1, imageItem, 8.0F);
        }
    }
}
