/*
 * Pushes the two strings onto a single TextView: the tag text, plus text and background colors
 * chosen by whether the tag equals the selected one. Each setter records a dirty bit under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits, then
 * updates only what the bits require. No observable fields are watched, so the view changes only
 * when a setter or invalidateAll runs.
 */
package com.kt.aielf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Shows one tag and marks it when it equals selectTag. Bits in mDirtyFlags: 0x1 item, 0x2
 * selectTag, 0x4 invalidate-all.
 */
public class ItemCreateTagBindingImpl extends ItemCreateTagBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings collects the layout's two bound views into slots 0 and 1 of the array handed to
     * the private constructor.
     */
    public ItemCreateTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCreateTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags set during inflation leaves the views' tags free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind(view) returns it instead of binding
        // again.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills in the text and colors before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 already falls inside every
                // mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the item variable and 3 the id of selectTag.
        if (1 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setSelectTag((java.lang.String) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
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
        // Lets listeners on this binding see that property 1, item, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSelectTag(@Nullable java.lang.String SelectTag) {
        this.mSelectTag = SelectTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        java.lang.String selectTag = mSelectTag;
        boolean itemEqualsSelectTag = false;
        int itemEqualsSelectTagTextColor = 0;
        int itemEqualsSelectTagBackground = 0;

        // Mask 0x7 covers item, selectTag and invalidate-all, since the highlight depends on both
        // strings. Example: item "A" with selectTag "A" gives white text on color_main; item "A"
        // with selectTag "B", or a null item, gives black1 text on white.
        if ((dirtyFlags & 0x7L) != 0) {

                // read item.equals(selectTag)
                itemEqualsSelectTag = item != null && item.equals(selectTag);

            itemEqualsSelectTagTextColor = ((itemEqualsSelectTag) ? (getColorFromResource(mboundView1, com.kt.aielf.R.color.white)) : (getColorFromResource(mboundView1, com.kt.aielf.R.color.black1)));
            itemEqualsSelectTagBackground = ((itemEqualsSelectTag) ? (getColorFromResource(mboundView1, com.kt.aielf.R.color.color_main)) : (getColorFromResource(mboundView1, com.kt.aielf.R.color.white)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(itemEqualsSelectTagBackground));
            this.mboundView1.setTextColor(itemEqualsSelectTagTextColor);
        }
        // Mask 0x5 leaves out selectTag, so changing only the selection recolors the cell without
        // rewriting its text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
