/*
 * Turns each page request into a server call: a public method packs its arguments into one JSON
 * text with data(), picks the user, shop, pay, search or log api, and wraps the result in io() for
 * threading. Methods that take a token pass the caller's token on unchanged; the others that send
 * one read it through token() at call time. Apart from the shared Gson no state is kept, and each
 * call builds a new Observable whose reply is an Abs typed by the endpoint's payload.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.SignBean;
import com.evteza.lib_common.model.SignBtnBean;
import com.evteza.lib_common.model.SignPushStatusBean;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.shop_model.AddressListBean;
import com.evteza.lib_common.shop_model.AppLyRefund;
import com.evteza.lib_common.shop_model.BankInfoBean;
import com.evteza.lib_common.shop_model.BankListBean;
import com.evteza.lib_common.shop_model.CalculatorBean;
import com.evteza.lib_common.shop_model.CardManagementBean;
import com.evteza.lib_common.shop_model.CartBean;
import com.evteza.lib_common.shop_model.Classify;
import com.evteza.lib_common.shop_model.CoinMarkBean;
import com.evteza.lib_common.shop_model.CoinRecordBean;
import com.evteza.lib_common.shop_model.CommentList;
import com.evteza.lib_common.shop_model.CommitOrder;
import com.evteza.lib_common.shop_model.FirstComment;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.GroupBuyJoinInfoBean;
import com.evteza.lib_common.shop_model.GroupBuyOpenListBean;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.shop_model.HomeRedStatusBean;
import com.evteza.lib_common.shop_model.HomeTaskBean;
import com.evteza.lib_common.shop_model.InvitionListBean;
import com.evteza.lib_common.shop_model.InvitionRewardBean;
import com.evteza.lib_common.shop_model.InvitionSummaryBean;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.shop_model.MVPContentBean;
import com.evteza.lib_common.shop_model.MVPUserInfo;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.OrderDetails;
import com.evteza.lib_common.shop_model.OrderListBean;
import com.evteza.lib_common.shop_model.OrderNum;
import com.evteza.lib_common.shop_model.OrderPreBean;
import com.evteza.lib_common.shop_model.OrderProductListBean;
import com.evteza.lib_common.shop_model.PayAddressNewBean;
import com.evteza.lib_common.shop_model.PayOrder;
import com.evteza.lib_common.shop_model.PayResult;
import com.evteza.lib_common.shop_model.ProductAttribute;
import com.evteza.lib_common.shop_model.ProductBean;
import com.evteza.lib_common.shop_model.ProductCategoryBean;
import com.evteza.lib_common.shop_model.ProductIdBean;
import com.evteza.lib_common.shop_model.ProductInfo;
import com.evteza.lib_common.shop_model.ProductList;
import com.evteza.lib_common.shop_model.ProductXnListBean;
import com.evteza.lib_common.shop_model.RuleBean;
import com.evteza.lib_common.shop_model.SaveDetailBean;
import com.evteza.lib_common.shop_model.SaveListBean;
import com.evteza.lib_common.shop_model.SeckillBean;
import com.evteza.lib_common.shop_model.Setting;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.shop_model.SpecialList;
import com.evteza.lib_common.shop_model.SubjectConfigBean;
import com.evteza.lib_common.shop_model.SubmissionOrdersBean;
import com.evteza.lib_common.shop_model.TaskJumpBean;
import com.evteza.lib_common.shop_model.TextBean;
import com.evteza.lib_common.shop_model.VersionBean;
import com.evteza.lib_common.shop_model.mergeOrder;
import com.evteza.lib_common.util.AppUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * The one door of the pages to the shop's server. Each method builds the request the Api
 * interfaces take: its arguments as a JSON object in "datajson" (key = the name written beside
 * each call; null values are left out) plus the user's "token" where the endpoint has one (taken
 * from the signed-in user when the caller passes none). Replies come back on the main thread,
 * the request runs on the io scheduler.
 */
public enum RemoteDataSource {
    /**
     * The enum's one constant is the instance pages call through; it has no fields of its own,
     * since every helper is static.
     */
    INSTANCE;

    /**
     * Shared by data() for lists and beans and by submitOrderXn for whole maps, so both encode
     * with Gson's default settings.
     */
    private static final Gson GSON = new Gson();

    /** The datajson text from key/value pairs; a null value leaves its key out. */
    private static String data(Object... keyValues) {
        // Example: data("pageNo", 1, "flag", null, "ids", a list of 3 and 5) gives
        // {"pageNo":1,"ids":[3,5]}; with no arguments it gives {}.
        JsonObject o = new JsonObject();
        // Arguments are read as pairs, and i + 1 < length stops before a trailing key that has no
        // value, so data("a", 1, "b") sends only {"a":1}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Keys must be Strings; any other type at an even position throws ClassCastException
            // here.
            String key = (String) keyValues[i];
            Object value = keyValues[i + 1];
            // Skipping nulls lets callers pass optional filters as they are: an unset brandIds,
            // cardNo or startTime never reaches the server, not even as JSON null.
            if (value == null) {
                continue;
            }
            // Numbers stay numeric, so an int 2 becomes 2 while a String "2" becomes "2"; whether
            // a method takes int or String decides which of the two the server sees.
            if (value instanceof Number) {
                o.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty(key, (Boolean) value);
            } else if (value instanceof String) {
                // Strings are stored as text even when they hold JSON, so a value that is already
                // JSON array text is sent as one quoted, escaped string and not as an array.
                o.addProperty(key, (String) value);
            } else {
                // Anything else, such as a list or a bean, goes through Gson as a tree: a
                // List<Integer> becomes an array and a bean becomes an object of its fields.
                o.add(key, GSON.toJsonTree(value));
            }
        }
        // The result is compact, escaped JSON; when a key was given twice only its last value
        // appears, since JsonObject replaces an existing member.
        return o.toString();
    }

    /** Runs the request on io and answers on the main thread. */
    private static <T> Observable<T> io(Observable<T> request) {
        // subscribeOn puts the subscription, and so the request, on the io scheduler; observeOn
        // delivers onNext, onError and onComplete on the main thread, so subscribers may update
        // views directly.
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The api is fetched from its service on every call rather than kept in a field, so whatever
     * getApi returns at that moment is used.
     */
    private static UserApi user() {
        return UserService.INSTANCE.getApi();
    }

    private static ShopApi shop() {
        return ShopService.INSTANCE.getApi();
    }

    private static PayApi pay() {
        return PayService.INSTANCE.getApi();
    }

    /**
     * Read on every call, so a request built after a sign-in or sign-out carries the token current
     * at that moment; methods that take a token argument never use this.
     */
    private static String token() {
        return AppUtil.getUserToken();
    }

    // ------------------------------------------------------------------ user

    /** appLogin: phone, password */
    public Observable<Abs<User>> appLogin(String phone, String password) {
        // Sends {"phone":…,"password":…} with no token; a null password drops its key rather than
        // sending null.
        return io(user().appLogin(data("phone", phone, "password", password)));
    }

    /** appLoginSMS: phone, code, channel */
    public Observable<Abs<User>> appLoginByCode(String phone, String code, String channel) {
        // The channel here is the caller's argument, unlike registerApp and weixinAutoLoginSubmit,
        // which read BaseApplication.channel themselves.
        return io(user().appLoginSMS(data("phone", phone, "code", code, "channel", channel)));
    }

    public Observable<Abs<User>> flushUser(String token) {
        // Only the token goes out, with no datajson.
        return io(user().flushUser(token));
    }

    /** sendSMS: phone, type (1 register/bind, 2 sign-in, 3 forgotten password, 4 cancel account) */
    public Observable<Abs> sendSMS(String phone, String type) {
        // type is a String, so the JSON holds "2" rather than 2 when a sign-in code is asked for.
        return io(user().sendSMS(data("phone", phone, "type", type)));
    }

    /** ifExistPhone: phone */
    public Observable<Abs> ifExistPhone(String phone) {
        return io(user().ifExistPhone(data("phone", phone)));
    }

    /** registerApp: phone, code, cardNumber, channel */
    public Observable<Abs<User>> registerApp(String phone, String code, String cardNumber) {
        // BaseApplication.channel is read from the manifest's CHANNEL meta-data in App.onCreate;
        // when that is missing it is null and the channel key is left out.
        return io(user().registerApp(data("phone", phone, "code", code, "cardNumber", cardNumber,
                "channel", BaseApplication.channel)));
    }

    /** setSex: sex */
    public Observable<Abs> setSex(String token, String sex) {
        // Here the token is a separate argument after the datajson and comes from the caller, not
        // token(); it is passed on as given, null included.
        return io(user().setSex(data("sex", sex), token));
    }

    /** setBirthday: birthday */
    public Observable<Abs> setBirthday(String token, String birthday) {
        return io(user().setBirthday(data("birthday", birthday), token));
    }

    /** setNickName: nickName */
    public Observable<Abs> setNickName(String token, String nickName) {
        return io(user().setNickName(data("nickName", nickName), token));
    }

    /** setPassword: oldPassword, password */
    public Observable<Abs> setPassword(String token, String oldPassword, String password) {
        // Both passwords go as given, in one datajson with the caller's token.
        return io(user().setPassword(data("oldPassword", oldPassword, "password", password), token));
    }

    /** setHead: head (picture URL) */
    public Observable<Abs> setHead(String token, String head) {
        return io(user().setHead(data("head", head), token));
    }

    /** forgetPasswordCheckSMS: phone, code */
    public Observable<Abs> forgetPasswordCheckSMS(String phone, String code) {
        // The code check sends phone and code only; the new password follows in
        // forgetPasswordSubmit, which sends phone and password only.
        return io(user().forgetPasswordCheckSMS(data("phone", phone, "code", code)));
    }

    /** forgetPasswordSubmit: phone, password */
    public Observable<Abs> forgetPasswordSubmit(String phone, String password) {
        return io(user().forgetPasswordSubmit(data("phone", phone, "password", password)));
    }

    /** weixinAutoLoginCheck: phone */
    public Observable<Abs> weixinAutoLoginCheck(String phone) {
        return io(user().weixinAutoLoginCheck(data("phone", phone)));
    }

    /** weixinAutoLoginSubmit: phone, code, openid, nickname, headimgurl, cardNumber, channel */
    public Observable<Abs<User>> weixinAutoLoginSubmit(String phone, String code, String openid, String nickname,
                                                       String headimgurl, String cardNumber) {
        // Seven keys at most: any null among them, such as a missing cardNumber, is left out, and
        // the channel again comes from BaseApplication.channel rather than from a parameter.
        return io(user().weixinAutoLoginSubmit(data("phone", phone, "code", code, "openid", openid,
                "nickname", nickname, "headimgurl", headimgurl, "cardNumber", cardNumber,
                "channel", BaseApplication.channel)));
    }

    /** weixinCheckApp: openid */
    public Observable<Abs> weixinCheck(String token, String openid) {
        return io(user().weixinCheck(data("openid", openid), token));
    }

    /** weixinAutoLogin: openid */
    public Observable<Abs<User>> weixinAutoLogin(String openid) {
        // No token goes with this call; the openid is its only key.
        return io(user().weixinAutoLogin(data("openid", openid)));
    }

    /** delAccountCheck: code */
    public Observable<Abs<Object>> delAccountCheck(String code, String token) {
        // The token is the second parameter here but the first in most methods of this class; both
        // are Strings, so swapped arguments would still compile.
        return io(user().delAccountCheck(data("code", code), token));
    }

    public Observable<Abs<Object>> delAccount(String token) {
        // No datajson at all, only the token.
        return io(user().delAccount(token));
    }

    // ------------------------------------------------------------------ pay

    /** payOrder: orderNo, payType ("2" Alipay, "3" WeChat) */
    public Observable<Abs<PayOrder>> payOrder(String token, String orderNo, String payType) {
        // payType is the String "2" or "3", so it reaches the JSON quoted; getTestPayResult takes
        // its payType as an int instead.
        return io(pay().payOrder(data("orderNo", orderNo, "payType", payType), token));
    }

    /** refundOrder: refundNo */
    public Observable<Abs> refundOrder(String token, String refundNo) {
        return io(pay().refundOrder(data("refundNo", refundNo), token));
    }

    // ------------------------------------------------------------------ search and log

    /** search/keyV1 takes plain query parameters: keyword, type, flag, page, size, priceMin, priceMax. */
    public Observable<Abs<ProductList>> getProductsSearch(String type, String keyword, String priceMin, String priceMax,
                                                          String flag, int page, int size) {
        // The caller passes type before keyword, but the api takes keyword first; both are
        // Strings, so only this order keeps them apart. page and size go as plain ints, not inside
        // a JSON text.
        return io(SearchService.INSTANCE.getApi().getProductsSearch(keyword, type, flag, page, size, priceMin, priceMax));
    }

    /**
     * cas/saveLog takes plain query parameters: pageid = logType, advid = logTitle,
     * activityid = logContent, userid, openid, categoryid = logTag, productid = logRemark, plus
     * token, plat "android" and channel.
     */
    public Observable<Abs> saveLog(String token, String logType, String logTitle, String logContent, String userId,
                                   String openId, String logTag, String logRemark) {
        // Every argument is positional and most are Strings, so a swapped pair compiles without
        // warning; the four nulls fill parameters this method never sets, and plat is always
        // "android".
        return io(StaticService.INSTANCE.getApi().saveLog(logTitle, null, "android", logType, logRemark, null, token,
                userId, openId, logContent, logTag, null, BaseApplication.channel, null));
    }

    // ------------------------------------------------------------------ shop: home, modules, settings

    public Observable<Abs<Setting>> getSettings() {
        // Always sends {"plat":"android"} and attaches no token.
        return io(shop().getSettings(data("plat", "android")));
    }

    public Observable<Abs<VersionBean>> getVersion() {
        return io(shop().getVersion(data("plat", "android")));
    }

    /** module/info: id (page template) */
    public Observable<Abs<ModelBean>> moduleInfo(int id) {
        // id is an int, so page template 3 goes as {"id":3}.
        return io(shop().moduleInfo(data("id", id)));
    }

    /** seckill/index: type */
    public Observable<Abs<SeckillBean>> homeSeckillIndex(String type) {
        return io(shop().homeSeckill(data("type", type)));
    }

    /** subject/config: id */
    public Observable<Abs<SubjectConfigBean>> subjectConfig(int id) {
        return io(shop().subjectConfig(data("id", id)));
    }

    /** subject/list: subjectId */
    public Observable<Abs<SpecialList>> subjectList(String subjectId) {
        return io(shop().subjectList(data("subjectId", subjectId)));
    }

    public Observable<Abs<LikeCatogorysBean>> getGuessyoulike() {
        // Neither datajson nor token is sent with this call or with the parameterless shop calls
        // that follow.
        return io(shop().getGuessyoulike());
    }

    public Observable<Abs<HomeTaskBean>> getTask() {
        return io(shop().getTask());
    }

    public Observable<Abs<TextBean>> getTextBanner() {
        return io(shop().getTextBanner());
    }

    public Observable<Abs<List<Classify>>> getAllClassify() {
        return io(shop().getAllClassify());
    }

    /** ruleText/getRuleText: type */
    public Observable<Abs> ruleText(String type) {
        return io(shop().ruleText(data("type", type)));
    }

    /**
     * share/info: type, subjectId, productId, groupBuyId, storageId.
     */
    public Observable<Abs<ShopShare>> getShareInfo(String type, String subjectId, String productId, String groupBuyId,
                                                   String storageId) {
        // Every id is optional: a product share with only type and productId set sends just those
        // two keys. The token is token(), not a parameter.
        return io(shop().getShareInfo(data("type", type, "subjectId", subjectId, "productId", productId,
                "groupBuyId", groupBuyId, "storageId", storageId), token()));
    }

    /**
     * share/info for group-buy pages: type, productId, groupType (1 home, 2 vip, 3 newcomer,
     * 4 joined group), groupBuyId.
     */
    public Observable<Abs<ShopShare>> getShareInfo(String type, String productId, int groupType, String groupBuyId) {
        // Chosen over the five-String overload by its int groupType, which is sent as a number, so
        // a vip share gives "groupType":2.
        return io(shop().getShareInfo(data("type", type, "productId", productId, "groupType", groupType,
                "groupBuyId", groupBuyId), token()));
    }

    public Observable<Abs> remindcount() {
        // Only token() is sent.
        return io(shop().remindcount(token()));
    }

    // ------------------------------------------------------------------ products

    /** product/getProductsByClassifyIdV1: levelId, classifyId, brandIds, priceMin, priceMax, flag, pageNo, pageSize */
    public Observable<Abs<ProductList>> getProductsByClassifyId(String levelId, String classifyId, String brandIds,
                                                                String priceMin, String priceMax, String flag,
                                                                int pageNo, int pageSize) {
        // Up to eight keys; filters passed as null drop out, while pageNo and pageSize are always
        // present as numbers, so page 1 of 20 gives "pageNo":1,"pageSize":20.
        return io(shop().getProductsByClassifyId(data("levelId", levelId, "classifyId", classifyId, "brandIds", brandIds,
                "priceMin", priceMin, "priceMax", priceMax, "flag", flag, "pageNo", pageNo, "pageSize", pageSize)));
    }

    /** product/getProductBaseV1: productId */
    public Observable<Abs<ProductInfo>> getProductBase(String productId) {
        return io(shop().getProductBaseV1(data("productId", productId)));
    }

    /** product/getProductGoupBuyInfo: productId, type, storageId */
    public Observable<Abs<ProductInfo>> getProductInfo(String productId, int type, String storageId) {
        // Same three keys as getProductAttributeList; type is numeric and a null storageId is
        // omitted.
        return io(shop().getProductGoupBuyInfo(data("productId", productId, "type", type, "storageId", storageId)));
    }

    /** product/getProductAttributeListV1: productId, type, storageId */
    public Observable<Abs<ProductAttribute>> getProductAttributeList(String productId, int type, String storageId) {
        return io(shop().getProductAttributeList(data("productId", productId, "type", type, "storageId", storageId)));
    }

    /** product/getProductFirstComment: productId */
    public Observable<Abs<FirstComment>> getProductFirstComment(String productId) {
        return io(shop().getProductFirstComment(data("productId", productId)));
    }

    /** comment/list: productId, type, pageNo, pageSize */
    public Observable<Abs<CommentList>> getCommentList(String productId, int type, int pageNo, int pageSize) {
        // type, pageNo and pageSize go as numbers beside the String productId.
        return io(shop().getCommentList(data("productId", productId, "type", type, "pageNo", pageNo, "pageSize", pageSize)));
    }

    // ------------------------------------------------------------------ group buy

    /** groupbuy/rule: type */
    public Observable<Abs<RuleBean>> getGroupBuyRule(int type) {
        return io(shop().getGroupBuyRule(data("type", type)));
    }

    /** groupbuy/getGroupBuyXrProductList: pageSize */
    public Observable<Abs<List<GroupBuyProductListBean>>> getGroupBuyXrProductList(int pageSize) {
        // pageSize is the only key; no page number is sent.
        return io(shop().getGroupBuyXrProductList(data("pageSize", pageSize)));
    }

    /** groupbuy/getGroupBuyHyProductList: pageSize */
    public Observable<Abs<List<GroupBuyProductListBean>>> getGroupBuyHyProductList(int pageSize) {
        return io(shop().getGroupBuyHyProductList(data("pageSize", pageSize)));
    }

    public Observable<Abs<List<GroupBuyCatogorysBean>>> getGroupBuyHyCatogorys() {
        return io(shop().getGroupBuyHyCatogorys());
    }

    public Observable<Abs<List<GroupBuyCatogorysBean>>> getGroupBuyLrCatogorys() {
        return io(shop().getGroupBuyLrCatogorys());
    }

    /** groupbuy/getGroupBuyHyCatogorysGoods: type, id (category) */
    public Observable<Abs<List<GroupBuyProductListBean>>> getGroupBuyHyCatogorysGoods(int type, String id) {
        // type goes as a number and id, the category, as a String.
        return io(shop().getGroupBuyHyCatogorysGoods(data("type", type, "id", id)));
    }

    /** groupbuy/getGroupBuyLrCatogorysGoods: type, id (category) */
    public Observable<Abs<List<GroupBuyProductListBean>>> getGroupBuyLrCatogorysGoods(int type, String id) {
        return io(shop().getGroupBuyLrCatogorysGoods(data("type", type, "id", id)));
    }

    /** groupbuy/detail: id (group-buy id) */
    public Observable<Abs<GroupBuyJoinInfoBean>> getGroupbuyJoinInfo(String token, String groupBuyId) {
        // The group-buy id travels under the key "id", not "groupBuyId".
        return io(shop().getGroupbuyJoinInfo(data("id", groupBuyId), token));
    }

    /** groupbuy/getGroupbuyOpenList: productId, pageSize */
    public Observable<Abs<List<GroupBuyOpenListBean>>> getGroupbuyOpenList(String productId, int pageSize) {
        return io(shop().getGroupbuyOpenList(data("productId", productId, "pageSize", pageSize)));
    }

    // ------------------------------------------------------------------ cart and orders

    /** shopcart/add: attributesId, productNumber */
    public Observable<Abs> addShopCart(String token, String attributesId, String productNumber) {
        // productNumber is a String, so a quantity of 2 goes as "2".
        return io(shop().addShopCart(data("attributesId", attributesId, "productNumber", productNumber), token));
    }

    /** shopcart/list: pageNo, pageSize */
    public Observable<Abs<CartBean>> getShopCartList(String token, String pageNo, String pageSize) {
        // pageNo and pageSize are Strings here, so they reach the JSON quoted, as "pageNo":"1",
        // unlike the int page arguments of the order lists.
        return io(shop().getShopCartIist(data("pageNo", pageNo, "pageSize", pageSize), token));
    }

    /** shopcart/delete: ids */
    public Observable<Abs> deleteShopCart(String token, List<Integer> ids) {
        // ids goes through Gson as an array, such as [3,5]; an empty list sends "ids":[] and a
        // null list leaves the key out, giving {}.
        return io(shop().deleteShopCart(data("ids", ids), token));
    }

    /** shopcart/updateProductNumberById: id, productNumber */
    public Observable<Abs> updateProductNumberById(String token, String id, String productNumber) {
        return io(shop().updateProductNumberById(data("id", id, "productNumber", productNumber), token));
    }

    /** shopcart/updateIfMarkById: id, ifMark ("1" marked, "2" not) */
    public Observable<Abs> updateIfMarkById(String token, String id, String ifMark) {
        // A null id drops that key and makes the same request as updateAllMarkById.
        return io(shop().updateIfMarkById(data("id", id, "ifMark", ifMark), token));
    }

    /** shopcart/updateIfMarkById without an id: ifMark for every row of the cart. */
    public Observable<Abs> updateAllMarkById(String token, String ifMark) {
        // Same endpoint as updateIfMarkById; only ifMark is sent.
        return io(shop().updateIfMarkById(data("ifMark", ifMark), token));
    }

    /** shopcart/updateAttributesById: id (cart row), attributesId */
    public Observable<Abs> updateAttributesById(String id, String attributesId) {
        // This one reads token() while the cart calls around it take the caller's token.
        return io(shop().updateAttributesById(data("id", id, "attributesId", attributesId), token()));
    }

    /** activity/confirmActivityOrder: datajson is the caller's CommitShopCart JSON. */
    public Observable<Abs<SubmissionOrdersBean>> confirmShopCartOrder(String token, String commitShopCartJson) {
        // The text goes out unchanged without data(), so its keys, and any nulls in it, are
        // whatever the caller serialized.
        return io(shop().confirmShopCartOrder(commitShopCartJson, token));
    }

    /** activity/changeAddressConfirmActivityOrder: datajson is the caller's CommitShopCart JSON. */
    public Observable<Abs<SubmissionOrdersBean>> changeAddressConfirmOrder(String token, String commitShopCartJson) {
        return io(shop().changeAddressConfirmOrder(commitShopCartJson, token));
    }

    /** activity/submitActivityOrder: datajson is the caller's CommitShopCart JSON. */
    public Observable<Abs<CommitOrder>> submitShopCartOrder(String token, String commitShopCartJson) {
        // Same pass-through as confirmShopCartOrder; only the endpoint and the CommitOrder reply
        // differ.
        return io(shop().submitShopCartOrder(commitShopCartJson, token));
    }

    /** order/submitOrderXn/v2: datajson is the caller's map as JSON. */
    public Observable<Abs<CommitOrder>> submitOrderXn(String token, Map<String, Object> order) {
        // The whole map is serialized by Gson, so nested maps and lists become nested JSON; a null
        // map is sent as the text null.
        return io(shop().submitOrderXn(GSON.toJson(order), token));
    }

    /** order/mergeOrder: orderIds */
    public Observable<Abs<mergeOrder>> mergeOrder(String token, List<String> orderIds) {
        // orderIds becomes a JSON array of strings, such as ["7","9"].
        return io(shop().mergeOrder(data("orderIds", orderIds), token));
    }

    /** vip/submit: clubId */
    public Observable<Abs<mergeOrder>> vipSubmit(String token, int clubId) {
        // clubId goes as a number, and the reply has the same mergeOrder type as mergeOrder's.
        return io(shop().vipSubmit(data("clubId", clubId), token));
    }

    /** order/getPayResult: orderNo */
    public Observable<Abs<PayResult>> getPayResult(String token, String orderNo) {
        return io(shop().getPayResult(data("orderNo", orderNo), token));
    }

    /** xyjp/pay/getPayResultCes: orderNo, payType */
    public Observable<Abs<PayResult>> getTestPayResult(String token, String orderNo, int payType) {
        // payType is an int here, while payOrder sends it as a String.
        return io(shop().getTestPayResult(data("orderNo", orderNo, "payType", payType), token));
    }

    /** order/list: orderStatus, pageNo, pageSize */
    public Observable<Abs<OrderListBean>> getOrderList(String token, int orderStatus, int pageNo, int pageSize) {
        // Same three numeric keys as getGroupOrderList; only the endpoint differs.
        return io(shop().getOrderList(data("orderStatus", orderStatus, "pageNo", pageNo, "pageSize", pageSize), token));
    }

    /** order/groupbuyList: orderStatus, pageNo, pageSize */
    public Observable<Abs<OrderListBean>> getGroupOrderList(String token, int orderStatus, int pageNo, int pageSize) {
        return io(shop().getGroupOrderList(data("orderStatus", orderStatus, "pageNo", pageNo, "pageSize", pageSize), token));
    }

    /** order/detail: orderId */
    public Observable<Abs<OrderDetails>> orderDetail(String token, String orderId) {
        return io(shop().orderDetail(data("orderId", orderId), token));
    }

    /** order/cancelOrder: orderId, reason */
    public Observable<Abs> cancelOrder(String token, String orderId, String reason) {
        // A null reason is left out, so only orderId is sent.
        return io(shop().cancelOrder(data("orderId", orderId, "reason", reason), token));
    }

    /** order/confirmReceived: orderId */
    public Observable<Abs> confirmReceived(String token, String orderId) {
        return io(shop().confirmReceived(data("orderId", orderId), token));
    }

    /** order/delayReceived: orderId */
    public Observable<Abs> delayReceived(String token, String orderId) {
        return io(shop().delayReceived(data("orderId", orderId), token));
    }

    /** order/delete: orderId */
    public Observable<Abs> orderDelete(String token, String orderId) {
        return io(shop().deleteOrder(data("orderId", orderId), token));
    }

    /** order/refundSubmit: id (order product), reason, remarks, pictures (comma separated) */
    public Observable<Abs<AppLyRefund>> refundSubmit(String token, String id, String reason, String remarks,
                                                     String pictures) {
        // pictures stays one comma-separated String, such as "a.jpg,b.jpg", not a JSON array; null
        // remarks or pictures drop out.
        return io(shop().refundSubmit(data("id", id, "reason", reason, "remarks", remarks, "pictures", pictures), token));
    }

    /** comment/submit: orderId, productList (each: productId, comment, level, pictures) */
    public Observable<Abs> commentSubmit(String token, String orderId, List<OrderProductListBean> productList) {
        // Each product bean becomes a JSON object of its fields through Gson, so the bean's field
        // names are the keys the server receives.
        return io(shop().commentSubmit(data("orderId", orderId, "productList", productList), token));
    }

    /** personal/center (order counts) */
    public Observable<Abs<OrderNum>> getOrderNum(String token) {
        // No datajson is sent, only the caller's token.
        return io(shop().getOrderNum(token));
    }

    // ------------------------------------------------------------------ virtual goods (recharge, bills)

    /** xn/getProductXnList: type */
    public Observable<Abs<List<ProductXnListBean>>> getProductXnList(int type) {
        // In this group the token comes first and the datajson second; both are Strings, so the
        // compiler would not catch them swapped.
        return io(shop().getProductXnList(token(), data("type", type)));
    }

    /** xn/getProductXnListByCode: code */
    public Observable<Abs<List<ProductXnListBean>>> getProductXnListByCode(String code) {
        return io(shop().getProductXnListByCode(token(), data("code", code)));
    }

    /** xn/getProductXnByProductId: productId */
    public Observable<Abs<ProductIdBean>> getProductXnByProductId(String productId) {
        return io(shop().getProductXnByProductId(token(), data("productId", productId)));
    }

    /** xn/getProductXnListByCategoryId: categoryId */
    public Observable<Abs<List<ProductBean>>> getVipContent(String categoryId) {
        return io(shop().getVipContent(token(), data("categoryId", categoryId)));
    }

    /** xn/getCategoryByJumpUrl: jumpUrl */
    public Observable<Abs<ProductCategoryBean>> getCategoryByJumpUrl(String jumpUrl) {
        return io(shop().getCategoryByJumpUrl(token(), data("jumpUrl", jumpUrl)));
    }

    public Observable<Abs<List<ProductCategoryBean>>> getProductMvpCategory() {
        return io(shop().getProductMvpCategory(token()));
    }

    public Observable<Abs<List<ProductCategoryBean>>> getProductXnCategory() {
        return io(shop().getProductXnCategory(token()));
    }

    /** xn/ifXnRecharge: virtualType, zhanghao (account to top up) */
    public Observable<Abs<Object>> ifXnRecharge(int virtualType, String zhanghao) {
        // virtualType goes as a number and zhanghao as text.
        return io(shop().ifXnRecharge(token(), data("virtualType", virtualType, "zhanghao", zhanghao)));
    }

    /** order/getTelnoCarrier: datajson is the bare phone number. */
    public Observable<Abs<String>> getTelnoCarrier(String phone) {
        // The bare phone number is the whole datajson, not wrapped in an object, so data() is not
        // used.
        return io(shop().getTelnoCarrier(token(), phone));
    }

    /** xn/submitOrderPreXn/v2: virtualType, productId, attributesId, zhanghao, huafeiCompany */
    public Observable<Abs<OrderPreBean>> submitOrderPreXnByPhone(int virtualType, String productId, String attributesId,
                                                                 String zhanghao, int huafeiCompany) {
        // All submitOrderPreXn variants call one endpoint and differ only in their keys; this one
        // adds huafeiCompany as a number.
        return io(shop().submitOrderPreXn(token(), data("virtualType", virtualType, "productId", productId,
                "attributesId", attributesId, "zhanghao", zhanghao, "huafeiCompany", huafeiCompany)));
    }

    /** xn/submitOrderPreXn/v2: virtualType, productId, attributesId, zhanghao */
    public Observable<Abs<OrderPreBean>> submitOrderPreXnByVideo(int virtualType, String productId, String attributesId,
                                                                 String zhanghao) {
        // Same as the phone variant without huafeiCompany.
        return io(shop().submitOrderPreXn(token(), data("virtualType", virtualType, "productId", productId,
                "attributesId", attributesId, "zhanghao", zhanghao)));
    }

    /** xn/submitOrderPreXn/v2: virtualType, productId, attributesId */
    public Observable<Abs<OrderPreBean>> submitOrderPreXnByOilCard(int virtualType, String productId, String attributesId) {
        // The null cardNo makes data() drop that key, so this sends only virtualType, productId
        // and attributesId.
        return submitOrderPreXnByOilCard(virtualType, productId, attributesId, null);
    }

    /** xn/submitOrderPreXn/v2: virtualType, productId, attributesId, cardNo */
    public Observable<Abs<OrderPreBean>> submitOrderPreXnByOilCard(int virtualType, String productId, String attributesId,
                                                                   String cardNo) {
        return io(shop().submitOrderPreXn(token(), data("virtualType", virtualType, "productId", productId,
                "attributesId", attributesId, "cardNo", cardNo)));
    }

    /** xn/submitOrderPreXn/v2: virtualType, productId, attributesId, zhanghao, addressId, idCard */
    public Observable<Abs<OrderPreBean>> submitOrderPreXnByElectricity(int virtualType, String productId,
                                                                       String attributesId, String zhanghao,
                                                                       String addressId, String idCard) {
        // addressId and idCard join the common keys; any of them passed as null is left out.
        return io(shop().submitOrderPreXn(token(), data("virtualType", virtualType, "productId", productId,
                "attributesId", attributesId, "zhanghao", zhanghao, "addressId", addressId, "idCard", idCard)));
    }

    /**
     * xn/submitOrderPreXn/v2: virtualType, productId, attributesId, zhanghao, addressId (city),
     * companyId, accountName
     */
    public Observable<Abs<OrderPreBean>> submitOrderPreXnByWaterAndGas(int virtualType, String productId,
                                                                       String attributesId, String zhanghao,
                                                                       String addressId, String companyId,
                                                                       String accountName) {
        // Here addressId holds a city and companyId and accountName are added, seven keys in all
        // when none is null.
        return io(shop().submitOrderPreXn(token(), data("virtualType", virtualType, "productId", productId,
                "attributesId", attributesId, "zhanghao", zhanghao, "addressId", addressId,
                "companyId", companyId, "accountName", accountName)));
    }

    public Observable<Abs<List<PayAddressNewBean>>> dianfeiGuowangAddressCityAllV2() {
        // Only token() is sent, with no datajson.
        return io(shop().dianfeiGuowangAddressCityAllV2(token()));
    }

    /** xn/dianfeiGuowangAddressCityAllByCityIdV2: cityId */
    public Observable<Abs<List<PayAddressNewBean>>> dianfeiGuowangAddressCityAllByCityIdV2(String cityId) {
        // cityId goes as a String together with token().
        return io(shop().dianfeiGuowangAddressCityAllByCityIdV2(token(), data("cityId", cityId)));
    }

    public Observable<Abs<List<PayAddressNewBean>>> dianfeiNanwangAddressCityAllV2() {
        return io(shop().dianfeiNanwangAddressCityAllV2(token()));
    }

    /** xn/dianfeiNanwangAddressCityAllByCityIdV2: cityId */
    public Observable<Abs<List<PayAddressNewBean>>> dianfeiNanwangAddressCityAllByCityIdV2(String cityId) {
        return io(shop().dianfeiNanwangAddressCityAllByCityIdV2(token(), data("cityId", cityId)));
    }

    public Observable<Abs<List<PayAddressNewBean>>> ranqiAddressProvinceAllV2() {
        return io(shop().ranqiAddressProvinceAllV2(token()));
    }

    /** xn/ranqiAddressCityAllV2: provinceId */
    public Observable<Abs<List<PayAddressNewBean>>> ranqiAddressCityAllV2(String provinceId) {
        // provinceId is sent as a String; the province list itself comes from
        // ranqiAddressProvinceAllV2, which sends no key.
        return io(shop().ranqiAddressCityAllV2(token(), data("provinceId", provinceId)));
    }

    /** xn/ranqiCompanyListV2: cityId */
    public Observable<Abs<List<PayAddressNewBean>>> ranqiCompanyListV2(String cityId) {
        return io(shop().ranqiCompanyListV2(token(), data("cityId", cityId)));
    }

    public Observable<Abs<List<PayAddressNewBean>>> shuifeiAddressProvinceAllV2() {
        return io(shop().shuifeiAddressProvinceAllV2(token()));
    }

    /** xn/shuifeiAddressCityAllV2: provinceId */
    public Observable<Abs<List<PayAddressNewBean>>> shuifeiAddressCityAllV2(String provinceId) {
        return io(shop().shuifeiAddressCityAllV2(token(), data("provinceId", provinceId)));
    }

    /** xn/shuifeiCompanyListV2: cityId */
    public Observable<Abs<List<PayAddressNewBean>>> shuifeiCompanyListV2(String cityId) {
        return io(shop().shuifeiCompanyListV2(token(), data("cityId", cityId)));
    }

    // ------------------------------------------------------------------ member center (task)

    public Observable<Abs<MVPUserInfo>> getMvpUser() {
        return io(shop().getMvpUser(token()));
    }

    public Observable<Abs<MVPContentBean>> getContent() {
        return io(shop().getContent(token()));
    }

    /** task/jump: taskId */
    public Observable<Abs<TaskJumpBean>> getTaskJump(String token, int taskId) {
        // taskId goes as a number and the token is the caller's.
        return io(shop().getJump(data("taskId", taskId), token));
    }

    public Observable<Abs<CalculatorBean>> getCalculator() {
        // Neither datajson nor token is sent.
        return io(shop().getCalculator());
    }

    public Observable<Abs<SaveDetailBean>> getSaveDetail() {
        return io(shop().getSaveDetail(token()));
    }

    /** task/saveDetailList: type */
    public Observable<Abs<SaveListBean>> getSaveList(int type) {
        // Here the datajson comes first and token() second; type goes as a number.
        return io(shop().getSaveList(data("type", type), token()));
    }

    // ------------------------------------------------------------------ me: addresses, cards, banks

    public Observable<Abs<List<AddressListBean>>> getAddressList(String token) {
        // Only the caller's token is sent.
        return io(shop().getAddressList(token));
    }

    /** address/detail: id */
    public Observable<Abs<AddressListBean>> getAddressInfo(String token, String id) {
        return io(shop().getAddressInfo(data("id", id), token));
    }

    /**
     * address/add: provinceId, cityId, districtId, provinceName, cityName, districtName,
     * isDefault, address, consignee, phone
     */
    public Observable<Abs<AddressListBean>> addAddress(String token, int provinceId, int cityId, int districtId,
                                                       String provinceName, String cityName, String districtName,
                                                       int isDefault, String address, String consignee, String phone) {
        // The ids and isDefault are ints here, so they go as numbers, such as "provinceId":11 and
        // "isDefault":1.
        return io(shop().addAddress(data("provinceId", provinceId, "cityId", cityId, "districtId", districtId,
                "provinceName", provinceName, "cityName", cityName, "districtName", districtName,
                "isDefault", isDefault, "address", address, "consignee", consignee, "phone", phone), token));
    }

    /** address/update: id plus the address/add keys */
    public Observable<Abs<AddressListBean>> updataAddress(String token, String id, String provinceId, String cityId,
                                                          String districtId, String provinceName, String cityName,
                                                          String districtName, String isDefault, String address,
                                                          String consignee, String phone) {
        // Same keys as addAddress plus id, but every value is a String, so ids go quoted, such as
        // "provinceId":"11"; any field left null is omitted.
        return io(shop().updateAddress(data("id", id, "provinceId", provinceId, "cityId", cityId,
                "districtId", districtId, "provinceName", provinceName, "cityName", cityName,
                "districtName", districtName, "isDefault", isDefault, "address", address,
                "consignee", consignee, "phone", phone), token));
    }

    /** address/delete: id */
    public Observable<Abs> deleteAddress(String token, String id) {
        return io(shop().deleteAddress(data("id", id), token));
    }

    /** address/updateAddressIsDefaultById: id */
    public Observable<Abs> updateAddressIsDefaultById(String token, String id) {
        return io(shop().updateAddressIsDefaultById(data("id", id), token));
    }

    public Observable<Abs<List<CardManagementBean>>> getIdCardList(String token) {
        return io(shop().getIdCardList(token));
    }

    /** idcard/detail: id */
    public Observable<Abs<CardManagementBean>> getIdCardInfo(String token, String id) {
        return io(shop().getIdCardInfo(data("id", id), token));
    }

    /** idcard/add: name, idcard, frontPic, backPic, expiryDate, orderNo, addressId */
    public Observable<Abs> addIdCard(String token, String name, String idcard, String frontPic, String backPic,
                                     String expiryDate, String orderNo, String addressId) {
        // orderNo and addressId are dropped when null, leaving the five card keys.
        return io(shop().addIdCard(data("name", name, "idcard", idcard, "frontPic", frontPic, "backPic", backPic,
                "expiryDate", expiryDate, "orderNo", orderNo, "addressId", addressId), token));
    }

    /** idcard/update: id, name, idcard, frontPic, backPic, expiryDate */
    public Observable<Abs> updateIdCard(String token, String name, String idcard, String frontPic, String backPic,
                                        String expiryDate, String id) {
        // id is the last parameter but the first key; key order does not matter in JSON, but
        // callers must still pass id last.
        return io(shop().updateIdCard(data("id", id, "name", name, "idcard", idcard, "frontPic", frontPic,
                "backPic", backPic, "expiryDate", expiryDate), token));
    }

    /** idcard/delete: id */
    public Observable<Abs> deleteIdCard(String token, String id) {
        return io(shop().deleteIdCard(data("id", id), token));
    }

    public Observable<Abs<List<BankListBean>>> getBankList(String token) {
        return io(shop().getBankList(token));
    }

    public Observable<Abs<BankInfoBean>> getBankPersonal(String token) {
        return io(shop().getBankPersonal(token));
    }

    /** bank/add: bankId, name, cardNo */
    public Observable<Abs> addBank(String token, String bankId, String name, String cardNo) {
        return io(shop().addBank(data("bankId", bankId, "name", name, "cardNo", cardNo), token));
    }

    /** advice/submit: type, desc, pictures (JSON array text) */
    public Observable<Abs> adviceSubmit(String token, String type, String desc, String pictures) {
        // pictures is JSON text but goes through the String branch, so it arrives as a quoted,
        // escaped string such as "pictures":"[\"a.jpg\"]".
        return io(shop().adviceSubmit(data("type", type, "desc", desc, "pictures", pictures), token));
    }

    // ------------------------------------------------------------------ me: coins, sign-in, invites

    public Observable<Abs<CoinMarkBean>> coinMark(String token) {
        // Only the caller's token is sent.
        return io(shop().coinMark(token));
    }

    /** coinlog/list: type, startTime, endTime, pageNo, pageSize */
    public Observable<Abs<CoinRecordBean>> getCoinLogList(String token, int type, String startTime, String endTime,
                                                          int pageNo, int pageSize) {
        // A null startTime or endTime is left out, so an open range sends neither key; type and
        // paging always go as numbers.
        return io(shop().getCoinLogList(data("type", type, "startTime", startTime, "endTime", endTime,
                "pageNo", pageNo, "pageSize", pageSize), token));
    }

    /** withdraw/add: money (in cents), bankAccountId */
    public Observable<Abs> withdrawAdd(String token, int money, String bankAccountId) {
        // money is an int count of cents, so 12.50 goes as 1250.
        return io(shop().withdrawAdd(data("money", money, "bankAccountId", bankAccountId), token));
    }

    public Observable<Abs<SignBean>> getSign(String token) {
        return io(shop().getSign(token));
    }

    public Observable<Abs<SignBtnBean>> postSign(String token) {
        // A post with only the caller's token and no datajson.
        return io(shop().postSign(token));
    }

    public Observable<Abs<SignPushStatusBean>> postPushStatus(String token) {
        return io(shop().postPushStatus(token));
    }

    public Observable<Abs<HomeRedStatusBean>> getOpRedStatus(String token) {
        return io(shop().getOpRedStatus(token));
    }

    public Observable<Abs> receiveInvitionSupercoinAward(String token) {
        return io(shop().receiveInvitionSupercoinAward(token));
    }

    public Observable<Abs<InvitionRewardBean>> invitionReward(String token) {
        return io(shop().invitionReward(token));
    }

    public Observable<Abs<InvitionSummaryBean>> invitionSummary(String token) {
        return io(shop().invitionSummary(token));
    }

    /** activity/invitionList: startTime, endTime, phone, pageNo, pageSize */
    public Observable<Abs<InvitionListBean>> invitionList(String token, String startTime, String endTime, String phone,
                                                          int pageNo, int pageSize) {
        // Same shape as getCoinLogList with phone as one more filter; each null filter drops out.
        return io(shop().invitionList(data("startTime", startTime, "endTime", endTime, "phone", phone,
                "pageNo", pageNo, "pageSize", pageSize), token));
    }
}
