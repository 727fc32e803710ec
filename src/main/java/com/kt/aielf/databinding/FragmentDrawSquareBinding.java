/*
 * Holds typed references to the fragment_draw_square views (category tabs, their pager and a text
 * button) and a slot for a DrawSquareViewModel. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and defers to the deprecated one. That overload passes
 * R.layout.fragment_draw_square to ViewDataBinding, which returns the concrete subclass. getVm
 * returns what the subclass's setVm stored.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.kt.aielf.R;
import com.kt.aielf.view.main.DrawSquareViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for R.layout.fragment_draw_square: the category tabs, their pager and the button to the draw page.
 */
public abstract class FragmentDrawSquareBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvToDraw;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected DrawSquareViewModel mVm;

  protected FragmentDrawSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator,
      TextView tvToDraw,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvToDraw = tvToDraw;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by the concrete class, which decides whether storing vm also triggers a rebind.
   */
  public abstract void setVm(@Nullable DrawSquareViewModel vm);

  @Nullable
  public DrawSquareViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDrawSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the key the data binding mapper uses to choose the concrete class.
    return ViewDataBinding.<FragmentDrawSquareBinding>inflateInternal(inflater, R.layout.fragment_draw_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrawSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no container layout params.
    return ViewDataBinding.<FragmentDrawSquareBinding>inflateInternal(inflater, R.layout.fragment_draw_square, null, false, component);
  }

  @NonNull
  public static FragmentDrawSquareBinding bind(@NonNull View view) {
    // Passes the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrawSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_draw_square layout.
    return (FragmentDrawSquareBinding)bind(component, view, R.layout.fragment_draw_square);
  }
}
