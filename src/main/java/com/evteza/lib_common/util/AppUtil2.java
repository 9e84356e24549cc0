/*
 * Static navigation and session helpers for fragment screens. Most methods build a Bundle and
 * start a routed fragment path, starting from the caller's parent fragment when the caller is
 * nested, so the new screen goes on the outer stack. Login state lives in Hawk under the user bean
 * and login-flag keys: flushUser writes it, and isLogin, getUserToken and isVip read it. Several
 * entry points check isLogin and open the login route instead of their target. Two dispatchers,
 * goAdvertFragment and goSystemFragment, map numeric or string codes to these helpers or to
 * EventBus tab events, while the rest start sharing, WeChat login, and turn page modules into
 * layout adapters and item types.
 */
package com.evteza.lib_common.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import cn.trinea.android.common.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evteza.lib_common.adapter.VBannerAdapter;
import com.evteza.lib_common.adapter.VGridAdapter;
import com.evteza.lib_common.adapter.VHorizontalScrollAdapter;
import com.evteza.lib_common.adapter.VOneLayoutAdapter;
import com.evteza.lib_common.adapter.VSingleAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.CommitOrder;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.OrderProductListBean;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Every navigation helper below follows one rule: a non-null getParentFragment() of the caller is
 * cast to BaseFragment and used for start and pop, otherwise the caller itself is used.
 */
public class AppUtil2 implements BundleKey, HawkConstant {
    /**
     * 返回指定fragment
     */
    public static void backToTarget(BaseFragment from, String formWhere) {
        try {
            // The route is resolved through ARouter to a new fragment instance only to read its
            // class. popTo with false pops everything above the existing instance of that class
            // and keeps that instance. If the route yields null or a non-SupportFragment, the
            // exception is caught and printed and the back stack is left as it was.
            Class<? extends SupportFragment> fragment = ((SupportFragment) ARouter.getInstance().build(formWhere).navigation()).getClass();
            from.popTo(fragment, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 支付订单
     */
    public static void goPaymentFragment(BaseFragment from, CommitOrder commitOrder, String formWhere) {
        // Resolving the parent first means that a child fragment, such as a page inside a
        // container, opens the payment screen on the container's stack.
        BaseFragment parent = (BaseFragment) from.getParentFragment();

        Bundle args = new Bundle();
        args.putSerializable("Key_GoPaymentFragment_CommitOrder", commitOrder);
        args.putString("Key_GoPaymentFragment_From_Where", formWhere);
        if (parent == null) {
            from.start("/cart/PaymentFragment", args);
        } else {
            parent.start("/cart/PaymentFragment", args);
        }
    }

    /**
     * 跳转登录
     */
    public static void goLogin(BaseFragment from, String formWhere) {
        BaseFragment parent = (BaseFragment) from.getParentFragment();

        Bundle args = new Bundle();
        args.putString("Key_GoLoginFragment_From_Where", formWhere);
        if (parent == null) {
            from.start("/login/LoginFragment", args);
        } else {
            parent.start("/login/LoginFragment", args);
        }
    }

    /**
     * 刷新user信息
     */
    public static void flushUser(BaseFragment from) {
        // The token is read from Hawk at call time, so with no stored user the empty string is
        // sent. The request is composed with the fragment's lifecycle binding before subscribing.
        RemoteDataSource.INSTANCE.flushUser(getUserToken())
                .compose(from.<Abs<User>>bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<User>>() {
                    @Override
                    protected void onSuccess(Abs<User> data) {
                        // Only a response flagged successful changes storage. Storing both the
                        // bean and the flag makes isLogin() true, and the "login" MasterEvent then
                        // tells subscribers to refresh. An unsuccessful response stores nothing
                        // and shows nothing.
                        if (data.isSuccess()) {
                            Hawk.put("Hawk_Key_UserBean", data.getData());
                            Hawk.put("Hawk_Key_IsLogin", true);
                            Hawk.put("Hawk_Key_UserPhone", data.getData().getUser().getPhone());
                            EventBus.getDefault().post(new MasterEvent<>("login", ""));
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable error) {
                        // Network and parsing failures reach here and only show the handler's
                        // message.
                        ToastUtil.INSTANCE.toast(error.message);
                    }
                });
    }

    /**
     * 查看大图
     */
    public static void goPhotoViewFragment(BaseFragment from, List<String> photoList, int photoPostion) {
        BaseFragment parent = (BaseFragment) from.getParentFragment();

        Bundle args = new Bundle();
        // The list must be a Serializable implementation such as ArrayList; any other List throws
        // ClassCastException at this cast.
        args.putSerializable("Key_GoPhotoViewFragment_Photo_List", (Serializable) photoList);
        args.putInt("Key_GoPhotoViewFragment_Photo_Postion", photoPostion);
        if (parent == null) {
            from.start("/group/PhotoViewFragment", args);
        } else {
            parent.start("/group/PhotoViewFragment", args);
        }
    }

    /**
     * 内部浏览器打开，携带token
     */
    public static void goWebBrowserFragment(BaseFragment from, String url) {
        // Token on and cache off. This is the same as the two-argument goInlineWebBrowserFragment,
        // except that one also logs the URL.
        goInlineWebBrowserFragment(from, url, true, false);
    }

    public static void goWebBrowserFragmentFalse(BaseFragment from, String url, boolean isToken) {
        // isToken is passed through unchanged, and the three-argument overload fixes cache to off.
        goInlineWebBrowserFragment(from, url, isToken);
    }

    /**
     * 内部浏览器打开
     */
    public static void goInlineWebBrowserFragment(BaseFragment from, String url) {
        // Logs the URL at error level, then opens it with the token flag on.
        Log.e("url===", url);
        goInlineWebBrowserFragment(from, url, true);
    }

    /**
     * 打开草草 url
     */
    public static void goCaoCaoWebBrowserFragment(BaseFragment from, String url) {
        Log.e("url===", url);
        // Opens the URL like the overload above but with isToken false.
        goInlineWebBrowserFragment(from, url, false);
    }

    /**
     * 内部浏览器打开
     */
    public static void goInlineWebBrowserFragment(BaseFragment from, String url, boolean isToken) {
        // All web-browser overloads end in the four-argument version, and this one fixes isCache
        // to false.
        goInlineWebBrowserFragment(from, url, isToken, false);
    }

    /**
     * 内部浏览器打开
     */
    public static void goInlineWebBrowserFragment(BaseFragment from, String url, boolean isToken, boolean isCache) {
        BaseFragment parent = (BaseFragment) from.getParentFragment();

        Bundle args = new Bundle();
        // The browser screen receives the URL and the two flags: whether to attach the token and
        // whether to allow caching.
        args.putString("Key_WebUrl", url);
        args.putBoolean("Key_WebIsToken", isToken);
        args.putBoolean("Key_WebIsCache", isCache);
        if (parent == null) {
            from.start("/group/InlineWebBrowserFragment", args);
        } else {
            parent.start("/group/InlineWebBrowserFragment", args);
        }
    }

    public static void gotoRechargePhone(BaseFragment from) {
        // isLogin() fails when no user bean is stored or the flag is false. In that case the login
        // screen opens with the main route as its from-where value and the recharge screen is not
        // started.
        if (!isLogin()) {
            goLogin(from, "/main/MainFragment");
            return;
        }

        BaseFragment parent = (BaseFragment) from.getParentFragment();
        // An empty Bundle is passed because this screen takes no arguments from here.
        Bundle args = new Bundle();
        if (parent == null) {
            from.start("/home/RechargePhoneFragment", args);
        } else {
            parent.start("/home/RechargePhoneFragment", args);
        }
    }

    public static void gotoRechargeOilCard(BaseFragment from) {
        // Uses the same login gate as gotoRechargePhone before opening the oil card screen.
        if (!isLogin()) {
            goLogin(from, "/main/MainFragment");
            return;
        }

        BaseFragment parent = (BaseFragment) from.getParentFragment();
        Bundle args = new Bundle();
        if (parent == null) {
            from.start("/home/RechargeOilCardFragment", args);
        } else {
            parent.start("/home/RechargeOilCardFragment", args);
        }
    }

    /**
     * Private, and reached only through goSystemFragment codes "201" and "217".
     */
    private static void gotoPayElectricity(BaseFragment from) {
        if (!isLogin()) {
            goLogin(from, "/main/MainFragment");
            return;
        }

        BaseFragment parent = (BaseFragment) from.getParentFragment();
        Bundle args = new Bundle();
        if (parent == null) {
            from.start("/home/PayElectricityFragment", args);
        } else {
            parent.start("/home/PayElectricityFragment", args);
        }
    }

    public static void gotoRechargeVideo(BaseFragment from) {
        // Opens the video recharge main screen. The overload taking a productId opens the detail
        // route under /group instead.
        if (!isLogin()) {
            goLogin(from, "/main/MainFragment");
            return;
        }

        BaseFragment parent = (BaseFragment) from.getParentFragment();
        Bundle args = new Bundle();
        if (parent == null) {
            from.start("/home/RechargeVideoMainFragment", args);
        } else {
            parent.start("/home/RechargeVideoMainFragment", args);
        }
    }

    public static void gotoRechargeVideo(BaseFragment from, String productId) {
        if (!isLogin()) {
            goLogin(from, "/main/MainFragment");
            return;
        }

        BaseFragment parent = (BaseFragment) from.getParentFragment();
        Bundle args = new Bundle();
        // The product id goes under a plain "productId" key rather than one of the prefixed keys
        // used by the other routes.
        args.putString("productId", productId);
        if (parent == null) {
            from.start("/group/RechargeVideoDetailsFragment", args);
        } else {
            parent.start("/group/RechargeVideoDetailsFragment", args);
        }
    }

    /**
     * The caller's Bundle is forwarded unchanged. The bundle-taking goSystemFragment overload
     * calls this.
     */
    public static void gotoProductCategoryMain(BaseFragment from, Bundle args) {
        BaseFragment parent = (BaseFragment) from.getParentFragment();
        if (parent == null) {
            from.start("/group/ProductCategoryMainFragment", args);
        } else {
            parent.start("/group/ProductCategoryMainFragment", args);
        }
    }

    public static void goIdCardAddFragment(BaseFragment from, String fromWhere, String orderNo, String id) {
        // Delegates to the five-argument overload with an empty addressId.
        goIdCardAddFragment(from, fromWhere, orderNo, id, "");
    }

    public static void goIdCardAddFragment(BaseFragment from, String fromWhere, String orderNo, String id, String addressId) {
        BaseFragment parent = (BaseFragment) from.getParentFragment();

        Bundle args = new Bundle();
        args.putString("Key_GoIdCardInfoFragment_From_Where", fromWhere);
        args.putString("Key_GoIdCardAddFragment_orderNo", orderNo);
        args.putString("Key_GoIdCardAddFragment_id", id);
        args.putString("Key_GoIdCardAddFragment_addressId", addressId);
        if (parent == null) {
            from.start("/me/IdCardAddFragment", args);
        } else {
            parent.start("/me/IdCardAddFragment", args);
        }
    }

    public static void goHome() {
        // Only posts an event. A TabSelectedEvent subscriber does the tab switch, with 1 as the
        // payload for the home tab.
        EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_HOME", 1));
    }

    public static void goClass() {
        // Same event mechanism as goHome, with an empty-string payload.
        EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_CLASSIFY", ""));
    }

    public static void goUploadIdCardFragment(BaseFragment from, String fromWhere, String order) {
        BaseFragment parent = (BaseFragment) from.getParentFragment();
        Bundle args = new Bundle();
        args.putString("Key_UploadIdCardFragment_From_Where", fromWhere);
        args.putString("Key_UploadIdCardFragment_Order_No", order);
        if (parent == null) {
            from.start("/cart/UploadIdCardFragment", args);
        } else {
            parent.start("/cart/UploadIdCardFragment", args);
        }
    }

    public static void goMeEvaluateFragment(BaseFragment from, String orderId, List<OrderProductListBean> list) {
        BaseFragment parent = (BaseFragment) from.getParentFragment();

        Bundle args = new Bundle();
        // The from-where value is fixed to the order list route, whatever screen calls this.
        args.putString("Key_GoMeEvaluateFragment_From_Where", "/me/MyOrderFragment");
        args.putString("Key_GoMeEvaluateFragment_Order_Id", orderId);
        args.putSerializable("Key_GoMeEvaluateFragment_OrderProductList", (Serializable) list);
        if (parent == null) {
            // The launching fragment, or its parent, is popped before the evaluate screen starts,
            // so going back from evaluation skips the launching screen.
            from.pop();
            from.start("/me/MeEvaluateFragment", args);
        } else {
            parent.pop();
            parent.start("/me/MeEvaluateFragment", args);
        }
    }

    /**
     * 首页功能点击
     */
    public static void goAdvertFragment(BaseFragment from, int advertType, String advertValue) {
        // The parent is resolved once for the cases that start a route directly; cases that
        // delegate resolve it again. Any advertType outside 1 to 10 does nothing.
        BaseFragment parent = (BaseFragment) from.getParentFragment();

        Bundle args = new Bundle();
        switch (advertType) {
            case 1: {//::油卡充值
                gotoRechargeOilCard(from);
                break;
            }
            case 2: {//::专享优惠
                // The URL is the stored base host joined to a path constant. If no base host is
                // stored, Hawk.get returns null and the concatenated string begins with "null".
                goInlineWebBrowserFragment(from, Hawk.get("Hawk_Key_BaseHost") + Domain.PRIVILEGE);
                break;
            }
            case 3: {//::充值直播
                gotoRechargeVideo(from);
                break;
            }
            case 4: {//::会员尊享
                EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_VIP_CENTER", 3));
                break;
            }
            case 5: {//::签到
                // This gate reads only the stored login flag, while isLogin() also requires a
                // stored user bean.
                boolean isLogin = Hawk.get("Hawk_Key_IsLogin", false);
                if (isLogin) {
                    //::/me/SignFragment
                    if (parent == null) {
                        // Started without a Bundle, through the one-argument start.
                        from.start("/me/SignFragment");
                    } else {
                        parent.start("/me/SignFragment");
                    }
                } else {
                    goLogin(from, "/main/MainFragment");
                }
                break;
            }
            case 6: {//::话费充值
                gotoRechargePhone(from);
                break;
            }
            case 7: {//::专题
                args.putString("Key_GoHomeSpecialFragment_subjectId", advertValue);
                if (parent == null) {
                    from.start("/home/HomeSpecialFragment", args);
                } else {
                    parent.start("/home/HomeSpecialFragment", args);
                }
                break;
            }
            case 8: {//::discountProduct
                // advertValue is the product id here and the subject id in case 7; every other
                // case ignores it.
                args.putString("Key_Product_Id", advertValue);

                if (parent == null) {
                    from.start("/classify/ClassifyProductInfoFragment", args);
                } else {
                    parent.start("/classify/ClassifyProductInfoFragment", args);
                }
                break;
            }
            case 9: {//::内部浏览器
                // Goes through the logging overload, so the token flag is on.
                AppUtil2.goInlineWebBrowserFragment(from, advertValue);
                break;
            }
            case 10: {//::摇一摇
                // Token on, with cache left off by the three-argument overload.
                goInlineWebBrowserFragment(from, Hawk.get("Hawk_Key_BaseHost") + Domain.PLAY_YAOJING, true);
                break;
            }
        }
    }

    /**
     * 系统消息:内部流转
     *
     * @param from     上一个页面
     * @param type     业务类型
     * @param nextPage 类型为103时的跳转方式
     * @param pageId   具体某个订单id或商品id
     * @param url      web url
     */
    public static void goSystemFragment(BaseFragment from, String type, String nextPage, String pageId, String url) {

        // type and nextPage are matched with String switches, and an unknown code leads to no
        // navigation.
        BaseFragment parent = (BaseFragment) from.getParentFragment();

        Bundle args = new Bundle();
        switch (type) {
            case "101": {
                //::内部浏览器
                AppUtil2.goInlineWebBrowserFragment(from, url);
                break;
            }
            case "102": {
                //::分类目录
                AppUtil2.backToTarget(from, "/main/MainFragment");
                // The stack is popped back to the main fragment before the tab event is posted.
                EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_CLASSIFY", ""));
                break;
            }
            case "103": {
                // Only "1", "2" and "3" act. "1" opens product detail without a product type,
                // while "3" goes through goGroupProductInfo, which adds type 3.
                switch (nextPage) {
                    case "1": {//::商品详情
                        args.putString("Key_Product_Id", pageId);
                        if (parent == null) {
                            from.start("/classify/ClassifyProductInfoFragment", args);
                        } else {
                            parent.start("/classify/ClassifyProductInfoFragment", args);
                        }
                        break;
                    }
                    case "2": {//::内部浏览器
                        goInlineWebBrowserFragment(from, url);
                        break;
                    }
                    case "3": {//::拼团商品
                        goGroupProductInfo(from, pageId);
                        break;
                    }
                }
                break;
            }
            case "104": {
                //::我的订单
                args.putInt("Key_MyOrderFragment_index", 0);
                if (parent == null) {
                    from.start("/me/MyOrderFragment", args);
                } else {
                    parent.start("/me/MyOrderFragment", args);
                }
                break;
            }
            case "105": {
                //::订单详情
                args.putString("Key_GoOrderDetailsFragment_order_id", pageId);
                if (parent == null) {
                    from.start("/me/OrderDetailsFragment", args);
                } else {
                    parent.start("/me/OrderDetailsFragment", args);
                }
                break;
            }
            case "106": {
                //::会员中心
                AppUtil2.backToTarget(from, "/main/MainFragment");
                EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_VIP_CENTER", 3));
                break;
            }
            case "107": {
                //::贝壳币
                args.putInt("贝壳币", 1);
                if (parent == null) {
                    from.start("/me/CoinFragment", args);
                } else {
                    parent.start("/me/CoinFragment", args);
                }
                break;
            }
            case "108": {
                //::红包币
                args.putInt("贝壳币", 2);
                if (parent == null) {
                    from.start("/me/CoinFragment", args);
                } else {
                    parent.start("/me/CoinFragment", args);
                }
                break;
            }
            case "111": {
                //::专题
                args.putString("Key_GoHomeSpecialFragment_subjectId", pageId);
                if (parent == null) {
                    from.start("/home/HomeSpecialFragment", args);
                } else {
                    parent.start("/home/HomeSpecialFragment", args);
                }
                break;
            }
            case "201": {//电费充值
                // Codes "201" and "217" both reach gotoPayElectricity. handlePageData rewrites
                // module jump type "201" to "217", and through this dispatcher both land on the
                // same screen.
                gotoPayElectricity(from);
                break;
            }
            case "202": {//话费充值
                gotoRechargePhone(from);
                break;
            }
            case "203": {//充值直播
                gotoRechargeVideo(from);
                break;
            }
            case "204": {//每日签到
                // Same flag-only login gate as advert case 5.
                boolean isLogin = Hawk.get("Hawk_Key_IsLogin", false);
                if (isLogin) {
                    //::/me/SignFragment
                    if (parent == null) {
                        from.start("/me/SignFragment");
                    } else {
                        parent.start("/me/SignFragment");
                    }
                } else {
                    goLogin(from, "/main/MainFragment");
                }
                break;
            }
            case "206": {//秒杀抢拍
                goInlineWebBrowserFragment(from, Hawk.get("Hawk_Key_BaseHost") + Domain.SECKILL);
                break;
            }
            case "207": {//油卡充值
                gotoRechargeOilCard(from);
                break;
            }
            case "209": {
                //::分享有礼
                if (parent == null) {
                    from.start("/me/InviteFragment");
                } else {
                    parent.start("/me/InviteFragment");
                }
                break;
            }
            case "210": {
                //::拼团
                if (parent == null) {
                    from.start("/classify/GroupMainFragment");
                } else {
                    parent.start("/classify/GroupMainFragment");
                }
                break;
            }
            case "211": {
                args.putInt("index", 1);
                if (parent == null) {
                    from.start("/classify/GroupMainFragment", args);
                } else {
                    parent.start("/classify/GroupMainFragment", args);
                }
                break;
            }
            case "212": {
                args.putInt("index", 2);
                if (parent == null) {
                    from.start("/classify/GroupMainFragment", args);
                } else {
                    parent.start("/classify/GroupMainFragment", args);
                }
                break;
            }
            case "213": {
                // The current fragment pops itself first, and then the same reference is used to
                // pop back to the main fragment.
                from.pop();
                AppUtil2.backToTarget(from, "/main/MainFragment");
                break;
            }
            case "214": {
                // Opens login with the web browser route as the from-where value.
                goLogin(from, "/group/InlineWebBrowserFragment");
                break;
            }
            case "215": {//油卡充值
                gotoRechargeOilCard(from);
                break;
            }
            case "217": {//电费充值
                gotoPayElectricity(from);
                break;
            }
            case "301": {
                //::草草浏览器
                goCaoCaoWebBrowserFragment(from, url);
                break;
            }
        }
    }

    /**
     * 系统消息:内部流转
     *
     * @param from   上一个页面
     * @param type   业务类型
     * @param bundle 跳转参数
     */
    public static void goSystemFragment(BaseFragment from, String type, Bundle bundle) {

        // Only product-category codes act here, each forwarding the caller's Bundle. "203" and
        // "217" lead to other screens in the five-argument overload, so which overload is called
        // decides the target.
        switch (type) {
            //::商品分类
            case "203":
            case "217":
            case "218":
            case "219":
            case "220": {
                AppUtil2.gotoProductCategoryMain(from, bundle);
                break;
            }
        }
    }


    /**
     * 跳转拼团主页-----::拼团2
     */

    public static void goGroupMain(BaseFragment from) {
        BaseFragment parent = (BaseFragment) from.getParentFragment();
        if (parent == null) {
            from.start("/classify/GroupMainFragment", 2);
        } else {
            parent.start("/classify/GroupMainFragment", 2);
        }
    }

    /**
     * 跳转拼团商品-----::拼团3
     */

    public static void goGroupProductInfo(BaseFragment from, String goodId) {
        // Shares the product detail route with plain products; only the type value 3 differs.
        goProductInfo(from, goodId, 3);
    }

    /**
     * 跳转商品详情
     *
     * @param intent_page int 页面类型
     */

    public static void goProductInfo(BaseFragment from, String goodId, int intent_page) {
        BaseFragment parent = (BaseFragment) from.getParentFragment();
        Bundle args = new Bundle();
        args.putString("Key_Product_Id", goodId);
        // intent_page is stored as the product type. Other paths to this route in this class leave
        // the key unset.
        args.putInt("Key_Product_Type", intent_page);
        if (parent == null) {
            from.start("/classify/ClassifyProductInfoFragment", args);
        } else {
            parent.start("/classify/ClassifyProductInfoFragment", args);
        }
    }

    public static void goGroupDetailInfo(BaseFragment from, String intent_goodId) {
        BaseFragment parent = (BaseFragment) from.getParentFragment();
        Bundle args = new Bundle();
        args.putString("Key_GroupBuy_Id", intent_goodId);
        if (parent == null) {
            from.start("/classify/GroupBuyJoinInfoFragment", args);
        } else {
            parent.start("/classify/GroupBuyJoinInfoFragment", args);
        }
    }

    public static User getUserModel() {
        // Returns null when nothing is stored; the cast throws if another type is stored under
        // this key.
        return (User) Hawk.get("Hawk_Key_UserBean");
    }

    public static void weChatLogin() {
        // BaseApplication.api is the shared WeChat API object. Without the WeChat app, a toast
        // asks the user to install it and no request is sent.
        if (BaseApplication.api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            //::第三方向微信终端发送一个SendAuth.Req消息结构
            boolean b = BaseApplication.api.sendReq(req);
            if (!b) {
                ToastUtil.INSTANCE.toast("请求微信登录失败");
            }
        } else {
            ToastUtil.INSTANCE.toast("请先安装微信客户端");
        }
    }


    public static String getUserToken() {
        // Starts as "" so that callers get an empty string when no user is stored or reading the
        // bean throws. A stored user with a null token still returns null.
        String userToken = "";
        try {
            User user = getUserModel();
            if (user != null) {
                userToken = user.getToken();
            }
        } catch (Exception e) {

        }
        return userToken;
    }

    public static boolean isVip() {
        User user = getUserModel();
        boolean isVip = false;
        if (user != null) {
            User.UserBean userBean = user.getUser();
            if (userBean != null) {
                try {
                    // Level is a numeric string. For example, "0" gives false and "2" gives true,
                    // while null or "abc" makes parseLong throw and the result falls back to
                    // false.
                    if (Long.parseLong(userBean.getLevel()) > 0) {
                        isVip = true;
                    }
                } catch (Exception e) {
                    isVip = false;
                }
            }
        }
        return isVip;
    }

    public static boolean isLogin() {
        // Both conditions must hold: a stored user bean and a stored flag of true. The flag
        // defaults to false when absent.
        return getUserModel() != null && Hawk.get("Hawk_Key_IsLogin", false);
    }

    /**
     * 分享拉新奖励
     */
    public static void shareInvite(final Activity context, int id, final String shareUrl, final String title,
                                   final String content, String imageUrl) {
        // id selects the channel. Ids 1 and 2 share through WxShareUtils.shareWeb with scene
        // values 2 and 1, 3 shares to QQ, and any other id does nothing.
        switch (id) {
            case 1:
                try {
                    // The bitmap loads asynchronously, and the share runs only when
                    // onResourceReady fires, so a failed image load shares nothing. The catch
                    // covers only exceptions thrown while starting the load.
                    Glide.with(context).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            WxShareUtils.shareWeb(2, context, shareUrl, title, content, resource);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    Glide.with(context).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                            WxShareUtils.shareWeb(1, context, shareUrl, title, content, resource);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 3:
                // A new Tencent instance is created on each call. If QQ is not installed, a toast
                // shows and the method returns without sharing.
                Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
                if (!mTencent.isQQInstalled(BaseApplication.context)) {
                    ToastUtils.show(BaseApplication.context,
                            "您还没有安装QQ");
                    return;
                }
                Bundle paramsqq = new Bundle();
                // QQ gets the image as a URL, while the WeChat branches download a bitmap first.
                paramsqq.putInt("req_type",
                        1);//设置分享类型
                paramsqq.putString("title", title);//设置标题
                paramsqq.putString("summary",
                        content);//设置描述内容
                paramsqq.putString("targetUrl",
                        shareUrl);
                paramsqq.putString("imageUrl", imageUrl);

                // The share result is delivered to the BaseUiListener.
                mTencent.shareToQQ(context, paramsqq, new BaseUiListener());
                break;
        }

    }

    /**
     * 设置area数据
     */
    public static void setAreaData(BaseFragment from, LinkedList<DelegateAdapter.Adapter> mAdapters, List<ModelBean.Model> modelsBean, int adapterCount, RecyclerView.RecycledViewPool viewPool) {
        // A null list adds nothing and leaves the pool untouched.
        if (modelsBean == null) {
            return;
        }
        // Each counter starts at 1 and is incremented before its adapter is added, so the n-th
        // model of a kind sets that view type's recycled-view limit to n+1. For example, two
        // "2-2S-1" models set limits of 2 and then 3.
        int count_1T7 = 1;
        int count_1T8 = 1;
        int count_1T9 = 1;
        int count_1T10 = 1;

        // Each model appends at most one adapter, in list order, so mAdapters follows the module
        // order.
        int size = modelsBean.size();
        for (int index = 0; index < size; index++) {
            ModelBean.Model model = modelsBean.get(index);
            boolean add_1T1 = false;
            boolean add_1T7 = false;
            boolean add_1T8 = false;
            boolean add_1T9 = false;
            boolean add_1T10 = false;
            // Joining with "" turns a null name into "null", which matches no case, so such a
            // model adds nothing.
            String modleType = "" + model.getName();

            // Here "4-4T-1" is grouped with the grid names, whereas setModelType gives it its own
            // item type 6.
            switch (modleType) {
                case "1-1T-1":
                case "1-1T-2":
                case "1-1T-3":
                case "1-1T-4": {
                    add_1T7 = true;
                    count_1T7 = count_1T7 + 1;
                    break;
                }
                case "1-1T-5":
                case "1-1T-6": {
                    add_1T1 = true;
                    break;
                }
                case "2-2S-1":
                case "2-2S-2":
                case "2-2T-1":
                case "2-2T-2":
                case "3-3S-2":
                case "3-3T-2":
                case "4-4T-1": {
                    add_1T8 = true;
                    count_1T8 = count_1T8 + 1;
                    break;
                }
                case "3-3S-1":
                case "3-3T-1": {
                    add_1T9 = true;
                    count_1T9 = count_1T9 + 1;
                    break;
                }
                case "5-TS-1": {
                    add_1T10 = true;
                    count_1T10 = count_1T10 + 1;
                    break;
                }
            }

            // A banner uses no counter. adapterCount is bumped before and after it, so starting
            // from 0 the limit of 1 goes to view type 1 and the next adapter uses 2.
            if (add_1T1) {
                mAdapters.add(new VBannerAdapter(from, model));
                adapterCount = adapterCount + 1;
                viewPool.setMaxRecycledViews(adapterCount, 1);
                adapterCount = adapterCount + 1;
            }

            if (add_1T7) {
                mAdapters.add(new VSingleAdapter(from, model));
                // The view-type id for the pool limit is the running adapterCount, a local copy of
                // the argument, so the caller's value is unchanged after the call.
                viewPool.setMaxRecycledViews(adapterCount, count_1T7);
                adapterCount = adapterCount + 1;
            }

            if (add_1T8) {
                mAdapters.add(new VGridAdapter(from, model));
                viewPool.setMaxRecycledViews(adapterCount, count_1T8);
                adapterCount = adapterCount + 1;
            }

            if (add_1T9) {
                mAdapters.add(new VOneLayoutAdapter(from, model));
                viewPool.setMaxRecycledViews(adapterCount, count_1T9);
                adapterCount = adapterCount + 1;
            }

            if (add_1T10) {
                mAdapters.add(new VHorizontalScrollAdapter(from, model));
                viewPool.setMaxRecycledViews(adapterCount, count_1T10);
                adapterCount = adapterCount + 1;
            }

        }
    }

    /**
     * A null or empty list returns at once. Otherwise handlePageData runs first so that jump types
     * are rewritten before item types are set.
     */
    public static void setModelType(List<ModelBean.Model> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        handlePageData(list);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ModelBean.Model model = list.get(i);
            // Names not listed, including "3-3S-1" and "3-3T-1", keep their existing item type.
            switch (model.getName()) {
                case "1-1T-1":
                case "1-1T-2":
                case "1-1T-3":
                case "1-1T-4": {
                    model.setItemType(2);
                    break;
                }
                case "1-1T-5":
                case "1-1T-6": {
                    model.setItemType(1);
                    break;
                }
                case "2-2S-1":
                case "2-2S-2":
                case "2-2T-1":
                case "2-2T-2":
                case "3-3S-2":
                case "3-3T-2": {
                    model.setItemType(3);
                    break;
                }
                case "4-4T-1": {
                    model.setItemType(6);
                    break;
                }
                case "5-TS-1": {
                    model.setItemType(5);
                    break;
                }
            }
        }

    }

    /**
     * Walks every module's content items, skipping null modules, null or empty item lists, and
     * null items.
     */
    private static void handlePageData(List<ModelBean.Model> moduleList) {
        try {
            if (moduleList == null || moduleList.isEmpty()) {
                return;
            }
            for (ModelBean.Model moduleBean : moduleList) {
                if (moduleBean == null) {
                    continue;
                }
                List<ModelBean.Model.ModuleItemContentListBean> moduleItemContentListBeans = moduleBean.getModuleItemContentList();
                if (moduleItemContentListBeans == null || moduleItemContentListBeans.isEmpty()) {
                    continue;
                }
                for (ModelBean.Model.ModuleItemContentListBean moduleItemContentListBean : moduleItemContentListBeans) {
                    if (moduleItemContentListBean == null) {
                        continue;
                    }
                    // 跳转类型201改为217
                    if (TextUtils.equals(moduleItemContentListBean.getJumpType(), "201")) {
                        moduleItemContentListBean.setJumpType("217");
                    }
                }

            }
        } catch (Exception e) {
            // An exception stops the rewrite part way, and items already changed stay changed.
            e.printStackTrace();
        }
    }
}
