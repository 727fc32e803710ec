/*
 * Declares the typed binding for the item_my_draw layout, exposing two image views, iv and
 * ivCheck, and a bindable MyDrawItem. Static inflate and bind overloads resolve the layout through
 * ViewDataBinding. The component-free forms forward to the deprecated forms with DataBindingUtil's
 * default component. The concrete subclass supplies both views to the protected constructor and
 * implements setItem.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;
import com.kt.aielf.bean.MyDrawItem;

public abstract class ItemMyDrawBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor, so callers can hold them for the
   * binding's whole life.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  /**
   * setItem in the subclass writes this field. A direct assignment would not mark the binding
   * dirty or schedule a rebind.
   */
  @Bindable
  protected MyDrawItem mItem;

  protected ItemMyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivCheck = ivCheck;
  }

  public abstract void setItem(@Nullable MyDrawItem Item);

  @Nullable
  public MyDrawItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot true adds the inflated layout to that root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyDrawBinding>inflateInternal(inflater, R.layout.item_my_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means layout parameters on the layout's root element stay unapplied
    // until the view is added somewhere.
    return ViewDataBinding.<ItemMyDrawBinding>inflateInternal(inflater, R.layout.item_my_draw, null, false, component);
  }

  @NonNull
  public static ItemMyDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_my_draw layout, since the binding is resolved
    // by that layout id.
    return (ItemMyDrawBinding)bind(component, view, R.layout.item_my_draw);
  }
}
