/*
 * Connects an inflated fragment_chat tree to ChatViewModel in both directions. Model to view:
 * setVm and the four observed fields OR bits into mDirtyFlags, and executeBindings reads the stale
 * values, re-registers the fields, and writes visibilities, the question text and click listeners.
 * View to model: a text watcher on the question field calls mboundView6androidTextAttrChanged,
 * which copies the text into vm.question. That set returns as a question change and triggers a
 * text-only rebind. Typing reaches the model only after the first full pass has installed the
 * watcher.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.aielf.R;

/**
 * Binds ChatViewModel: the open-VIP entry (mboundView1, hidden for long VIP), the VIP badge
 * (mboundView2), settings (mboundView3), the new-chat tip (mboundView4), new chat (mboundView5),
 * the question text both ways (mboundView6) and send (mboundView7).
 * Bits in mDirtyFlags: 0x1 isLongVip, 0x2 isVip, 0x4 isShowRefreshTip, 0x8 question, 0x10 vm,
 * 0x20 invalidate-all.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-7 hold the views bound by expressions; slot 8 is the id-only list.
        sViewsWithIds = new SparseIntArray();
        // Slot 8 must agree with the RecyclerView cast in the private constructor.
        sViewsWithIds.put(R.id.rv, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final ImageView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is installed. It reads the current text and
        // mVm at call time, so it follows a later setVm without being reinstalled.
        @Override
        public void onChange() {
            // Inverse of vm.question.get()
            //         is vm.question.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // vm
            com.kt.aielf.view.main.ChatViewModel vm = mVm;
            // vm.question
            androidx.databinding.ObservableField<java.lang.String> vmQuestion = null;

            // With no vm or no question field, the typed text is dropped and the model is left
            // unchanged.
            if ((vm) != (null)) {

                vmQuestion = vm.getQuestion();
                if ((vmQuestion) != (null)) {

                    // This set reaches onChangeVmQuestion through the slot-3 registration, so
                    // typing itself schedules a pass that rewrites only the text field.
                    vmQuestion.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the seven views bound by expressions at 1 to 7, and the list
        // at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: isLongVip (0), isVip (1), isShowRefreshTip (2), question (3).
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which reads every value and sets every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below and is the only bit that installs the text watcher.
                mDirtyFlags = 0x20L;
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
        // 4 is the id of the vm variable
        if (4 == variableId) {
            setVm((com.kt.aielf.view.main.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.kt.aielf.view.main.ChatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every mask except the lone 0x20 check. A new vm therefore refreshes all
            // values, registrations and listeners, but does not add the watcher again.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the binding that the vm property changed before the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot given to updateRegistration. Each handler sets only its own bit, so
        // the next pass touches only the views that depend on that field.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLongVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsShowRefreshTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Returning false tells the base class that no rebind is needed.
        return false;
    }
    private boolean onChangeVmIsLongVip(androidx.databinding.ObservableField<java.lang.Boolean> VmIsLongVip, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: isLongVip.set(true) sets 0x1. 0x1 & 0x31 is nonzero while 0x32,
                    // 0x34, 0x38 and 0x30 each give 0, so only mboundView1 changes, to GONE.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A non-zero fieldId is a change to one property of the field, which this binding ignores.
        return false;
    }
    private boolean onChangeVmIsVip(androidx.databinding.ObservableField<java.lang.Boolean> VmIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowRefreshTip(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowRefreshTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mboundView4, the new-chat tip, is refreshed for this bit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQuestion(androidx.databinding.ObservableField<java.lang.String> VmQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Raised both by model writes and by the inverse listener when the user types.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change raised during this pass, including
            // one from typing, schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kt.aielf.view.main.ChatViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsLongVip = null;
        java.lang.Boolean vmIsLongVipGet = null;
        int vmIsLongVipViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsVip = null;
        java.lang.Boolean vmIsVipGet = null;
        int vmIsVipViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowRefreshTip = null;
        java.lang.Boolean vmIsShowRefreshTipGet = null;
        int vmIsShowRefreshTipViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmQuestion = null;
        java.lang.String vmQuestionGet = null;
        android.view.View.OnClickListener vmClickVip = null;
        android.view.View.OnClickListener vmClickSet = null;
        android.view.View.OnClickListener vmClickRefreshId = null;
        android.view.View.OnClickListener vmClickSend = null;

        // 0x31 = isLongVip 0x1 | vm 0x10 | all 0x20.
        if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.isLongVip
                    vmIsLongVip = vm.isLongVip();
                }
                // Moves the slot-0 listener to the current field. With a null vm or null field it
                // only drops the old registration.
                updateRegistration(0, vmIsLongVip);

                // safeUnbox turns a missing field or a null value into false. Without a vm, the
                // open-VIP entry is therefore VISIBLE.
                if (vmIsLongVip != null) {
                    // read vm.isLongVip.get()
                    vmIsLongVipGet = vmIsLongVip.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLongVip.get()) ? View.GONE : View.VISIBLE
                vmIsLongVipViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsLongVipGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x32 = isVip | vm | all. A null value leaves the badge GONE.
        if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.isVip
                    vmIsVip = vm.isVip();
                }
                updateRegistration(1, vmIsVip);

                if (vmIsVip != null) {
                    // read vm.isVip.get()
                    vmIsVipGet = vmIsVip.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isVip.get()) ? View.VISIBLE : View.GONE
                vmIsVipViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsVipGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x34 = isShowRefreshTip | vm | all. The tip shows only when the field holds true.
        if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.isShowRefreshTip
                    vmIsShowRefreshTip = vm.isShowRefreshTip();
                }
                updateRegistration(2, vmIsShowRefreshTip);

                if (vmIsShowRefreshTip != null) {
                    // read vm.isShowRefreshTip.get()
                    vmIsShowRefreshTipGet = vmIsShowRefreshTip.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowRefreshTip.get()) ? View.VISIBLE : View.GONE
                vmIsShowRefreshTipViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowRefreshTipGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x38 = question | vm | all. The raw string is kept as it is and may be null.
        if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.question
                    vmQuestion = vm.getQuestion();
                }
                // The registration in slot 3 is what lets the inverse listener's set come back as
                // a rebind.
                updateRegistration(3, vmQuestion);

                if (vmQuestion != null) {
                    // read vm.question.get()
                    vmQuestionGet = vmQuestion.get();
                }
        }
        // The listeners depend only on vm.
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null vm all four listeners stay null, and those views lose their click
                // handlers.
                if (vm != null) {
                    // read vm.clickVip
                    vmClickVip = vm.getClickVip();
                    // read vm.clickSet
                    vmClickSet = vm.getClickSet();
                    // read vm.clickRefreshId
                    vmClickRefreshId = vm.getClickRefreshId();
                    // read vm.clickSend
                    vmClickSend = vm.getClickSend();
                }
        }
        // Views are written after all reads, each under the mask used to compute its value.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setVisibility(vmIsLongVipViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(vmIsVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView4.setVisibility(vmIsShowRefreshTipViewVISIBLEViewGONE);
        }
        // setText leaves the view alone when the text is equal, so the cursor is kept on the round
        // trip that starts in the inverse listener.
        if ((dirtyFlags & 0x38L) != 0) {

            // A null question, for instance with no vm, leaves the field empty.
            TextViewBindingAdapter.setText(this.mboundView6, vmQuestionGet);
        }
        // The watcher stays installed across vm changes because it looks up mVm each time it
        // fires.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView1 carries both the long-VIP visibility and the open-VIP click, each under
            // a different mask.
            this.mboundView1.setOnClickListener(vmClickVip);
            this.mboundView3.setOnClickListener(vmClickSet);
            this.mboundView5.setOnClickListener(vmClickRefreshId);
            this.mboundView7.setOnClickListener(vmClickSend);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLongVip
        flag 1 (0x2L): vm.isVip
        flag 2 (0x4L): vm.isShowRefreshTip
        flag 3 (0x8L): vm.question
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
