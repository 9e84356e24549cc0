/*
 * Shows a web page in a jsbridge WebView inside a fragment, with a toolbar title, back and close
 * buttons and a progress bar. The address comes from the "Key_WebUrl" argument. initBinding reads
 * it, sets up the clients and settings in initWebView, and then loadUrl adds the user token as a
 * query parameter and loads the page. The Chrome client drives the progress bar and the title, and
 * the back button walks the web history before leaving. onDestroy tears down the WebView and, on
 * API 21 and above, removes every cookie.
 */
package velnotia.aichijia.com.module_group.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.KJLoger;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.gyf.barlibrary.ImmersionBar;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.databinding.GroupMyWebBrowserBinding;

/**
 * H5页面
 */
@Route(path = "/group/WebBrowserFragment")
public class WebBrowserFragment extends BaseFragment implements BundleKey {
    /**
     * This is the progress value at which the page counts as loaded and the bar is hidden. Any
     * lower value shows the bar at that percentage.
     */
    private static int PROGRESS_MAX = 100;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private GroupMyWebBrowserBinding mBinding;
    private String url;
    private Uri mImageUri;
    private View mContentView;
    private PopupViewHolder mHolder;
    private PopupWindow mPopupWindow;
    private static final int REQUEST_CODE_IMAGE = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    private static final String FILE_PROVIDER = "com.guiyi.jiyu.fileProvider";
    private static final String PICTURE_NAME_USER_CAMERA = "usrImgCamera.jpg";
    private static final long PICTURE_MINI_SIZE = 5 * 1024;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("Key_WebUrl");
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.group_my_web_browser, container, false);
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .keyboardEnable(true)
                .init();
        // initWebView must run before loadUrl so the clients and settings, JavaScript included,
        // are in place for the first load.
        initWebView();
        loadUrl();
        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        // The close button pops the fragment at once, whatever the web history, but it starts
        // hidden.
        mBinding.ivCloseAll.setOnClickListener(view -> pop());
        mBinding.ivCloseAll.setVisibility(View.GONE);
        // Back first steps through the WebView's own history and pops the fragment only when there
        // is no earlier page.
        mBinding.ivBack.setOnClickListener(view -> {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
            } else {
                pop();
            }
        });
        // DefaultHandler answers bridge messages from the page that name no registered handler.
        mBinding.webView.setDefaultHandler(new DefaultHandler());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == PROGRESS_MAX) {
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The file callback is kept in uploadMessageAboveL. Returning true tells the
                // WebView that the app takes over the chooser, so the page waits for that callback
                // instead of the system picker.
                uploadMessageAboveL = filePathCallback;
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mBinding.title.setText(title);
            }
        });
        // The bridge client gets the same BridgeWebView it serves, which ties bridge traffic to
        // this view. _mActivity is its context.
        mBinding.webView.setWebViewClient(new H5WebViewClient(_mActivity, mBinding.webView));
        WebSettings webSettings = mBinding.webView.getSettings();
        // 在原有的UserAgent后加入自己的标识字段
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";xyjapp");
        // 设置允许JS调用
        webSettings.setJavaScriptEnabled(true);
        // 设置UseWideViewPort属性
        webSettings.setUseWideViewPort(true);
        // 设置LoadWithOverviewMode属性,可适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mBinding.webView.setFocusableInTouchMode(false);
        mBinding.webView.requestFocus();
    }

    /**
     * The token is added under one of three cases. Example: "page.html" becomes "page.html?token="
     * plus the token, and "list?id=3" becomes "list?id=3&token=" plus the token. "list?token="
     * already has both a "?" and "token", so it is left alone and the token is appended straight
     * after "=".
     */
    private void loadUrl() {
        String token = AppUtil.getUserToken();
        if (url.endsWith("html")) {
            url = url + "?token=";
        } else {
            if (url.contains("?") && (!url.contains("token"))) {
                url = url + "&token=";
            } else if (!url.contains("?")) {
                url = url + "?token=";
            }
        }
        // This log runs before the token value is appended, so it shows only the empty token key.
        KJLoger.debug("加载的链接："+url);
        url = url + token;
        mBinding.webView.loadUrl(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("aaaa", "执行了此方法");
        // Child views are removed before destroy(). After destroy() the WebView must not be used
        // again.
        mBinding.webView.removeAllViews();
        mBinding.webView.destroy();
        clearWebViewCache();
    }


    private void clearWebViewCache() {
        // removeAllCookies(ValueCallback) and flush() exist only from API 21, so older devices
        // keep their cookies. The null callback means no notice when removal ends, and flush
        // writes the change to storage.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
    }

    /**
     * This extends the jsbridge client so page-finished events can be logged. mContext is stored
     * but not read in this class.
     */
    static class H5WebViewClient extends BridgeWebViewClient {
        private Context mContext;

        public H5WebViewClient(Context context, BridgeWebView webView) {
            super(webView);
            this.mContext = context;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Calling super keeps the bridge client's own page-finished handling. The log drops
            // everything from the first "?", so "a?token=t" logs as "a" and a null url logs as
            // "null".
            super.onPageFinished(webView, url);
            // 不记录查询参数，避免token进入日志
            KJLoger.debug("当前地址："+(url == null ? null : url.split("\\?")[0]));
        }
    }
    static class PopupViewHolder {
        LinearLayout llAvatar;
        TextView tvTitle;
        TextView tvPhotograph;
        TextView tvFromAlbum;
        TextView tvCancel;
        View vPhotograph;

        /**
         * Looks up the popup's views by id. Field names do not follow the ids: tvPhotograph binds
         * tv_title1, tvFromAlbum binds tv_title2 and tvCancel binds tv_bottom_title.
         */
        PopupViewHolder(View view) {
            this.tvTitle = view.findViewById(R.id.tv_title);
            this.tvPhotograph = view.findViewById(R.id.tv_title1);
            this.tvFromAlbum = view.findViewById(R.id.tv_title2);
            this.tvCancel = view.findViewById(R.id.tv_bottom_title);
            this.llAvatar = view.findViewById(R.id.ll_avatar);
        }
    }
}
