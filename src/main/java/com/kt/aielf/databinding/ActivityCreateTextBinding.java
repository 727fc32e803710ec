/*
 * Declares typed handles for the article screen's back button, title and content text, plus the vm
 * variable and the static entry points that inflate or attach a binding for
 * R.layout.activity_create_text. The overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work. setVm is abstract, so a
 * concrete subclass binds the view model; getVm only returns the stored field.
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

import com.kt.aielf.R;
import com.kt.aielf.view.create.CreateTextViewModel;

/**
 * Base binding for R.layout.activity_create_text, one saved article. It exposes the views that
 * have ids and holds the bindable variable mVm.
 */
public abstract class ActivityCreateTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CreateTextViewModel mVm;

  /**
   * The subclass passes these three views from its mapped view array, and the order here is not
   * their slot order.
   */
  protected ActivityCreateTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable CreateTextViewModel vm);

  @Nullable
  public CreateTextViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned root to its parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateTextBinding>inflateInternal(inflater, R.layout.activity_create_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the root gets no layout params until it is added
    // to a container.
    return ViewDataBinding.<ActivityCreateTextBinding>inflateInternal(inflater, R.layout.activity_create_text, null, false, component);
  }

  @NonNull
  public static ActivityCreateTextBinding bind(@NonNull View view) {
    // Uses the default component and casts the base result, so view must come from
    // activity_create_text.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTextBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_create_text layout.
    return (ActivityCreateTextBinding)bind(component, view, R.layout.activity_create_text);
  }
}
