/*
 * Declares the typed binding for the fragment_draw_create layout. It exposes eight views with ids:
 * the model RecyclerView, a confirm button, five describe SuperTextViews and a divider View. It
 * also holds the DrawCreateViewModel variable, while a subclass supplies setVm and the view
 * updates. All static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_draw_create. Those without a component argument use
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.aielf.R;
import com.kt.aielf.view.main.DrawCreateViewModel;

public abstract class FragmentDrawCreateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final SuperTextView tvConfirm;

  @NonNull
  public final SuperTextView tvInputDescribe1;

  @NonNull
  public final SuperTextView tvInputDescribe2;

  @NonNull
  public final SuperTextView tvInputDescribe3;

  @NonNull
  public final SuperTextView tvInputDescribe4;

  @NonNull
  public final SuperTextView tvInputDescribe5;

  @NonNull
  public final View vDivide;

  /**
   * Set only through the subclass's setVm, so getVm returns null until a model is assigned.
   */
  @Bindable
  protected DrawCreateViewModel mVm;

  protected FragmentDrawCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvModel, SuperTextView tvConfirm, SuperTextView tvInputDescribe1,
      SuperTextView tvInputDescribe2, SuperTextView tvInputDescribe3, SuperTextView tvInputDescribe4,
      SuperTextView tvInputDescribe5, View vDivide) {
    // _localFieldCount is passed on so the base class reserves that many observable slots for the
    // subclass's registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvModel = rvModel;
    this.tvConfirm = tvConfirm;
    this.tvInputDescribe1 = tvInputDescribe1;
    this.tvInputDescribe2 = tvInputDescribe2;
    this.tvInputDescribe3 = tvInputDescribe3;
    this.tvInputDescribe4 = tvInputDescribe4;
    this.tvInputDescribe5 = tvInputDescribe5;
    this.vDivide = vDivide;
  }

  public abstract void setVm(@Nullable DrawCreateViewModel vm);

  @Nullable
  public DrawCreateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDrawCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given parent supplies layout params, and the view is attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawCreateBinding>inflateInternal(inflater, R.layout.fragment_draw_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrawCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view unattached.
    return ViewDataBinding.<FragmentDrawCreateBinding>inflateInternal(inflater, R.layout.fragment_draw_create, null, false, component);
  }

  @NonNull
  public static FragmentDrawCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind associates a binding with a view already inflated from fragment_draw_create, and the
    // result is cast to this type.
    return (FragmentDrawCreateBinding)bind(component, view, R.layout.fragment_draw_create);
  }
}
