/*
 * Declares the settings screen's binding type: a toolbar, two text views for the ICP and version
 * lines, and the bound view model, plus factories that inflate the layout or bind an existing
 * view. The concrete subclass supplies setVm and all the rebinding.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;
import com.kt.aielf.view.setting.SetViewModel;

/**
 * Base binding for R.layout.activity_set: the toolbar, the ICP and version texts, and the vm
 * variable.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from the views that mapBindings found.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIcp;

  /**
   * Nothing in this type writes the version text; it is only exposed to callers.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Set through the subclass's setVm; getVm returns it unchanged.
   */
  @Bindable
  protected SetViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      TextView tvIcp,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvIcp = tvIcp;
    this.tvVersion = tvVersion;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setVm(@Nullable SetViewModel vm);

  @Nullable
  public SetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent and returns the binding created for the new root.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root view.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the layout id given here.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
