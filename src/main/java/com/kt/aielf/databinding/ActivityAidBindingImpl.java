/*
 * Keeps the chat screen's views in step with its AidViewModel. setVm and the change callbacks of
 * the registered observable fields only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Edits in the input box flow the other way, through an InverseBindingListener
 * that writes into vm.question; the text watcher that carries it is installed on the first full
 * pass.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.aielf.R;

/**
 * Binds vm.question both ways into the input box and vm.title into the toolbar, and wires the back
 * and new-conversation buttons. Bits in mDirtyFlags: 0x1 question, 0x2 title, 0x4 vm, 0x8
 * invalidate-all.
 */
public class ActivityAidBindingImpl extends ActivityAidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the view array holds only this layout's own views.
        sIncludes = null;
        // Slots 0-4 hold views that carry bindings, slots 5-6 the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.iv_send, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed text back into vm.question. With no vm nothing is stored.
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView4);
            com.kt.aielf.view.aid.AidViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmQuestion = vm.getQuestion();
                if (vmQuestion != null) {
                    // Setting vm.question fires onChangeVmQuestion, which schedules a rebind. That
                    // pass then finds the same text in the box and leaves it as it is.
                    vmQuestion.set(callbackArg0);
                }
            }
        }
    };

    public ActivityAidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills 7 slots: tagged views by their tag
        // index, and id-only views by the index given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: vm.question is slot 0 and vm.title is slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate the views, so each one is cleared once its view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that root returns this same object.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass reads every value and installs
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than or-ing is enough, because 0x8 alone selects every
                // branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings for later; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending change, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the vm variable.
        if (4 == variableId) {
            setVm((com.kt.aielf.view.aid.AidViewModel) variable);
        }
        else {
            // Any other id does not belong to this layout, so false lets the caller see that
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.aid.AidViewModel Vm) {
        // The field is stored before the flag is set, so a pass started by requestRebind reads the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own @Bindable vm property.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches an updateRegistration call in executeBindings. An unknown slot
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuestion(androidx.databinding.ObservableField<java.lang.String> VmQuestion, int fieldId) {
        // Only fieldId 0, the whole-value change sent by set(), marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A change that arrives during
            // the pass sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one view model even if setVm runs in the
        // meantime.
        com.kt.aielf.view.aid.AidViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmQuestion = null;
        java.lang.String vmQuestionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        android.view.View.OnClickListener vmClickBack = null;
        android.view.View.OnClickListener vmClickRefreshId = null;

        // 0xd = question | vm | invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.question
                    vmQuestion = vm.getQuestion();
                }
                // updateRegistration moves slot 0's listener to the current question field, or
                // removes it when the vm or its field is null.
                updateRegistration(0, vmQuestion);

                // With no vm or no field, vmQuestionGet stays null and setText below clears the
                // box.
                if (vmQuestion != null) {
                    // read vm.question.get()
                    vmQuestionGet = vmQuestion.get();
                }
        }
        // 0xe = title | vm | invalidate-all.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Slot 1 follows vm.title in the same way; a null title empties the toolbar text.
                updateRegistration(1, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        // The listeners depend only on the vm reference.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null vm leaves both listeners null, which removes the click handlers from the
                // back and new-conversation buttons.
                if (vm != null) {
                    // read vm.clickBack
                    vmClickBack = vm.getClickBack();
                    // read vm.clickRefreshId
                    vmClickRefreshId = vm.getClickRefreshId();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnClickListener(vmClickBack);
            this.mboundView3.setOnClickListener(vmClickRefreshId);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves the box alone when the text is unchanged, so the cursor is kept.
            TextViewBindingAdapter.setText(this.mboundView4, vmQuestionGet);
        }
        // The watcher is installed once. It reads mVm each time it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            // With the three callbacks null, only the inverse listener runs, on each text change
            // in the box.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
