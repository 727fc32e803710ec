/*
 * Declares the typed binding for the item_draw_create layout. It exposes the ivSelect ImageView,
 * keeps the bindable DrawModelBean, and provides static inflate and bind factories. Setting the
 * model is left to a subclass, which stores it and refreshes the views; getItem reads the stored
 * field back. All factories call the library with this layout's resource id, using the default
 * binding component unless another is given.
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
import com.kt.aielf.bean.DrawModelBean;

/**
 * Base binding for R.layout.item_draw_create: one model cell; ivSelect marks the chosen model.
 */
public abstract class ItemDrawCreateBinding extends ViewDataBinding {
  /**
   * Set once from the layout's views in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivSelect;

  /**
   * Model drawn by this cell; null until setItem runs.
   */
  @Bindable
  protected DrawModelBean mItem;

  protected ItemDrawCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
  }

  public abstract void setItem(@Nullable DrawModelBean item);

  @Nullable
  public DrawModelBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only lends layout params, and the caller must add the returned
   * root view.
   */
  @NonNull
  public static ItemDrawCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawCreateBinding>inflateInternal(inflater, R.layout.item_draw_create, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrawCreateBinding>inflateInternal(inflater, R.layout.item_draw_create, null, false, component);
  }

  /**
   * Reuses the binding already stored on view if there is one; otherwise it binds the view as
   * item_draw_create.
   */
  @NonNull
  public static ItemDrawCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_draw_create layout.
    return (ItemDrawCreateBinding)bind(component, view, R.layout.item_draw_create);
  }
}
