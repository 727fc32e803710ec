/*
 * Binds the suggestion-add screen to a SuggestionAddViewModel. It pushes vm.content into
 * etContent, shows or hides a red point, and sets one click listener. It also writes text the user
 * types back into vm.content. Dirty bits are 0x1 for the red-point flag, 0x2 for content, 0x4 for
 * vm and 0x8 for all bindings. Observable callbacks and setVm set bits and request a rebind, and
 * executeBindings consumes the bits under the lock. The text watcher that performs the write-back
 * is installed only when the all bit is set.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;

public class ActivitySuggestionAddBindingImpl extends ActivitySuggestionAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids take slots 4 to 12. Slots 0 to 3 are the tagged bound views: the root,
        // layout 1, round text 2 and etContent 3.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cv, 5);
        sViewsWithIds.put(R.id.tv_type1, 6);
        sViewsWithIds.put(R.id.tv_type2, 7);
        sViewsWithIds.put(R.id.tv_type3, 8);
        sViewsWithIds.put(R.id.tv_content_num, 9);
        sViewsWithIds.put(R.id.comment_picture_rv, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.kt.aielf.widget.round.RoundTextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etContent through the watcher set in executeBindings. It
        // writes the current text into vm.content, and the edit is dropped when vm or content is
        // null. The set fires onChangeVmContent, which leads to another setText, but the binding
        // adapter skips text that is unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.content.get()
            //         is vm.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // vm.content != null
            boolean vmContentJavaLangObjectNull = false;
            // vm.content
            androidx.databinding.ObservableField<java.lang.String> vmContent = null;
            // vm
            com.kt.aielf.view.suggestion.SuggestionAddViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // mVm is read once into a local variable, so a setVm on another thread cannot swap the
            // model between the null check and the write.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmContent = vm.getContent();

                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {




                    vmContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySuggestionAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: four tagged views (0 to 3) plus nine id-mapped views (4 to 12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivitySuggestionAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, red point 0 and content 1. The casts follow the slot
        // numbers in sViewsWithIds, and etContent is tagged slot 3.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (com.coorchice.library.SuperTextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (com.coorchice.library.SuperTextView) bindings[6]
                , (com.coorchice.library.SuperTextView) bindings[7]
                , (com.coorchice.library.SuperTextView) bindings[8]
        );
        // etContent is a bound view that is kept by the base class, so its tag is cleared here
        // like those of the subclass's own views.
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.kt.aielf.widget.round.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask that executeBindings tests (0xf, 0xd, 0xe, 0xc, 0x8), so a
            // full invalidation runs every branch, including the one-time watcher setup.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted, which matches the id that setVm notifies. Other ids return false.
        if (4 == variableId) {
            setVm((com.kt.aielf.view.suggestion.SuggestionAddViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.suggestion.SuggestionAddViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is in masks 0xd, 0xe and 0xc but not in 0x8, so a model swap reloads values
            // without reinstalling the text watcher. That watcher reads mVm each time it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration: 0 is the red-point ObservableBoolean and 1 is
        // the content field. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsShowSuggestionRedPoint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsShowSuggestionRedPoint(androidx.databinding.ObservableBoolean VmIsShowSuggestionRedPoint, int fieldId) {
        // fieldId 0 is the whole-value change that these observables report on set. Returning true
        // requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmContent(androidx.databinding.ObservableField<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and clear happen under the lock, so a bit set during the bind is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsShowSuggestionRedPointGet = false;
        java.lang.String vmContentGet = null;
        android.view.View.OnClickListener vmSuggestionListClick = null;
        androidx.databinding.ObservableBoolean vmIsShowSuggestionRedPoint = null;
        int vmIsShowSuggestionRedPointIsVisibleMboundView2AndroidViewGONEView = 0;
        androidx.databinding.ObservableField<java.lang.String> vmContent = null;
        com.kt.aielf.view.suggestion.SuggestionAddViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is red point, vm and all. A null vm or a null flag leaves the boolean false,
            // which results in GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.isShowSuggestionRedPoint
                    vmIsShowSuggestionRedPoint = vm.isShowSuggestionRedPoint();
                }
                // Re-points slot 0 at the current ObservableBoolean, or drops it when the value is
                // null.
                updateRegistration(0, vmIsShowSuggestionRedPoint);


                if (vmIsShowSuggestionRedPoint != null) {
                    // read vm.isShowSuggestionRedPoint.get()
                    vmIsShowSuggestionRedPointGet = vmIsShowSuggestionRedPoint.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vmIsShowSuggestionRedPointGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read vm.isShowSuggestionRedPoint.get() ? View.VISIBLE : View.GONE
                vmIsShowSuggestionRedPointIsVisibleMboundView2AndroidViewGONEView = ((vmIsShowSuggestionRedPointGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xe is content, vm and all. A content change set by the inverse listener also comes
            // through this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }
                updateRegistration(1, vmContent);


                if (vmContent != null) {
                    // read vm.content.get()
                    vmContentGet = vmContent.get();
                }
            }
            // 0xc is vm and all only, because the click listener is a plain getter with no
            // observable to watch.
            if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.suggestionListClick
                    vmSuggestionListClick = vm.getSuggestionListClick();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Puts the model text into the field. This is skipped when only the red-point bit
            // (0x1) changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, vmContentGet);
        }
        // Only bit 0x8 is tested, so the watcher is installed on the first bind and on
        // invalidateAll, not on each model swap.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(vmSuggestionListClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The red point is VISIBLE when the flag is true and GONE otherwise.
            this.mboundView2.setVisibility(vmIsShowSuggestionRedPointIsVisibleMboundView2AndroidViewGONEView);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
