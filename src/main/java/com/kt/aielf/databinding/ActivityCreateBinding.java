/*
 * Declares typed handles for the template form's back button, list, title and two confirm buttons,
 * plus the vm variable and the static entry points that inflate or attach a binding for
 * R.layout.activity_create. The overloads that take no component pass DataBindingUtil's default
 * component on to the deprecated overloads, which do the work. setVm is abstract, so a concrete
 * subclass decides how the view model reaches the views; getVm only reads the stored field.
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
import com.kt.aielf.view.create.CreateViewModel;

/**
 * Base binding for R.layout.activity_create, the form that fills a writing template. It exposes
 * the views that have ids and holds the bindable variable mVm.
 */
public abstract class ActivityCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirm1;

  @Bindable
  protected CreateViewModel mVm;

  /**
   * The subclass passes these five views from its mapped view array, and the order here is not
   * their slot order.
   */
  protected ActivityCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rv,
      TextView title,
      TextView tvConfirm,
      TextView tvConfirm1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvConfirm1 = tvConfirm1;
  }

  public abstract void setVm(@Nullable CreateViewModel vm);

  @Nullable
  public CreateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned root to its parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the root gets no layout params from a container
    // until it is added.
    return ViewDataBinding.<ActivityCreateBinding>inflateInternal(inflater, R.layout.activity_create, null, false, component);
  }

  @NonNull
  public static ActivityCreateBinding bind(@NonNull View view) {
    // Casts the result of the base bind, so view must come from activity_create or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_create layout.
    return (ActivityCreateBinding)bind(component, view, R.layout.activity_create);
  }
}
