/*
 * Declares typed handles to the views of the activity_create_list layout, a slot for the view
 * model, and static inflate and bind factories that return the concrete binding. The subclass
 * supplies the views through the constructor and implements setVm. setVm stores the model in mVm
 * and requests a rebind. getVm just returns that field, which is null until setVm is called.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.aielf.R;
import com.kt.aielf.view.create.CreateListViewModel;

public abstract class ActivityCreateListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final SuperTextView tvDelete;

  @NonNull
  public final TextView tvDeleteManage;

  @NonNull
  public final SuperTextView tvSelectAll;

  @Bindable
  protected CreateListViewModel mVm;

  /**
   * _localFieldCount sizes the base class's observable slots; the subclass passes 2. Every view
   * lands in a final field, assigned here once.
   */
  protected ActivityCreateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rv, RelativeLayout toolbar, SuperTextView tvDelete,
      TextView tvDeleteManage, SuperTextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvDeleteManage = tvDeleteManage;
    this.tvSelectAll = tvSelectAll;
  }

  public abstract void setVm(@Nullable CreateListViewModel vm);

  @Nullable
  public CreateListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root only provides layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateListBinding>inflateInternal(inflater, R.layout.activity_create_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, leaving the root view detached for the caller to
    // attach.
    return ViewDataBinding.<ActivityCreateListBinding>inflateInternal(inflater, R.layout.activity_create_list, null, false, component);
  }

  public static ActivityCreateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from activity_create_list. The layout id selects the binding
    // class, and the result is cast to this type.
    return (ActivityCreateListBinding)bind(component, view, R.layout.activity_create_list);
  }
}
