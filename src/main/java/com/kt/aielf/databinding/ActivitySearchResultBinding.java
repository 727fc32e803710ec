/*
 * Declares the search results screen's binding type. It exposes the search box, two sections each
 * with a container and a recycler view, an empty view and the bound view model, plus factories
 * that inflate the layout or bind an existing view. The concrete subclass fills these fields from
 * the views found in the layout and implements setVm and the rebinding.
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
import com.kt.aielf.view.search.SearchResultViewModel;

/**
 * Base binding for R.layout.activity_search_result: the search box, the create and agent sections,
 * the empty view and the vm variable.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  /**
   * The search box, which the subclass binds to the model's search string in both directions.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * Container found by id only; no binding expression sets it, so any change to its visibility has
   * to be made from outside the binding.
   */
  @NonNull
  public final LinearLayout llAid;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The bound expressions set no adapter on this list or on rvCreate.
   */
  @NonNull
  public final RecyclerView rvAid;

  @NonNull
  public final RecyclerView rvCreate;

  /**
   * Written through setVm; getVm returns it unchanged.
   */
  @Bindable
  protected SearchResultViewModel mVm;

  /**
   * The subclass passes these views in a fixed order that it picks from the slots of mapBindings,
   * so the order of the parameters must match the call there.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      LinearLayout llAid,
      LinearLayout llCreate,
      LinearLayout llEmpty,
      RecyclerView rvAid,
      RecyclerView rvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llAid = llAid;
    this.llCreate = llCreate;
    this.llEmpty = llEmpty;
    this.rvAid = rvAid;
    this.rvCreate = rvCreate;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable SearchResultViewModel vm);

  @Nullable
  public SearchResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent and returns the binding created for the new root.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view from this layout.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
