/*
 * Declares the abstract binding for activity_draw_square_detail: it exposes iv, ivBack, title and
 * tvConfirm and holds the DrawSquareDetailViewModel variable, leaving setVm and the view updates
 * to a concrete subclass. The inflate overloads inflate that layout and return its binding, the
 * bind overloads attach one to an existing view, and those without a component argument pass
 * DataBindingUtil's default component.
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
import com.kt.aielf.view.draw.DrawSquareDetailViewModel;

/**
 * Base binding for R.layout.activity_draw_square_detail. iv sits in a FrameLayout, since the
 * activity sizes it with FrameLayout.LayoutParams.
 */
public abstract class ActivityDrawSquareDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Read through getVm; writing it other than through setVm would not schedule a rebind.
   */
  @Bindable
  protected DrawSquareDetailViewModel mVm;

  /**
   * The four views arrive in the order iv, ivBack, title, tvConfirm; the subclass takes them from
   * its mapped bindings array.
   */
  protected ActivityDrawSquareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      ImageView ivBack,
      TextView title,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBack = ivBack;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setVm(@Nullable DrawSquareDetailViewModel vm);

  @Nullable
  public DrawSquareDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDrawSquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false still lets root provide layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawSquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_draw_square_detail and returns the binding
    // created for its root.
    return ViewDataBinding.<ActivityDrawSquareDetailBinding>inflateInternal(inflater, R.layout.activity_draw_square_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawSquareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawSquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityDrawSquareDetailBinding>inflateInternal(inflater, R.layout.activity_draw_square_detail, null, false, component);
  }

  @NonNull
  public static ActivityDrawSquareDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawSquareDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_draw_square_detail layout.
    return (ActivityDrawSquareDetailBinding)bind(component, view, R.layout.activity_draw_square_detail);
  }
}
