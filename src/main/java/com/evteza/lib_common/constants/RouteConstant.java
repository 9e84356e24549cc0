/*
 * Holds route path strings, one public static final String per screen, each shaped "/group/Name",
 * where the first segment groups screens such as main, login, home, group, classify, cart, me and
 * common. Nothing is computed here: the class only gives fixed names to these strings. Field
 * prefixes and path groups do not always agree, so find a screen by its string value rather than
 * by its field name. Each field is a compile-time constant String, so Java copies the value into
 * every class that reads it, and a changed value only reaches modules that are recompiled.
 */
package com.evteza.lib_common.constants;

/**
 * Declares only static constants, with no instance state or methods, so the fields are read
 * through the class name.
 */
public class RouteConstant {
    /**
     * 主页面
     */
    public final static String Main_MainFragment = "/main/MainFragment";
    /**
     * Both main entries share the /main group and differ only in the last segment; the field
     * Main_MyMainActivity maps to "/main/MainActivity", without the My.
     */
    public final static String Main_MyMainActivity = "/main/MainActivity";

    /* ******************Login**************************** */
    public final static String Login_SplashFragment = "/login/SplashFragment";
    /**
     * Each login path is the field name after the Login_ prefix, placed under /login.
     */
    public final static String Login_LoginFragment = "/login/LoginFragment";
    public final static String Login_LoginInPasswordFragment = "/login/LoginInPasswordFragment";
    public final static String Login_LoginInCodeFragment = "/login/LoginInCodeFragment";
    public final static String Login_InputVerificationCodeFragment = "/login/InputVerificationCodeFragment";
    public final static String Login_RegisterFragment = "/login/RegisterFragment";
    public final static String Login_BindingMobilePhoneFragment = "/login/BindingMobilePhoneFragment";
    public final static String Login_AdvertisementFragment = "/login/AdvertisementFragment";
    public final static String Login_GuideActivity = "/login/GuideActivity";
    /**
     * Login_GuideFragment and Login_GuideActivity differ only in their final Fragment or Activity
     * suffix, so mixing the two up requests a different screen.
     */
    public final static String Login_GuideFragment= "/login/GuideFragment";


    /* ******************Home**************************** */
    public final static String Home_HomeFragment = "/home/HomeFragment";
    /**
     * Home paths usually reuse the field name after Home_ as their last segment;
     * Class_HomeFragment, declared further down, also sits under /home rather than /classify.
     */
    public final static String Home_HomeSpecialFragment = "/home/HomeSpecialFragment";
    public final static String Home_RechargeVideoMainFragment = "/home/RechargeVideoMainFragment";
    public final static String Home_RechargeVideoDetailsFragment = "/home/RechargeVideoDetailsFragment";
    /**
     * This value ends in HomeRechargeVideoDetailsItemFragment and keeps the Home prefix, so
     * rebuilding the path from the field name would produce a different string.
     */
    public final static String Home_RechargeVideoDetailsItemFragment = "/home/HomeRechargeVideoDetailsItemFragment";
    public final static String Home_RechargePhoneFragment = "/home/RechargePhoneFragment";
    public final static String Home_RechargeOilCardFragment = "/home/RechargeOilCardFragment";
    /**
     * The value keeps the Oli spelling of the field name, so it is a different string from the Oil
     * spelling in Home_RechargeOilCardFragment.
     */
    public final static String Home_RechargeOliCardItemFragment = "/home/RechargeOliCardItemFragment";
    public final static String Home_PayWaterbillFragment = "/home/PayWaterbillFragment";
    public final static String Home_PayGasbillFragment = "/home/PayGasbillFragment";
    public final static String Home_PayElectricityFragment = "/home/PayElectricityFragment";

    /* ******************Classify**************************** */
    public final static String Class_HomeFragment = "/home/ClassFragment";

    /*拼团*/
    //-----------------GroupBuy 开始------------------------------------
    public final static String Group_DetailsFragment = "/group/GroupDetailsFragment";
    /**
     * Despite the Common_ prefix, this value sits under /group, as do the inline browser and photo
     * viewer entries below.
     */
    public final static String Common_WebBrowserFragment = "/group/WebBrowserFragment";

    /**
     * These GroupBuy screens use the /classify group even though they are declared in the GroupBuy
     * section.
     */
    public final static String Classify_GroupMainActivity = "/classify/GroupMainActivity";
    public final static String Classify_GroupMainFragment = "/classify/GroupMainFragment";
    public final static String Classify_GroupBuyHomeFragment= "/classify/GroupBuyHomeFragment";
    public final static String Classify_GroupBuyNewsFragment="/classify/GroupBuyNewsFragment";
    public final static String Classify_GroupBuySuccessFragment="/classify/GroupBuySuccessFragment";
    public final static String Classify_GroupBuyVipFragment="/classify/GroupBuyVipFragment";
    public final static String Classify_GroupBuyJoinInfoFragment="/classify/GroupBuyJoinInfoFragment";
    public final static String Classify_GroupBuyErrorFragment="/classify/GroupBuyErrorFragment";

    /**
     * Back under /group, unlike the Classify_ entries around it.
     */
    public final static String Group_ProductCategoryMainFragment="/group/ProductCategoryMainFragment";

    public final static String Common_InlineWebBrowserFragment="/group/InlineWebBrowserFragment";

    public final static String Common_PhotoViewFragment="/group/PhotoViewFragment";

    //------------------GroupBuy 结束-----------------------------------
    /* ******************商品分类**************************** */
    public final static String Classify_ClassifyFragment="/classify/ClassifyFragment";
    //商品列表
    public final static String Classify_ClassifyProductListFragment="/classify/ClassifyProductListFragment";
    //商品搜索结果列表页面
    public final static String Classify_ClassifyProductSearchFragment="/classify/ClassifyProductSearchFragment";
    //商品详情
    public final static String Classify_ClassifyProductInfoFragment="/classify/ClassifyProductInfoFragment";
    //商品评价
    public final static String Classify_ClassifyProductCommentListFragment="/classify/ClassifyProductCommentListFragment";

    /* ******************购物车**************************** */
    //购物车
    public final static String Cart_CartFragment="/cart/CartFragment";
    //购物车商品结算
    public final static String Cart_PaymentFragment="/cart/PaymentFragment";
    //商品结算成功
    public final static String Cart_PaySuccessFragment="/cart/PaySuccessFragment";
    //商品结算失败
    public final static String Cart_PayFailFragment="/cart/PayFailFragment";
    //上传身份证
    public final static String Cart_UploadIdCardFragment="/cart/UploadIdCardFragment";
    //支付成功
    public final static String Cart_TransactionSuccessFragment = "/cart/TransactionSuccessFragment";
    //提交订单
    public final static String Cart_SubmissionOrdersFragment = "/cart/SubmissionOrdersFragment";
    //提交集体订单
    public final static String Cart_SubmissionGroupOrdersFragment = "/cart/SubmissionGroupOrdersFragment";
    /* ******************我的**************************** */
    //个人资料
    public final static String Me_PersonalDataFragment="/me/PersonalDataFragment";
    //我的邀请
    public final static String Me_MyInviteFragment="/me/MyInviteFragment";
    //邀请
    public final static String Me_InviteFragment="/me/InviteFragment";
    //优惠券首页
    public final static String Me_CouponHomeFragment="/me/CouponHomeFragment";
    //签到
    public final static String Me_SignFragment = "/me/SignFragment";
    //签到规则
    public final static String Me_SignRuleFragment = "/me/SignRuleFragment";
    //设置用户名
    public final static String Me_SetUserNameFragment = "/me/SetUserNameFragment";
    //添加/编辑身份号
    public final static String Me_IdCardAddFragment = "/me/IdCardAddFragment";
    //我的积分
    public final static String Me_CoinFragment = "/me/CoinFragment";
    //积分明细
    public final static String Me_CoinRecordFragment = "/me/CoinRecordFragment";
    //积分抵现
    public final static String Me_CoinWithdrawFragment = "/me/CoinWithdrawFragment";
    //积分抵现规则
    public final static String Me_CoinWithdrawRuleFragment = "/me/CoinWithdrawRuleFragment";
    //积分抵现成功
    public final static String Me_CoinWithdrawSuccessFragment = "/me/CoinWithdrawSuccessFragment";
    //投诉与反馈
    public final static String Me_FeedbackFragment= "/me/FeedbackFragment";
    //我的订单
    public final static String Me_MyOrderFragment="/me/MyOrderFragment";
    //我的集团订单
    public final static String Me_MyGroupOrderFragment="/me/MyGroupOrderFragment";
    //订单详情
    public final static String Me_OrderDetailsFragment="/me/OrderDetailsFragment";
    //申请退款
    public final static String Me_ApplyRefundFragment="/me/ApplyRefundFragment";
    //评价
    public final static String Me_MeEvaluateFragment="/me/MeEvaluateFragment";
    //评价成功返回界面
    public final static String Me_MeEvaluateSuccessFragment="/me/MeEvaluateSuccessFragment";
    //新增/编辑收货地址
    public final static String Me_AddOrEditAddressFragment="/me/AddOrEditAddressFragment";
    //收货地址
    public final static String Me_ReceivingAddressFragment="/me/ReceivingAddressFragment";
    //注销理由展示
    public final static String Me_CancelAccountFragment = "/me/CancelAccountFragment";
    //注销验证展示
    public final static String Me_CancelAccountAuthenticationFragment = "/me/CancelAccountAuthenticationFragment";
    //注销确认 界面
    public final static String Me_CancelAccountConfirmFragment = "/me/CancelAccountConfirmFragment";
    /**
     * Shares the /me group and the CancelAccount prefix with the three cancel-account entries
     * above it.
     */
    public final static String Me_CancelAccountNoticeFragment = "/me/CancelAccountNoticeFragment";
    //设置
    public final static String Me_SettingFragment = "/me/SettingFragment";
    //修改密码
    public final static String Me_PasswordUpdateFragment = "/me/PasswordUpdateFragment";
    //忘记密码
    public final static String Me_PasswordForgetFragment = "/me/PasswordForgetFragment";
    //设置密码
    public final static String Me_PasswordSettingFragment = "/me/PasswordSettingFragment";
    //添加银行卡
    public final static String Me_AddBankFragment = "/me/AddBankFragment";

    /**
     * Kept in /me next to Me_AddBankFragment.
     */
    public final static String Me_CardManagementFragment = "/me/CardManagementFragment";


    //充值
    public final static String Group_GroupFragment = "/group/GroupFragment";
    /**
     * Group_GroupFragment1 and Group_GroupFragment2 differ from Group_GroupFragment only by a
     * trailing digit in both name and path, so each one is a separate route.
     */
    public final static String Group_GroupFragment1 = "/group/GroupFragment1";
    public final static String Group_GroupFragment2 = "/group/GroupFragment2";
    /**
     * These two reuse the last segments of the recharge-video screens but under /group, so for
     * example "/group/RechargeVideoDetailsFragment" and "/home/RechargeVideoDetailsFragment" are
     * distinct paths.
     */
    public final static String Group_RechargeVideoDetailsItemFragment = "/group/RechargeVideoDetailsItemFragment";
    public final static String Group_RechargeVideoDetailsFragment = "/group/RechargeVideoDetailsFragment";
    //我的
    public final static String Me_MeFragment = "/me/MeFragment";

    /* ******************测试Fragment***************************** */
    public final static String Common_TestFragment = "/common/Common_TestFragment";
}
