/*
 * Abstract binding for the suggestion-add layout. It holds final public references to ten of the
 * layout's views and the bindable SuggestionAddViewModel, and leaves setVm to the concrete
 * subclass. The static inflate and bind factories all pass R.layout.activity_suggestion_add to
 * ViewDataBinding, so they work only with that layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.kt.aielf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.kt.aielf.R;
import com.kt.aielf.view.suggestion.SuggestionAddViewModel;

public abstract class ActivitySuggestionAddBinding extends ViewDataBinding {

    /**
     * These view fields are assigned once by the constructor from the subclass's bindings array
     * and never change afterward.
     */
    public final RecyclerView commentPictureRv;
    @NonNull
    public final CardView cv;
    public final EditText etContent;
    public final EditText etPhone;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final SuperTextView tvConfirm;
    public final TextView tvContentNum;
    public final SuperTextView tvType1;
    public final SuperTextView tvType2;
    public final SuperTextView tvType3;
    /**
     * The subclass's setVm writes this field and then calls notifyPropertyChanged, so anything
     * observing the binding sees the change.
     */
    @Bindable
    protected SuggestionAddViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass will register through
     * updateRegistration.
     */
    protected ActivitySuggestionAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RecyclerView commentPictureRv, CardView cv, EditText etContent, EditText etPhone, androidx.appcompat.widget.Toolbar toolbar, SuperTextView tvConfirm, TextView tvContentNum, SuperTextView tvType1, SuperTextView tvType2, SuperTextView tvType3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentPictureRv = commentPictureRv;
        this.cv = cv;
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.tvContentNum = tvContentNum;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
    }

    public abstract void setVm(@Nullable SuggestionAddViewModel VM);

    @Nullable
    public SuggestionAddViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot has the same
        // meaning as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_add, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload uses no parent and no attachment, so the caller must add the root view to
        // a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion_add, null, false, component);
    }

    public static ActivitySuggestionAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuggestionAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_suggestion_add layout, or the cast to
        // this binding type does not hold.
        return (ActivitySuggestionAddBinding) bind(component, view, R.layout.activity_suggestion_add);
    }
}
