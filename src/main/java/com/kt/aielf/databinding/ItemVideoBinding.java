/*
 * Declares the typed binding for the R.layout.item_video row. It exposes a check ImageView and a
 * RelativeLayout and holds a bindable VideoItem, and a concrete subclass implements the setter for
 * that item. The static inflate and bind overloads create an instance or attach one to a view. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated overloads.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;
import com.kt.aielf.bean.VideoItem;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rl;

  @Bindable
  protected VideoItem mItem;

  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.rl = rl;
  }

  public abstract void setItem(@Nullable VideoItem item);

  @Nullable
  public VideoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back unattached to any parent.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_video, whose layout id is passed to the base bind.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
