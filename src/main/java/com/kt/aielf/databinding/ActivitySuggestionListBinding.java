/*
 * Declares typed handles for the suggestion list layout's list, toolbar and empty text, the vm
 * variable, and static factories that inflate the layout or bind an existing view. A subclass
 * supplies the views and implements setVm. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.aielf.R;
import com.kt.aielf.view.suggestion.SuggestionListViewModel;

/**
 * Base binding for R.layout.activity_suggestion_list: list, toolbar and empty text, and the vm
 * variable (no expressions use it).
 */
public abstract class ActivitySuggestionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected SuggestionListViewModel mVm;

  /**
   * _localFieldCount is how many observables the subclass can register. The views arrive already
   * cast from the subclass's mapped array.
   */
  protected ActivitySuggestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      Toolbar toolbar,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The subclass stores vm, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable SuggestionListViewModel vm);

  @Nullable
  public SuggestionListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view.
    return ViewDataBinding.<ActivitySuggestionListBinding>inflateInternal(inflater, R.layout.activity_suggestion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout params.
    return ViewDataBinding.<ActivitySuggestionListBinding>inflateInternal(inflater, R.layout.activity_suggestion_list, null, false, component);
  }

  public static ActivitySuggestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_suggestion_list, looked up by
    // that layout id.
    return (ActivitySuggestionListBinding)bind(component, view, R.layout.activity_suggestion_list);
  }
}
