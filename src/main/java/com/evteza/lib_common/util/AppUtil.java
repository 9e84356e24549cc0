/*
 * Static helpers that move the user between fragment pages, keep the signed-in user in the Hawk
 * store, start WeChat login and share invites, and build home-page list adapters. Most navigation
 * helpers fill a Bundle with string keys and start a routed page. They start it on the parent
 * fragment when one exists, or else on the given fragment, so the new page joins the outer page
 * stack. Login state is shared through Hawk keys: flushUser writes them, and getUserModel,
 * getUserToken, isLogin and isVip read them. Several jump helpers first fetch a category from
 * RemoteDataSource, tied to the fragment's lifecycle, and only navigate when that call succeeds.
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
import com.evteza.lib_common.shop_model.ProductCategoryBean;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class AppUtil implements BundleKey, HawkConstant {

    /**
     * Pops the page stack back to the page registered under the given route, keeping that page on
     * the stack.
     */
    public static void backToTarget(BaseFragment target, String arouter) {
        try {
            // The route's class is found by letting ARouter build an instance and reading its
            // class. popTo then removes every fragment above that class, but not the target
            // itself, because the second argument is false.
            target.popTo(((SupportFragment) ARouter.getInstance().build(arouter).navigation()).getClass(), false);
        } catch (Exception e) {
            // Any failure is printed and otherwise ignored, so the stack stays as it was. This
            // includes an unknown route, or a result that is not a SupportFragment.
            e.printStackTrace();
        }
    }

    /**
     * 跳转结算
     * @param from
     * @param data
     * @param flag
     */
    public static void goPaymentFragment(BaseFragment from, CommitOrder data, String flag) {
        // The parent must itself be a BaseFragment, or the cast throws ClassCastException. A null
        // parent means this fragment is top level and can start the page itself.
        BaseFragment parentFragment = (BaseFragment) from.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Key_GoPaymentFragment_CommitOrder", data);
        bundle.putString("Key_GoPaymentFragment_From_Where", flag);
        // Starting from the parent puts the payment page on the outer stack instead of inside a
        // child container. Every later helper repeats this choice.
        if (parentFragment == null) {
            from.start("/cart/PaymentFragment", bundle);
        } else {
            parentFragment.start("/cart/PaymentFragment", bundle);
        }
    }
    /**
     * 跳转登录页
     */
    public static void goLogin(BaseFragment mBaseFragment, String flag) {
        // The flag tells the login page which route the user came from. The jump helpers in this
        // class pass "/main/MainFragment".
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_GoLoginFragment_From_Where", flag);
        if (parentFragment == null) {
            mBaseFragment.start("/login/LoginFragment", bundle);
        } else {
            parentFragment.start("/login/LoginFragment", bundle);
        }
    }

    /**
     * Reloads the current user from the server with the stored token, saves the result and
     * announces a login. An empty token is sent as is when nobody is stored.
     */
    public static void flushUser(BaseFragment fragment) {
        String token2 = getUserToken();
        // compose(bindToLifecycle()) ties the request to the fragment's lifecycle, so the result
        // is tied to the fragment's state at the time it arrives.
        RemoteDataSource.INSTANCE.flushUser(token2).compose(fragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs<User>>() {
            @Override
            protected void onSuccess(Abs<User> bean) {
                // Only a response marked successful is saved. The user bean, the login flag and
                // the phone number are written together, so isLogin and getUserModel agree
                // afterwards.
                if (bean.isSuccess()) {
                    Hawk.put("Hawk_Key_UserBean", bean.getData());
                    Hawk.put("Hawk_Key_IsLogin", true);
                    Hawk.put("Hawk_Key_UserPhone", bean.getData().getUser().getPhone());
                    // Posting the "login" MasterEvent is the only difference from
                    // flushUserForClass. Subscribers on the default EventBus hear that the user
                    // data changed.
                    EventBus.getDefault().post(new MasterEvent<String>("login", ""));
                }
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable ex) {
                ToastUtil.INSTANCE.toast(ex.message);
            }
        });
    }

    /**
     * Refreshes and saves the user exactly like flushUser, but posts no "login" event, so no
     * subscribers are told.
     */
    public static void flushUserForClass(BaseFragment fragment){
        String token2 = getUserToken();
        RemoteDataSource.INSTANCE.flushUser(token2).compose(fragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs<User>>() {
            @Override
            protected void onSuccess(Abs<User> bean) {
                if (bean.isSuccess()) {
                    Hawk.put("Hawk_Key_UserBean", bean.getData());
                    Hawk.put("Hawk_Key_IsLogin", true);
                    Hawk.put("Hawk_Key_UserPhone", bean.getData().getUser().getPhone());

                }
            }
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable ex) {
                ToastUtil.INSTANCE.toast(ex.message);
            }
        });

    }

    public static void goPhotoViewFragment(BaseFragment mBaseFragment, List<String> photoList, int postion) {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so the caller must pass a list type that is
        // serializable, such as ArrayList.
        bundle.putSerializable("Key_GoPhotoViewFragment_Photo_List", (Serializable) photoList);
        bundle.putInt("Key_GoPhotoViewFragment_Photo_Postion", postion);
        if (parentFragment == null) {
            mBaseFragment.start("/group/PhotoViewFragment", bundle);
        } else {
            parentFragment.start("/group/PhotoViewFragment", bundle);
        }
    }

    /**
     * 跳转Web网页
     */
    public static void goWebBrowserFragment(BaseFragment mBaseFragment, String webUrl) {
        // Opens the in-app web page with the token flag set to true and caching off.
        goInlineWebBrowserFragment(mBaseFragment, webUrl,true);
    }

    /**
     * Lets the caller choose the token flag. The page still opens without caching.
     */
    public static void goWebBrowserFragmentFalse(BaseFragment mBaseFragment, String webUrl,boolean isToken) {
        goInlineWebBrowserFragment(mBaseFragment, webUrl,isToken);
    }

    /**
     * Logs the URL and opens the page with the token flag set to true.
     */
    public static void goInlineWebBrowserFragment(BaseFragment mBaseFragment, String webUrl) {
        Log.e("url===",webUrl);
        goInlineWebBrowserFragment(mBaseFragment, webUrl,true);
    }
    /**
     * Same as the two-argument inline opener, but with the token flag set to false.
     * goSystemFragment uses it for page type 301.
     */
    public static void goCaoCaoWebBrowserFragment(BaseFragment mBaseFragment, String webUrl) {
        Log.e("url===",webUrl);
        goInlineWebBrowserFragment(mBaseFragment, webUrl,false);
    }

    /**
     * Fills in isCache as false and delegates to the four-argument form, which every web opener
     * here ends in.
     */
    public static void goInlineWebBrowserFragment(BaseFragment mBaseFragment, String webUrl,boolean isToken) {
        goInlineWebBrowserFragment(mBaseFragment, webUrl,isToken,false);
    }

    public static void goInlineWebBrowserFragment(BaseFragment mBaseFragment, String webUrl,boolean isToken,boolean isCache) {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_WebUrl", webUrl);
        // The web page reads the URL and both flags from these three keys.
        bundle.putBoolean("Key_WebIsToken", isToken);
        bundle.putBoolean("Key_WebIsCache", isCache);
        if (parentFragment == null) {
            mBaseFragment.start("/group/InlineWebBrowserFragment", bundle);
        } else {
            parentFragment.start("/group/InlineWebBrowserFragment", bundle);
        }
    }

    /**
     * 跳转 充话费
     */
    public static void gotoRechargePhone(BaseFragment mBaseFragment, String productId) {
        // A user who is not signed in is sent to login, and the recharge page is not opened. The
        // same guard opens the other recharge and bill helpers.
        if (!isLogin()) {
            goLogin(mBaseFragment, "/main/MainFragment");
            return;
        }
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        if (parentFragment == null) {
            mBaseFragment.start("/home/RechargePhoneFragment", bundle);
        } else {
            parentFragment.start("/home/RechargePhoneFragment", bundle);
        }
    }

    /**
     * 跳转 充值油卡
     */
    public static void gotoRechargeOilCard(BaseFragment mBaseFragment, String productId) {
        if (!isLogin()) {
            goLogin(mBaseFragment, "/main/MainFragment");
            return;
        }
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        if (parentFragment == null) {
            mBaseFragment.start("/home/RechargeOilCardFragment", bundle);
        } else {
            parentFragment.start("/home/RechargeOilCardFragment", bundle);
        }
    }

    /**
     * 跳转 缴电费
     */
    public static void gotoPayElectricity(BaseFragment mBaseFragment, String productId) {
        if (!isLogin()) {
            goLogin(mBaseFragment, "/main/MainFragment");
            return;
        }
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        if (parentFragment == null) {
            mBaseFragment.start("/home/PayElectricityFragment", bundle);
        } else {
            parentFragment.start("/home/PayElectricityFragment", bundle);
        }
    }

    /**
     * 跳转 缴水费
     */
    public static void gotoPayWaterbill(BaseFragment mBaseFragment, String code) {
        // Looks up the category for the given code first, and opens the water bill page only after
        // the lookup succeeds.
        if (!isLogin()) {
            goLogin(mBaseFragment, "/main/MainFragment");
            return;
        }
        RemoteDataSource.INSTANCE.getCategoryByJumpUrl(code).compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ProductCategoryBean>>() {
                    @Override
                    protected void onSuccess(Abs<ProductCategoryBean> response) {
                        try {
                            ProductCategoryBean categoryBean = response.getData();
                            BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                            Bundle bundle = new Bundle();
                            // The page receives the category's id as "productId", not the code
                            // passed in. If the data is null, the exception is caught below and
                            // nothing opens.
                            bundle.putString("productId", categoryBean.getId());
                            if (parentFragment == null) {
                                mBaseFragment.start("/home/PayWaterbillFragment", bundle);
                            } else {
                                parentFragment.start("/home/PayWaterbillFragment", bundle);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        // On a failed lookup the error message is shown as a toast and no page
                        // opens.
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    /**
     * 跳转 缴燃气费
     */
    public static void gotoPayGasbill(BaseFragment mBaseFragment, String code) {
        // Same flow as gotoPayWaterbill, but it ends on the gas bill page.
        if (!isLogin()) {
            goLogin(mBaseFragment, "/main/MainFragment");
            return;
        }
        RemoteDataSource.INSTANCE.getCategoryByJumpUrl(code).compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ProductCategoryBean>>() {
                    @Override
                    protected void onSuccess(Abs<ProductCategoryBean> response) {
                        try {
                            ProductCategoryBean categoryBean = response.getData();
                            BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("productId", categoryBean.getId());
                            if (parentFragment == null) {
                                mBaseFragment.start("/home/PayGasbillFragment", bundle);
                            } else {
                                parentFragment.start("/home/PayGasbillFragment", bundle);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });
    }

    /**
     * 跳转 影视充值
     */
    public static void gotoRechargeVideo(BaseFragment mBaseFragment) {
        if (!isLogin()) {
            goLogin(mBaseFragment, "/main/MainFragment");
            return;
        }
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        // An empty Bundle is passed because this page takes no arguments here.
        Bundle bundle = new Bundle();
        if (parentFragment == null) {
            mBaseFragment.start("/home/RechargeVideoMainFragment", bundle);
        } else {
            parentFragment.start("/home/RechargeVideoMainFragment", bundle);
        }
    }

    /**
     * 跳转话费-油卡-水费-电费-流量 二级分类
     */
    public static void gotoProductCategoryMain(BaseFragment mBaseFragment, String code) {
        // This helper has no login check, unlike the bill helpers. It fetches the category for the
        // code and hands the whole bean to the category page as a Parcelable under "bean".
        RemoteDataSource.INSTANCE.getCategoryByJumpUrl(code)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ProductCategoryBean>>() {

                    @Override
                    protected void onSuccess(Abs<ProductCategoryBean> response) {
                        try {
                            ProductCategoryBean categoryBean = response.getData();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("bean", categoryBean);
                            BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                            if (parentFragment == null) {
                                mBaseFragment.start("/group/ProductCategoryMainFragment", bundle);
                            } else {
                                parentFragment.start("/group/ProductCategoryMainFragment", bundle);
                            }

                        } catch (Exception e) {
                            // Exceptions in onSuccess are caught and printed, so nothing opens.
                            // This covers a null bean or a parent that is not a BaseFragment.
                            e.printStackTrace();
                        }


                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtil.INSTANCE.toast(ex.message);
                    }
                });

    }

    /**
     * 跳转确认身份证信息
     *
     * @param mBaseFragment
     * @param from
     * @param order
     */
    public static void goIdCardAddFragment(BaseFragment mBaseFragment, String from, String order,String id) {
        // Delegates with an empty address id.
        goIdCardAddFragment(mBaseFragment, from, order,id,"");
    }
    /**
     * 跳转确认身份证信息
     *
     * @param mBaseFragment
     * @param from
     * @param order
     */
    public static void goIdCardAddFragment(BaseFragment mBaseFragment, String from, String order,String id,String addressId) {
        // Each of the four values is stored under its own key, even when it is empty or null.
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_GoIdCardInfoFragment_From_Where", from);
        bundle.putString("Key_GoIdCardAddFragment_orderNo", order);
        bundle.putString("Key_GoIdCardAddFragment_id", id);
        bundle.putString("Key_GoIdCardAddFragment_addressId", addressId);
        if (parentFragment == null) {
            mBaseFragment.start("/me/IdCardAddFragment", bundle);
        } else {
            parentFragment.start("/me/IdCardAddFragment", bundle);
        }
    }

    public static void goHome() {
        // Switches the main tab by event instead of by navigation. The value 1 travels with
        // "SELECT_HOME". goSystemFragment sends "SELECT_VIP_CENTER" with 3.
        EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_HOME", 1));
    }

    /**
     * Sends "SELECT_CLASSIFY" with an empty string as its value.
     */
    public static void goClass() {
        EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_CLASSIFY", ""));
    }

    /**
     * 跳转补传身份证页
     *
     * @param mBaseFragment
     * @param from
     * @param OrderNo
     */
    public static void goUploadIdCardFragment(BaseFragment mBaseFragment, String from, String OrderNo) {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_UploadIdCardFragment_From_Where", from);
        bundle.putString("Key_UploadIdCardFragment_Order_No", OrderNo);
        if (parentFragment == null) {
            mBaseFragment.start("/cart/UploadIdCardFragment", bundle);
        } else {
            parentFragment.start("/cart/UploadIdCardFragment", bundle);
        }
    }

    /**
     * 跳转评论页
     *
     * @param mClassifyMainFragment
     */
    public static void goMeEvaluateFragment(BaseFragment mClassifyMainFragment, String orderId, List<OrderProductListBean> orderProductList) {
        // The from-where value is fixed to the order list route, whatever page calls this.
        BaseFragment parentFragment = (BaseFragment) mClassifyMainFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_GoMeEvaluateFragment_From_Where", "/me/MyOrderFragment");
        bundle.putString("Key_GoMeEvaluateFragment_Order_Id", orderId);
        bundle.putSerializable("Key_GoMeEvaluateFragment_OrderProductList", (Serializable) orderProductList);
        if (parentFragment == null) {
            // Popping before starting replaces the current top page with the evaluate page,
            // instead of stacking it on top.
            mClassifyMainFragment.pop();
            mClassifyMainFragment.start("/me/MeEvaluateFragment", bundle);
        } else {
            parentFragment.pop();
            parentFragment.start("/me/MeEvaluateFragment", bundle);
        }
    }

    /**
     * 按页面类型跳转
     * openPageType  跳转页面类型
     * 101 营业厅
     * 102	产品分类
     * 103	产品详情
     * 104	用户订单列表
     * 105	指定订单详情
     * 106	会员生活
     * 107	宝壳币领取
     * 108	宝壳消费明细
     * 111	专题详情
     * 201 话费充值
     * 202 油卡充值
     * 203 视频充值
     * 204 每日签到
     * 206   每日秒杀
     * 207   流量充值
     * 209 我的邀请
     * 210	拼团主页
     * 211	砍价主页
     * 212	免单主页
     * 214 天天转
     * 215 流量充值
     * 217 话费同种充值
     * 218 油卡同种充值
     * 219 视频同种充值
     * 220 流量同种充值
     * 227 缴水费
     * 229 缴燃气费
     * 301 插入url
     */
    public static void goSystemFragment(BaseFragment mClassifyMainFragment, String openPageType, String openType, String id ,String webUrl) {
        // Calling this with a null openPageType throws NullPointerException at the switch. Codes
        // not listed below, and 103 with an unknown openType, do nothing.
        BaseFragment parentFragment = (BaseFragment) mClassifyMainFragment.getParentFragment();
        Bundle bundle;
        switch (openPageType) {
            // Returns to the main page and then asks it to select the category tab. The pop must
            // come first so that the tab change applies to the page now shown.
            case "102":
                backToTarget(mClassifyMainFragment,"/main/MainFragment");
                EventBus.getDefault().post(new TabSelectedEvent<String>("SELECT_CLASSIFY", ""));
                break;
            case "103"://  103	产品详情
                switch (openType) {
                    // openType picks the product page: 1 opens the native page by id, 2 opens
                    // webUrl in the web page, and 3 opens the native page with product type 3.
                    case "1":// 原生详情页，传入产品 ID
                        bundle = new Bundle();
                        bundle.putString("Key_Product_Id", id);
                        if (parentFragment == null) {
                            mClassifyMainFragment.start("/classify/ClassifyProductInfoFragment", bundle);
                        } else {
                            parentFragment.start("/classify/ClassifyProductInfoFragment", bundle);
                        }
                        break;
                    case "2":// 原生详情页，传入产品 h5 链接 url
                        goInlineWebBrowserFragment(mClassifyMainFragment, webUrl);
                        break;
                    case "3":// 拼团原生详情页，传入产品ID
                        goGroupProductInfo(mClassifyMainFragment,id);
                        break;
                }
                break;
            case "104"://  104	用户订单列表
                bundle = new Bundle();
                // Index 0 is passed so the order list opens on its first tab.
                bundle.putInt("Key_MyOrderFragment_index", 0);
                if (parentFragment == null) {
                    mClassifyMainFragment.start("/me/MyOrderFragment", bundle);
                } else {
                    parentFragment.start("/me/MyOrderFragment", bundle);
                }
                break;
            case "105":// 105	指定订单详情
                bundle = new Bundle();
                bundle.putString("Key_GoOrderDetailsFragment_order_id", id);
                if (parentFragment == null) {
                    mClassifyMainFragment.start("/me/OrderDetailsFragment", bundle);
                } else {
                    parentFragment.start("/me/OrderDetailsFragment", bundle);
                }
                break;
            case "106"://  106	会员生活
                backToTarget(mClassifyMainFragment,"/main/MainFragment");
                EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_VIP_CENTER", 3));
                break;
            case "107"://  107	宝壳币领取
                bundle = new Bundle();
                // Codes 107 and 108 open the same coin page and differ only in the value 1 or 2
                // under this key.
                bundle.putInt("贝壳币", 1);
                if (parentFragment == null) {
                    mClassifyMainFragment.start("/me/CoinFragment", bundle);
                } else {
                    parentFragment.start("/me/CoinFragment", bundle);
                }
                break;
            case "108"://  108	宝壳消费明细
                bundle = new Bundle();
                bundle.putInt("贝壳币", 2);
                if (parentFragment == null) {
                    mClassifyMainFragment.start("/me/CoinFragment", bundle);
                } else {
                    parentFragment.start("/me/CoinFragment", bundle);
                }
                break;
            case "111"://  111	专题详情
                bundle = new Bundle();
                bundle.putString("Key_GoHomeSpecialFragment_subjectId", id);
                if (parentFragment == null) {
                    mClassifyMainFragment.start("/home/HomeSpecialFragment", bundle);
                } else {
                    parentFragment.start("/home/HomeSpecialFragment", bundle);

                }
                break;
            case "101"://  101	营业厅
                goInlineWebBrowserFragment(mClassifyMainFragment, webUrl);
                break;
            case "201"://  201	话费充值
                gotoProductCategoryMain(mClassifyMainFragment, "201");
                break;
            case "202"://  202	油卡充值
                gotoProductCategoryMain(mClassifyMainFragment, "202");
                break;
            case "203"://  203	视频充值
                gotoProductCategoryMain(mClassifyMainFragment, "203");
                break;
            case "207"://  207	流量充值
                gotoProductCategoryMain(mClassifyMainFragment, "207");
                break;
            case "204"://  204	每日签到
                // This checks only the stored login flag, not the stored user bean that isLogin
                // also requires.
                if(Hawk.get("Hawk_Key_IsLogin",false)){
                    if (parentFragment == null) {
                        mClassifyMainFragment.start("/me/SignFragment");
                    } else {
                        parentFragment.start("/me/SignFragment");
                    }
                }else{
                    goLogin(mClassifyMainFragment, "/main/MainFragment");
                }

                break;
            case "206"://  206 每日秒杀
                // The URL is the stored base host followed by Domain.SECKILL. The web page opens
                // with the token flag set to true.
                String url = Hawk.get("Hawk_Key_BaseHost")+Domain.SECKILL;
                goInlineWebBrowserFragment(mClassifyMainFragment,url);
                break;
            case "209":// 209 我的邀请
                if (parentFragment == null) {
                    mClassifyMainFragment.start("/me/InviteFragment");
                } else {
                    parentFragment.start("/me/InviteFragment");
                }
                break;
            case "211"://  211	砍价主页
                bundle = new Bundle();
                // Codes 210, 211 and 212 share one page. 211 passes index 1, 212 passes index 2,
                // and 210 passes no bundle.
                bundle.putInt("index", 1);
                if (parentFragment == null) {
                    mClassifyMainFragment.start("/classify/GroupMainFragment", bundle);
                } else {
                    parentFragment.start("/classify/GroupMainFragment", bundle);
                }
                break;
            case "212"://  212	免单主页
                bundle = new Bundle();
                bundle.putInt("index", 2);
                if (parentFragment == null) {
                    mClassifyMainFragment.start("/classify/GroupMainFragment", bundle);
                } else {
                    parentFragment.start("/classify/GroupMainFragment", bundle);
                }
                break;
            case "210"://  210	拼团主页
                if (parentFragment == null) {
                    mClassifyMainFragment.start("/classify/GroupMainFragment");
                } else {
                    parentFragment.start("/classify/GroupMainFragment");
                }
                break;
            case "213"://  213	宝壳商城首页
                    // Pops the top page first, then returns to the main page.
                    mClassifyMainFragment.pop();
                    backToTarget(mClassifyMainFragment,"/main/MainFragment");
                break;
            case "214"://  214	天天转
                // When not logged in, this opens the login page with the web browser route as its
                // "from where" value.
                if (isLogin()) {
                    goInlineWebBrowserFragment(mClassifyMainFragment, webUrl);
                } else {
                    goLogin(mClassifyMainFragment, "/group/InlineWebBrowserFragment");
                }
                break;
            case "215"://  215	流量充值
                // Code 215 is sent on as category code 207, so it opens the same category as 207.
                gotoProductCategoryMain(mClassifyMainFragment, "207");
                break;
            case "217"://  217	话费同种充值
                gotoProductCategoryMain(mClassifyMainFragment, "217");
                break;
            case "218"://  218	油卡同种充值
                gotoProductCategoryMain(mClassifyMainFragment, "218");
                break;
            case "219"://  219	视频同种充值
                gotoProductCategoryMain(mClassifyMainFragment, "219");
                break;
            case "220"://  220	流量同种充值
                gotoProductCategoryMain(mClassifyMainFragment, "220");
                break;
            case "227"://  227	缴水费
                gotoPayWaterbill(mClassifyMainFragment, "227");
                break;
            case "229"://  229	缴燃气费
                gotoPayGasbill(mClassifyMainFragment, "229");
                break;
            case "301"://  301	插入url
                // Type 301 opens webUrl without the token flag.
                goCaoCaoWebBrowserFragment(mClassifyMainFragment, webUrl);
                break;

        }

    }

    /**
     * 点击拼团 的页面
     */
    public static void goGroupMain(BaseFragment mBaseFragment) {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        if (parentFragment == null) {
            // The int overload of start is called with 2 and no Bundle.
            mBaseFragment.start("/classify/GroupMainFragment", 2);
        } else {
            parentFragment.start("/classify/GroupMainFragment", 2);
        }
    }

    /**
     * 跳拼团商品信息详情
     */
    public static void goGroupProductInfo(BaseFragment mBaseFragment, String productId) {
        // Product type 3 is the value goSystemFragment uses for group-buy products when its
        // openType is "3".
        goProductInfo(mBaseFragment, productId, 3);
    }

    /**
     * 跳商品信息详情
     *
     */
    public static void goProductInfo(BaseFragment mBaseFragment, String productId, int isGroup) {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_Product_Id", productId);
        // The type is stored as an int next to the product id. This lets one product page serve
        // both normal and group-buy products.
        bundle.putInt("Key_Product_Type", isGroup);
        if (parentFragment == null) {
            mBaseFragment.start("/classify/ClassifyProductInfoFragment", bundle);
        } else {
            parentFragment.start("/classify/ClassifyProductInfoFragment", bundle);
        }
    }

    public static void goGroupDetailInfo(BaseFragment mBaseFragment, String permanentId) {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        // The permanent id is passed under the group-buy key, and the join info page reads it from
        // there.
        bundle.putString("Key_GroupBuy_Id", permanentId);
        if (parentFragment == null) {
            mBaseFragment.start("/classify/GroupBuyJoinInfoFragment", bundle);
        } else {
            parentFragment.start("/classify/GroupBuyJoinInfoFragment", bundle);
        }
    }

    /**
     * Returns the stored user bean, or null when none has been saved. Hawk.get without a default
     * gives null for a missing key.
     */
    public static com.evteza.lib_common.model.User getUserModel() {
        return Hawk.get("Hawk_Key_UserBean");
    }

    /**
     * Starts WeChat authorization through the shared API object on BaseApplication. Each failure
     * path shows a toast and returns nothing.
     */
    public static void weChatLogin() {
        if (BaseApplication.api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            // The scope asks for the user's profile, and the state string comes back with the
            // response so it can be matched.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            // sendReq returning false means the request was not handed to the WeChat client. In
            // that case the failure toast is shown.
            if (!BaseApplication.api.sendReq(req)) {
                ToastUtil.INSTANCE.toast("请求微信登录失败");
            }
        } else {
            ToastUtil.INSTANCE.toast("请先安装微信客户端");
        }

    }

    /**
     * Returns the stored token, or "" when no user is stored.
     */
    public static String getUserToken() {
        String token = "";
        // Any exception while reading the store is swallowed, so callers get "" instead of a
        // crash.
        try {
            com.evteza.lib_common.model.User userModel = AppUtil.getUserModel();
            if (userModel != null) {
                token = userModel.getToken();
            }
        } catch (Exception e) {

        }

        return token;
    }

    /**
     * 判断用户是否为vip
     *
     * @return true vip   false 普通用户
     */
    public static boolean isVip() {
        // A user counts as VIP when the stored level parses as a number greater than zero. For
        // example, "2" gives true, while "0", null or "abc" give false.
        com.evteza.lib_common.model.User userModel = AppUtil.getUserModel();
        if (userModel != null) {
            User.UserBean user = userModel.getUser();
            if (user != null) {
                try {
                    // Long.parseLong throws on null or non-numeric text. The empty catch turns
                    // that into the false result below.
                    if (Long.parseLong(user.getLevel()) > 0) {
                        return true;
                    }
                } catch (Exception e) {

                }
            }
        }
        return false;
    }

    public static boolean isLogin() {
        com.evteza.lib_common.model.User userModel = AppUtil.getUserModel();
        // Both conditions must hold: a stored user bean and a true login flag. flushUser sets the
        // two together.
        if (userModel != null && Hawk.get("Hawk_Key_IsLogin",false)) {
            return true;
        }
        return false;
    }

    public static void shareInvite(Activity context, int type, String url, String shareInviteTitle, String shareInviteContent, String imageUrl) {
        // Type 1 and type 2 both load the image and share a web page, but pass 2 and 1 to
        // WxShareUtils.shareWeb respectively. Type 3 shares to QQ, and any other type does
        // nothing.
        switch (type) {
            case 1:
                try {
                    // Glide loads the image asynchronously. The share call runs only inside
                    // onResourceReady, so nothing is shared if the image fails to load.
                    Glide.with(context).load(imageUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap image, GlideAnimation<? super Bitmap> glideAnimation) {
                            WxShareUtils.shareWeb(2, context, url, shareInviteTitle, shareInviteContent, image);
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
                        public void onResourceReady(Bitmap image, GlideAnimation<? super Bitmap> glideAnimation) {
                            WxShareUtils.shareWeb(1, context, url, shareInviteTitle, shareInviteContent, image);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3://qq好友
                // A Tencent instance is built for this call, and the share is skipped with a toast
                // when QQ is not installed.
                Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
                if (!tencent.isQQInstalled(BaseApplication.context)) {
                    ToastUtils.show(BaseApplication.context, "您还没有安装QQ");
                    return;
                }
                Bundle bundle = new Bundle();
                // These key names and values are what shareToQQ reads. The image here is passed as
                // a URL, not a loaded bitmap.
                bundle.putInt("req_type", 1);
                bundle.putString("title", shareInviteTitle);
                bundle.putString("summary", shareInviteContent);
                bundle.putString("targetUrl", url);
                bundle.putString("imageUrl", imageUrl);
                tencent.shareToQQ(context, bundle, new BaseUiListener());
                break;

        }

    }

    //区域 一 布局adapter
    public static void setAreaData(BaseFragment baseFragment, LinkedList<DelegateAdapter.Adapter> adapters, List<ModelBean.Model> list, int ItemType, RecyclerView.RecycledViewPool viewPool) {
        // Adds one adapter to adapters for each model whose name is recognised, and sets each new
        // view type's recycle pool size. Names that are not recognised add nothing.
        if (list == null) return;
        // ItemType is a parameter, so the increments below move through the type numbers only
        // inside this call. The caller's variable keeps its value.
        int size = list.size();
        boolean isBannerAdapter = false;
        boolean isSingleAdapter = false;
        boolean isGridAdapter = false;
        boolean isOneLayoutAdapter = false;
        boolean isHorizontalScrollAdapter = false;
        // The counters start at 1 and only grow during the loop, so each adapter gets a pool size
        // of one plus the number of same-kind models seen so far. For example, the second single
        // model gets a pool size of 3.
        int singleMaxCount = 1;
        int horizontalMaxCount = 1;
        int bigPicCount = 1;
        int oneLayoutCount = 1;
        for (int i = 0; i < size; i++) {
            ModelBean.Model data = list.get(i);

            // Prepending "" turns a null name into the text "null", which matches no case, instead
            // of throwing inside the switch.
            switch ("" + data.getName()) {

                case "1-1T-1":
                case "1-1T-2":
                case "1-1T-3":
                case "1-1T-4":
                    singleMaxCount++;
                    isSingleAdapter = true;
                    break;
                case "2-2S-1":
                case "2-2S-2":
                case "2-2T-1":
                case "2-2T-2":
                case "3-3S-2":
                case "3-3T-2":
                case "4-4T-1":
                    bigPicCount++;
                    isGridAdapter = true;
                    break;
                case "5-TS-1":
                    horizontalMaxCount++;
                    isHorizontalScrollAdapter = true;
                    break;
                case "1-1T-5":
                case "1-1T-6":
                    isBannerAdapter = true;
                    break;
                case "3-3S-1":
                case "3-3T-1":
                    oneLayoutCount++;
                    isOneLayoutAdapter = true;
                    break;
            }
            // At most one flag is set in each pass, and each block clears its flag after adding.
            // So each model adds exactly one adapter, in the order the models appear in the list.
            if (isBannerAdapter) {
                adapters.add(new VBannerAdapter(baseFragment, data));
                // 轮播图占用下一个类型编号，并额外跳过一个
                ItemType++;
                //设置item缓存池的最大个数
                viewPool.setMaxRecycledViews(ItemType, 1);
                // Banner trace: starting with ItemType 0, the pool size 1 goes on type 1, and the
                // next adapter starts from type 2.
                ItemType++;
                isBannerAdapter = false;

            }
            if (isSingleAdapter) {
                adapters.add(new VSingleAdapter(baseFragment, data));
                //设置item缓存池的最大个数
                viewPool.setMaxRecycledViews(ItemType, singleMaxCount);
                ItemType++;
                isSingleAdapter = false;
            }
            if (isGridAdapter) {
                adapters.add(new VGridAdapter(baseFragment, data));
                //设置item缓存池的最大个数
                viewPool.setMaxRecycledViews(ItemType, bigPicCount);
                ItemType++;
                isGridAdapter = false;
            }

            if (isOneLayoutAdapter) {
                adapters.add(new VOneLayoutAdapter(baseFragment, data));
                //设置item缓存池的最大个数
                viewPool.setMaxRecycledViews(ItemType, oneLayoutCount);
                ItemType++;
                isOneLayoutAdapter = false;
            }
            if (isHorizontalScrollAdapter) {
                adapters.add(new VHorizontalScrollAdapter(baseFragment, data));
                //设置item缓存池的最大个数
                viewPool.setMaxRecycledViews(ItemType, horizontalMaxCount);

                ItemType++;
                isHorizontalScrollAdapter = false;
            }
        }

    }
    /**
     * 根据模块名称设置条目类型
     */
    public static void setModelType(List<ModelBean.Model> list){
        // Gives each model an item type from its name. Names not listed keep their current type,
        // and a null or empty list is ignored.
        if(list==null||list.isEmpty()){
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ModelBean.Model data = list.get(i);
            String name = data.getName();
            // Each name must be non-null, because a switch on a null String throws
            // NullPointerException.
            switch (name) {
                case "1-1T-1":
                case "1-1T-2":
                case "1-1T-3":
                case "1-1T-4":
                    // Mapping: single layouts get 2, grid layouts get 3, banners get 1, horizontal
                    // scroll gets 5 and "4-4T-1" gets 6. "3-3S-1" and "3-3T-1" fall to default.
                    data.setItemType(2);
                    break;
                case "2-2T-1":
                case "2-2T-2":
                case "3-3T-2":
                case "2-2S-1":
                case "2-2S-2":
                case "3-3S-2":
                    data.setItemType(3);
                    break;
                case "1-1T-5":
                case "1-1T-6":
                    data.setItemType(1);
                    break;
                case "5-TS-1":
                    data.setItemType(5);
                    break;
                case "4-4T-1":
                    data.setItemType(6);
                    break;
                default:
                    break;
            }
        }

    }
    /*
    处理特殊分类 跳转特殊处理
     201 话费充值 跳转 217 话费同种充值
     */
    private static void handlePageData(List<ModelBean.Model> list){
        // Rewrites jump type 201 to 217 in every item of every model, in place. Null models, null
        // item lists and null items are skipped.
        try {
          if(list==null||list.isEmpty()){
              return;
          }
            for (ModelBean.Model data : list) {
                if(data==null){
                    continue;
                }
                List<ModelBean.Model.ModuleItemContentListBean> itemContent = data.getModuleItemContentList();
                if(itemContent==null||itemContent.isEmpty()){
                    continue;
                }
                for (ModelBean.Model.ModuleItemContentListBean listBean : itemContent) {
                        if(listBean==null){
                            continue;
                        }
                     String jumpType = listBean.getJumpType();
                          // TextUtils.equals accepts a null jump type and simply returns false for
                          // it. Any exception during the walk is printed and stops the remaining
                          // rewrites.
                          if(TextUtils.equals(jumpType,"201")){
                              listBean.setJumpType("217");
                          }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
