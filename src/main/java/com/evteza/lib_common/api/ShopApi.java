/*
 * Declares the shop backend's HTTP endpoints as a Retrofit interface, which ShopService turns into
 * one shared proxy bound to the shop base URL. Each method builds one request when its returned
 * Observable is subscribed, and the relative path is resolved against that base URL. Every
 * argument travels as a URL query parameter, even on POST: the session goes in "token" and the
 * request payload goes as one caller-built string in "datajson". Responses come back wrapped in
 * the Abs envelope, typed per endpoint. The interface holds no state of its own.
 */
package com.evteza.lib_common.api;

import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.SignBean;
import com.evteza.lib_common.model.SignBtnBean;
import com.evteza.lib_common.model.SignPushStatusBean;
import com.evteza.lib_common.shop_model.AddressListBean;
import com.evteza.lib_common.shop_model.Advertisement;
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
import com.evteza.lib_common.shop_model.HomeSpecial;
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
import com.evteza.lib_common.shop_model.PayAddressBean;
import com.evteza.lib_common.shop_model.PayAddressNewBean;
import com.evteza.lib_common.shop_model.PayElectricityAddressBean;
import com.evteza.lib_common.shop_model.PayResult;
import com.evteza.lib_common.shop_model.ProductAttribute;
import com.evteza.lib_common.shop_model.ProductBean;
import com.evteza.lib_common.shop_model.ProductCategoryBean;
import com.evteza.lib_common.shop_model.ProductDetailsXnListBean;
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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Argument order is not uniform: some methods take (token, datajson) and others take (datajson,
 * token). Both are Strings, so swapped arguments still compile but send the session as the payload
 * and the payload as the session. Always match the declared order.
 */
public interface ShopApi {
    @GET("shop/signin/info")
    Observable<Abs<SignBean>> getSign(@Query("token") String token);

    /**
     * Declared with the raw Abs type, so the converter is given no payload type and callers must
     * inspect the body themselves. No token is sent.
     */
    @POST("shop/ruleText/getRuleText")
    Observable<Abs> ruleText(@Query("datajson") String data);

    /**
     * Token-only lookup that returns PayAddressBean, the same element type as
     * dianfeiAddressCityListByAreaIdV2. Most other address lookups here return PayAddressNewBean
     * instead.
     */
    @POST("shop/xn/dianfeiAddressAreaV2")
    Observable<Abs<List<PayAddressBean>>> dianfeiAddressAreaV2(@Query("token") String token);

    @POST("shop/xn/dianfeiAddressCityAllV2")
    Observable<Abs<List<PayAddressNewBean>>> dianfeiAddressCityAllV2(@Query("token") String token);

    /**
     * Same element type as dianfeiAddressAreaV2, but the caller's datajson narrows the result on
     * the server side.
     */
    @POST("shop/xn/dianfeiAddressCityListByAreaIdV2")
    Observable<Abs<List<PayAddressBean>>> dianfeiAddressCityListByAreaIdV2(@Query("token") String token,
                                                                           @Query("datajson") String data);

    /**
     * Two overloads map to this same path: this one sends datajson and the next sends only token.
     * Retrofit binds each Java Method separately, so overloading is allowed, and the server sees
     * one URL with or without the datajson parameter.
     */
    @POST("shop/xn/ranqiAddressCityAllV2")
    Observable<Abs<List<PayAddressNewBean>>> ranqiAddressCityAllV2(@Query("token") String token,
                                                                   @Query("datajson") String data);

    /**
     * Token-only overload of the method above. It leaves datajson out of the query string entirely
     * rather than sending it empty.
     */
    @POST("shop/xn/ranqiAddressCityAllV2")
    Observable<Abs<List<PayAddressNewBean>>> ranqiAddressCityAllV2(@Query("token") String token);


    @POST("shop/xn/ranqiAddressProvinceAllV2")
    Observable<Abs<List<PayAddressNewBean>>> ranqiAddressProvinceAllV2(@Query("token") String token);

    /**
     * Takes datajson to filter the list, unlike ranqiAddressProvinceAllV2 above, which sends only
     * the token.
     */
    @POST("shop/xn/ranqiCompanyListV2")
    Observable<Abs<List<PayAddressNewBean>>> ranqiCompanyListV2(@Query("token") String token,
                                                                @Query("datajson") String data);

    /**
     * The phone number argument is sent under the "datajson" key, not under a parameter of its
     * own. The payload comes back as a plain String rather than a bean.
     */
    @POST("shop/order/getTelnoCarrier")
    Observable<Abs<String>> getTelnoCarrier(@Query("token") String token,
                                            @Query("datajson") String telno);

    /**
     * Token-only full list. The ByCityId variant below takes its narrowing value in datajson and
     * returns the same PayAddressNewBean type.
     */
    @POST("shop/xn/dianfeiGuowangAddressCityAllV2")
    Observable<Abs<List<PayAddressNewBean>>> dianfeiGuowangAddressCityAllV2(@Query("token") String token);

    @POST("shop/xn/dianfeiGuowangAddressCityAllByCityIdV2")
    Observable<Abs<List<PayAddressNewBean>>> dianfeiGuowangAddressCityAllByCityIdV2(@Query("token") String token,
                                                                                    @Query("datajson") String data);


    /**
     * Same pairing as the dianfeiGuowang methods above: this one is token-only, and the ByCityId
     * variant below adds datajson.
     */
    @POST("shop/xn/dianfeiNanwangAddressCityAllV2")
    Observable<Abs<List<PayAddressNewBean>>> dianfeiNanwangAddressCityAllV2(@Query("token") String token);

    @POST("shop/xn/dianfeiNanwangAddressCityAllByCityIdV2")
    Observable<Abs<List<PayAddressNewBean>>> dianfeiNanwangAddressCityAllByCityIdV2(@Query("token") String token,
                                                                                    @Query("datajson") String data);


    /**
     * Token-only province lookup. The city and company lookups below accept datajson to narrow
     * their results.
     */
    @POST("shop/xn/shuifeiAddressProvinceAllV2")
    Observable<Abs<List<PayAddressNewBean>>> shuifeiAddressProvinceAllV2(@Query("token") String token);


    /**
     * Overloaded like ranqiAddressCityAllV2: the next method hits the same path without datajson,
     * and Retrofit then omits that parameter.
     */
    @POST("shop/xn/shuifeiAddressCityAllV2")
    Observable<Abs<List<PayAddressNewBean>>> shuifeiAddressCityAllV2(@Query("token") String token,
                                                                     @Query("datajson") String data);

    @POST("shop/xn/shuifeiAddressCityAllV2")
    Observable<Abs<List<PayAddressNewBean>>> shuifeiAddressCityAllV2(@Query("token") String token);

    @POST("shop/xn/shuifeiCompanyListV2")
    Observable<Abs<List<PayAddressNewBean>>> shuifeiCompanyListV2(@Query("token") String token,
                                                                  @Query("datajson") String data);


    /**
     * Returns a single ProductCategoryBean, not a list, for the value the caller puts in datajson.
     */
    @POST("shop/xn/getCategoryByJumpUrl")
    Observable<Abs<ProductCategoryBean>> getCategoryByJumpUrl(@Query("token") String token,
                                                              @Query("datajson") String data);

    /**
     * The Java name differs from the path: requests go to getProductXnListByCategoryId. This
     * endpoint returns ProductBean, while the other XnList endpoints return ProductXnListBean.
     */
    @POST("shop/xn/getProductXnListByCategoryId")
    Observable<Abs<List<ProductBean>>> getVipContent(@Query("token") String token,
                                                     @Query("datajson") String data);

    @POST("shop/xn/getProductXnListByCode")
    Observable<Abs<List<ProductXnListBean>>> getProductXnListByCode(@Query("token") String token,
                                                                    @Query("datajson") String data);

    /**
     * Payload comes first and token second here, and the response is the raw Abs with no payload
     * type.
     */
    @POST("shop/withdraw/add")
    Observable<Abs> withdrawAdd(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/xn/getProductXnByProductId")
    Observable<Abs<ProductIdBean>> getProductXnByProductId(@Query("token") String token,
                                                           @Query("datajson") String data);


    /**
     * POST counterpart of getSign on the same shop/signin prefix. It sends only the token and is
     * parsed as SignBtnBean rather than SignBean.
     */
    @POST("shop/signin/submit")
    Observable<Abs<SignBtnBean>> postSign(@Query("token") String token);


    @POST("shop/task/saveDetail")
    Observable<Abs<SaveDetailBean>> getSaveDetail(@Query("token") String token);

    /**
     * The argument named currentPage is sent under the "datajson" key, so the Java parameter name
     * has no effect on the request.
     */
    @POST("shop/task/saveDetailList")
    Observable<Abs<SaveListBean>> getSaveList(@Query("datajson") String currentPage,
                                                                              @Query("token") String token);


    /**
     * Takes no arguments, so the request carries no query string and no session token.
     */
    @POST("shop//task/compute")
    Observable<Abs<CalculatorBean>> getCalculator();

    /**
     * The payload is typed as Object, so its concrete runtime type depends on the converter, and
     * callers must cast it or rely only on the envelope.
     */
    @POST("shop/xn/ifXnRecharge")
    Observable<Abs<Object>> ifXnRecharge(@Query("token") String token,
                                         @Query("datajson") String data);

    /**
     * Sends no token, so the request is identical whatever the session state.
     */
    @POST("shop/comment/list")
    Observable<Abs<CommentList>> getCommentList(@Query("datajson") String data);



    /**
     * Like getCommentList, sends only datajson and no token.
     */
    @POST("shop/product/getProductFirstComment")
    Observable<Abs<FirstComment>> getProductFirstComment(@Query("datajson") String data);
    @POST("shop/share/info")
    Observable<Abs<ShopShare>> getShareInfo(@Query("datajson") String data, @Query("token") String token);

    /**
     * addAddress, getAddressInfo and updateAddress all parse their payload as one AddressListBean.
     */
    @POST("shop/address/add")
    Observable<Abs<AddressListBean>> addAddress(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/bank/add")
    Observable<Abs> addBank(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/idcard/add")
    Observable<Abs> addIdCard(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/shopcart/add")
    Observable<Abs> addShopCart(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/subject/advertisement")
    Observable<Abs<List<Advertisement>>> advertisement(@Query("datajson") String data);

    @POST("shop/advice/submit")
    Observable<Abs> adviceSubmit(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/order/cancelOrder")
    Observable<Abs> cancelOrder(@Query("datajson") String data, @Query("token") String token);

    /**
     * The Java name differs from the path, which ends in changeAddressConfirmActivityOrder. It
     * shares SubmissionOrdersBean with confirmShopCartOrder, so search by path rather than method
     * name when tracing the server side.
     */
    @POST("shop/activity/changeAddressConfirmActivityOrder")
    Observable<Abs<SubmissionOrdersBean>> changeAddressConfirmOrder(@Query("datajson") String data,
                                                                    @Query("token") String token);

    /**
     * Token-only call that returns CoinMarkBean. Compare getCoinLogList, which takes datajson and
     * returns CoinRecordBean.
     */
    @POST("shop/coinlog/mark")
    Observable<Abs<CoinMarkBean>> coinMark(@Query("token") String token);

    @POST("shop/comment/submit")
    Observable<Abs> commentSubmit(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/order/confirmReceived")
    Observable<Abs> confirmReceived(@Query("datajson") String data, @Query("token") String token);

    /**
     * Named confirmShopCartOrder but posts to confirmActivityOrder. Its pair, submitShopCartOrder,
     * likewise posts to submitActivityOrder.
     */
    @POST("shop/activity/confirmActivityOrder")
    Observable<Abs<SubmissionOrdersBean>> confirmShopCartOrder(@Query("datajson") String data,
                                                               @Query("token") String token);

    @POST("shop/order/delayReceived")
    Observable<Abs> delayReceived(@Query("datajson") String data, @Query("token") String token);

    /**
     * Like the other delete and update calls here, it returns the raw Abs, so only the envelope
     * tells callers whether the change was accepted.
     */
    @POST("shop/address/delete")
    Observable<Abs> deleteAddress(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/idcard/delete")
    Observable<Abs> deleteIdCard(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/order/delete")
    Observable<Abs> deleteOrder(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/shopcart/delete")
    Observable<Abs> deleteShopCart(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/address/detail")
    Observable<Abs<AddressListBean>> getAddressInfo(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/address/list")
    Observable<Abs<List<AddressListBean>>> getAddressList(@Query("token") String token);

    /**
     * Takes no arguments and sends no token. The other parameterless calls here are
     * getGroupBuyHyCatogorys, getGroupBuyLrCatogorys, getGuessyoulike, getTask, getTextBanner and
     * homeSpecial.
     */
    @POST("shop/classify/getAllClassify")
    Observable<Abs<List<Classify>>> getAllClassify();

    @POST("shop/bank/list")
    Observable<Abs<List<BankListBean>>> getBankList(@Query("token") String token);

    @POST("shop/bank/personal")
    Observable<Abs<BankInfoBean>> getBankPersonal(@Query("token") String token);

    @POST("shop/coinlog/list")
    Observable<Abs<CoinRecordBean>> getCoinLogList(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/task/center")
    Observable<Abs<MVPContentBean>> getContent(@Query("token") String token);

    @POST("shop/groupbuy/getGroupBuyHyCatogorys")
    Observable<Abs<List<GroupBuyCatogorysBean>>> getGroupBuyHyCatogorys();

    /**
     * The group-buy goods and product-list endpoints all return List<GroupBuyProductListBean>.
     * Only the path and the caller's datajson differ between them.
     */
    @POST("shop/groupbuy/getGroupBuyHyCatogorysGoods")
    Observable<Abs<List<GroupBuyProductListBean>>> getGroupBuyHyCatogorysGoods(@Query("datajson") String data);

    @POST("shop/groupbuy/getGroupBuyHyProductList")
    Observable<Abs<List<GroupBuyProductListBean>>> getGroupBuyHyProductList(@Query("datajson") String data);

    @POST("shop/groupbuy/getGroupBuyLrCatogorys")
    Observable<Abs<List<GroupBuyCatogorysBean>>> getGroupBuyLrCatogorys();

    @POST("shop/groupbuy/getGroupBuyLrCatogorysGoods")
    Observable<Abs<List<GroupBuyProductListBean>>> getGroupBuyLrCatogorysGoods(@Query("datajson") String data);

    @POST("shop/groupbuy/rule")
    Observable<Abs<RuleBean>> getGroupBuyRule(@Query("datajson") String data);

    @POST("shop/groupbuy/getGroupBuyXrProductList")
    Observable<Abs<List<GroupBuyProductListBean>>> getGroupBuyXrProductList(@Query("datajson") String data);

    /**
     * Shares OrderListBean with getOrderList, but is served from the groupbuyList path.
     */
    @POST("shop/order/groupbuyList")
    Observable<Abs<OrderListBean>> getGroupOrderList(@Query("datajson") String data, @Query("token") String token);

    /**
     * Takes datajson first, then token, and returns a single GroupBuyJoinInfoBean, unlike the
     * list-returning getGroupbuyOpenList below.
     */
    @POST("shop/groupbuy/detail")
    Observable<Abs<GroupBuyJoinInfoBean>> getGroupbuyJoinInfo(@Query("datajson") String data,
                                                              @Query("token") String token);

    @POST("shop/groupbuy/getGroupbuyOpenList")
    Observable<Abs<List<GroupBuyOpenListBean>>> getGroupbuyOpenList(@Query("datajson") String data);

    @POST("shop/activity/guessyoulike")
    Observable<Abs<LikeCatogorysBean>> getGuessyoulike();

    @POST("shop/idcard/detail")
    Observable<Abs<CardManagementBean>> getIdCardInfo(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/idcard/list")
    Observable<Abs<List<CardManagementBean>>> getIdCardList(@Query("token") String token);

    @POST("shop/task/jump")
    Observable<Abs<TaskJumpBean>> getJump(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/task/getUserInfo")
    Observable<Abs<MVPUserInfo>> getMvpUser(@Query("token") String token);

    /**
     * Token-only call parsed as HomeRedStatusBean.
     */
    @POST("shop/signin/showUserAcceptSupercoinAwardStatus")
    Observable<Abs<HomeRedStatusBean>> getOpRedStatus(@Query("token") String token);

    @POST("shop/order/list")
    Observable<Abs<OrderListBean>> getOrderList(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/personal/center")
    Observable<Abs<OrderNum>> getOrderNum(@Query("token") String token);

    /**
     * The only endpoint here returning PayElectricityAddressBean. It takes only the token.
     */
    @POST("shop/xn/dianfeiAddress")
    Observable<Abs<List<PayElectricityAddressBean>>> getPayElectricityAddress(@Query("token") String token);

    @POST("shop/order/getPayResult")
    Observable<Abs<PayResult>> getPayResult(@Query("datajson") String data, @Query("token") String token);

    /**
     * The product info endpoints send no token, only datajson. getProductBaseV1 and
     * getProductGoupBuyInfo share the ProductInfo payload type.
     */
    @POST("shop/product/getProductAttributeListV1")
    Observable<Abs<ProductAttribute>> getProductAttributeList(@Query("datajson") String data);

    @POST("shop/product/getProductBaseV1")
    Observable<Abs<ProductInfo>> getProductBaseV1(@Query("datajson") String data);

    @POST("shop/xn/getProductDetailsXnList")
    Observable<Abs<List<ProductDetailsXnListBean>>> getProductDetailsXnList(@Query("token") String token,
                                                                            @Query("datajson") String data);

    @POST("shop/product/getProductGoupBuyInfo")
    Observable<Abs<ProductInfo>> getProductGoupBuyInfo(@Query("datajson") String data);

    /**
     * getProductMvpCategory and getProductXnCategory both return List<ProductCategoryBean> from
     * the token alone. getProductXnCategoryDetail below narrows to one bean via datajson.
     */
    @POST("shop/xn/getProductMvpCategory")
    Observable<Abs<List<ProductCategoryBean>>> getProductMvpCategory(@Query("token") String token);

    @POST("shop/xn/getProductXnCategory")
    Observable<Abs<List<ProductCategoryBean>>> getProductXnCategory(@Query("token") String token);

    @POST("shop/xn/getProductXnCategoryDetail")
    Observable<Abs<ProductCategoryBean>> getProductXnCategoryDetail(@Query("token") String token,
                                                                    @Query("datajson") String data);

    @POST("shop/xn/getProductXnList")
    Observable<Abs<List<ProductXnListBean>>> getProductXnList(@Query("token") String token,
                                                              @Query("datajson") String data);

    @POST("shop/product/getProductsByClassifyIdV1")
    Observable<Abs<ProductList>> getProductsByClassifyId(@Query("datajson") String data);

    @POST("shop/settings/info")
    Observable<Abs<Setting>> getSettings(@Query("datajson") String data);

    /**
     * The method name getShopCartIist stays as written. Its path is shop/shopcart/list.
     */
    @POST("shop/shopcart/list")
    Observable<Abs<CartBean>> getShopCartIist(@Query("datajson") String data, @Query("token") String token);

    /**
     * Posts to the same shop/subject/list path as subjectList below, but parses the payload as
     * List<SignBean> rather than SpecialList. The two must not be swapped, because each expects
     * its own shape.
     */
    @POST("shop/subject/list")
    Observable<Abs<List<SignBean>>> getSignGoods(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/task/index")
    Observable<Abs<HomeTaskBean>> getTask();

    /**
     * The only path here outside the shop/ prefix. It still resolves against the shop base URL,
     * and it returns PayResult like getPayResult.
     */
    @POST("xyjp/pay/getPayResultCes")
    Observable<Abs<PayResult>> getTestPayResult(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/module/getHorn")
    Observable<Abs<TextBean>> getTextBanner();

    /**
     * Sends datajson but no token. The result is parsed as VersionBean.
     */
    @POST("shop/settings/version")
    Observable<Abs<VersionBean>> getVersion(@Query("datajson") String data);

    @POST("shop/seckill/index")
    Observable<Abs<SeckillBean>> homeSeckill(@Query("datajson") String data);

    @POST("shop/subject/index")
    Observable<Abs<List<HomeSpecial>>> homeSpecial();

    @POST("shop/activity/invitionList")
    Observable<Abs<InvitionListBean>> invitionList(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/activity/invitionReward")
    Observable<Abs<InvitionRewardBean>> invitionReward(@Query("token") String token);

    @POST("shop/activity/invitionSummary")
    Observable<Abs<InvitionSummaryBean>> invitionSummary(@Query("token") String token);

    /**
     * mergeOrder and vipSubmit both parse their payload as the mergeOrder type.
     */
    @POST("shop/order/mergeOrder")
    Observable<Abs<mergeOrder>> mergeOrder(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/module/info")
    Observable<Abs<ModelBean>> moduleInfo(@Query("datajson") String data);

    @POST("shop/order/detail")
    Observable<Abs<OrderDetails>> orderDetail(@Query("datajson") String data, @Query("token") String token);

    /**
     * Sends only the token and no desired value, so the server alone decides the resulting
     * SignPushStatusBean.
     */
    @POST("shop/signin/switchPushStatus")
    Observable<Abs<SignPushStatusBean>> postPushStatus(@Query("token") String token);

    /**
     * Token-only, with the raw Abs response.
     */
    @POST("shop/signin/receiveInvitionSupercoinAward")
    Observable<Abs> receiveInvitionSupercoinAward(@Query("token") String token);

    @POST("shop/order/refundSubmit")
    Observable<Abs<AppLyRefund>> refundSubmit(@Query("datajson") String data, @Query("token") String token);

    /**
     * Token-only and raw Abs, so callers read the count from an untyped payload.
     */
    @POST("shop/message/remindcount")
    Observable<Abs> remindcount(@Query("token") String token);

    /**
     * subjectConfig and subjectList send no token, only datajson.
     */
    @POST("shop/subject/config")
    Observable<Abs<SubjectConfigBean>> subjectConfig(@Query("datajson") String data);

    @POST("shop/subject/list")
    Observable<Abs<SpecialList>> subjectList(@Query("datajson") String data);

    /**
     * Takes token first and then datajson, the reverse of submitOrderXn below. It returns
     * OrderPreBean, whereas submitOrderXn returns CommitOrder.
     */
    @POST("shop/xn/submitOrderPreXn/v2")
    Observable<Abs<OrderPreBean>> submitOrderPreXn(@Query("token") String token, @Query("datajson") String data);

    /**
     * Both this path and submitOrderPreXn end in /v2, which is part of the relative path resolved
     * against the base URL.
     */
    @POST("shop/order/submitOrderXn/v2")
    Observable<Abs<CommitOrder>> submitOrderXn(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/activity/submitActivityOrder")
    Observable<Abs<CommitOrder>> submitShopCartOrder(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/address/update")
    Observable<Abs<AddressListBean>> updateAddress(@Query("datajson") String data, @Query("token") String token);

    /**
     * The shopcart and address update calls in this block all return the raw Abs and take
     * (datajson, token).
     */
    @POST("shop/address/updateAddressIsDefaultById")
    Observable<Abs> updateAddressIsDefaultById(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/shopcart/updateAttributesById")
    Observable<Abs> updateAttributesById(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/idcard/update")
    Observable<Abs> updateIdCard(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/shopcart/updateIfMarkById")
    Observable<Abs> updateIfMarkById(@Query("datajson") String data, @Query("token") String token);

    @POST("shop/shopcart/updateProductNumberById")
    Observable<Abs> updateProductNumberById(@Query("datajson") String data, @Query("token") String token);

    /**
     * Returns the same mergeOrder payload type as the mergeOrder endpoint above.
     */
    @POST("shop/vip/submit")
    Observable<Abs<mergeOrder>> vipSubmit(@Query("datajson") String data, @Query("token") String token);
}
