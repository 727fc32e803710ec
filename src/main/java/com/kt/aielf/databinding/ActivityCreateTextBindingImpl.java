/*
 * Keeps the article screen in step with its CreateTextViewModel. The observable text, time and
 * isCreateVideo values and the vm reference each own a bit in mDirtyFlags. setVm and the
 * observable callbacks only set bits and request a rebind; executeBindings takes the bits and
 * updates just the views they cover. The text and time go into two text views, vm.copy and
 * vm.createVideo become click handlers, and isCreateVideo decides whether the video view is shown.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.aielf.R;

/**
 * Shows the saved text and its word count and time, wires the copy button and shows the video
 * button only when the article can make a video. Bits in mDirtyFlags: 0x1 createResult, 0x2
 * isCreateVideo, 0x4 time, 0x8 vm, 0x10 invalidate-all.
 */
public class ActivityCreateTextBindingImpl extends ActivityCreateTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the view array holds only this layout's own views.
        sIncludes = null;
        // Slots 0-4 hold views that carry bindings, slots 5-7 the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityCreateTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 8 slots: slots 0 to 4 from the view tags and slots 5 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: createResult (0), isCreateVideo (1) and time (2).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears each view's lookup tag once the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every text, handler and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings includes 0x10, so this single bit selects every
                // branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
            setVm((com.kt.aielf.view.create.CreateTextViewModel) variable);
        }
        else {
            // An id other than vm is not this layout's variable and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.create.CreateTextViewModel Vm) {
        // The field is stored before the flag, so the scheduled pass reads the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own @Bindable vm property before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast matches the observable type that executeBindings registered on that slot.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCreateResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsCreateVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCreateResult(androidx.databinding.ObservableField<java.lang.String> VmCreateResult, int fieldId) {
        // Only fieldId 0, the whole-value change sent by set(), marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCreateVideo(androidx.databinding.ObservableBoolean VmIsCreateVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so changes made during the pass
        // set new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so one pass never mixes two view models.
        com.kt.aielf.view.create.CreateTextViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmCreateResult = null;
        java.lang.String vmCreateResultGet = null;
        androidx.databinding.ObservableBoolean vmIsCreateVideo = null;
        boolean vmIsCreateVideoGet = false;
        int vmIsCreateVideoVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        java.lang.String vmTimeGet = null;
        android.view.View.OnClickListener vmCopy = null;
        android.view.View.OnClickListener vmCreateVideo = null;

        // 0x19 = createResult | vm | invalidate-all.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.createResult
                    vmCreateResult = vm.getCreateResult();
                }
                // Slot 0 now listens to the current createResult field; with no vm it is
                // unregistered.
                updateRegistration(0, vmCreateResult);

                // With no vm or no field, the text stays null and mboundView1 is cleared.
                if (vmCreateResult != null) {
                    // read vm.createResult.get()
                    vmCreateResultGet = vmCreateResult.get();
                }
        }
        // 0x1a = isCreateVideo | vm | invalidate-all.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.isCreateVideo()
                    vmIsCreateVideo = vm.isCreateVideo();
                }
                updateRegistration(1, vmIsCreateVideo);

                // A false or missing isCreateVideo gives GONE, so the video view takes no space.
                if (vmIsCreateVideo != null) {
                    // read vm.isCreateVideo().get()
                    vmIsCreateVideoGet = vmIsCreateVideo.get();
                }

            // read vm.isCreateVideo().get() ? View.VISIBLE : View.GONE
            vmIsCreateVideoVisible = ((vmIsCreateVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1c = time | vm | invalidate-all.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.time
                    vmTime = vm.getTime();
                }
                // Slot 2 follows vm.time in the same way; a missing value clears mboundView2.
                updateRegistration(2, vmTime);

                if (vmTime != null) {
                    // read vm.time.get()
                    vmTimeGet = vmTime.get();
                }
        }
        // The listeners depend only on the vm reference.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null vm leaves both handlers null, which removes both clicks.
                if (vm != null) {
                    // read vm.copy
                    vmCopy = vm.getCopy();
                    // read vm.createVideo
                    vmCreateVideo = vm.getCreateVideo();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Set only when createResult or vm changes, so a new time alone does not reset this
            // text.
            TextViewBindingAdapter.setText(this.mboundView1, vmCreateResultGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmTimeGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView3 runs vm.copy and mboundView4 runs vm.createVideo.
            this.mboundView3.setOnClickListener(vmCopy);
            this.mboundView4.setOnClickListener(vmCreateVideo);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only mboundView4 is hidden; its click handler stays set while it is GONE.
            this.mboundView4.setVisibility(vmIsCreateVideoVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
