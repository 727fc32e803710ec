/*
 * Declares the typed binding for item_search_create_list, exposing the tvTitle text view and a
 * bindable AiListItemBean. Static inflate and bind overloads locate the layout by id through
 * ViewDataBinding. The component-free forms pass DataBindingUtil's default component to the
 * deprecated ones. A concrete subclass passes tvTitle to the protected constructor and implements
 * setItem to store the item and schedule a rebind.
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
import com.kt.aielf.bean.AiListItemBean;

public abstract class ItemSearchCreateListBinding extends ViewDataBinding {
  /**
   * tvTitle is also a binding target. The subclass writes the item's title into it, so text set
   * here by hand is overwritten at the next rebind.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * setItem in the subclass writes this field. Assigning it directly leaves the dirty bits
   * untouched, so tvTitle and the other views keep their old values.
   */
  @Bindable
  protected AiListItemBean mItem;

  protected ItemSearchCreateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable AiListItemBean Item);

  @Nullable
  public AiListItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<ItemSearchCreateListBinding>inflateInternal(inflater, R.layout.item_search_create_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves layout parameters on the layout's root element unapplied
    // until the view gets a parent.
    return ViewDataBinding.<ItemSearchCreateListBinding>inflateInternal(inflater, R.layout.item_search_create_list, null, false, component);
  }

  @NonNull
  public static ItemSearchCreateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCreateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated item_search_create_list layout, because the binding is
    // resolved by that layout id.
    return (ItemSearchCreateListBinding)bind(component, view, R.layout.item_search_create_list);
  }
}
