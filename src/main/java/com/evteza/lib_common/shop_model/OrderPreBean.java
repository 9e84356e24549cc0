/*
 * Holds an order preview (product, quantity, several prices, coin and power flags, attributes) and
 * builds the query URL for the virtual-order page from it. Every public handle*Url method goes
 * through the private handleUrl. handleUrl serializes the bean to JSON with GsonUtil, converts
 * that JSON into a map, writes each entry as a URL-encoded query pair, and then adds type and an
 * optional zhanghao. The public variants differ only in the extra parameters they append
 * afterwards, such as huafeiCompany, addressId, companyId or accountName. The host is read from
 * Hawk under Hawk_Key_BaseHost each time a URL is built, so it must already be stored.
 */
package com.evteza.lib_common.shop_model;

import android.text.TextUtils;

import com.evteza.lib_common.util.GsonUtil;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

public class OrderPreBean implements Serializable {


    /**
     * Keeping this UID fixed lets serialized previews stay readable after fields are added.
     */
    private static final long serialVersionUID = -3149934720947268931L;
    /**
     * buyVipPrice : 0
     * coin : 历史收藏
     * ifCanUsePower : 1
     * ifUseCoin : 1
     * level : 1
     * mallPrice : 869
     * noUseCoinMessage : 当月此商品暂不支持抵扣特权抵扣券
     * number : 2
     * productId : 2017081859
     * productImage :
     * productName : 汤臣倍健 乳矿物片 0.75g*60片
     * tequanPrice : 869 10
     */

    private String attributesId;
    private String attributesName;
    private String buyVipPrice;
    private String coin;
    private String ifCanUsePower;
    private String ifUseCoin;
    private String level;
    private String mallPrice;
    private String noUseCoinMessage;
    private String number;
    private String orderType;
    private String productId;
    private String productImage;
    private String productName;
    private String tequanPrice;
    private String vipPrice;


    public String getBuyVipPrice() {
        return buyVipPrice;
    }

    public void setBuyVipPrice(String buyVipPrice) {
        this.buyVipPrice = buyVipPrice;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getIfCanUsePower() {
        return ifCanUsePower;
    }

    public void setIfCanUsePower(String ifCanUsePower) {
        this.ifCanUsePower = ifCanUsePower;
    }

    public String getIfUseCoin() {
        return ifUseCoin;
    }

    public void setIfUseCoin(String ifUseCoin) {
        this.ifUseCoin = ifUseCoin;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMallPrice() {
        return mallPrice;
    }

    public void setMallPrice(String mallPrice) {
        this.mallPrice = mallPrice;
    }

    public String getNoUseCoinMessage() {
        return noUseCoinMessage;
    }

    public void setNoUseCoinMessage(String noUseCoinMessage) {
        this.noUseCoinMessage = noUseCoinMessage;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTequanPrice() {
        return tequanPrice;
    }

    public void setTequanPrice(String tequanPrice) {
        this.tequanPrice = tequanPrice;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAttributesId() {
        return attributesId;
    }

    public void setAttributesId(String attributesId) {
        this.attributesId = attributesId;
    }

    public String getAttributesName() {
        return attributesName;
    }

    public void setAttributesName(String attributesName) {
        this.attributesName = attributesName;
    }

    /**
     * Appends huafeiCompany after the shared query. For example, huafeiCompany 2 adds
     * "&huafeiCompany=2" after the type and zhanghao pairs.
     */
    public static String handlePhoneUrl(OrderPreBean mBean, int virtualType, String zhanghao, int huafeiCompany) {
        String s = handleUrl(mBean, virtualType, zhanghao) + "&huafeiCompany=" + huafeiCompany;
        return s;
    }
    /**
     * No account is passed, so handleUrl leaves out zhanghao and the URL ends at
     * type=<virtualType>.
     */
    public static String handleOilCardUrl(OrderPreBean mBean, int virtualType) {
        return handleUrl(mBean, virtualType, null);
    }
    /**
     * Behaves like the two-argument form whenever cardNo is null or empty, because handleUrl skips
     * zhanghao in both cases.
     */
    public static String handleOilCardUrl(OrderPreBean mBean, int virtualType, String cardNo) {

        return handleUrl(mBean, virtualType, cardNo);
    }



    /**
     * addressId and accountName are appended as given, with no URL encoding; the six-argument
     * handleElectricityUrl is the variant that encodes accountName.
     */
    public static String handleElectricityUrlNanFang(OrderPreBean mBean, int virtualType, String zhanghao, String addressId, String accountName) {

        String s = handleUrl(mBean, virtualType, zhanghao) + "&addressId=" + addressId + "&accountName=" + accountName;
        return s;
    }

    /**
     * Appends only addressId to the shared query.
     */
    public static String handleElectricityUrl(OrderPreBean mBean, int virtualType, String zhanghao, String addressId) {

        String s = handleUrl(mBean, virtualType, zhanghao) + "&addressId=" + addressId;
        return s;
    }
    /**
     * For example, addressId "7" and companyId "3" add "&addressId=7&companyId=3" after the type
     * and zhanghao pairs.
     */
    public static String handleElectricityUrl(OrderPreBean mBean, int virtualType, String zhanghao, String addressId, String companyId) {

        String s = handleUrl(mBean, virtualType, zhanghao) + "&addressId=" + addressId + "&companyId=" + companyId;
        return s;
    }

    /**
     * Only accountName is URL-encoded, as UTF-8. If that line throws, for instance on a null
     * accountName, the exception is printed and s keeps the shared query without addressId,
     * companyId or accountName.
     */
    public static String handleElectricityUrl(OrderPreBean mBean, int virtualType, String zhanghao, String addressId, String companyId,String accountName) {

        String s = handleUrl(mBean, virtualType, zhanghao) ;
        try {
             s = s + "&addressId=" + addressId + "&companyId=" + companyId+ "&accountName=" + URLEncoder.encode(accountName,"utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }


    /**
     * Passes straight through to handleUrl and adds no extra parameters.
     */
    public static String handleVideoUrl(OrderPreBean mBean, int virtualType, String zhanghao) {

        return  handleUrl(mBean, virtualType, zhanghao);

    }

    /**
     * Any exception in the body, whether from the JSON round trip or from encoding, makes this
     * method return null instead of a URL.
     */
    private static String handleUrl(OrderPreBean mBean, int virtualType, String zhanghao) {

        try {
            // The path is fixed; only the host part comes from storage.
            String url = String.valueOf((Object) Hawk.get("Hawk_Key_BaseHost")) + "/index/order/virtualOrder.html";
            String json = GsonUtil.gsonToString(mBean);
            // Pairs are emitted in the map's iteration order, so the parameter order depends on
            // what gsonToMaps returns, not on the order of the fields declared here.
            Map<String, Object> map = GsonUtil.gsonToMaps(json);
            StringBuilder builder = new StringBuilder();
            Set<Map.Entry<String, Object>> entries = map.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                builder.append(entry.getKey());
                builder.append("=");
                // Each value is turned into text with toString and then encoded as UTF-8. A
                // product name with spaces or non-ASCII characters therefore arrives as + signs
                // and percent-escapes.
                builder.append(URLEncoder.encode(entry.getValue().toString(), StandardCharsets.UTF_8.toString()));
                // Every pair ends with &, which is why the type= below needs no separator of its
                // own.
                builder.append("&");
            }


            // type always follows the bean fields. For example, the fields {number=2} with
            // virtualType 3 give "number=2&type=3".
            builder.append("type=");
            builder.append(virtualType);
            // zhanghao is added only when it is neither null nor empty, and it is appended without
            // encoding.
            if (!TextUtils.isEmpty(zhanghao)) {
                builder.append("&zhanghao=");
                builder.append(zhanghao);
            }

            String string = builder.toString();



            // The full result looks like
            // "<host>/index/order/virtualOrder.html?number=2&type=3&zhanghao=138".
            String s = url + "?" + string;
            return s;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Lists all sixteen fields; a null value prints as 'null'.
     */
    @Override
    public String toString() {
        return "OrderPreBean{" +
                "attributesId='" + attributesId + '\'' +
                ", attributesName='" + attributesName + '\'' +
                ", buyVipPrice='" + buyVipPrice + '\'' +
                ", coin='" + coin + '\'' +
                ", ifCanUsePower='" + ifCanUsePower + '\'' +
                ", ifUseCoin='" + ifUseCoin + '\'' +
                ", level='" + level + '\'' +
                ", mallPrice='" + mallPrice + '\'' +
                ", noUseCoinMessage='" + noUseCoinMessage + '\'' +
                ", number='" + number + '\'' +
                ", orderType='" + orderType + '\'' +
                ", productId='" + productId + '\'' +
                ", productImage='" + productImage + '\'' +
                ", productName='" + productName + '\'' +
                ", tequanPrice='" + tequanPrice + '\'' +
                ", vipPrice='" + vipPrice + '\'' +
                '}';
    }


}
