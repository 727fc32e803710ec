/*
 * Keeps the template form in step with its CreateViewModel. Three observable values (isOk,
 * confirmContent and isCreateVideo) and the vm reference each own a bit in mDirtyFlags. setVm and
 * the observable callbacks only set bits and ask for a rebind; executeBindings takes the bits and
 * updates just the affected views. The confirm button's background follows isOk and its text
 * follows confirmContent, while isCreateVideo shows or hides the second confirm button and the
 * video-list entry together. Binding runs one way only: nothing flows back from these views into
 * the view model.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kt.aielf.R;

/**
 * Shows vm.confirmContent on the confirm button, dims the button while vm.isOk is false, and shows
 * the video button and the "my videos" entry only for templates that make videos. Bits in
 * mDirtyFlags: 0x1 isOk, 0x2 confirmContent, 0x4 isCreateVideo, 0x8 vm, 0x10 invalidate-all.
 */
public class ActivityCreateBindingImpl extends ActivityCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the view array holds only this layout's own views.
        sIncludes = null;
        // Slots 0-3 hold views that carry bindings, slots 4-6 the id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 7 slots: slots 0 to 3 from the view tags and slots 4 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: isOk (0), confirmContent (1) and isCreateVideo (2).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // tvConfirm and tvConfirm1 also carry bindings, so their lookup tags are cleared just like
        // those of the private views.
        this.tvConfirm.setTag(null);
        this.tvConfirm1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass reads every value and sets every listener and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough, because each mask in executeBindings includes
                // that bit.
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
            setVm((com.kt.aielf.view.create.CreateViewModel) variable);
        }
        else {
            // An id other than vm does not belong to this layout, so false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.create.CreateViewModel Vm) {
        // The field is stored before the flag, so the pass that requestRebind schedules sees the
        // new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast matches the observable type that executeBindings registered on that slot.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmConfirmContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsCreateVideo((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOk(androidx.databinding.ObservableBoolean VmIsOk, int fieldId) {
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
    private boolean onChangeVmConfirmContent(androidx.databinding.ObservableField<java.lang.String> VmConfirmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCreateVideo(androidx.databinding.ObservableBoolean VmIsCreateVideo, int fieldId) {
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
        synchronized(this) {
            // The flags are read and cleared together under the lock, so changes made during the
            // pass set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so one pass never mixes two view models.
        com.kt.aielf.view.create.CreateViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsOk = null;
        boolean vmIsOkGet = false;
        int vmIsOkColor = 0;
        androidx.databinding.ObservableField<java.lang.String> vmConfirmContent = null;
        java.lang.String vmConfirmContentGet = null;
        androidx.databinding.ObservableBoolean vmIsCreateVideo = null;
        boolean vmIsCreateVideoGet = false;
        int vmIsCreateVideoVisible = 0;
        android.view.View.OnClickListener vmVideoListClick = null;

        // 0x19 = isOk | vm | invalidate-all.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.isOk()
                    vmIsOk = vm.isOk();
                }
                // Slot 0 now listens to the current isOk field. With no vm it is unregistered, and
                // vmIsOkGet stays false.
                updateRegistration(0, vmIsOk);

                // Example: a false or missing isOk gives color_9DA6FE and true gives color_main.
                // Both are resolved through tvConfirm's context.
                if (vmIsOk != null) {
                    // read vm.isOk().get()
                    vmIsOkGet = vmIsOk.get();
                }

            // read vm.isOk().get() ? @color/color_main : @color/color_9DA6FE
            vmIsOkColor = ((vmIsOkGet) ? (getColorFromResource(tvConfirm, R.color.color_main)) : (getColorFromResource(tvConfirm, R.color.color_9DA6FE)));
        }
        // 0x1a = confirmContent | vm | invalidate-all.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.confirmContent
                    vmConfirmContent = vm.getConfirmContent();
                }
                // A missing vm or field leaves vmConfirmContentGet null, which clears the confirm
                // text.
                updateRegistration(1, vmConfirmContent);

                if (vmConfirmContent != null) {
                    // read vm.confirmContent.get()
                    vmConfirmContentGet = vmConfirmContent.get();
                }
        }
        // 0x1c = isCreateVideo | vm | invalidate-all.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.isCreateVideo()
                    vmIsCreateVideo = vm.isCreateVideo();
                }
                // A false or missing isCreateVideo gives GONE, so the video entry and the second
                // button take no space in the layout.
                updateRegistration(2, vmIsCreateVideo);

                if (vmIsCreateVideo != null) {
                    // read vm.isCreateVideo().get()
                    vmIsCreateVideoGet = vmIsCreateVideo.get();
                }

            // read vm.isCreateVideo().get() ? View.VISIBLE : View.GONE
            vmIsCreateVideoVisible = ((vmIsCreateVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener depends only on the vm reference.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null vm leaves the handler null, which removes the video-list click.
                if (vm != null) {
                    // read vm.videoListClick
                    vmVideoListClick = vm.getVideoListClick();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView1 receives both this click handler and, further down, the visibility from
            // isCreateVideo.
            this.mboundView1.setOnClickListener(vmVideoListClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both views use one visibility value, so they always appear and disappear together.
            this.mboundView1.setVisibility(vmIsCreateVideoVisible);
            this.tvConfirm1.setVisibility(vmIsCreateVideoVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // convertColorToDrawable wraps the int colour in a ColorDrawable, which replaces any
            // background tvConfirm had.
            ViewBindingAdapter.setBackground(this.tvConfirm, Converters.convertColorToDrawable(vmIsOkColor));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is set under its own bit, so a change to isOk alone recolours the button
            // without touching its text.
            TextViewBindingAdapter.setText(this.tvConfirm, vmConfirmContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
