/*
 * Keeps a suggestion detail screen in step with its view model. setVm, or a set on any of seven
 * observable fields, ORs bits into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock. It reads only the values whose bits are set, moves
 * listeners to the current observables, and then writes the matching views in a second pass. The
 * constructor ends with invalidateAll, so the first rebind pushes every value, even before a vm is
 * set.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;

/**
 * Binds a SuggestionDetailViewModel to activity_suggestion_detail: type, phone, content and time
 * texts, the image list shown when there are images, and the reply block shown when there is a
 * reply. Dirty bits 0x1-0x40 are the seven observables in onFieldChange order, 0x80 vm, 0x100 full
 * rebind.
 */
public class ActivitySuggestionDetailBindingImpl extends ActivitySuggestionDetailBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is looked up by id, at slot 8. Slots 0-7 are the bound views, which
        // mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivitySuggestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-slot array, one slot per view index 0-8, which
        // the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can watch, matching local field ids 0-6 in
        // updateRegistration and onFieldChange. Slots 4, 8 and 1 become the superclass's image
        // list, toolbar and type text.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured, so the mapping marker does
        // not stay on the view.
        this.mboundView0.setTag(null);
        this.tvType.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.commentImagesRv.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // With vm still null, the first rebind sets all texts to null and both blocks to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x100 is part of every mask in executeBindings, so
                // this one bit selects every read and every write.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any set until executeBindings has taken and zeroed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, the same id setVm reports through notifyPropertyChanged. A value
        // of another type throws ClassCastException at the cast, and any other id returns false.
        if (4 == variableId) {
            setVm((com.kt.aielf.view.suggestion.SuggestionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.suggestion.SuggestionDetailViewModel Vm) {
        // 0x80 is in every read mask, so a new vm (or null) makes all seven observables be fetched
        // again and their listeners moved.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each handler
        // sets the one bit for its slot and returns true, so a rebind follows. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTypeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsShowImg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmIsReContentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmReContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUpdateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTypeString(androidx.databinding.ObservableField<java.lang.String> VmTypeString, int fieldId) {
        // fieldId 0 is the whole-value change an observable sends when set. Any other id changes
        // nothing and returns false, which is the same rule in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobile(androidx.databinding.ObservableField<java.lang.String> VmMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowImg(androidx.databinding.ObservableBoolean VmIsShowImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsReContentVisible(androidx.databinding.ObservableBoolean VmIsReContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReContent(androidx.databinding.ObservableField<java.lang.String> VmReContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUpdateTime(androidx.databinding.ObservableField<java.lang.String> VmUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a set arriving while the passes below run
            // adds fresh bits for a later rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmTypeString = null;
        java.lang.String vmTypeStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmMobile = null;
        java.lang.String vmMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        java.lang.String vmContentGet = null;
        androidx.databinding.ObservableBoolean vmIsShowImg = null;
        boolean vmIsShowImgGet = false;
        androidx.databinding.ObservableBoolean vmIsReContentVisible = null;
        boolean vmIsReContentVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmReContent = null;
        java.lang.String vmReContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUpdateTime = null;
        java.lang.String vmUpdateTimeGet = null;
        int vmIsShowImgViewVISIBLEViewGONE = 0;
        int vmIsReContentVisibleViewVISIBLEViewGONE = 0;
        // Read once into a local, so both passes use the same model.
        com.kt.aielf.view.suggestion.SuggestionDetailViewModel vm = mVm;

        // 0x1ff covers bits 0-8, every bit in use, so the read pass is skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 = full rebind 0x100 | vm 0x80 | typeString 0x1. If only mobile changed (0x2),
            // then 0x2 & 0x181 = 0, so the type text is neither read nor rewritten.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.typeString
                        vmTypeString = vm.getTypeString();
                    }
                    // Called even when vmTypeString is null, so a listener left on a previous vm's
                    // field is dropped. Slot 0 routes later sets to onChangeVmTypeString.
                    updateRegistration(0, vmTypeString);

                    // A null field leaves the text null, which clears the view.
                    if (vmTypeString != null) {
                        // read vm.typeString.get()
                        vmTypeStringGet = vmTypeString.get();
                    }
            }

            // 0x182 adds the mobile bit 0x2 to the vm and full-rebind bits. Each block below
            // follows the same pattern with its own bit.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (vm != null) {
                        // read vm.mobile
                        vmMobile = vm.getMobile();
                    }
                    updateRegistration(1, vmMobile);

                    if (vmMobile != null) {
                        // read vm.mobile.get()
                        vmMobileGet = vmMobile.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    updateRegistration(2, vmContent);

                    if (vmContent != null) {
                        // read vm.content.get()
                        vmContentGet = vmContent.get();
                    }
            }

            // 0x188: the image flag's bit 0x8, plus vm and full rebind.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (vm != null) {
                        // read vm.isShowImg
                        vmIsShowImg = vm.isShowImg();
                    }
                    updateRegistration(3, vmIsShowImg);

                    if (vmIsShowImg != null) {
                        // read vm.isShowImg.get()
                        vmIsShowImgGet = vmIsShowImg.get();
                    }
                    // false, including when vm or the field is null, gives GONE, so the image list
                    // takes no space.
                    vmIsShowImgViewVISIBLEViewGONE = ((vmIsShowImgGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x190L) != 0) {
                    if (vm != null) {
                        // read vm.isReContentVisible
                        vmIsReContentVisible = vm.isReContentVisible();
                    }
                    updateRegistration(4, vmIsReContentVisible);

                    if (vmIsReContentVisible != null) {
                        // read vm.isReContentVisible.get()
                        vmIsReContentVisibleGet = vmIsReContentVisible.get();
                    }
                    // The same true-to-VISIBLE, else GONE rule drives the reply block mboundView5.
                    vmIsReContentVisibleViewVISIBLEViewGONE = ((vmIsReContentVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vm != null) {
                        // read vm.reContent
                        vmReContent = vm.getReContent();
                    }
                    updateRegistration(5, vmReContent);

                    if (vmReContent != null) {
                        // read vm.reContent.get()
                        vmReContentGet = vmReContent.get();
                    }
            }

            // 0x1c0 = 0x100 | 0x80 | 0x40, the update time's bit.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (vm != null) {
                        // read vm.updateTime
                        vmUpdateTime = vm.getUpdateTime();
                    }
                    updateRegistration(6, vmUpdateTime);

                    if (vmUpdateTime != null) {
                        // read vm.updateTime.get()
                        vmUpdateTimeGet = vmUpdateTime.get();
                    }
            }
        }
        // The write pass uses the same masks as the read pass, so a view is set only when its
        // value was read in this call. Otherwise it would receive the null default.
        if ((dirtyFlags & 0x181L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, vmTypeStringGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMobileGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmContentGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Only the list's visibility is bound here, not its contents.
            this.commentImagesRv.setVisibility(vmIsShowImgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView5.setVisibility(vmIsReContentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmReContentGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The last write. If a set lands after the flags were taken, it is handled by the next
            // executeBindings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmUpdateTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.typeString
        flag 1 (0x2L): vm.mobile
        flag 2 (0x4L): vm.content
        flag 3 (0x8L): vm.isShowImg
        flag 4 (0x10L): vm.isReContentVisible
        flag 5 (0x20L): vm.reContent
        flag 6 (0x40L): vm.updateTime
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
