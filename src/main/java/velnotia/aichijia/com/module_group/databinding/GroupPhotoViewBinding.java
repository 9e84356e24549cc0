/*
 * Holds typed references to five views of the group_photo_view layout, a HackyViewPager, a bottom
 * FrameLayout and three TextViews, and offers static inflate and bind entry points for it. It
 * declares no binding variable. Overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads that call ViewDataBinding and cast the result to this type.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evteza.lib_common.view.widget.HackyViewPager;

import velnotia.aichijia.com.module_group.R;

/**
 * Abstract so a concrete subclass locates the views; instances come from inflate or bind.
 */
public abstract class GroupPhotoViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bottomToolbar;
    @NonNull
    public final HackyViewPager pager;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvIndex;

    /**
     * Arguments follow field order; tvBack, tvEdit and tvIndex share a type, so swapping any two
     * compiles but binds the wrong TextView.
     */
    protected GroupPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout bottomToolbar
            , HackyViewPager pager
            , TextView tvBack
            , TextView tvEdit
            , TextView tvIndex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomToolbar = bottomToolbar;
        this.pager = pager;
        this.tvBack = tvBack;
        this.tvEdit = tvEdit;
        this.tvIndex = tvIndex;
    }


    @NonNull
    public static GroupPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GroupPhotoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_photo_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GroupPhotoViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_photo_view, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated group_photo_view view, using the default component.
     */
    public static GroupPhotoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupPhotoViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GroupPhotoViewBinding)bind(bindingComponent, view, R.layout.group_photo_view);
    }
}
