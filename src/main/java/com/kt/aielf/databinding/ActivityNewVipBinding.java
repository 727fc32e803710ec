/*
 * Binds activity_new_vip to a NewVipViewModel through the androidx data binding library. Four id
 * views, a CheckBox, a CustomCountdownView, an ImageView and a TextView, are exposed as final
 * fields, and the view model is kept in the bindable mVm, whose setter a subclass provides. All
 * inflate and bind overloads go through ViewDataBinding with R.layout.activity_new_vip, and the
 * shorter overloads fill in the library's default component.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;
import com.kt.aielf.view.vip.NewVipViewModel;
import com.kt.aielf.widget.countdownview.CustomCountdownView;

/**
 * Base binding for R.layout.activity_new_vip: agreement checkbox, countdown, back and confirm
 * views, and the vm variable.
 */
public abstract class ActivityNewVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomCountdownView countdown;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected NewVipViewModel mVm;

  /**
   * The subclass hands over views already found in the inflated tree, plus the number of
   * observable fields it may register.
   */
  protected ActivityNewVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox,
      CustomCountdownView countdown,
      ImageView ivBack,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.countdown = countdown;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implemented by the subclass; getVm returns whatever that setter stores in mVm.
   */
  public abstract void setVm(@Nullable NewVipViewModel vm);

  @Nullable
  public NewVipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned without being added to root.
    return ViewDataBinding.<ActivityNewVipBinding>inflateInternal(inflater, R.layout.activity_new_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityNewVipBinding>inflateInternal(inflater, R.layout.activity_new_vip, null, false, component);
  }

  public static ActivityNewVipBinding bind(@NonNull View view) {
    // Uses the library's default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVipBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_new_vip layout for this lookup to find its
    // binding.
    return (ActivityNewVipBinding)bind(component, view, R.layout.activity_new_vip);
  }
}
