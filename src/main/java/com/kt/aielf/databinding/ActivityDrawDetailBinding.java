/*
 * Declares the abstract binding for the activity_draw_detail layout: it exposes the iv and ivBack
 * image views and holds the DrawDetailViewModel variable, while a concrete subclass supplies setVm
 * and the work of pushing model values into views. The static inflate overloads inflate that
 * layout and return its binding, and the bind overloads attach a binding to a view inflated
 * elsewhere. The overloads without a component argument forward DataBindingUtil's default
 * component.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;
import com.kt.aielf.view.draw.DrawDetailViewModel;

/**
 * Base binding for R.layout.activity_draw_detail. iv sits in a FrameLayout, since the activity
 * sizes it with FrameLayout.LayoutParams.
 */
public abstract class ActivityDrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  /**
   * Read through getVm; a subclass writes it in setVm, so assigning it directly would not schedule
   * a rebind.
   */
  @Bindable
  protected DrawDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * are the ones it pulls out of its mapped bindings array.
   */
  protected ActivityDrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBack = ivBack;
  }

  public abstract void setVm(@Nullable DrawDetailViewModel vm);

  @Nullable
  public DrawDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated view but does
    // not receive it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawDetailBinding>inflateInternal(inflater, R.layout.activity_draw_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityDrawDetailBinding>inflateInternal(inflater, R.layout.activity_draw_detail, null, false, component);
  }

  @NonNull
  public static ActivityDrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_draw_detail layout.
    return (ActivityDrawDetailBinding)bind(component, view, R.layout.activity_draw_detail);
  }
}
