/*
 * Holds typed references to the fragment_create_hot_list views (a refresh layout wrapping a
 * RecyclerView) and a slot for a CreateHotListViewModel. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those give
 * R.layout.fragment_create_hot_list to ViewDataBinding, which builds the concrete subclass. getVm
 * only returns what the subclass's setVm stored.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.aielf.R;
import com.kt.aielf.view.main.CreateHotListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for R.layout.fragment_create_hot_list: a pull-to-refresh grid.
 */
public abstract class FragmentCreateHotListBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view, which the concrete class passes in from mapped slot 0.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The grid list, found by its id rather than by a binding tag.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The concrete setVm stores the model here without notifying listeners or requesting a rebind.
   */
  @Bindable
  protected CreateHotListViewModel mVm;

  protected FragmentCreateHotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * The concrete class in this package only assigns mVm.
   */
  public abstract void setVm(@Nullable CreateHotListViewModel vm);

  @Nullable
  public CreateHotListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreateHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the data binding mapper pick the matching concrete class.
    return ViewDataBinding.<FragmentCreateHotListBinding>inflateInternal(inflater, R.layout.fragment_create_hot_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached and without container layout params, so the caller has to
    // add it to a parent.
    return ViewDataBinding.<FragmentCreateHotListBinding>inflateInternal(inflater, R.layout.fragment_create_hot_list, null, false, component);
  }

  @NonNull
  public static FragmentCreateHotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateHotListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_create_hot_list layout.
    return (FragmentCreateHotListBinding)bind(component, view, R.layout.fragment_create_hot_list);
  }
}
