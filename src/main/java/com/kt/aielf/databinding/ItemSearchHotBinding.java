/*
 * Declares the typed binding for the R.layout.item_search_hot row. It exposes the rank ImageView
 * and holds a HotSearchBean item and a click listener as bindable fields, while a concrete
 * subclass implements the setters that update the views. The static inflate and bind overloads
 * build an instance or attach one to a view. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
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
import com.kt.aielf.bean.HotSearchBean;
import com.kt.aielf.view.search.OnSearchHistoryClickListener;

public abstract class ItemSearchHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHot;

  @Bindable
  protected HotSearchBean mItem;

  @Bindable
  protected OnSearchHistoryClickListener mListener;

  protected ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
  }

  public abstract void setItem(@Nullable HotSearchBean item);

  @Nullable
  public HotSearchBean getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable OnSearchHistoryClickListener listener);

  @Nullable
  public OnSearchHistoryClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the row detached, so its layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, null, false, component);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_search_hot, the layout id handed to the base bind.
    return (ItemSearchHotBinding)bind(component, view, R.layout.item_search_hot);
  }
}
