/*
 * Declares the typed binding for item_search_history, with two bindable values: the history entry
 * as a String and an OnSearchHistoryClickListener. Both setters are abstract, so a concrete
 * subclass decides how each value is stored and when the views refresh, while the getters just
 * return the fields. Static inflate and bind overloads locate the layout by id through
 * ViewDataBinding, with the component-free forms forwarding DataBindingUtil's default component.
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
import com.kt.aielf.view.search.OnSearchHistoryClickListener;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * The bound item is a plain string holding the entry text itself, and it may be null.
   */
  @Bindable
  protected String mItem;

  /**
   * The listener is held separately from mItem, so a row can be rebound to a new string while
   * keeping the same listener.
   */
  @Bindable
  protected OnSearchHistoryClickListener mListener;

  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Like setItem, this setter is left to the concrete subclass, and getListener only reads the
   * field.
   */
  public abstract void setListener(@Nullable OnSearchHistoryClickListener Listener);

  @Nullable
  public OnSearchHistoryClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves layout parameters on the layout's root element unapplied
    // until the view is added to a parent.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_search_history layout, since the binding is
    // resolved by that layout id.
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
