/*
 * Declares the typed handle for the chat screen: the message RecyclerView as its only public view,
 * a ChatViewModel slot, and factories that inflate fragment_chat or wrap a root that is already
 * inflated. FragmentChatBindingImpl supplies the list and implements setVm. It keeps every view
 * bound by an expression private.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kt.aielf.R;
import com.kt.aielf.view.main.ChatViewModel;

/**
 * Base binding for R.layout.fragment_chat: the chat list; the input row and top bar are bound to ChatViewModel.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * The only view exposed here. The buttons, tip and text field that expressions drive stay
   * private to the subclass.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Written by the subclass's setVm, which also schedules a rebind. The text field's inverse
   * listener reads this field each time the user types.
   */
  @Bindable
  protected ChatViewModel mVm;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    // The subclass passes 4, one slot per ObservableField it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVm(@Nullable ChatViewModel vm);

  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. A non-null root also supplies layout
    // params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the top view is neither attached nor given layout params based on a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component may be null. The library uses it as the DataBindingComponent for binding adapters.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    // Uses whatever default DataBindingComponent has been installed, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_chat layout.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
