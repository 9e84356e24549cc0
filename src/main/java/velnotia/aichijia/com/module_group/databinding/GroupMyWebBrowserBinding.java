/*
 * Holds typed references to the six views of the group_my_web_browser layout, a toolbar with back,
 * close and title views, a ProgressBar and a BridgeWebView, and offers static inflate and bind
 * entry points. It declares no binding variable, so callers drive these views directly. Overloads
 * without a component pass DataBindingUtil's default component to deprecated overloads that call
 * ViewDataBinding and cast the result.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import velnotia.aichijia.com.module_group.R;

/**
 * Abstract so a concrete subclass finds the views; callers get instances from inflate or bind.
 */
public abstract class GroupMyWebBrowserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCloseAll;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final BridgeWebView webView;

    /**
     * Arguments follow the field order; the two ImageView parameters share a type, so swapping
     * them compiles but exchanges ivBack and ivCloseAll.
     */
    protected GroupMyWebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack
            , ImageView ivCloseAll
            , ProgressBar progressBar
            , TextView title
            , Toolbar toolbar
            , BridgeWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCloseAll = ivCloseAll;
        this.progressBar = progressBar;
        this.title = title;
        this.toolbar = toolbar;
        this.webView = webView;
    }


    @NonNull
    public static GroupMyWebBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupMyWebBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GroupMyWebBrowserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_my_web_browser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupMyWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupMyWebBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GroupMyWebBrowserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_my_web_browser, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated group_my_web_browser view, using the default component.
     */
    public static GroupMyWebBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupMyWebBrowserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GroupMyWebBrowserBinding)bind(bindingComponent, view, R.layout.group_my_web_browser);
    }
}
