/*
 * Declares the typed binding for the item_create_text_list layout. It exposes the check-mark
 * ImageView by id, keeps the bindable CreateListRecord, and offers static factories that inflate
 * the layout or wrap an inflated view. The subclass implements setItem and fills the views;
 * getItem only returns the stored record. Each factory passes this layout's resource id to the
 * library, with the default binding component unless one is given.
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
import com.kt.aielf.bean.CreateListRecord;

/**
 * Base binding for R.layout.item_create_text_list, one saved article. It exposes ivCheck and holds
 * the CreateListRecord variable.
 */
public abstract class ItemCreateTextListBinding extends ViewDataBinding {
  /**
   * Public to outside code; the binding itself only sets its drawable, never its visibility.
   */
  @NonNull
  public final ImageView ivCheck;

  /**
   * Record shown by this row; when it is null, every text is cleared and the unchecked box is
   * shown.
   */
  @Bindable
  protected CreateListRecord mItem;

  /**
   * The check mark is handed in by the subclass constructor and is fixed from then on.
   */
  protected ItemCreateTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
  }

  public abstract void setItem(@Nullable CreateListRecord item);

  @Nullable
  public CreateListRecord getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ItemCreateTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateTextListBinding>inflateInternal(inflater, R.layout.item_create_text_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateTextListBinding>inflateInternal(inflater, R.layout.item_create_text_list, null, false, component);
  }

  /**
   * Returns the binding already stored on view if there is one; otherwise it binds the view as
   * item_create_text_list.
   */
  @NonNull
  public static ItemCreateTextListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateTextListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_create_text_list layout.
    return (ItemCreateTextListBinding)bind(component, view, R.layout.item_create_text_list);
  }
}
