/*
 * Hosts a web page in a bridge-enabled WebView and lets that page drive native screens.
 * initBinding reads the URL and the token and cache flags from the arguments, configures the
 * WebView, and registers the JS handlers appLogin, getShareButtonParam and appJumpToViewWithParam
 * before loading the page. loadUrl then appends the user token when asked. The handlers fill the
 * shared share fields, open login, payment, ID-card, success or system screens, or save an image.
 * A "login" MasterEvent on EventBus reloads the page. onDestroy unregisters from EventBus,
 * destroys the WebView and clears cookies.
 */
package velnotia.aichijia.com.module_group.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.shop_model.CommitOrder;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.shop_model.SubjectConfigBean;
import com.evteza.lib_common.shop_model.mergeOrder;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.KJLoger;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.PopupContactService;
import com.evteza.lib_common.view.widget.ShareDialogPopup;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.weavey.loading.lib.LoadingDialog;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.databinding.GroupInlineWebBrowserBinding;
import velnotia.aichijia.com.module_group.utils.ImgUtils;

/**
 * Registered under the route path that the purchase and login flows below also pass as their
 * return target.
 */
@Route(path = "/group/InlineWebBrowserFragment")
public class InlineWebBrowserFragment extends BaseFragment implements BundleKey, Handler.Callback {
    /**
     * WebView reports load progress in the range 0 to 100, so this value means the page has
     * finished loading.
     */
    private static int PROGRESS_MAX = 100;

    /**
     * Public static, so it outlives this instance; it is set from the page's "stay" field each
     * time appLogin fires.
     */
    public static boolean mIsStay;
    private PopupContactService popupContactService;
    /**
     * Holds this fragment so the bridge lambdas and anonymous classes can pass it to AppUtil
     * navigation calls.
     */
    private BaseFragment mBaseFragment;
    private String url;
    Bitmap bitmap;
    private GroupInlineWebBrowserBinding mBinding;

    /**
     * Share data that both getShareButtonParam and getShareInfo write; the share button and
     * sharePopu read it, and both do nothing while shareLink is empty.
     */
    private String shareTitle, shareLink, shareImg, shareContent;
    /**
     * Defaults to true, so the token is appended unless the caller passes Key_WebIsToken=false.
     */
    private boolean isToken=true;
    /**
     * When true, initWebView sets LOAD_NO_CACHE; it is read from Key_WebIsCache despite its name.
     */
    private boolean isNoCache=false;



    /**
     * The arguments are read before initWebView because that method reads isNoCache for the cache
     * mode. The three handler registrations come before loadUrl so the page finds them when it
     * calls the bridge. Registering on EventBus here is paired with the unregister call in
     * onDestroy.
     */
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseFragment = this;
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("Key_WebUrl");
            isToken=bundle.getBoolean("Key_WebIsToken",true);
            isNoCache=bundle.getBoolean("Key_WebIsCache",false);
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.group_inline_web_browser, container, false);
        ImmersionBar.with(this).titleBar(mBinding.toolbar).init();
        initWebView();

        webLogin();
        setShareButton();
        GoToPageWithParam();
        loadUrl();
        return mBinding.getRoot();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
    }

    /**
     * Appends the user token only when isToken is set and a token exists; otherwise the URL is
     * loaded as given.
     */
    private void loadUrl() {
        String token = AppUtil.getUserToken();
        if(isToken) {//判断是否需要拼接token
            if (!TextUtils.isEmpty(token)) {
                if(url.endsWith("html")){
                    url+="?token=";
                }else if(url.contains("&") || url.contains("?")){
                    url+="&token=";
                }else{
                    url+="?token=";
                }
                url += token;
            }
        }

        KJLoger.debug("加载的链接："+url);
        // The toolbar color is picked by URL substring; the ranking check runs second, so it wins
        // if both match.
        if (url.contains(Domain.PRIVILEGE)) {
            mBinding.toolbar.setBackgroundColor(Color.parseColor("#1a5235"));
        }
        if (url.contains("activity/ranking")) {
            mBinding.toolbar.setBackgroundColor(Color.parseColor("#3a3458"));
        }
        mBinding.webView.loadUrl(url);
    }

    private void initWebView() {
        // Back first steps through the WebView history and closes the fragment only when there is
        // no page to return to.
        mBinding.ivBack.setOnClickListener(v -> {
            if(mBinding.webView.canGoBack()){
                mBinding.webView.goBack();
            }else{
                pop();
            }
        });
        mBinding.ivShare.setOnClickListener(v -> {
            if (ObjectHelper.isNotEmpty(shareLink)) {
                ShareDialogPopup popupWindow = new ShareDialogPopup(getActivity(), shareLink, shareTitle, shareContent, shareImg);
                popupWindow.setOutSideDismiss(true);
                popupWindow.showPopupWindow();
            }
        });
        mBinding.webView.setDefaultHandler(new DefaultHandler());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden only at exactly 100; any other value shows it with that
                // progress.
                if (newProgress == PROGRESS_MAX) {
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mBinding.title.setText(title);

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        });

        WebSettings settings = mBinding.webView.getSettings();
        String oldUserAgent = settings.getUserAgentString();
        // Appends ";xyjapp" to the stock user agent, so requests from this view carry that marker.
        settings.setUserAgentString(oldUserAgent + ";xyjapp");
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if(isNoCache){//判断网页是否使用缓存
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }else{
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);

        // clearCache(false) clears only the in-memory cache, not disk files. Compatibility mode
        // lets an HTTPS page load some HTTP content on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webView.clearCache(false);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //获取焦点
        mBinding.webView.requestFocus(View.FOCUS_DOWN);
    }

    /**
     * The payload is JSON with "viewName" and "param", and "param" is itself a JSON string that is
     * parsed again. Any missing key throws JSONException, which is only printed, so the whole
     * request is dropped. An unknown viewName does nothing.
     */
    private void GoToPageWithParam() {
        mBinding.webView.registerHandler("appJumpToViewWithParam", (data, function) -> {
            //1）跳转页面的类型(viewName)，2）跳转页面需要的传过来的参数(param)，3)JS script回调函数(function)
            try {
                JSONObject jb = new JSONObject(data);
                String viewName = jb.getString("viewName");
                //传过来的参数
                JSONObject jb1 = new JSONObject(jb.getString("param"));
                switch (viewName) {
                    case "saveImage"://保存图片
                        String imageUrl = jb1.getJSONObject("data").getString("imageUrl");
                        saveImage(imageUrl);
                        break;
                    // A non-empty token shows the share popup if share data is present. An empty
                    // token routes through goSystemFragment with jump type "214" and no other
                    // parameters.
                    case "showShareBox"://分享
                        JSONObject data2 = jb1.getJSONObject("data");
                        String token2 = data2.getString("token");
                        if (!"".equals(token2)) sharePopu();
                        else
                            AppUtil.goSystemFragment(mBaseFragment, "214", null, null, null);
                        break;
                    case "submitOrderXns"://购买信能量
                        // Here "data" is a query-style string such as "a=1&b=2", turned into a map
                        // by paramToMap.
                        gotoBuyXnOrder(paramToMap(jb1.getString("data")));
                        break;
                    case "buyVip"://购买VIP会员
                        int clubId = jb1.getInt("clubId");
                        gotoBuyVip(clubId);
                        break;
                    case "buyProduct"://购买主体
                        // The order fields sit two levels deep, at param.data.data, and all four
                        // are required; the Gson/Logger lines only log the result.
                        JSONObject data1 = jb1.getJSONObject("data");
                        JSONObject data2s = data1.getJSONObject("data");
                        CommitOrder commitOrder = new CommitOrder();
                        commitOrder.setIfNeedIdcard(data2s.getString("ifNeedIdcard"));
                        commitOrder.setPayMoney(data2s.getString("payMoney"));
                        commitOrder.setOrderNo(data2s.getString("orderNo"));
                        commitOrder.setPayStatus(data2s.getString("payStatus"));
                        Gson gson = new Gson();
                        String json = gson.toJson(commitOrder);
                        Logger.json(json);
                        gotobuyProduct(commitOrder);
                        break;
                    case "customer"://联系客服
                        popupContactService = new PopupContactService(mBaseFragment.getContext());
                        popupContactService.setOutSideDismiss(true);
                        popupContactService.showPopupWindow();
                        break;
                    case "systemJump"://跳转原生模块
                        // fastjson maps the object onto SubjectConfigBean.DataBean. When jumpParam
                        // is absent, only the jump type and URL are passed on. As with
                        // showShareBox, an empty token sends jump type "214".
                        JSONObject data3 = jb1.getJSONObject("data");
                        SubjectConfigBean.DataBean dataBean = JSON.parseObject(data3.toString(), SubjectConfigBean.DataBean.class);
                        SubjectConfigBean.DataBean.JumpParam jumpParam = dataBean.getJumpParam();
                        String token = data3.getString("token");
                        if (!"".equals(token)) {
                            if (jumpParam != null) {
                                AppUtil.goSystemFragment(mBaseFragment, dataBean.getJumpType(), jumpParam.getType(), jumpParam.getId(), dataBean.getUrl());
                            } else {
                                AppUtil.goSystemFragment(mBaseFragment, dataBean.getJumpType(), null, null, dataBean.getUrl());
                            }
                        } else {
                            AppUtil.goSystemFragment(mBaseFragment, "214", null, null, null);
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Copies title, url, pictureUrl and content into the share fields. The button shows only when
     * isShow is 1. If a key is missing, the fields read before it stay updated, isShow stays 0 and
     * the button is hidden; for example, a missing "content" leaves title, link and image set but
     * no button.
     */
    private void setShareButton() {
        mBinding.webView.registerHandler("getShareButtonParam", (data, function) -> {
            int isShow = 0;
            JSONObject jb = null;
            try {
                jb = new JSONObject(data);
                shareTitle = jb.getString("title");
                shareLink = jb.getString("url");
                shareImg = jb.getString("pictureUrl");
                shareContent = jb.getString("content");
                Log.e("shareImg==>>", shareImg);
                isShow = jb.getInt("isShow");//0不显示，1显示
            } catch (JSONException e) {
                e.printStackTrace();
            }
            KJLoger.debug("分享数据：" + jb);
            mBinding.ivShare.setVisibility(isShow == 1 ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Replaces all four share fields only on a successful response; failures leave the previous
     * values untouched.
     */
    public void getShareInfo(String type) {
        RemoteDataSource.INSTANCE
                .getShareInfo(type, null, null, null, null)
                .compose(this.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
                    @Override
                    protected void onSuccess(Abs<ShopShare> result) {
                        if (result.isSuccess()) {
                            //分享数据
                            shareLink = result.getData().getLink();
                            shareContent = result.getData().getContent();
                            shareImg = result.getData().getImageUrl();
                            shareTitle = result.getData().getTitle();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable errorNumber) {

                    }
                });
    }

    /**
     * payStatus "1" opens payment. For "2", ifNeedIdcard "1" opens ID-card upload; anything else
     * opens PaySuccessFragment through the parent fragment when one exists, else through this one.
     * Any other status does nothing.
     */
    private void gotobuyProduct(CommitOrder commitOrder) {
        Bundle data = new Bundle();
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if ("1".equals(commitOrder.getPayStatus())) {
            // 还未支付
            AppUtil.goPaymentFragment(mBaseFragment, commitOrder, "/group/InlineWebBrowserFragment");
            return;
        }
        if ("2".equals(commitOrder.getPayStatus())) {
            // 已经支付
            if ("1".equals(commitOrder.getIfNeedIdcard())) {
                // 跳转上传身份证
                AppUtil.goUploadIdCardFragment(mBaseFragment, "/group/InlineWebBrowserFragment", commitOrder.getOrderNo());
            } else {
                // 跳转支付成功界面
                data.putSerializable("Key_GoPaySuccessFragment_CommitOrder", commitOrder);
                data.putString("Key_GoPaySuccessFragment_From_Where", "/group/InlineWebBrowserFragment");
                if (parentFragment == null) {
                    mBaseFragment.start("/cart/PaySuccessFragment", data);
                } else {
                    parentFragment.start("/cart/PaySuccessFragment", data);
                }
            }
            return;
        }
    }

    /**
     * The "stay" flag is stored when the data parses. Login opens in every case, even for null or
     * malformed data. After login, onMasterEvent reloads the page.
     */
    private void webLogin() {
        // 注册handler,名字需要与js那边给的名字一致
        mBinding.webView.registerHandler("appLogin", (data, function) -> {
            if (data != null) {
                try {
                    JSONObject jb = new JSONObject(data);
                    Gson gson = new Gson();
                    String json = gson.toJson(jb);
                    Logger.json(json);
                    mIsStay = "1".equals(jb.getString("stay"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            AppUtil.goLogin(this, "/group/InlineWebBrowserFragment");
        });
    }


    /**
     * Submits the VIP order under a loading dialog, then builds a CommitOrder from the returned
     * mergeOrder. It sets order number, ID-card flag (converted to String) and amount, but not
     * payStatus. A failure shows the server message or the error message as a toast.
     */
    private void gotoBuyVip(int clubId) {
        String userToken = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE
                .vipSubmit(userToken, clubId)
                .compose(this.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs<mergeOrder>>() {
                    @Override
                    public void onNext(Abs<mergeOrder> result, LoadingDialog dialog) {
                        if (result.isSuccess()) {
                            CommitOrder commitOrder = new CommitOrder();
                            commitOrder.setOrderNo(result.getData().getOrderNo());
                            commitOrder.setIfNeedIdcard(String.valueOf(result.getData().getIfNeedIdcard()));
                            commitOrder.setPayMoney(result.getData().getPayMoney());
                            AppUtil.goPaymentFragment(mBaseFragment, commitOrder, "/group/InlineWebBrowserFragment");
                        } else {
                            ToastUtil.INSTANCE.toast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable errorNumber) {
                        ToastUtil.INSTANCE.toast(errorNumber.message);
                    }
                }, getActivity(), true, "请求中..."));
    }


    /**
     * 购买信能量
     *
     * @param map
     */
    private void gotoBuyXnOrder(Map<String, Object> map) {
        // The HashMap cast holds for maps from paramToMap, which always builds a HashMap. On
        // success the server's CommitOrder goes straight to the payment screen.
        String userToken = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE
                .submitOrderXn(userToken, (HashMap<String, Object>) map)
                .compose(this.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Abs<CommitOrder>>() {
                    @Override
                    public void onNext(Abs<CommitOrder> result, LoadingDialog dialog) {
                        if (result.isSuccess()) {
                            CommitOrder commitOrder = result.getData();
                            AppUtil.goPaymentFragment(mBaseFragment, commitOrder, "/group/InlineWebBrowserFragment");
                        } else {
                            ToastUtil.INSTANCE.toast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable errorNumber) {
                        ToastUtil.INSTANCE.toast(errorNumber.message);
                    }
                }, getActivity(), true, "请求中..."));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }


    /**
     * Runs on the main thread. After a "login" event it calls loadUrl again so the page loads with
     * the new token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event!=null&&event.result!=null&& "login".equals(event.result)){
            loadUrl();
        }
    }

    /**
     * Splits on '&' and then on '=', and re-joins any '=' inside a value. For "a=1&b=x=y&c&d=",
     * the result is {a="1", b="x=y"}: "c" has no '=', and "d=" splits to one element because split
     * drops trailing empty strings. Values are not URL-decoded.
     */
    private Map<String, Object> paramToMap(String param) {
        String[] paramArr = param.split("&");
        Map<String, Object> map = new HashMap<>();
        for (String paramString : paramArr) {
            String[] paramArr2 = paramString.split("=");
            if (paramArr2.length >= 2) {
                String key = paramArr2[0];
                StringBuilder value = new StringBuilder(paramArr2[1]);
                for (int i = 2; i < paramArr2.length; i++) {
                    value.append("=").append(paramArr2[i]);
                }
                map.put(key, value.toString());
            }
        }
        return map;
    }

    /**
     * Always returns true, so the event is consumed whether the WebView went back or the fragment
     * was popped.
     */
    @Override
    public boolean onBackPressedSupport() {
        if(mBinding.webView.canGoBack()){
            mBinding.webView.goBack();
        }else{
            pop();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //销毁WebView
        mBinding.webView.removeAllViews();
        mBinding.webView.destroy();
        //清除缓存
        clearWebViewCache();
    }

    /**
     * CookieManager is process-wide, so this removes every WebView cookie in the app, not just
     * this page's. Before Lollipop nothing is cleared.
     */
    private void clearWebViewCache() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
    }

    /**
     * Downloads on a new thread because Android forbids network access on the main thread. The
     * toasts are posted back to the main looper. A malformed URL or I/O error is only printed,
     * with no toast.
     */
    private void saveImage(String imageUrl) {
        new Thread(new Runnable() {
            Bitmap bitmap = null;

            @Override
            public void run() {
                try {
                    URL url = new URL(imageUrl);
                    try {
                        InputStream inputStream = url.openConnection().getInputStream();
                        bitmap = BitmapFactory.decodeStream(new BufferedInputStream(inputStream));
                        if (ImgUtils.saveImageToGallery(mBaseFragment.getContext(), bitmap)) {
                            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.INSTANCE.toast("保存图片成功"));
                        } else {
                            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.INSTANCE.toast("保存图片失败，请稍后重试"));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shares the data last set by getShareButtonParam or getShareInfo; with no link it does
     * nothing.
     */
    private void sharePopu() {
        if (ObjectHelper.isNotEmpty(shareLink)) {
            ShareDialogPopup popupWindow = new ShareDialogPopup(getActivity(), shareLink, shareTitle, shareContent, shareImg);
            popupWindow.setOutSideDismiss(true);
            popupWindow.showPopupWindow();
        }
    }

}
