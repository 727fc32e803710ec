/*
 * Declares the typed handle for the write-off detail screen: the five views that have ids, a slot
 * for WriteOffDetailViewModel, and static factories that either inflate
 * R.layout.activity_write_off_detail or attach to a root that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * ActivityWriteOffDetailBindingImpl fills the view fields through this constructor and implements
 * setVm.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;
import com.kt.aielf.view.writeOff.WriteOffDetailViewModel;

/**
 * Base binding for R.layout.activity_write_off_detail: notice web view, consent checkbox, the two
 * buttons and the vm variable (no expressions use it).
 */
public abstract class ActivityWriteOffDetailBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so callers can keep the
   * references for as long as they keep the binding.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView ivWriteOffNo;

  @NonNull
  public final TextView ivWriteOffYes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  @Bindable
  protected WriteOffDetailViewModel mVm;

  protected ActivityWriteOffDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox,
      TextView ivWriteOffNo,
      TextView ivWriteOffYes,
      Toolbar toolbar,
      WebView webview) {
    // _localFieldCount sizes the table of observables the binding watches. The subclass passes 0
    // because it registers none.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivWriteOffNo = ivWriteOffNo;
    this.ivWriteOffYes = ivWriteOffYes;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  public abstract void setVm(@Nullable WriteOffDetailViewModel vm);

  @Nullable
  public WriteOffDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been installed; the four-argument overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteOffDetailBinding>inflateInternal(inflater, R.layout.activity_write_off_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the top view is not attached, and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriteOffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component may be null. The library uses it as the DataBindingComponent for binding adapters.
    return ViewDataBinding.<ActivityWriteOffDetailBinding>inflateInternal(inflater, R.layout.activity_write_off_detail, null, false, component);
  }

  public static ActivityWriteOffDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteOffDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_write_off_detail layout. The generic
    // result of the library's bind is cast to this type.
    return (ActivityWriteOffDetailBinding)bind(component, view, R.layout.activity_write_off_detail);
  }
}
