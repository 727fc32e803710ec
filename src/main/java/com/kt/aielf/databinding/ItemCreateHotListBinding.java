/*
 * Base type for a hot template card. It keeps the CreateHotBean stored by the subclass's setItem
 * and offers static factories. The overloads without a component fill in DataBindingUtil's default
 * component and defer to the deprecated ones, which inflate R.layout.item_create_hot_list through
 * inflateInternal. bind returns the binding for a card root that is already inflated.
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
import com.kt.aielf.bean.CreateHotBean;

/**
 * Base binding for R.layout.item_create_hot_list: one hot template card bound to a CreateHotBean.
 */
public abstract class ItemCreateHotListBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; the subclass reads it at its next pass.
   */
  @Bindable
  protected CreateHotBean mItem;

  protected ItemCreateHotListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are taken here; the subclass keeps its four views private.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CreateHotBean item);

  @Nullable
  public CreateHotBean getItem() {
    // Returns whatever setItem last stored, null included.
    return mItem;
  }

  @NonNull
  public static ItemCreateHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the card is added to root immediately.
    return ViewDataBinding.<ItemCreateHotListBinding>inflateInternal(inflater, R.layout.item_create_hot_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card's layout params are not resolved against one.
    return ViewDataBinding.<ItemCreateHotListBinding>inflateInternal(inflater, R.layout.item_create_hot_list, null, false, component);
  }

  @NonNull
  public static ItemCreateHotListBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHotListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_create_hot_list layout.
    return (ItemCreateHotListBinding)bind(component, view, R.layout.item_create_hot_list);
  }
}
