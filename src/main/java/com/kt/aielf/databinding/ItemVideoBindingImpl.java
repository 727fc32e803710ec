/*
 * Maps one VideoItem onto its row: a rounded cover, the title, a checkbox drawable chosen by
 * isCheck, and three state panels, of which exactly one is visible. setItem stores the item, marks
 * a dirty bit under lock and requests a rebind. executeBindings reads the item once and writes
 * every view in one block. ivCheck and rl are passed up to the base class, while the other bound
 * views stay private here. Nothing inside the item is observed, so later edits to it show only
 * after setItem or invalidateAll.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.aielf.R;

/**
 * Shows one video: its cover, title and state (0 in progress, 1 ready to play, anything else
 * failed), with a check mark that follows item.isCheck. Whether the check mark shows at all is set
 * by MyVideoAdapter. Bits in mDirtyFlags: 0x1 item, 0x2 invalidate-all.
 */
public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-6 hold views that carry bindings, slot 7 the id-only rl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 for views with bindings in the layout, and 7 for rl, which is found
        // by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the base class's ivCheck and slot 7 its rl. rl is found by id rather than
        // by a binding tag, so its tag is not cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // A first pass runs before any item arrives. With no item, state reads as 0, so only the
        // in-progress panel shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so this forces every view to be rewritten.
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
            setItem((com.kt.aielf.bean.VideoItem) variable);
        }
        else {
            // Ids other than item return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kt.aielf.bean.VideoItem Item) {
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
            // Snapshot and clear under the lock, so a setItem during this pass leads to another
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.kt.aielf.bean.VideoItem item = mItem;
        java.lang.String itemVideoImage = null;
        java.lang.String itemTitle = null;
        int itemState = 0;
        boolean itemCheck = false;
        int itemStateReadyVisible = 0;
        int itemStateWorkingVisible = 0;
        int itemStateFailVisible = 0;
        android.graphics.drawable.Drawable itemCheckDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps the defaults: null cover and title, state 0 and an unchecked
                // box.
                if (item != null) {
                    // read item.videoImage
                    itemVideoImage = item.getVideoImage();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.state
                    itemState = item.getState();
                    // read item.isCheck()
                    itemCheck = item.isCheck();
                }

            // read item.state == 1 ? View.VISIBLE : View.GONE
            itemStateReadyVisible = ((itemState == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.state == 0 ? View.VISIBLE : View.GONE
            itemStateWorkingVisible = ((itemState == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.state != 0 && item.state != 1 ? View.VISIBLE : View.GONE
            itemStateFailVisible = ((itemState != 0 && itemState != 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.isCheck() ? @drawable/ic_checkbox_pressed : @drawable/ic_checkbox_normal1
            itemCheckDrawable = AppCompatResources.getDrawable(ivCheck.getContext(), (itemCheck) ? (R.drawable.ic_checkbox_pressed) : (R.drawable.ic_checkbox_normal1));
        }
        // Example: state 1 shows only mboundView2; state 0 shows only mboundView3; state 2 or -1
        // shows only mboundView4.
        if ((dirtyFlags & 0x3L) != 0) {

            // An empty cover url leaves the placeholder background.
            com.kt.aielf.utils.DatabingUtilsKt.setRoundUrl(this.mboundView1, itemVideoImage, 8f);
            this.mboundView2.setVisibility(itemStateReadyVisible);
            this.mboundView3.setVisibility(itemStateWorkingVisible);
            this.mboundView4.setVisibility(itemStateFailVisible);
            // The drawable comes from ivCheck's context through AppCompatResources, so vector
            // drawables load on older platform versions too.
            ImageViewBindingAdapter.setImageDrawable(this.ivCheck, itemCheckDrawable);
            TextViewBindingAdapter.setText(this.mboundView6, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
