/*
 * Abstract binding for the suggestion-detail layout. It exposes three views with ids and the
 * bindable SuggestionDetailViewModel, and a concrete subclass supplies setVm. Every inflate and
 * bind factory passes R.layout.activity_suggestion_detail to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.kt.aielf.R;
import com.kt.aielf.view.suggestion.SuggestionDetailViewModel;

public abstract class ActivitySuggestionDetailBinding extends ViewDataBinding {

    public final RecyclerView commentImagesRv;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final TextView tvType;
    /**
     * The subclass's setVm writes this field and then notifies observers of the change.
     */
    @Bindable
    protected SuggestionDetailViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments are stored unchanged.
     */
    protected ActivitySuggestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RecyclerView commentImagesRv, androidx.appcompat.widget.Toolbar toolbar, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentImagesRv = commentImagesRv;
        this.toolbar = toolbar;
        this.tvType = tvType;
    }

    public abstract void setVm(@Nullable SuggestionDetailViewModel VM);

    @Nullable
    public SuggestionDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must place the
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_detail, null, false, component);
    }

    public static ActivitySuggestionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuggestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_suggestion_detail layout, or the cast to this
        // binding type does not hold.
        return (ActivitySuggestionDetailBinding) bind(component, view, R.layout.activity_suggestion_detail);
    }
}
