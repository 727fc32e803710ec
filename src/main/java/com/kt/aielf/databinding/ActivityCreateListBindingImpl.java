/*
 * Drives the create-list screen's delete mode from two observable booleans on the view model. In
 * mDirtyFlags, 0x1 marks isDeleteState, 0x2 isShowManage, 0x4 a new model and 0x8 invalidateAll.
 * onFieldChange and setVm set these bits and request a rebind, and executeBindings consumes them.
 * isDeleteState switches tvDeleteManage's label and mboundView2's visibility, and isShowManage
 * shows or hides tvDeleteManage. The two values combined with "and" decide mboundView3's
 * visibility, so that result is recomputed whenever either input or the model changes.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;

public class ActivityCreateListBindingImpl extends ActivityCreateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take binding indices 4–8. Indices 0–3 have no entry, so mapBindings
        // locates them by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.tv_select_all, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityCreateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the indices 0–8 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches isDeleteState and slot 1 watches isShowManage.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // tvDeleteManage sits at index 1, one of the tag-located views, so its tag is cleared like
        // theirs.
        this.tvDeleteManage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 meets all three masks below (0xf, 0xd and 0xe), so the next pass rebinds
                // every view.
                mDirtyFlags = 0x8L;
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
        // Only variable id 4 is accepted, and other ids return false. A value that is not a
        // CreateListViewModel fails the cast.
        if (4 == variableId) {
            setVm((com.kt.aielf.view.create.CreateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.kt.aielf.view.create.CreateListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies inside 0xf, 0xd and 0xe, so a new model refreshes every view and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. When a handler
        // returns true, the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDeleteState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsShowManage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDeleteState(androidx.databinding.ObservableBoolean VmIsDeleteState, int fieldId) {
        // Only fieldId 0, the id an ObservableBoolean reports when set, marks the flag. Other ids
        // leave the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowManage(androidx.databinding.ObservableBoolean VmIsShowManage, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change arriving mid-bind is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsDeleteState = null;
        boolean vmIsShowManageGet = false;
        boolean vmIsDeleteStateGet = false;
        boolean vmIsDeleteStateAndShowManage = false;
        com.kt.aielf.view.create.CreateListViewModel vm = mVm;
        int vmIsShowManageVisible = 0;
        int vmIsDeleteStateAndShowManageVisible = 0;
        androidx.databinding.ObservableBoolean vmIsShowManage = null;
        int mboundView2IsDeleteStateVISIBLEGONE = 0;
        java.lang.String deleteManage = null;

        // Mask 0xf means isDeleteState is read on any change, even a show-manage-only one, because
        // mboundView3 depends on both values.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.isDeleteState()
                    vmIsDeleteState = vm.isDeleteState();
                }
                updateRegistration(0, vmIsDeleteState);


                if (vmIsDeleteState != null) {
                    // read vm.isDeleteState().get()
                    vmIsDeleteStateGet = vmIsDeleteState.get();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if(vmIsDeleteStateGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Sets local bit 0x2000 only when delete state is true. The later block uses it to
            // fetch isShowManage when the 0xe block did not run.
            if ((dirtyFlags & 0xfL) != 0) {
                if(vmIsDeleteStateGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // Mask 0xd leaves out 0x2, so a show-manage change alone rewrites neither the label
            // text nor mboundView2.
            if ((dirtyFlags & 0xdL) != 0) {
                // read vm.isDeleteState().get() ? cancel text : manage text
                deleteManage = ((vmIsDeleteStateGet) ? ("\u53d6\u6d88") : ("\u7ba1\u7406"));
                // read vm.isDeleteState().get() ? View.VISIBLE : View.GONE
                mboundView2IsDeleteStateVISIBLEGONE = ((vmIsDeleteStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0xe reads isShowManage when it changed, or when the model or everything
            // changed.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (vm != null) {
                        // read vm.isShowManage()
                        vmIsShowManage = vm.isShowManage();
                    }
                    updateRegistration(1, vmIsShowManage);


                    if (vmIsShowManage != null) {
                        // read vm.isShowManage().get()
                        vmIsShowManageGet = vmIsShowManage.get();
                    }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(vmIsShowManageGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read vm.isShowManage().get() ? View.VISIBLE : View.GONE
                vmIsShowManageVisible = ((vmIsShowManageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // the manage state is only needed for the delete bar while in delete state
        if ((dirtyFlags & 0x2000L) != 0) {



                // Example: with only 0x1 set and delete state true, 0x1 & 0xe is zero, so the
                // earlier read was skipped. This read supplies the show-manage value that the
                // combined check needs.
                if (vm != null) {
                    // read vm.isShowManage()
                    vmIsShowManage = vm.isShowManage();
                }
                updateRegistration(1, vmIsShowManage);


                if (vmIsShowManage != null) {
                    // read vm.isShowManage().get()
                    vmIsShowManageGet = vmIsShowManage.get();
                }
            if ((dirtyFlags & 0xeL) != 0) {
                if(vmIsShowManageGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Short-circuits: with delete state false, show-manage is not consulted and mboundView3
        // becomes GONE. With a null model both values are false, so the result is the same.
        if ((dirtyFlags & 0xfL) != 0) {

                // read vm.isDeleteState().get() && vm.isShowManage().get()
                vmIsDeleteStateAndShowManage = ((vmIsDeleteStateGet) ? (vmIsShowManageGet) : (false));
            if ((dirtyFlags & 0xfL) != 0) {
                if(vmIsDeleteStateAndShowManage) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read vm.isDeleteState().get() && vm.isShowManage().get() ? View.VISIBLE : View.GONE
            vmIsDeleteStateAndShowManageVisible = ((vmIsDeleteStateAndShowManage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2 is visible only in delete state, and tvDeleteManage switches between its
            // two labels on the same value.
            this.mboundView2.setVisibility(mboundView2IsDeleteStateVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeleteManage, deleteManage);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // mboundView3 needs both delete state and show-manage, so any of the four bits (mask
            // 0xf) can change it.
            this.mboundView3.setVisibility(vmIsDeleteStateAndShowManageVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // tvDeleteManage's visibility follows isShowManage alone, independent of which label
            // it shows.
            this.tvDeleteManage.setVisibility(vmIsShowManageVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
