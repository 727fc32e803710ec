/*
 * Gives callers typed access to a Sku row's views and to the Sku bound to it. Each inflate
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one, which inflates R.layout.item_create through ViewDataBinding.inflateInternal. bind
 * does the same for a row view that is already inflated. The subclass sets the three views once in
 * the constructor and implements setItem, so getItem returns whatever was last set, or null before
 * that.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.aielf.R;
import com.kt.aielf.bean.Sku;

/**
 * Base binding for R.layout.item_create, one Sku form row: its tag list, and the input box with
 * its container.
 */
public abstract class ItemCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Only the subclass's setItem writes this; getItem just reads it.
   */
  @Bindable
  protected Sku mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
   * passes 0 because it observes none.
   */
  protected ItemCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput,
      LinearLayout llInput,
      RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.llInput = llInput;
    this.rvTag = rvTag;
  }

  public abstract void setItem(@Nullable Sku item);

  @Nullable
  public Sku getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies the layout
    // params.
    return ViewDataBinding.<ItemCreateBinding>inflateInternal(inflater, R.layout.item_create, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* params on the row's root view are not applied until an adapter
    // attaches the row.
    return ViewDataBinding.<ItemCreateBinding>inflateInternal(inflater, R.layout.item_create, null, false, component);
  }

  @NonNull
  public static ItemCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_create layout.
    return (ItemCreateBinding)bind(component, view, R.layout.item_create);
  }
}
