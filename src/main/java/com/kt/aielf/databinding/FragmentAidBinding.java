/*
 * Declares the typed handle for the aid screen: the MagicIndicator tab strip, the ViewPager under
 * it, an AidViewModel slot, and factories that inflate fragment_aid or wrap a root that is already
 * inflated. FragmentAidBindingImpl fills the two view fields and implements setVm. It also binds
 * the search and VIP image views, which have no public field here.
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
import com.kt.aielf.view.main.AidViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for R.layout.fragment_aid: the category tabs and their pager.
 */
public abstract class FragmentAidBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from the subclass's slot array and never
   * change.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only the subclass's setVm writes this field. getVm returns it unchanged, which is null before
   * the first set.
   */
  @Bindable
  protected AidViewModel mVm;

  protected FragmentAidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator,
      ViewPager viewpager) {
    // The subclass passes 2 here, one slot for each ObservableField it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  public abstract void setVm(@Nullable AidViewModel vm);

  @Nullable
  public AidViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. Either way, a non-null root
    // supplies layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAidBinding>inflateInternal(inflater, R.layout.fragment_aid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed: the top view is neither attached nor given layout params based on a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component may be null. The library uses it as the DataBindingComponent for binding adapters.
    return ViewDataBinding.<FragmentAidBinding>inflateInternal(inflater, R.layout.fragment_aid, null, false, component);
  }

  @NonNull
  public static FragmentAidBinding bind(@NonNull View view) {
    // Uses whatever default DataBindingComponent has been installed, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAidBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_aid layout.
    return (FragmentAidBinding)bind(component, view, R.layout.fragment_aid);
  }
}
