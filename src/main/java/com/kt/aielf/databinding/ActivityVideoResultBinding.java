/*
 * Gives typed access to the toolbar, title text and video player of the activity_video_result
 * layout, together with the view-model slot that the layout's expressions read. Callers create an
 * instance in one of two ways: an inflate overload builds new views, and a bind overload wraps
 * views already inflated from that layout. Each overload ends in ViewDataBinding with
 * R.layout.activity_video_result. The concrete subclass supplies setVm and the update logic.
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

import com.kt.aielf.R;
import com.kt.aielf.view.create.VideoResultViewModel;
import com.kt.aielf.widget.JzvdStdAssert;

/**
 * Abstract so that the layout-specific subclass implements setVm and the dirty-flag handling. The
 * view fields are final and assigned once in the constructor.
 */
public abstract class ActivityVideoResultBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final JzvdStdAssert video;

  /**
   * Protected so only subclasses write it. It stays null until setVm is called.
   */
  @Bindable
  protected VideoResultViewModel mVm;

  protected ActivityVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvTitle, JzvdStdAssert video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so views update on the
   * next pass rather than immediately.
   */
  public abstract void setVm(@Nullable VideoResultViewModel vm);

  @Nullable
  public VideoResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. A null root means no parent
    // layout params are applied.
    return ViewDataBinding.<ActivityVideoResultBinding>inflateInternal(inflater, R.layout.activity_video_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityVideoResultBinding>inflateInternal(inflater, R.layout.activity_video_result, null, false, component);
  }

  public static ActivityVideoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_video_result layout.
    return (ActivityVideoResultBinding)bind(component, view, R.layout.activity_video_result);
  }
}
