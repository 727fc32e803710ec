/*
 * Declares the typed binding for the fragment_draw layout. It exposes three views with ids from
 * that layout (two SuperTextView tags and a NoScrollViewPager) and holds the DrawViewModel
 * variable. A subclass supplies setVm and the actual view updates. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_draw. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.coorchice.library.SuperTextView;
import com.kt.aielf.R;
import com.kt.aielf.view.main.DrawViewModel;
import com.kt.aielf.widget.NoScrollViewPager;

public abstract class FragmentDrawBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tvTag0;

  @NonNull
  public final SuperTextView tvTag1;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Current view model, written by the subclass's setVm and returned by getVm, so it stays null
   * until a model is set.
   */
  @Bindable
  protected DrawViewModel mVm;

  protected FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView tvTag0, SuperTextView tvTag1, NoScrollViewPager viewpager) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
    // subclass's updateRegistration calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag0 = tvTag0;
    this.tvTag1 = tvTag1;
    this.viewpager = viewpager;
  }

  public abstract void setVm(@Nullable DrawViewModel vm);

  @Nullable
  public DrawViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawBinding>inflateInternal(inflater, R.layout.fragment_draw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the inflated view unattached, for the caller to
    // add itself.
    return ViewDataBinding.<FragmentDrawBinding>inflateInternal(inflater, R.layout.fragment_draw, null, false, component);
  }

  @NonNull
  public static FragmentDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // bind associates a binding with a view already inflated from fragment_draw, and the result is
    // cast to this type.
    return (FragmentDrawBinding)bind(component, view, R.layout.fragment_draw);
  }
}
