/*
 * Declares the typed binding for the item_create_tag layout. It keeps the two bindable strings,
 * item and selectTag, and offers static factories that inflate the layout or wrap a view that is
 * already inflated. A subclass supplies the setters, which store a value and schedule a rebind;
 * the getters only read the stored fields. Every factory ends in the library's inflateInternal or
 * bind with this layout's resource id, using the default binding component unless one is passed.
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

/**
 * Base binding for R.layout.item_create_tag, one tag choice. It holds the tag text (item) and
 * the currently chosen tag (selectTag).
 */
public abstract class ItemCreateTagBinding extends ViewDataBinding {
  /**
   * Tag text shown in the cell; executeBindings compares it against mSelectTag to decide the
   * highlight.
   */
  @Bindable
  protected String mItem;

  /**
   * The chosen tag; the cell is highlighted when it equals mItem.
   */
  @Bindable
  protected String mSelectTag;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemCreateTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setSelectTag(@Nullable String selectTag);

  @Nullable
  public String getSelectTag() {
    return mSelectTag;
  }

  /**
   * With attachToRoot true the inflated view is added to root at once; with false, root only
   * supplies layout params and the caller adds the view later.
   */
  @NonNull
  public static ItemCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateTagBinding>inflateInternal(inflater, R.layout.item_create_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateTagBinding>inflateInternal(inflater, R.layout.item_create_tag, null, false, component);
  }

  @NonNull
  public static ItemCreateTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_create_tag layout.
    return (ItemCreateTagBinding)bind(component, view, R.layout.item_create_tag);
  }
}
