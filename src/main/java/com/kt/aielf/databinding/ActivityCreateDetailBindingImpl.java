/*
 * Keeps the create-detail screen's views in step with the view model's four observable fields and
 * its two click listeners. onFieldChange sets one bit per field in mDirtyFlags: 0x1 createResult,
 * 0x2 isFinish, 0x4 isCreateVideo and 0x8 time. setVm sets 0x10 and invalidateAll sets 0x20. Each
 * of these is followed by a rebind request, and executeBindings then takes the flags and
 * recomputes only the groups whose mask meets a set bit. Every read and write of mDirtyFlags holds
 * the instance lock, because the flags are shared between the change callbacks and
 * executeBindings.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;

public class ActivityCreateDetailBindingImpl extends ActivityCreateDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id map to binding indices 7–12. Indices 0–6 have no entry here, so
        // mapBindings must locate those views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.nsv, 11);
        sViewsWithIds.put(R.id.tv_confirm1, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1's visibility follows isFinish, and its clicks go to the view model's copy
     * listener.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView6 shows only while isCreateVideo is true, and it forwards clicks to the
     * create-video listener.
     */
    @NonNull
    private final com.kt.aielf.widget.round.RoundLinearLayout mboundView6;

    public ActivityCreateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of binding slots, one for each index from 0 to 12 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, giving one registration slot for each observable that
        // onFieldChange handles (slots 0–3).
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.kt.aielf.widget.round.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The views below index 7 were found by tag, so each of their tags is reset to null once
        // the view is captured.
        this.ivChatLoading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.kt.aielf.widget.round.RoundLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvRecreate.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would keep their layout defaults
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone meets every mask in executeBindings (0x31 &
                // 0x20, 0x32 & 0x20, 0x34 & 0x20, 0x30 & 0x20 and 0x38 & 0x20 are all 0x20), so
                // every group rebinds.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the 0x20 that the constructor's
            // invalidateAll leaves behind, which replaces the all-ones start value. It stays
            // pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves state unchanged. A
        // value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setVm((com.kt.aielf.view.create.CreateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.kt.aielf.view.create.CreateDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 makes every group re-read from the new model. That includes the click
            // listeners, which no observable callback would ever refresh.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 createResult, 1 isFinish,
        // 2 isCreateVideo, 3 time. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCreateResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsCreateVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCreateResult(androidx.databinding.ObservableField<java.lang.String> VmCreateResult, int fieldId) {
        // fieldId 0 is the id an ObservableField or ObservableBoolean reports when set. Any other
        // id is ignored, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFinish(androidx.databinding.ObservableBoolean VmIsFinish, int fieldId) {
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
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change reported while binding then
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so every group in this pass binds against the same model.
        com.kt.aielf.view.create.CreateDetailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmCreateResult = null;
        java.lang.String vmCreateResultGet = null;
        boolean vmCreateResultEmpty = false;
        int vmCreateResultEmptyVisible = 0;
        androidx.databinding.ObservableBoolean vmIsFinish = null;
        boolean vmIsFinishGet = false;
        int vmIsFinishVisible = 0;
        java.lang.String vmIsFinishReGenerate = null;
        androidx.databinding.ObservableBoolean vmIsCreateVideo = null;
        boolean vmIsCreateVideoGet = false;
        int vmIsCreateVideoVisible = 0;
        android.view.View.OnClickListener vmCopy = null;
        android.view.View.OnClickListener vmCreateVideo = null;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        java.lang.String vmTimeGet = null;

        // Mask 0x31 covers a createResult change, a new model, or a full invalidate.
        if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read vm.createResult
                    vmCreateResult = vm.getCreateResult();
                }
                // Points slot 0 at the current createResult observable. With a null model the
                // observable is null, so the slot is left with nothing to watch.
                updateRegistration(0, vmCreateResult);


                // When the model is null, vmCreateResultGet stays null. The comparison is then
                // false, the loading GIF ends up GONE, and mboundView3 receives null text.
                if (vmCreateResult != null) {
                    // read vm.createResult.get()
                    vmCreateResultGet = vmCreateResult.get();
                }
                // read vm.createResult.get() == ""
                vmCreateResultEmpty = vmCreateResultGet == "";
            if ((dirtyFlags & 0x31L) != 0) {
                if(vmCreateResultEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read vm.createResult.get() == "" ? View.VISIBLE : View.GONE
            vmCreateResultEmptyVisible = ((vmCreateResultEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: after isFinish is set, only 0x2 remains. 0x2 & 0x32 is nonzero, while 0x31,
        // 0x34, 0x30 and 0x38 each give zero, so only mboundView1's visibility and tvRecreate's
        // text are rewritten.
        if ((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.isFinish()
                    vmIsFinish = vm.isFinish();
                }
                updateRegistration(1, vmIsFinish);


                if (vmIsFinish != null) {
                    // read vm.isFinish().get()
                    vmIsFinishGet = vmIsFinish.get();
                }
            if ((dirtyFlags & 0x32L) != 0) {
                if(vmIsFinishGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


            // read vm.isFinish().get() ? View.VISIBLE : View.GONE
            vmIsFinishVisible = ((vmIsFinishGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read vm.isFinish().get() ? regenerate text : generating text
            vmIsFinishReGenerate = ((vmIsFinishGet) ? ("\u91cd\u65b0\u751f\u6210") : ("\u751f\u6210\u4e2d..."));
        }

        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.isCreateVideo()
                    vmIsCreateVideo = vm.isCreateVideo();
                }
                updateRegistration(2, vmIsCreateVideo);


                if (vmIsCreateVideo != null) {
                    // read vm.isCreateVideo().get()
                    vmIsCreateVideoGet = vmIsCreateVideo.get();
                }
            if ((dirtyFlags & 0x34L) != 0) {
                if(vmIsCreateVideoGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read vm.isCreateVideo().get() ? View.VISIBLE : View.GONE
            vmIsCreateVideoVisible = ((vmIsCreateVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The listeners come from plain getters with no observable. They refresh only on a new
        // model or a full invalidate (mask 0x30).
        if ((dirtyFlags & 0x30L) != 0) {



                if (vm != null) {
                    // read vm.getCopy()
                    vmCopy = vm.getCopy();
                    // read vm.getCreateVideo()
                    vmCreateVideo = vm.getCreateVideo();
                }
        }

        if ((dirtyFlags & 0x38L) != 0) {



                if (vm != null) {
                    // read vm.getTime()
                    vmTime = vm.getTime();
                }
                updateRegistration(3, vmTime);


                if (vmTime != null) {
                    // read vm.time.get()
                    vmTimeGet = vmTime.get();
                }
        }

        // View writes come after every value is computed, and each reuses the mask of its
        // computation. A view is therefore touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            // The loading GIF and the result text in mboundView3 depend on the same createResult
            // read.
            this.ivChatLoading.setVisibility(vmCreateResultEmptyVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCreateResultGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(vmIsFinishVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecreate, vmIsFinishReGenerate);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView1 gets its visibility and its listener under separate masks, so an
            // isFinish change never replaces the listener.
            this.mboundView1.setOnClickListener(vmCopy);
            this.mboundView6.setOnClickListener(vmCreateVideo);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView6.setVisibility(vmIsCreateVideoVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
