/*
 * Shows one suggestion record: its type, time and state text, and hides the state text when the
 * state is 0. setItem stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears these bits under the lock. When either
 * bit is set, it reads every field from the bean and writes the three text views together. No
 * click handling is wired here.
 */
package com.kt.aielf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSuggestionListBindingImpl extends ItemSuggestionListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.kt.aielf.widget.round.RoundConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSuggestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views by index: 0 is the root, 1 tvType, 2 tvTime and 3 the state text; the
        // parent constructor takes tvTime before tvType.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSuggestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.kt.aielf.widget.round.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-refresh bit, because the layout's only variable uses 0x1.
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
        // Only variable id 1, the item, is known; any other id returns false, and a value of
        // another type fails the cast.
        if (1 == variableId) {
            setItem((com.kt.aielf.bean.SuggestionDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kt.aielf.bean.SuggestionDetailBean Item) {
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
            // Clearing under the lock means a setItem call during binding leaves a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemStateString = null;
        java.lang.String itemTime = null;
        int itemState = 0;
        com.kt.aielf.bean.SuggestionDetailBean item = mItem;
        java.lang.String itemTypeString = null;
        boolean itemStateEquals0 = false;
        int mboundView3AndroidVisibilityGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every string null and the state 0, so all texts are cleared
                // and the state view is hidden.
                if (item != null) {
                    // read item.stateString
                    itemStateString = item.getStateString();
                    // read item.typeString
                    itemTypeString = item.getTypeString();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.state
                    itemState = item.getState();
                }


                // read (item.state) == (0)
                itemStateEquals0 = (itemState) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStateEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read (item.state) == (0) ? View.GONE : View.VISIBLE
            mboundView3AndroidVisibilityGone = ((itemStateEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility are set together, so a hidden state view still holds the latest
            // state string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStateString);
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemTypeString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
