/*
 * Exposes the VIP purchase screen's views as typed final fields, along with the bindable
 * VipViewModel slot. The views are two payment radio buttons in a radio group, an agreement
 * checkbox, an indicator, two images, a list, a confirm button and a VIP status text. The inflate
 * overloads create the activity_vip layout, and the bind overloads wrap an existing one. Each
 * reaches ViewDataBinding with R.layout.activity_vip and returns the concrete subclass, which
 * implements setVm and keeps the views in step with the model.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.aielf.R;
import com.kt.aielf.view.vip.VipViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The view references are fixed at construction; the subclass passes them in already cast from its
 * view map.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnPay0;

  @NonNull
  public final RadioButton btnPay1;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView tvConfirm;

  @NonNull
  public final TextView tvVip;

  /**
   * Holds the last model passed to setVm. While it is null, the implementing class's
   * executeBindings treats every model value as false, null or 0, which hides the payment buttons
   * and the VIP text.
   */
  @Bindable
  protected VipViewModel mVm;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnPay0, RadioButton btnPay1, CheckBox checkbox, MagicIndicator indicator,
      ImageView iv1, ImageView ivBack, RadioGroup radioGroup, RecyclerView recyclerView,
      SuperTextView tvConfirm, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay0 = btnPay0;
    this.btnPay1 = btnPay1;
    this.checkbox = checkbox;
    this.indicator = indicator;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvVip = tvVip;
  }

  /**
   * Implementations store the model, mark every model-derived value dirty and schedule a rebind.
   */
  public abstract void setVm(@Nullable VipViewModel vm);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. A null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_vip layout.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
