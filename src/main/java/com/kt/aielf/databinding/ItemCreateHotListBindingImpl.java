/*
 * Fills a hot template card from a CreateHotBean. setItem, or setVariable with id 1, stores the
 * bean, ORs 0x1 into the flags and asks for a rebind. executeBindings then copies refImage,
 * refTitle and summary into the card's views. mapBindings finds all four views through binding
 * tags because sViewsWithIds is null.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.aielf.bean.CreateHotBean;
import com.kt.aielf.utils.DatabingUtilsKt;

/**
 * Binds a hot template (CreateHotBean) to a rounded image (mboundView1), its title (mboundView2) and summary (mboundView3).
 */
public class ItemCreateHotListBindingImpl extends ItemCreateHotListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id that needs mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    // State
    private long mDirtyFlags = -1L;

    public ItemCreateHotListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the image, the title and the summary.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCreateHotListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        // Views
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding marker on each view once it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        // Replaces the -1L from the field initializer with 0x2, so the card gets one pass even
        // without an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind; executeBindings tests 0x3 (item or full).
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
        // Only variable id 1 (item) is accepted.
        if (1 == variableId) {
            setItem((CreateHotBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CreateHotBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Calls made before the pass runs collapse into one pass that uses the latest bean.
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
            // Zeroing under the lock means a setItem during the pass leaves its bit for a later
            // pass.
            mDirtyFlags = 0;
        }
        // A single read keeps the three values from one bean.
        CreateHotBean item = mItem;
        String imageItem = null;
        String titleItem = null;
        String summaryItem = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The image comes from getRefImage and the title from getRefTitle. A null bean
                // leaves all three null.
                if (item != null) {
                    imageItem = item.getRefImage();
                    titleItem = item.getRefTitle();
                    summaryItem = item.getSummary();
                }
        }
        // With the flags at 0x2 after construction, 0x2 & 0x3 = 0x2, which is not 0, so the views
        // are written.
        if ((dirtyFlags & 0x3L) != 0) {

            // A fixed 8.0F is passed to setRoundUrl together with the image string.
            DatabingUtilsKt.setRoundUrl(this.mboundView1, imageItem, 8.0F);
            TextViewBindingAdapter.setText(this.mboundView2, titleItem);
            TextViewBindingAdapter.setText(this.mboundView3, summaryItem);
        }
    }
}
