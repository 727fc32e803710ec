/*
 * Declares the typed binding for the R.layout.item_suggestion_list row. It exposes the row's time
 * and type text views and a bindable SuggestionDetailBean item, and a concrete subclass implements
 * the setter that refreshes the views. The static inflate and bind overloads create an instance or
 * attach one to a view. The overloads without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads that accept one.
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

import com.kt.aielf.R;
import com.kt.aielf.bean.SuggestionDetailBean;

public abstract class ItemSuggestionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected SuggestionDetailBean mItem;

  protected ItemSuggestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable SuggestionDetailBean item);

  @Nullable
  public SuggestionDetailBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestionListBinding>inflateInternal(inflater, R.layout.item_suggestion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached from any parent.
    return ViewDataBinding.<ItemSuggestionListBinding>inflateInternal(inflater, R.layout.item_suggestion_list, null, false, component);
  }

  @NonNull
  public static ItemSuggestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_suggestion_list, the layout id handed to the base bind.
    return (ItemSuggestionListBinding)bind(component, view, R.layout.item_suggestion_list);
  }
}
