/*
 * Exposes the six views of R.layout.group_inline_web_browser as public fields, including a
 * BridgeWebView and a ProgressBar. It also provides static factories that inflate that layout or
 * bind to an existing view of it. There is no view model slot, so callers drive the views directly
 * through these fields.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import velnotia.aichijia.com.module_group.R;

public abstract class GroupInlineWebBrowserBinding extends ViewDataBinding {
    /**
     * Each field is set once by the constructor from the subclass's view array. The argument order
     * must match the field order for each view to land in its own field.
     */
    public final ImageView ivBack;
    public final ImageView ivShare;
    public final ProgressBar progressBar;
    public final TextView title;
    public final Toolbar toolbar;
    public final BridgeWebView webView;

    protected GroupInlineWebBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView ivBack, ImageView ivShare, ProgressBar progressBar, TextView title, Toolbar toolbar, BridgeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.progressBar = progressBar;
        this.title = title;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static GroupInlineWebBrowserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupInlineWebBrowserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<GroupInlineWebBrowserBinding>inflateInternal(inflater, R.layout.group_inline_web_browser, root, attachToRoot, component);
    }

    public static GroupInlineWebBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupInlineWebBrowserBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached tree whose root has no
        // parent-supplied layout params.
        return ViewDataBinding.<GroupInlineWebBrowserBinding>inflateInternal(inflater, R.layout.group_inline_web_browser, null, false, component);
    }

    public static GroupInlineWebBrowserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupInlineWebBrowserBinding bind(View view, Object component) {
        // Returns the binding for a view inflated from this layout; the cast relies on the layout
        // id passed here.
        return (GroupInlineWebBrowserBinding)bind(component, view, R.layout.group_inline_web_browser);
    }
}
