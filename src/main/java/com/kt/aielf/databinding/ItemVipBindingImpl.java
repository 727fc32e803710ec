/*
 * Fills one VIP plan cell from a VipBean: the image url goes into iv, and the title, price string
 * and day price go into three TextViews. setItem stores the bean, marks a dirty bit under lock and
 * requests a rebind. executeBindings reads the bean once and writes all four views. The bean's own
 * fields are not observed, so an edited bean appears only after setItem or invalidateAll.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;

/**
 * Binds one VipBean plan: its corner image, title, price and price per day. The adapter sets the
 * selection look. Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class ItemVipBindingImpl extends ItemVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_bg has no binding expression, so it is found by id and placed in slot 5, after the
        // bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base fields as 1 iv, 5 ivBg, 3 tvPrice2 and 2 tvTitle; slot 4, the day
        // price, stays private.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iv.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPrice2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass runs even without a bean, leaving the texts empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so everything is rewritten.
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
        // Id 1 routes to setItem; any other id returns false.
        if (1 == variableId) {
            setItem((com.kt.aielf.bean.VipBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kt.aielf.bean.VipBean Item) {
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
            // Clearing under the lock keeps bits set by a concurrent setItem for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        java.lang.String itemPriceString = null;
        java.lang.String itemDayPrice = null;
        com.kt.aielf.bean.VipBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null bean, all four values stay null, which empties the TextViews.
                    if (item != null) {
                        // read item.image
                        itemImage = item.getImage();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.priceString
                        itemPriceString = item.getPriceString();
                        // read item.dayPrice
                        itemDayPrice = item.getDayPrice();
                    }
            }
        }
        // Either bit rewrites all four views. The image goes through the project's setImageUrl
        // helper, while the texts use the library adapter, which skips the write when the text is
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kt.aielf.utils.DatabingUtilsKt.setImageUrl(this.iv, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, itemPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
