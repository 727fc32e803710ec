/*
 * Fills one hot-search row from a HotSearchBean: the rank number and its color, the content text,
 * a rank icon and a row background, and a click that sends the content to the listener. Setters
 * mark bit 0x1 for the item and 0x2 for the listener, and invalidateAll sets 0x4. executeBindings
 * copies these bits, then adds its own branch bits (0x8 up to 0x10000) to the local copy, so each
 * drawable is looked up only on the branch that uses it. Positions 1, 2 and 3 get their own icon
 * and background. Other positions get a transparent icon and the plain background, and positions
 * below 4 get white numbers.
 */
package com.kt.aielf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kt.aielf.R;

public class ItemSearchHotBindingImpl extends ItemSearchHotBinding implements com.kt.aielf.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemSearchHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views by index: 0 is the root layout, 1 the icon handed to the parent as
        // ivHot, 2 the rank text and 3 the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivHot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.kt.aielf.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reruns every branch: text, color, drawables and the click listener.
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
        if (1 == variableId) {
            setItem((com.kt.aielf.bean.HotSearchBean) variable);
        }
        else if (2 == variableId) {
            // Id 1 is the item and id 2 the listener; any other id returns false, and a value of
            // the wrong type fails the cast.
            setListener((com.kt.aielf.view.search.OnSearchHistoryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kt.aielf.bean.HotSearchBean Item) {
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
            // This only schedules a pass; listener changes reach clicks through
            // _internalCallbackOnClick, which reads mListener at tap time.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent setter's bit for the next pass; the
            // branch bits added below go only into this local copy.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfItemPosition = null;
        int itemPosition = 0;
        android.graphics.drawable.Drawable androidxAppcompatAppCompatResourcesGetDrawableMboundView02 = null;
        android.graphics.drawable.Drawable androidxAppcompatAppCompatResourcesGetDrawableMboundView0 = null;
        android.graphics.drawable.Drawable androidxAppcompatAppCompatResourcesGetDrawableIvHot2 = null;
        android.graphics.drawable.Drawable androidxAppcompatAppCompatResourcesGetDrawableIvHot = null;
        boolean itemPositionLessThan4 = false;
        com.kt.aielf.bean.HotSearchBean item = mItem;
        java.lang.String itemContent = null;
        boolean itemPositionEquals1 = false;
        boolean itemPositionEquals2 = false;
        boolean itemPositionEquals3 = false;
        int itemPositionLessThan4ColorWhiteColorColorA5E3FF = 0;
        com.kt.aielf.view.search.OnSearchHistoryClickListener listener = mListener;

        // A null item leaves position 0 and content null, so the row shows "0" in white with the
        // transparent icon and the plain background.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                    // read item.position
                    itemPosition = item.getPosition();
                }


                // read (item.position) < (4)
                itemPositionLessThan4 = (itemPosition) < (4);
                // read String.valueOf(item.position)
                javaLangStringValueOfItemPosition = java.lang.String.valueOf(itemPosition);
                // read (item.position) == (1)
                itemPositionEquals1 = (itemPosition) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPositionLessThan4) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Position 1 sets 0x400 and 0x10000 and needs no further checks. Any other position
            // sets 0x200 (background still open) and 0x8000 (icon still open), which sends it into
            // the position-2 block below.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPositionEquals1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }


            // read (item.position) < (4) ? @color/white : @color/color_A5E3FF
            itemPositionLessThan4ColorWhiteColorColorA5E3FF = ((itemPositionLessThan4) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.color_A5E3FF)));
        }
        // Runs only when position is not 1; it reads the position again from the same item.
        if ((dirtyFlags & 0x8200L) != 0) {

                // read item != null
                if (item != null) {
                    // read item.position
                    itemPosition = item.getPosition();
                }


                // read (item.position) == (2)
                itemPositionEquals2 = (itemPosition) == (2);
            // Background branch: position 2 sets 0x10 and is settled, while any other position
            // sets 0x8 and goes on to the position-3 check.
            if((dirtyFlags & 0x200L) != 0) {
                if(itemPositionEquals2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Icon branch: position 2 sets 0x100 and is settled, while any other position sets
            // 0x80 and goes on to the position-3 check.
            if((dirtyFlags & 0x8000L) != 0) {
                if(itemPositionEquals2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reached only for positions other than 1 and 2, when the icon bit (0x80), the background
        // bit (0x8) or both are waiting.
        if ((dirtyFlags & 0x88L) != 0) {

                // read (item.position) == (3)
                itemPositionEquals3 = (itemPosition) == (3);
            if((dirtyFlags & 0x80L) != 0) {
                if(itemPositionEquals3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(itemPositionEquals3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // Position 3 gets ic_hot3; any other position that reaches here, such as 9, gets
            // ic_transparent.
            if ((dirtyFlags & 0x80L) != 0) {
                // read (item.position) == (3) ? @drawable/ic_hot3 : @drawable/ic_transparent
                androidxAppcompatAppCompatResourcesGetDrawableIvHot = ((itemPositionEquals3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHot.getContext(), R.drawable.ic_hot3)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHot.getContext(), R.drawable.ic_transparent)));
            }
            // Position 3 gets bg_hot_search3; any other position that reaches here gets
            // bg_hot_search.
            if ((dirtyFlags & 0x8L) != 0) {
                // read (item.position) == (3) ? @drawable/bg_hot_search3 : @drawable/bg_hot_search
                androidxAppcompatAppCompatResourcesGetDrawableMboundView0 = ((itemPositionEquals3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_hot_search3)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_hot_search)));
            }
        }

        // For position 2 the background becomes bg_hot_search2; other positions that are not 1
        // keep the value from the position-3 step. The else sets null when position is 1, and the
        // position-1 step below replaces that value.
        if ((dirtyFlags & 0x200L) != 0) {
            // read (item.position) == (2) ? @drawable/bg_hot_search2 : androidxAppcompatAppCompatResourcesGetDrawableMboundView0
            if (itemPositionEquals2) {
                androidxAppcompatAppCompatResourcesGetDrawableMboundView0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_hot_search2);
            }
        }
        else {
            androidxAppcompatAppCompatResourcesGetDrawableMboundView0 = null;
        }
        // Same pattern for the icon: position 2 gets ic_hot2, other positions that are not 1 keep
        // the position-3 result, and position 1 gets null here before the next step replaces it.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read (item.position) == (2) ? @drawable/ic_hot2 : androidxAppcompatAppCompatResourcesGetDrawableIvHot
            if (itemPositionEquals2) {
                androidxAppcompatAppCompatResourcesGetDrawableIvHot = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHot.getContext(), R.drawable.ic_hot2);
            }
        }
        else {
            androidxAppcompatAppCompatResourcesGetDrawableIvHot = null;
        }


        // Position 1 takes bg_hot_search1 and ic_hot1, and every other position takes the value
        // chosen above. For position 2: it is not 1, so 0x200 and 0x8000 are set; it equals 2, so
        // bg_hot_search2 and ic_hot2 end up here.
        if ((dirtyFlags & 0x5L) != 0) {



                // read (item.position) == (1) ? (@drawable/bg_hot_search1) : (androidxAppcompatAppCompatResourcesGetDrawableMboundView0)
                androidxAppcompatAppCompatResourcesGetDrawableMboundView02 = ((itemPositionEquals1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_hot_search1)) : (androidxAppcompatAppCompatResourcesGetDrawableMboundView0));
                // read (item.position) == (1) ? (@drawable/ic_hot1) : (androidxAppcompatAppCompatResourcesGetDrawableIvHot)
                androidxAppcompatAppCompatResourcesGetDrawableIvHot2 = ((itemPositionEquals1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHot.getContext(), R.drawable.ic_hot1)) : (androidxAppcompatAppCompatResourcesGetDrawableIvHot));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Views are written only on an item change or a full refresh; a listener-only change
            // (0x2) touches no view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHot, androidxAppcompatAppCompatResourcesGetDrawableIvHot2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatAppCompatResourcesGetDrawableMboundView02);
            // String.valueOf turns the int position into the rank text, so 3 becomes "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringValueOfItemPosition);
            this.mboundView2.setTextColor(itemPositionLessThan4ColorWhiteColorColorA5E3FF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.kt.aielf.bean.HotSearchBean item = mItem;
        // listener
        com.kt.aielf.view.search.OnSearchHistoryClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item.content
        java.lang.String itemContent = null;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Nothing is sent unless both the listener and the item are set; the listener receives
        // item.content, which may itself be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemContent = item.getContent();
                listener.onSearchHistoryClickListener(itemContent);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
