/*
 * Declares typed handles to the views of the activity_create_detail layout, a slot for the view
 * model, and static factories that produce the binding. inflate inflates
 * R.layout.activity_create_detail through ViewDataBinding.inflateInternal, and bind attaches to a
 * view already inflated from that layout. Both return the concrete subclass the data-binding
 * runtime picks for that layout id. The constructor assigns each view field once. After creation,
 * callers read those fields directly and call setVm to start filling the views.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kt.aielf.R;
import com.kt.aielf.view.create.CreateDetailViewModel;
import com.kt.aielf.widget.round.RoundTextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityCreateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GifImageView ivChatLoading;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RoundTextView tvConfirm1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SuperTextView tvRecreate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last passed to setVm. It stays null until then, and getVm returns it
   * unchanged, so callers must allow for null.
   */
  @Bindable
  protected CreateDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots updateRegistration may use.
   * Every view is stored in a final field, so replacing a view means creating a new binding.
   */
  protected ActivityCreateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, GifImageView ivChatLoading, NestedScrollView nsv, RelativeLayout toolbar,
      RoundTextView tvConfirm1, TextView tvContent, SuperTextView tvRecreate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChatLoading = ivChatLoading;
    this.nsv = nsv;
    this.toolbar = toolbar;
    this.tvConfirm1 = tvConfirm1;
    this.tvContent = tvContent;
    this.tvRecreate = tvRecreate;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable CreateDetailViewModel vm);

  @Nullable
  public CreateDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. The parent only supplies layout params
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateDetailBinding>inflateInternal(inflater, R.layout.activity_create_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and the caller must attach it.
    return ViewDataBinding.<ActivityCreateDetailBinding>inflateInternal(inflater, R.layout.activity_create_detail, null, false, component);
  }

  public static ActivityCreateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime choose the matching binding class for view, and the result is
    // then cast to this type.
    return (ActivityCreateDetailBinding)bind(component, view, R.layout.activity_create_detail);
  }
}
