/*
 * Keeps the search screen in step with one view model in both directions. A change to the model's
 * search string reaches the text box through dirty bit 0x1, and text typed into the box goes back
 * into that string through an inverse listener. Setting the model (0x2) re-reads the three click
 * listeners and the two list sources that feed the recycler adapters; these values have no change
 * bits of their own. executeBindings snapshots and clears the bits, then applies only the groups
 * they select, and it attaches the text watcher only on a full rebind.
 */
package com.kt.aielf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;

/**
 * Binds a SearchViewModel to activity_search: back, search and clear clicks, the search text both
 * ways, and the history and hot lists through bindingcollectionadapter. Dirty bits: 0x1
 * searchString, 0x2 vm, 0x4 full rebind.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null map means no view here is found by id alone; every mapped view has an expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    // listeners
    // Inverse binding: text typed into etSearch goes back to vm.searchString.
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting the string fires onChangeVmSearchString, which sets bit 0x1, so the next
            // pass writes the same text back to the box. The library's setText skips text that
            // matches what is already shown.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            com.kt.aielf.view.search.SearchViewModel vm = mVm;
            // With no model set, the typed text is not stored anywhere.
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmSearchString = vm.getSearchString();
                if (vmSearchString != null) {
                    vmSearchString.set(callbackArg_0);
                }
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 2 is the search box, and the rest are the bound views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for searchString.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every mask checked in executeBindings includes it.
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
        // Id 4 is the vm variable; any other id returns false.
        if (4 == variableId) {
            setVm((com.kt.aielf.view.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kt.aielf.view.search.SearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 re-reads everything taken from the model, and with it the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made for searchString in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchString(androidx.databinding.ObservableField<java.lang.String> VmSearchString, int fieldId) {
        // Only the whole-value notification (field id 0) marks the text dirty and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock keeps changes that arrive during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmSearchString = null;
        java.lang.String vmSearchStringGet = null;
        android.view.View.OnClickListener vmClickBack = null;
        android.view.View.OnClickListener vmClickSearch = null;
        android.view.View.OnClickListener vmClickClear = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> vmItemBinding = null;
        androidx.databinding.ObservableList<java.lang.String> vmItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.kt.aielf.bean.HotSearchBean> vmHotItemBinding = null;
        androidx.databinding.ObservableList<com.kt.aielf.bean.HotSearchBean> vmHotItems = null;
        com.kt.aielf.view.search.SearchViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

            // The text depends on searchString, vm and full rebind, which is all three bits, so
            // this repeats the outer test.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read vm.searchString
                        vmSearchString = vm.getSearchString();
                    }
                    // Moves the slot 0 listener onto the current field; with a null vm this passes
                    // null and the box is set to null text.
                    updateRegistration(0, vmSearchString);

                    if (vmSearchString != null) {
                        // read vm.searchString.get()
                        vmSearchStringGet = vmSearchString.get();
                    }
            }
            // 0x6 means vm or full rebind. A change to the text alone (0x1) leaves the listeners
            // and lists as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.clickBack
                        vmClickBack = vm.getClickBack();
                        // read vm.clickSearch
                        vmClickSearch = vm.getClickSearch();
                        // read vm.clickClear
                        vmClickClear = vm.getClickClear();
                        // read vm.itemBinding
                        vmItemBinding = vm.getItemBinding();
                        // read vm.items
                        vmItems = vm.getItems();
                        // read vm.hotItemBinding
                        vmHotItemBinding = vm.getHotItemBinding();
                        // read vm.hotItems
                        vmHotItems = vm.getHotItems();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmSearchStringGet);
        }
        // The watcher is attached only when 0x4 is set, which is the first pass or an
        // invalidateAll; later passes keep the same listener.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null vm, every listener below and both list sources are null.
            this.mboundView1.setOnClickListener(vmClickBack);
            this.mboundView3.setOnClickListener(vmClickSearch);
            this.mboundView4.setOnClickListener(vmClickClear);
            // The library builds or updates the adapter from the item binding and list; the nulls
            // leave the adapter, item ids, view holder factory and differ config at their
            // defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, vmItemBinding, vmItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.String>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super java.lang.String>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<java.lang.String>) null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, vmHotItemBinding, vmHotItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.kt.aielf.bean.HotSearchBean>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.kt.aielf.bean.HotSearchBean>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<com.kt.aielf.bean.HotSearchBean>) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchString
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
