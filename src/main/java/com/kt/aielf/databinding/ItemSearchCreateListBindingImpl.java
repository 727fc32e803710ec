/*
 * Binds an AiListItemBean to the item_search_create_list row: its image string goes to the image
 * view in slot 1, its summary to the text view in slot 3 and its title to tvTitle in slot 2. The
 * constructor maps four tagged views, clears their tags, stores itself on the root and marks all
 * bits dirty. setItem sets bit 0x1 and requests a rebind. executeBindings swaps the dirty bits out
 * under the lock and writes all three values whenever bit 0x1 or 0x2 is set.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.aielf.bean.AiListItemBean;
import com.kt.aielf.utils.DatabingUtilsKt;

public class ItemSearchCreateListBindingImpl extends ItemSearchCreateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because every mapped view is located through its binding tag, so no
        // id-to-slot table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;

    // State
    private long mDirtyFlags = -1L;

    public ItemSearchCreateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, and tvTitle sits in slot 2 between the image and summary views,
        // which is why bindings[2] is the slot cast for the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchCreateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );

        // Views
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvTitle belongs to the superclass but is tag-cleared here along with the other bound
        // views.
        this.tvTitle.setTag(null);

        // Stores this binding on the root view so it can be found again from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 drops a pending 0x1, but executeBindings tests both bits
                // with mask 0x3, so all three views still refresh.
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
        // Only id 1 is handled. Another id returns false, and a value that is not an
        // AiListItemBean fails at the cast.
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
            // Taking and zeroing the flags in one locked step lets a setItem during this pass set
            // a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        AiListItemBean item = mItem;
        String imageItem = null;
        String summaryItem = null;
        String titleItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If item is null, all three strings stay null: setRoundUrl receives null, and
                // both text views get null text.
                if (item != null) {
                    // read item.image
                    imageItem = item.getImage();
                    // read item.summary
                    summaryItem = item.getSummary();
                    // read item.title
                    titleItem = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DatabingUtilsKt.setRoundUrl(this.mboundView1, imageItem, 8.0F);
            TextViewBindingAdapter.setText(this.mboundView3, summaryItem);
            // The image uses the same fixed 8.0F value passed to setRoundUrl by the other item
            // bindings here.
            TextViewBindingAdapter.setText(this.tvTitle, titleItem);
        }
    }
}
