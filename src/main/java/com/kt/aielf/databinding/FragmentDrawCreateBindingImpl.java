/*
 * Binds a DrawCreateViewModel to the fragment_draw_create layout. Text typed into etDescribe flows
 * back into vm.describe through an inverse listener. vm.describe flows out to etDescribe and to a
 * counter such as "12/500" in tvCount, and vm.sizePosition picks which of five size images shows
 * its select drawable. The model's click listeners go to tvClear and the five size images. Changes
 * are recorded as bits in mDirtyFlags under this object's lock (0x1 describe, 0x2 sizePosition,
 * 0x4 model, 0x8 invalidateAll), and executeBindings takes and clears them, running only the
 * sections whose masks they hit.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.aielf.R;

public class FragmentDrawCreateBindingImpl extends FragmentDrawCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take bindings slots 9 to 16, after the nine id-less bound views at slots
        // 0 to 8; the constructor casts these same indices.
        sViewsWithIds.put(R.id.tv_inputDescribe1, 9);
        sViewsWithIds.put(R.id.tv_inputDescribe2, 10);
        sViewsWithIds.put(R.id.tv_inputDescribe3, 11);
        sViewsWithIds.put(R.id.tv_inputDescribe4, 12);
        sViewsWithIds.put(R.id.tv_inputDescribe5, 13);
        sViewsWithIds.put(R.id.rv_model, 14);
        sViewsWithIds.put(R.id.v_divide, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final EditText etDescribe;
    /**
     * Shows the describe length as "n/500".
     */
    @NonNull
    private final TextView tvCount;
    @NonNull
    private final TextView tvClear;
    @NonNull
    private final ImageView ivSize1;
    @NonNull
    private final ImageView ivSize2;
    @NonNull
    private final ImageView ivSize3;
    @NonNull
    private final ImageView ivSize4;
    @NonNull
    private final ImageView ivSize5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDescribeandroidTextAttrChanged = new InverseBindingListener() {
        // Called on each text change in etDescribe and copies the text into vm.describe. It reads
        // mVm at call time, so it follows a replaced model. With no model or no describe field,
        // the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of vm.describe.get()
            //         is vm.describe.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etDescribe);
            // localize variables for thread safety
            // vm
            com.kt.aielf.view.main.DrawCreateViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.describe
            androidx.databinding.ObservableField<java.lang.String> vmDescribe = null;

            // True when vm is non-null; the same variable is reused below to test vmDescribe.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The field is fetched on each edit, so a field replaced on the same model is
                // still the one written.
                vmDescribe = vm.getDescribe();

                vmJavaLangObjectNull = (vmDescribe) != (null);
                if (vmJavaLangObjectNull) {




                    // Setting the field notifies onChangeVmDescribe and schedules a rebind of
                    // etDescribe. TextViewBindingAdapter.setText skips text that is unchanged, so
                    // the round trip ends there.
                    vmDescribe.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentDrawCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDrawCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for vm.describe and 1 for vm.sizePosition.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.etDescribe = (EditText) bindings[1];
        this.etDescribe.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[2];
        this.tvCount.setTag(null);
        this.tvClear = (android.widget.TextView) bindings[3];
        this.tvClear.setTag(null);
        this.ivSize1 = (android.widget.ImageView) bindings[4];
        this.ivSize1.setTag(null);
        this.ivSize2 = (android.widget.ImageView) bindings[5];
        this.ivSize2.setTag(null);
        this.ivSize3 = (android.widget.ImageView) bindings[6];
        this.ivSize3.setTag(null);
        this.ivSize4 = (android.widget.ImageView) bindings[7];
        this.ivSize4.setTag(null);
        this.ivSize5 = (android.widget.ImageView) bindings[8];
        this.ivSize5.setTag(null);
        // Marks the root view as belonging to this binding before the first bind.
        setRootTag(root);
        // Queues the first full bind, which is also the one that attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask in executeBindings (0xf, 0xd, 0xe, 0xc and 0x8) and
                // is the only bit that re-attaches the text watcher.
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
        // 4 is the id of the vm variable
        if (4 == variableId) {
            setVm((com.kt.aielf.view.main.DrawCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.kt.aielf.view.main.DrawCreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 matches masks 0xc, 0xd and 0xe but not 0x8. A new model therefore refreshes the
            // text, sizes and listeners without re-attaching the watcher, which already reads mVm
            // when it fires.
            mDirtyFlags |= 0x4L;
        }
        // Property id 4 is the same vm id that setVariable checks.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered to vm.describe and slot 1 to vm.sizePosition; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDescribe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSizePosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDescribe(androidx.databinding.ObservableField<java.lang.String> VmDescribe, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0xd, so just etDescribe and tvCount are refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications with any other field id are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeVmSizePosition(androidx.databinding.ObservableInt VmSizePosition, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is only in mask 0xe, so just the five size drawables are refreshed.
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
            // The mask is taken and cleared under the lock, so changes arriving during this pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces: null text, the label "0/500", every size
        // unselected and no listeners.
        int vmSizePositionGetInt = 0;
        boolean vmSizePositionGetBoolInt4 = false;
        java.lang.String vmDescribeGetLengthInt1 = null;
        android.view.View.OnClickListener vmClickSize2 = null;
        android.view.View.OnClickListener vmClickSize4 = null;
        android.graphics.drawable.Drawable vmSizePositionGetJavaLangObjectNullVmSizePositionGetIntEqualsValue2DrawableIvSize2ContextIvSize2DrawableCompaGetDrawableVmSizePositionGetIntEqualsValue2ComKtAielfRIdIvDrawSize2SelectComKtAielfRIdIvDrawSize2Unselect = null;
        boolean vmSizePositionGetBoolInt1 = false;
        android.view.View.OnClickListener vmClickSize1 = null;
        boolean vmSizePositionGetBoolInt5 = false;
        boolean vmSizePositionGetBoolInt3 = false;
        int vmDescribeGetLengthInt = 0;
        androidx.databinding.ObservableInt vmSizePosition = null;
        android.view.View.OnClickListener vmClearDescribe = null;
        java.lang.String vmDescribeGet = null;
        com.kt.aielf.view.main.DrawCreateViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmDescribe = null;
        android.view.View.OnClickListener vmClickSize5 = null;
        android.graphics.drawable.Drawable vmSizePositionGetJavaLangObjectNullVmSizePositionGetIntEqualsValue3DrawableIvSize3ContextIvSize3DrawableCompaGetDrawableVmSizePositionGetIntEqualsValue3ComKtAielfRIdIvDrawSize3SelectComKtAielfRIdIvDrawSize3Unselect = null;
        android.view.View.OnClickListener vmClickSize3 = null;
        android.graphics.drawable.Drawable vmSizePositionGetJavaLangObjectNullComKtAielfRIdIvDrawSize1SelectComKtAielfRIdIvDrawSize1Unselect = null;
        android.graphics.drawable.Drawable vmSizePositionGetJavaLangObjectNullVmSizePositionGetIntEqualsValue4DrawableIvSize4ContextIvSize4DrawableCompaGetDrawableVmSizePositionGetIntEqualsValue4ComKtAielfRIdIvDrawSize4SelectComKtAielfRIdIvDrawSize4Unselect = null;
        android.graphics.drawable.Drawable vmSizePositionGetJavaLangObjectNullVmSizePositionGetIntEqualsValue5DrawableIvSize5ContextIvSize5DrawableCompaGetDrawableVmSizePositionGetIntEqualsValue5ComKtAielfRIdIvDrawSize5SelectComKtAielfRIdIvDrawSize5Unselect = null;
        boolean vmSizePositionGetBoolInt2 = false;

        // Any of the four state bits means at least one value must be read.
        if ((dirtyFlags & 0xfL) != 0) {






            // Click listeners depend only on the model reference, so they are read when it changes
            // or on invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model all six listeners stay null.
                    if (vm != null) {
                        // read vm.clickSize1
                        vmClickSize1 = vm.getClickSize1();
                        // read vm.clickSize2
                        vmClickSize2 = vm.getClickSize2();
                        // read vm.clickSize3
                        vmClickSize3 = vm.getClickSize3();
                        // read vm.clickSize4
                        vmClickSize4 = vm.getClickSize4();
                        // read vm.clickSize5
                        vmClickSize5 = vm.getClickSize5();
                        // read vm.clearDescribe
                        vmClearDescribe = vm.getClearDescribe();
                    }
            }

                // Describe text and its counter. The count is the string length, or 0 for null;
                // for example, "cat" gives 3 and the label "3/500".
                if ((dirtyFlags & 0xdL) != 0) {



                        // With no model vmDescribe stays null, so the text becomes null and the
                        // counter reads "0/500".
                        if (vm != null) {
                            // read vm.describe
                            vmDescribe = vm.getDescribe();
                        }
                        // Moves slot 0 to the current describe field so later set calls reach
                        // onChangeVmDescribe; a null field leaves nothing observed.
                        updateRegistration(0, vmDescribe);


                        if (vmDescribe != null) {
                            // read vm.describe.get()
                            vmDescribeGet = vmDescribe.get();
                        }


                        // read vm.describe.get().length()
                        vmDescribeGetLengthInt = (vmDescribeGet != null ? vmDescribeGet.length() : 0);


                        // read vm.describe.get().length() + "/500"
                        vmDescribeGetLengthInt1 = vmDescribeGetLengthInt + "/500";
                }
                // Size selection is re-read on a sizePosition change, a new model or
                // invalidateAll.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (vm != null) {
                            // read vm.sizePosition
                            vmSizePosition = vm.getSizePosition();
                        }
                        // Slot 1 follows the current sizePosition field in the same way.
                        updateRegistration(1, vmSizePosition);


                        // If the field is null the position stays 0, which equals none of 1 to 5.
                        if (vmSizePosition != null) {
                            // read vm.sizePosition.get()
                            vmSizePositionGetInt = vmSizePosition.get();
                        }


                        // read vm.sizePosition.get() == 2
                        vmSizePositionGetBoolInt1 = (vmSizePositionGetInt) == (2);
                        // read vm.sizePosition.get() == 3
                        vmSizePositionGetBoolInt2 = (vmSizePositionGetInt) == (3);
                        // read vm.sizePosition.get() == 4
                        vmSizePositionGetBoolInt3 = (vmSizePositionGetInt) == (4);
                        // read vm.sizePosition.get() == 5
                        vmSizePositionGetBoolInt4 = (vmSizePositionGetInt) == (5);
                        // read vm.sizePosition.get() == 1
                        vmSizePositionGetBoolInt5 = (vmSizePositionGetInt) == (1);
                    // Each test below ORs one bit of a pair into the local copy, following the
                    // flag mapping at the end. For example, position 3 adds 0x400, 0x2000, 0x100,
                    // 0x10 and 0x40.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmSizePositionGetBoolInt1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmSizePositionGetBoolInt2) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmSizePositionGetBoolInt3) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmSizePositionGetBoolInt4) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmSizePositionGetBoolInt5) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read vm.sizePosition.get() == 2 ? @drawable/ic_draw_size2_select : @drawable/ic_draw_size2_unselect
                        vmSizePositionGetJavaLangObjectNullVmSizePositionGetIntEqualsValue2DrawableIvSize2ContextIvSize2DrawableCompaGetDrawableVmSizePositionGetIntEqualsValue2ComKtAielfRIdIvDrawSize2SelectComKtAielfRIdIvDrawSize2Unselect = AppCompatResources.getDrawable(ivSize2.getContext(), (vmSizePositionGetBoolInt1) ? (R.drawable.ic_draw_size2_select) : (R.drawable.ic_draw_size2_unselect));
                        // read vm.sizePosition.get() == 3 ? @drawable/ic_draw_size3_select : @drawable/ic_draw_size3_unselect
                        vmSizePositionGetJavaLangObjectNullVmSizePositionGetIntEqualsValue3DrawableIvSize3ContextIvSize3DrawableCompaGetDrawableVmSizePositionGetIntEqualsValue3ComKtAielfRIdIvDrawSize3SelectComKtAielfRIdIvDrawSize3Unselect = AppCompatResources.getDrawable(ivSize3.getContext(), (vmSizePositionGetBoolInt2) ? (R.drawable.ic_draw_size3_select) : (R.drawable.ic_draw_size3_unselect));
                        // read vm.sizePosition.get() == 4 ? @drawable/ic_draw_size4_select : @drawable/ic_draw_size4_unselect
                        vmSizePositionGetJavaLangObjectNullVmSizePositionGetIntEqualsValue4DrawableIvSize4ContextIvSize4DrawableCompaGetDrawableVmSizePositionGetIntEqualsValue4ComKtAielfRIdIvDrawSize4SelectComKtAielfRIdIvDrawSize4Unselect = AppCompatResources.getDrawable(ivSize4.getContext(), (vmSizePositionGetBoolInt3) ? (R.drawable.ic_draw_size4_select) : (R.drawable.ic_draw_size4_unselect));
                        // read vm.sizePosition.get() == 5 ? @drawable/ic_draw_size5_select : @drawable/ic_draw_size5_unselect
                        vmSizePositionGetJavaLangObjectNullVmSizePositionGetIntEqualsValue5DrawableIvSize5ContextIvSize5DrawableCompaGetDrawableVmSizePositionGetIntEqualsValue5ComKtAielfRIdIvDrawSize5SelectComKtAielfRIdIvDrawSize5Unselect = AppCompatResources.getDrawable(ivSize5.getContext(), (vmSizePositionGetBoolInt4) ? (R.drawable.ic_draw_size5_select) : (R.drawable.ic_draw_size5_unselect));
                        // read vm.sizePosition.get() == 1 ? @drawable/ic_draw_size1_select : @drawable/ic_draw_size1_unselect
                        vmSizePositionGetJavaLangObjectNullComKtAielfRIdIvDrawSize1SelectComKtAielfRIdIvDrawSize1Unselect = AppCompatResources.getDrawable(ivSize1.getContext(), (vmSizePositionGetBoolInt5) ? (R.drawable.ic_draw_size1_select) : (R.drawable.ic_draw_size1_unselect));
                }
        }
        // Runs for a describe change, a new model or invalidateAll, so etDescribe and tvCount
        // always come from the same read.
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the model text into the EditText. This also runs after a user edit has been
            // copied back by the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescribe, vmDescribeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmDescribeGetLengthInt1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on invalidateAll. It installs a watcher whose single action is to call the
            // inverse listener when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescribe, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescribeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model every listener is null, which removes listeners set by an earlier
            // model.
            this.tvClear.setOnClickListener(vmClearDescribe);
            this.ivSize1.setOnClickListener(vmClickSize1);
            this.ivSize2.setOnClickListener(vmClickSize2);
            this.ivSize3.setOnClickListener(vmClickSize3);
            this.ivSize4.setOnClickListener(vmClickSize4);
            this.ivSize5.setOnClickListener(vmClickSize5);
        }
        // ivSizeN shows its select drawable only when sizePosition equals N, and each drawable is
        // loaded with AppCompatResources using that view's context. For example, position 2
        // selects ivSize2 and leaves 1, 3, 4 and 5 unselected. A position outside 1 to 5 leaves
        // all five unselected.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSize1, vmSizePositionGetJavaLangObjectNullComKtAielfRIdIvDrawSize1SelectComKtAielfRIdIvDrawSize1Unselect);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSize2, vmSizePositionGetJavaLangObjectNullVmSizePositionGetIntEqualsValue2DrawableIvSize2ContextIvSize2DrawableCompaGetDrawableVmSizePositionGetIntEqualsValue2ComKtAielfRIdIvDrawSize2SelectComKtAielfRIdIvDrawSize2Unselect);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSize3, vmSizePositionGetJavaLangObjectNullVmSizePositionGetIntEqualsValue3DrawableIvSize3ContextIvSize3DrawableCompaGetDrawableVmSizePositionGetIntEqualsValue3ComKtAielfRIdIvDrawSize3SelectComKtAielfRIdIvDrawSize3Unselect);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSize4, vmSizePositionGetJavaLangObjectNullVmSizePositionGetIntEqualsValue4DrawableIvSize4ContextIvSize4DrawableCompaGetDrawableVmSizePositionGetIntEqualsValue4ComKtAielfRIdIvDrawSize4SelectComKtAielfRIdIvDrawSize4Unselect);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSize5, vmSizePositionGetJavaLangObjectNullVmSizePositionGetIntEqualsValue5DrawableIvSize5ContextIvSize5DrawableCompaGetDrawableVmSizePositionGetIntEqualsValue5ComKtAielfRIdIvDrawSize5SelectComKtAielfRIdIvDrawSize5Unselect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.describe
        flag 1 (0x2L): vm.sizePosition
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 5 (0x20L): vm.sizePosition.get() == 5
        flag 6 (0x40L), flag 7 (0x80L): vm.sizePosition.get() == 1
        flag 8 (0x100L), flag 9 (0x200L): vm.sizePosition.get() == 4
        flag 10 (0x400L), flag 11 (0x800L): vm.sizePosition.get() == 2
        flag 12 (0x1000L), flag 13 (0x2000L): vm.sizePosition.get() == 3
    flag mapping end*/
}
