/*
 * Binds activity_my_video_list to a MyVideoListViewModel through the androidx data binding
 * library. Five id views, an ImageView, a RecyclerView and three TextViews, are kept as final
 * fields, and the view model sits in the bindable mVm, whose setter is left to the subclass. Each
 * inflate and bind overload reaches R.layout.activity_my_video_list through ViewDataBinding, and
 * the shorter overloads pass the library's default component.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.aielf.R;
import com.kt.aielf.view.create.MyVideoListViewModel;

/**
 * Base binding for R.layout.activity_my_video_list. It exposes the views that have ids and
 * holds the bindable variable mVm.
 */
public abstract class ActivityMyVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteManage;

  @NonNull
  public final TextView tvSelectAll;

  @Bindable
  protected MyVideoListViewModel mVm;

  /**
   * Takes views that the subclass already found in the inflated tree, along with the number of
   * observable fields the subclass may register.
   */
  protected ActivityMyVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rv,
      TextView tvDelete,
      TextView tvDeleteManage,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.tvDelete = tvDelete;
    this.tvDeleteManage = tvDeleteManage;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * The subclass marks vm dirty and schedules a rebind, so the new view model shows up on the next
   * binding pass.
   */
  public abstract void setVm(@Nullable MyVideoListViewModel vm);

  @Nullable
  public MyVideoListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view comes back without being added to root.
    return ViewDataBinding.<ActivityMyVideoListBinding>inflateInternal(inflater, R.layout.activity_my_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller is responsible for attaching the returned
    // root.
    return ViewDataBinding.<ActivityMyVideoListBinding>inflateInternal(inflater, R.layout.activity_my_video_list, null, false, component);
  }

  @NonNull
  public static ActivityMyVideoListBinding bind(@NonNull View view) {
    // Passes the library's default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_my_video_list layout.
    return (ActivityMyVideoListBinding)bind(component, view, R.layout.activity_my_video_list);
  }
}
