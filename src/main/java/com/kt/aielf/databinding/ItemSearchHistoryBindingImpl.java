/*
 * Binds one search-history string to a SuperTextView root and passes taps on it to an
 * OnSearchHistoryClickListener. Each setter stores its value, ORs a bit into mDirtyFlags (0x1 for
 * the item, 0x2 for the listener) and requests a rebind, while invalidateAll sets 0x4 for a full
 * refresh. executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose bits are set. The click callback reads the current item and listener when
 * the tap happens.
 */
package com.kt.aielf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding implements com.kt.aielf.generated.callback.OnClickListener.Listener {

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
    private final com.coorchice.library.SuperTextView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the one bound view (count 1) out of the root, with no included layouts and no extra
        // id table, so the bindings array holds only that view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.coorchice.library.SuperTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kt.aielf.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding, so the text and click listener are applied even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone makes executeBindings refresh both the text
                // (mask 0x5) and the click listener (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a listener-only change (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 select the item and the listener; any other id returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setListener((com.kt.aielf.view.search.OnSearchHistoryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.kt.aielf.view.search.OnSearchHistoryClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // This bit triggers a rebind pass but no view update, because executeBindings has no
            // step keyed to 0x2; the new listener takes effect through the click callback, which
            // reads mListener on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during binding sets
        // fresh bits for another pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.kt.aielf.view.search.OnSearchHistoryClickListener listener = mListener;

        // Mask 0x5 means an item change (0x1) or a full refresh (0x4); a null item sets null text.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, item);
        }
        // The callback object never changes, so it is attached only on a full refresh; it looks up
        // the listener itself on every click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        java.lang.String item = mItem;
        // listener
        com.kt.aielf.view.search.OnSearchHistoryClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A tap with no listener set is ignored, but a null item is still passed on as null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {





            listener.onSearchHistoryClickListener(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
