/*
 * Declares the typed binding for the item_vip layout. It exposes four views by id, keeps the
 * bindable VipBean, and offers static factories that inflate the layout or attach to a view that
 * is already inflated. The subclass implements setItem and fills iv, tvTitle, tvPrice2 and one
 * private TextView; ivBg is exposed but never written by the binding. getItem returns the stored
 * bean, and every factory passes this layout's resource id to the library.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kt.aielf.R;
import com.kt.aielf.bean.VipBean;

/**
 * Base binding for R.layout.item_vip: one VIP plan (item).
 */
public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Found by id only; the binding never writes to it, so its look is left to outside code.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plan shown in this cell; when it is null, its texts are cleared on the next pass.
   */
  @Bindable
  protected VipBean mItem;

  /**
   * The four view fields are final, so their references are fixed when the binding is built.
   */
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      ImageView ivBg,
      TextView tvPrice2,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBg = ivBg;
    this.tvPrice2 = tvPrice2;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable VipBean item);

  @Nullable
  public VipBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  /**
   * Returns the binding already attached to view when there is one; otherwise it binds the view as
   * item_vip.
   */
  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
