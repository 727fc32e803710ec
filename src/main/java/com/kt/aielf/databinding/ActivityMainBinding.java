/*
 * Binds the activity_main layout to a MainViewModel through the androidx data binding library.
 * This abstract class keeps the two id views, a MagicIndicator and a plain View, as final fields,
 * and holds the view model in the bindable field mVm; the concrete subclass supplies the setter.
 * Every static inflate and bind overload ends in ViewDataBinding with R.layout.activity_main, so
 * callers get whichever binding the library maps to that layout.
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

import com.kt.aielf.R;
import com.kt.aielf.view.main.MainViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for R.layout.activity_main: the bottom tab bar and the divider above it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator bottomIndicator;

  @NonNull
  public final View vDivide;

  @Bindable
  protected MainViewModel mVm;

  /**
   * The subclass passes in views it has already found in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass may register.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator bottomIndicator,
      View vDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIndicator = bottomIndicator;
    this.vDivide = vDivide;
  }

  /**
   * Abstract so that the subclass decides whether storing vm also schedules a rebind.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned without being added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must place the returned root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
