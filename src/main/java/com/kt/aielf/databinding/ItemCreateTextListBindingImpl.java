/*
 * Copies one CreateListRecord onto its row: title, content and creation time go into three
 * TextViews, and isCheck chooses the checkbox drawable. setItem stores the record, sets a dirty
 * bit under lock and requests a rebind. executeBindings then reads the record once and updates all
 * four views together, since both of its masks cover the same two bits. Changes made inside the
 * record are not watched, so a row refreshes only when setItem or invalidateAll runs again.
 */
package com.kt.aielf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.aielf.R;

/**
 * Shows one saved article: title, the start of its text and its creation time, with a check mark
 * that follows item.isCheck. Whether the check mark shows at all is set by CreateTextListAdapter.
 * Bits in mDirtyFlags: 0x1 item, 0x2 invalidate-all.
 */
public class ItemCreateTextListBindingImpl extends ItemCreateTextListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemCreateTextListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the check mark, and 2 to 4 the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCreateTextListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the check mark, goes to the base class, which keeps it as the public ivCheck
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first pass even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so invalidate-all rebinds every view.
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
        // 1 is the id of the item variable.
        if (1 == variableId) {
            setItem((com.kt.aielf.bean.CreateListRecord) variable);
        }
        else {
            // Any other id returns false, because this layout has only the item variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kt.aielf.bean.CreateListRecord Item) {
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
            // Reading and clearing under the lock keeps a setItem that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.kt.aielf.bean.CreateListRecord item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;
        java.lang.String itemCreateTime = null;
        boolean itemCheck = false;
        android.graphics.drawable.Drawable itemCheckDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the texts stay null, which clears the TextViews, and itemCheck
                // stays false.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.isCheck()
                    itemCheck = item.isCheck();
                }

            // read item.isCheck() ? @drawable/ic_checkbox_pressed : @drawable/ic_checkbox_normal1
            itemCheckDrawable = AppCompatResources.getDrawable(ivCheck.getContext(), (itemCheck) ? (R.drawable.ic_checkbox_pressed) : (R.drawable.ic_checkbox_normal1));
        }
        // Both masks are 0x3, so any dirty bit refreshes the drawable and all three texts
        // together. Example: a record with isCheck true shows ic_checkbox_pressed; flipping
        // isCheck on the record alone changes nothing until setItem or invalidateAll runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is loaded through AppCompatResources with the check mark's own context,
            // so vector drawables resolve on older platform versions too.
            ImageViewBindingAdapter.setImageDrawable(this.ivCheck, itemCheckDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, itemContent);
            TextViewBindingAdapter.setText(this.mboundView4, itemCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
