/*
 * Declares the typed view handles and the vm variable for the chat layout, together with the
 * static entry points that create or attach a binding for it. The overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * R.layout.activity_aid. A concrete subclass does the binding work: setVm is abstract here, and
 * getVm only returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kt.aielf.R;
import com.kt.aielf.view.aid.AidViewModel;

/**
 * Base binding for R.layout.activity_aid, the chat screen of one agent. It exposes the send
 * button and the message list and holds the bindable variable mVm.
 */
public abstract class ActivityAidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected AidViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The two views come from the subclass's mapped view array.
   */
  protected ActivityAidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSend,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSend = ivSend;
    this.rv = rv;
  }

  public abstract void setVm(@Nullable AidViewModel vm);

  @Nullable
  public AidViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root to its parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAidBinding>inflateInternal(inflater, R.layout.activity_aid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the root gets no layout params from a container
    // until it is added to one.
    return ViewDataBinding.<ActivityAidBinding>inflateInternal(inflater, R.layout.activity_aid, null, false, component);
  }

  @NonNull
  public static ActivityAidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAidBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_aid layout.
    return (ActivityAidBinding)bind(component, view, R.layout.activity_aid);
  }
}
