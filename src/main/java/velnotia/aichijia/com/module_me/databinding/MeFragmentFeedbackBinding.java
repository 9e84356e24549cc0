/*
 * Exposes the feedback form's views as public final fields: a save button, a content EditText,
 * four RadioButtons, a picture RecyclerView and two count TextViews. It also holds a
 * FeedbackViewModel reference. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.me_fragment_feedback. The concrete
 * subclass fills the fields through the protected constructor, and getViewModel returns what its
 * setViewModel stored.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.FeedbackViewModel;

/**
 * Binding base for me_fragment_feedback: feedback type, text with its count, pictures and save
 * button.
 */
public abstract class MeFragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.RadioButton rb1;
    @NonNull
    public final android.widget.RadioButton rb2;
    @NonNull
    public final android.widget.RadioButton rb3;
    @NonNull
    public final android.widget.RadioButton rb4;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPt;
    @NonNull
    public final android.widget.TextView tvEditorDetailFontCount;
    @NonNull
    public final android.widget.TextView tvPicCount;
    /**
     * Null until setViewModel, or setVariable with BR.viewModel, is called.
     */
    @Bindable
    protected FeedbackViewModel mViewModel;

    /**
     * The nine views are positional, so this order (btnSave, etContent, rb1 to rb4, rvPt,
     * tvEditorDetailFontCount, tvPicCount) must match the subclass's casts. For example, btnSave
     * comes from bindings[10] and etContent from bindings[6].
     */
    protected MeFragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSave
        , android.widget.EditText etContent
        , android.widget.RadioButton rb1
        , android.widget.RadioButton rb2
        , android.widget.RadioButton rb3
        , android.widget.RadioButton rb4
        , android.support.v7.widget.RecyclerView rvPt
        , android.widget.TextView tvEditorDetailFontCount
        , android.widget.TextView tvPicCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etContent = etContent;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rvPt = rvPt;
        this.tvEditorDetailFontCount = tvEditorDetailFontCount;
        this.tvPicCount = tvPicCount;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the layout is added to root; the cast holds
        // because the library returns the binding registered for this layout.
        return (MeFragmentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the next overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: layout params from a parent are not applied and the caller attaches the root.
        return (MeFragmentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_feedback, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentFeedbackBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root inflated from me_fragment_feedback.
        return (MeFragmentFeedbackBinding) bind(bindingComponent, view, R.layout.me_fragment_feedback);
    }
}
