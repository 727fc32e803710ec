/*
 * Declares the typed binding for the item_draw_square layout: it holds the bindable AiListItemBean
 * and offers static factories that inflate the layout or bind an existing view. Each inflate or
 * bind overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component. That twin asks ViewDataBinding for the binding matching the layout id. setItem is
 * left to the concrete subclass, which stores the item and schedules a rebind.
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

public abstract class ItemDrawSquareBinding extends ViewDataBinding {
  /**
   * The subclass's binding pass reads this field. Assigning it directly sets no dirty bit, so the
   * views do not update until something else triggers a rebind.
   */
  @Bindable
  protected AiListItemBean mItem;

  protected ItemDrawSquareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AiListItemBean Item);

  @Nullable
  public AiListItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDrawSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ItemDrawSquareBinding>inflateInternal(inflater, R.layout.item_draw_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means layout parameters on the layout's root element take no effect
    // until the view is added to a parent.
    return ViewDataBinding.<ItemDrawSquareBinding>inflateInternal(inflater, R.layout.item_draw_square, null, false, component);
  }

  @NonNull
  public static ItemDrawSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated item_draw_square layout, because the lookup is made by
    // that layout id.
    return (ItemDrawSquareBinding)bind(component, view, R.layout.item_draw_square);
  }
}
