/*
 * String keys that name events. Interface fields are implicitly public static final, so any class
 * can use them as EventConstant.X. Senders and receivers match on the string value. The value
 * usually equals the constant name, but several keys differ in case or wording, as noted below.
 * Every value in the interface is distinct, so no two keys collide.
 */
package com.evteza.lib_common.model;

/**
 * 事件常量
 */
public interface EventConstant {
    String EVENT_REFRESH = "EVENT_REFRESH";
    String GO_LOGIN = "GO_LOGIN";
    String SUCCESS_LOGIN = "SUCCESS_LOGIN";
    String SUCCESS_UPLOAD_ID_CARD = "SUCCESS_UPLOAD_ID_CARD";
    String WX_PAY_RESULT = "WX_PAY_RESULT";


    String CHOOSE_CITY = "CHOOSE_CITY";
    /**
     * These two values are camelCase rather than the constant names, so comparing against
     * "SELECT_WE_CHAT_CODE" would not match "selectWeChatCode".
     */
    String SELECT_WE_CHAT_CODE = "selectWeChatCode";
    String SELECT_WE_CHAT_OPENID = "selectWeChatOpenid";
    /**
     * The value is lower-case "login", which is distinct from both GO_LOGIN and SUCCESS_LOGIN.
     */
    String LOGIN = "login";

    String Refresh_ClassifyProductInfoFragment = "Refresh_ClassifyProductInfoFragment";
    String ClassifyProductListViewModel_screen = "ClassifyProductListViewModel_screen";
    String ClassifyProductSearchViewModel_Screen = "ClassifyProductSearchViewModel_Screen";
    //选择商品数量或属性
    String SHOP_SKU_SELECTED="SHOP_SKU_SELECTED";
    String SHOP_CART_ADD="SHOP_CART_ADD";
    /**
     * The value is "cardSize", not the constant name.
     */
    String CARD_SIZE="cardSize";
    String REFRESH_ADDRESS_LIST="REFRESH_ADDRESS_LIST";
    String SHOP_CART_COUNT="SHOP_CART_COUNT";
    String REFRESH_SHOP_CART_LIST="REFRESH_SHOP_CART_LIST";
    String SHOP_CART_ALL_FMARK="SHOP_CART_ALL_FMARK";
    String SHOP_CART_CHECK_NUM="SHOP_CART_CHECK_NUM";
    String SHOP_CART_CHANGE_ATTRIBUTE = "SHOP_CART_CHANGE_ATTRIBUTE";
    String REFRESH_SUBMISSION_ORDERS = "REFRESH_SUBMISSION_ORDERS";
    /**
     * A separate key from REFRESH_SUBMISSION_ORDERS, so a receiver of one does not get the other.
     */
    String REFRESH_SUBMISSION_ORDERS2 = "REFRESH_SUBMISSION_ORDERS2";
    /**
     * The value is "getBirthdayDay", not the constant name.
     */
    String GET_BIRTHDAY_DAY = "getBirthdayDay";
    String PaymentBeMadeViewModel_ALL_SELECT = "PaymentBeMadeViewModel_ALL_SELECT";
    String SHOP_CART_ORDER_COUNT = "SHOP_CART_ORDER_COUNT";

    /**
     * The name starts with lower-case go, but the value starts with upper-case GO_.
     */
    String go_SubmissionOrdersFragment = "GO_SubmissionOrdersFragment";
    String SUBMISSION_ORDER_COUNT = "SUBMISSION_ORDER_COUNT";
    String Event_SubmissionOrdersViewModel_SetAddress_Left = "Event_SubmissionOrdersViewModel_SetAddress_Left";
    String FINISH_PaymentFragment = "FINISH_PaymentFragment";
    String Event_SubmissionOrdersViewModel_SetAddress_Right = "Event_SubmissionOrdersViewModel_SetAddress_Right";

    String SELECT_GROUP_HOME = "SELECT_GROUP_HOME";
    String SELECT_VIP_CENTER = "SELECT_VIP_CENTER";
    String SELECT_GROUP_NEW = "SELECT_GROUP_NEW";
    String SELECT_GROUP_VIP = "SELECT_GROUP_VIP";
    String SELECT_GROUP_ME = "SELECT_GROUP_ME";

    String SELECT_HOME ="SELECT_HOME";
    String SELECT_CLASSIFY = "SELECT_CLASSIFY";
    String SELECT_CART= "SELECT_CART";
    String SELECT_ME= "SELECT_ME";
    String PaymentBeMadeViewModel_COUNT = "PaymentBeMadeViewModel_COUNT";
    String Event_PaymentBeMadeViewModel_Cancel_Order = "Event_PaymentBeMadeViewModel_Cancel_Order";
    String Event_PaymentBeMadeViewModel_Refresh = "Event_PaymentBeMadeViewModel_Refresh";
    String Close_MyOrderFragment = "Close_MyOrderFragment";
    String Event_OrderDetailsViewModel_Refresh = "Event_OrderDetailsViewModel_Refresh";
    String Event_OrderDetailsViewModel_Cancel_Order = "Event_OrderDetailsViewModel_Cancel_Order";

    String Refresh_ApplyRefundFragment = "Refresh_ApplyRefundFragment";
    String Event_Apply_Refund_Result = "Event_Apply_Refund_Result";

    /**
     * These two values drop the Event_ prefix and are "Start_Date" and "End_Date".
     */
    String Event_Start_Date = "Start_Date";
    String Event_End_Date = "End_Date";

    String Event_IdCardInfoViewModel_Photograph_right = "Event_IdCardInfoViewModel_Photograph_right";
    String Event_IdCardInfoViewModel_Photograph_left = "Event_IdCardInfoViewModel_Photograph_left";

    String Refresh_MainFragment = "Refresh_MainFragment";

    String Event_IdCardInfoViewModel_Take_Photo_From_Album_right = "Event_IdCardInfoViewModel_Take_Photo_From_Album_right";
    String Event_IdCardInfoViewModel_Take_Photo_From_Album_left = "Event_IdCardInfoViewModel_Take_Photo_From_Album_left";
    String Event_AddAddressViewModel_left = "Event_AddAddressViewModel_left";
    /**
     * The value keeps the name's double underscore and its upper-case Right, unlike the single
     * underscore and lower-case left of the key above, so both must be spelled exactly.
     */
    String Event_AddAddressViewModel__Right = "Event_AddAddressViewModel__Right";
    String Event_PersonalDataViewModel_Photograph = "Event_PersonalDataViewModel_Photograph";
    String Event_PersonalDataViewModel_Take_Photo_From_Album = "Event_PersonalDataViewModel_Take_Photo_From_Album";
    String Event_PersonalDataViewModel_Boy = "Event_PersonalDataViewModel_Boy";
    String Event_PersonalDataViewModel_Girl = "Event_PersonalDataViewModel_Girl";

}
