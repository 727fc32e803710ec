/*
 * Holds typed references to the fragment_create views and a slot for the CreateViewModel, and
 * builds the binding from a layout or an existing view. Each inflate or bind overload without a
 * component passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That
 * counterpart hands R.layout.fragment_create to ViewDataBinding, whose mapper creates the concrete
 * subclass. The subclass implements setVm, which fills mVm for getVm to read back.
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
import androidx.viewpager.widget.ViewPager;

import com.kt.aielf.R;
import com.kt.aielf.view.main.CreateViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for R.layout.fragment_create: the category tabs and their pager.
 */
public abstract class FragmentCreateBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the concrete class's mapped views and
   * is never reassigned.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected CreateViewModel mVm;

  protected FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  /**
   * The concrete class in this package stores vm in mVm, marks it dirty, notifies property
   * listeners and requests a rebind.
   */
  public abstract void setVm(@Nullable CreateViewModel vm);

  @Nullable
  public CreateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the data binding mapper choose the matching concrete class.
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is neither attached nor given layout params from a container,
    // so the caller must add it to a parent.
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, null, false, component);
  }

  @NonNull
  public static FragmentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_create layout.
    return (FragmentCreateBinding)bind(component, view, R.layout.fragment_create);
  }
}
