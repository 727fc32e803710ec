/*
 * Base type for a template card bound to an AiListItemBean. It keeps the bean stored by the
 * subclass's setItem and offers static factories. The overloads without a component supply
 * DataBindingUtil's default component and defer to the deprecated ones, which inflate
 * R.layout.item_create_list via inflateInternal. bind returns the binding for a root that is
 * already inflated.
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
import com.kt.aielf.bean.AiListItemBean;

/**
 * Base binding for R.layout.item_create_list: one template card bound to an AiListItemBean.
 */
public abstract class ItemCreateListBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; the subclass reads it at the next pass.
   */
  @Bindable
  protected AiListItemBean mItem;

  protected ItemCreateListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 local fields and keeps its views private.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AiListItemBean item);

  @Nullable
  public AiListItemBean getItem() {
    // Returns the last stored bean, null included.
    return mItem;
  }

  @NonNull
  public static ItemCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the card is added to root immediately.
    return ViewDataBinding.<ItemCreateListBinding>inflateInternal(inflater, R.layout.item_create_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout params are not resolved.
    return ViewDataBinding.<ItemCreateListBinding>inflateInternal(inflater, R.layout.item_create_list, null, false, component);
  }

  @NonNull
  public static ItemCreateListBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_create_list layout.
    return (ItemCreateListBinding)bind(component, view, R.layout.item_create_list);
  }
}
