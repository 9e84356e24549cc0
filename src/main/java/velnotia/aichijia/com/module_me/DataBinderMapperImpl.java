/*
 * Turns a layout resource id and an inflated root view into the matching binding object for the 44
 * layouts listed here. It also turns a root-view tag or a binding variable id back into a layout
 * id or a variable name. R.layout ids are first folded into local numbers 1 to 44 by a static
 * SparseIntArray, and getDataBinder switches on that number, checks the root view's tag against
 * one expected string, then builds the binding. getLayoutId reads a reverse table of tag strings,
 * and convertBrIdToString reads a four-entry name table; both tables live in nested holder
 * classes. collectDependencies returns mappers from three other packages.
 */
package velnotia.aichijia.com.module_me;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import velnotia.aichijia.com.module_me.databinding.MeFragmentAddAddressBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentAddBankBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentApplyRefundBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentApplySfterSaleBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountAuthenticationBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountConfirmBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountNoticeBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCardManagementBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinRecordBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinWithdrawBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinWithdrawRuleBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinWithdrawSuccessBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCouponBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCouponHomeBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEditAddressBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEvaluateBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEvaluateSuccessBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEverydaySignBakBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEverydaySignBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEverydaySignRuleBakBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEverydaySignRuleBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentFeedbackBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentForgetPasswordBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentGroupOrderListBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentIdCardAddBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentIdCardInfoBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentInviteBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentLogisticsInformationBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentMyGroupOrderBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentMyInviteBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentMyOrderBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentOrderDetailsBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentPaymentBeMadeBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentPersonalDataBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentReceivingAddressBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentSetUserNameBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentSettingBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentSettingPasswordBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeFragmentUpdatePasswordBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeLayoutMeBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeRvItemApplyRefundPicBindingImpl;
import velnotia.aichijia.com.module_me.databinding.MeShopItemBindingImpl;

/**
 * Holds no instance state; every table is static and filled once in a static initializer, so any
 * number of instances behave the same and calls only read the tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run 1 to 44 with no gaps and no repeats. They only need to be distinct and above
   * zero, because getDataBinder treats 0 as "not one of ours", which is the value
   * SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_MEFRAGMENTADDADDRESS = 1;

  private static final int LAYOUT_MEFRAGMENTADDBANK = 2;

  private static final int LAYOUT_MEFRAGMENTAPPLYREFUND = 3;

  private static final int LAYOUT_MEFRAGMENTAPPLYSFTERSALE = 4;

  private static final int LAYOUT_MEFRAGMENTCANCELACCOUNT = 5;

  private static final int LAYOUT_MEFRAGMENTCANCELACCOUNTAUTHENTICATION = 6;

  private static final int LAYOUT_MEFRAGMENTCANCELACCOUNTCONFIRM = 7;

  private static final int LAYOUT_MEFRAGMENTCANCELACCOUNTNOTICE = 8;

  private static final int LAYOUT_MEFRAGMENTCARDMANAGEMENT = 9;

  private static final int LAYOUT_MEFRAGMENTCOIN = 10;

  private static final int LAYOUT_MEFRAGMENTCOINRECORD = 11;

  private static final int LAYOUT_MEFRAGMENTCOINWITHDRAW = 12;

  private static final int LAYOUT_MEFRAGMENTCOINWITHDRAWRULE = 13;

  private static final int LAYOUT_MEFRAGMENTCOINWITHDRAWSUCCESS = 14;

  private static final int LAYOUT_MEFRAGMENTCOUPON = 15;

  private static final int LAYOUT_MEFRAGMENTCOUPONHOME = 16;

  private static final int LAYOUT_MEFRAGMENTEDITADDRESS = 17;

  private static final int LAYOUT_MEFRAGMENTEVALUATE = 18;

  private static final int LAYOUT_MEFRAGMENTEVALUATESUCCESS = 19;

  private static final int LAYOUT_MEFRAGMENTEVERYDAYSIGN = 20;

  private static final int LAYOUT_MEFRAGMENTEVERYDAYSIGNBAK = 21;

  private static final int LAYOUT_MEFRAGMENTEVERYDAYSIGNRULE = 22;

  private static final int LAYOUT_MEFRAGMENTEVERYDAYSIGNRULEBAK = 23;

  private static final int LAYOUT_MEFRAGMENTFEEDBACK = 24;

  private static final int LAYOUT_MEFRAGMENTFORGETPASSWORD = 25;

  private static final int LAYOUT_MEFRAGMENTGROUPORDERLIST = 26;

  private static final int LAYOUT_MEFRAGMENTIDCARDADD = 27;

  private static final int LAYOUT_MEFRAGMENTIDCARDINFO = 28;

  private static final int LAYOUT_MEFRAGMENTINVITE = 29;

  private static final int LAYOUT_MEFRAGMENTLOGISTICSINFORMATION = 30;

  private static final int LAYOUT_MEFRAGMENTMYGROUPORDER = 31;

  private static final int LAYOUT_MEFRAGMENTMYINVITE = 32;

  private static final int LAYOUT_MEFRAGMENTMYORDER = 33;

  private static final int LAYOUT_MEFRAGMENTORDERDETAILS = 34;

  private static final int LAYOUT_MEFRAGMENTPAYMENTBEMADE = 35;

  private static final int LAYOUT_MEFRAGMENTPERSONALDATA = 36;

  private static final int LAYOUT_MEFRAGMENTRECEIVINGADDRESS = 37;

  /**
   * Declaration order does not follow the values here: SETTING is 39 and SETTINGPASSWORD 40, while
   * SETUSERNAME, declared after them, is 38. Only the names are used in the lookup table and the
   * switch, so a new layout can take 45 without renumbering these.
   */
  private static final int LAYOUT_MEFRAGMENTSETTING = 39;

  private static final int LAYOUT_MEFRAGMENTSETTINGPASSWORD = 40;

  private static final int LAYOUT_MEFRAGMENTSETUSERNAME = 38;

  private static final int LAYOUT_MEFRAGMENTUPDATEPASSWORD = 41;

  private static final int LAYOUT_MELAYOUTME = 42;

  private static final int LAYOUT_MESHOPITEM = 43;

  /**
   * Highest local number in use. A further layout would take 45 and needs a constant, a put in the
   * static block below, a case in getDataBinder and an entry in InnerLayoutIdLookup, with the case
   * and the entry using the same tag string.
   */
  private static final int LAYOUT_MERVITEMAPPLYREFUNDPIC = 44;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 43 is only a
   * starting capacity; SparseIntArray grows on put, so all 44 entries are stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each R.layout id must appear once; a second put for the same id would overwrite the first
    // and leave one local number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_add_address, LAYOUT_MEFRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_add_bank, LAYOUT_MEFRAGMENTADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_apply_refund, LAYOUT_MEFRAGMENTAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_apply_sfter_sale, LAYOUT_MEFRAGMENTAPPLYSFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_cancel_account, LAYOUT_MEFRAGMENTCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_cancel_account_authentication, LAYOUT_MEFRAGMENTCANCELACCOUNTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_cancel_account_confirm, LAYOUT_MEFRAGMENTCANCELACCOUNTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_cancel_account_notice, LAYOUT_MEFRAGMENTCANCELACCOUNTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_card_management, LAYOUT_MEFRAGMENTCARDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_coin, LAYOUT_MEFRAGMENTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_coin_record, LAYOUT_MEFRAGMENTCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_coin_withdraw, LAYOUT_MEFRAGMENTCOINWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_coin_withdraw_rule, LAYOUT_MEFRAGMENTCOINWITHDRAWRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_coin_withdraw_success, LAYOUT_MEFRAGMENTCOINWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_coupon, LAYOUT_MEFRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_coupon_home, LAYOUT_MEFRAGMENTCOUPONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_edit_address, LAYOUT_MEFRAGMENTEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_evaluate, LAYOUT_MEFRAGMENTEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_evaluate_success, LAYOUT_MEFRAGMENTEVALUATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_everyday_sign, LAYOUT_MEFRAGMENTEVERYDAYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_everyday_sign_bak, LAYOUT_MEFRAGMENTEVERYDAYSIGNBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_everyday_sign_rule, LAYOUT_MEFRAGMENTEVERYDAYSIGNRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_everyday_sign_rule_bak, LAYOUT_MEFRAGMENTEVERYDAYSIGNRULEBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_feedback, LAYOUT_MEFRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_forget_password, LAYOUT_MEFRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_group_order_list, LAYOUT_MEFRAGMENTGROUPORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_id_card_add, LAYOUT_MEFRAGMENTIDCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_id_card_info, LAYOUT_MEFRAGMENTIDCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_invite, LAYOUT_MEFRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_logistics_information, LAYOUT_MEFRAGMENTLOGISTICSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_my_group_order, LAYOUT_MEFRAGMENTMYGROUPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_my_invite, LAYOUT_MEFRAGMENTMYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_my_order, LAYOUT_MEFRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_order_details, LAYOUT_MEFRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_payment_be_made, LAYOUT_MEFRAGMENTPAYMENTBEMADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_personal_data, LAYOUT_MEFRAGMENTPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_receiving_address, LAYOUT_MEFRAGMENTRECEIVINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_set_user_name, LAYOUT_MEFRAGMENTSETUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_setting, LAYOUT_MEFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_setting_password, LAYOUT_MEFRAGMENTSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_update_password, LAYOUT_MEFRAGMENTUPDATEPASSWORD);
    // These three layouts lack the me_fragment_ prefix but are mapped the same way; their tag
    // strings are built from the full layout name whatever its prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_me, LAYOUT_MELAYOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_shop_item, LAYOUT_MESHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_rv_item_apply_refund_pic, LAYOUT_MERVITEMAPPLYREFUNDPIC);
  }

  /**
   * Contract for a single root view: null for a layout id this mapper does not know, a new binding
   * when the tag matches, and an exception when the layout is known but the tag is absent or
   * different. Every successful call builds a new binding; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module finds no key and gets 0, which skips the whole block
    // and ends in the null at the bottom. Example: R.layout.me_fragment_coin gives 10 and enters
    // the switch at LAYOUT_MEFRAGMENTCOIN.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag decides between accepting and rejecting the view. A view with no tag
      // is rejected here for every known layout, before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string of the form "layout/<layout name>_0".
      // It either returns a new binding built on the given component and view or throws
      // IllegalArgumentException naming the layout and the tag it got. The literal is written
      // first, so equals also runs on a tag that is not a String and simply returns false.
      switch(localizedLayoutId) {
        case  LAYOUT_MEFRAGMENTADDADDRESS: {
          // Example: a view inflated from me_fragment_add_address whose tag is
          // "layout/me_fragment_coupon_0" fails here and throws "The tag for
          // me_fragment_add_address is invalid. Received: layout/me_fragment_coupon_0".
          if ("layout/me_fragment_add_address_0".equals(tag)) {
            return new MeFragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTADDBANK: {
          if ("layout/me_fragment_add_bank_0".equals(tag)) {
            return new MeFragmentAddBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_add_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTAPPLYREFUND: {
          if ("layout/me_fragment_apply_refund_0".equals(tag)) {
            return new MeFragmentApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTAPPLYSFTERSALE: {
          if ("layout/me_fragment_apply_sfter_sale_0".equals(tag)) {
            return new MeFragmentApplySfterSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_apply_sfter_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTCANCELACCOUNT: {
          if ("layout/me_fragment_cancel_account_0".equals(tag)) {
            return new MeFragmentCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTCANCELACCOUNTAUTHENTICATION: {
          if ("layout/me_fragment_cancel_account_authentication_0".equals(tag)) {
            return new MeFragmentCancelAccountAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_cancel_account_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTCANCELACCOUNTCONFIRM: {
          if ("layout/me_fragment_cancel_account_confirm_0".equals(tag)) {
            return new MeFragmentCancelAccountConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_cancel_account_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTCANCELACCOUNTNOTICE: {
          if ("layout/me_fragment_cancel_account_notice_0".equals(tag)) {
            return new MeFragmentCancelAccountNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_cancel_account_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTCARDMANAGEMENT: {
          if ("layout/me_fragment_card_management_0".equals(tag)) {
            return new MeFragmentCardManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_card_management is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTCOIN: {
          // Same string as the key for me_fragment_coin in InnerLayoutIdLookup, so getLayoutId on
          // this tag returns the R.layout id that selected this case. Changing one string without
          // the other breaks that round trip.
          if ("layout/me_fragment_coin_0".equals(tag)) {
            return new MeFragmentCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTCOINRECORD: {
          if ("layout/me_fragment_coin_record_0".equals(tag)) {
            return new MeFragmentCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_coin_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTCOINWITHDRAW: {
          if ("layout/me_fragment_coin_withdraw_0".equals(tag)) {
            return new MeFragmentCoinWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_coin_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTCOINWITHDRAWRULE: {
          if ("layout/me_fragment_coin_withdraw_rule_0".equals(tag)) {
            return new MeFragmentCoinWithdrawRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_coin_withdraw_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTCOINWITHDRAWSUCCESS: {
          if ("layout/me_fragment_coin_withdraw_success_0".equals(tag)) {
            return new MeFragmentCoinWithdrawSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_coin_withdraw_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTCOUPON: {
          if ("layout/me_fragment_coupon_0".equals(tag)) {
            return new MeFragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTCOUPONHOME: {
          if ("layout/me_fragment_coupon_home_0".equals(tag)) {
            return new MeFragmentCouponHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_coupon_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTEDITADDRESS: {
          if ("layout/me_fragment_edit_address_0".equals(tag)) {
            return new MeFragmentEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTEVALUATE: {
          if ("layout/me_fragment_evaluate_0".equals(tag)) {
            return new MeFragmentEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTEVALUATESUCCESS: {
          if ("layout/me_fragment_evaluate_success_0".equals(tag)) {
            return new MeFragmentEvaluateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_evaluate_success is invalid. Received: " + tag);
        }
        // The plain and the _bak sign layouts are separate entries with separate tags and binding
        // classes. equals is exact, so "layout/me_fragment_everyday_sign_0" never matches the _bak
        // case below, and the _bak tag never matches this one.
        case  LAYOUT_MEFRAGMENTEVERYDAYSIGN: {
          if ("layout/me_fragment_everyday_sign_0".equals(tag)) {
            return new MeFragmentEverydaySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_everyday_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTEVERYDAYSIGNBAK: {
          if ("layout/me_fragment_everyday_sign_bak_0".equals(tag)) {
            return new MeFragmentEverydaySignBakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_everyday_sign_bak is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTEVERYDAYSIGNRULE: {
          if ("layout/me_fragment_everyday_sign_rule_0".equals(tag)) {
            return new MeFragmentEverydaySignRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_everyday_sign_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTEVERYDAYSIGNRULEBAK: {
          if ("layout/me_fragment_everyday_sign_rule_bak_0".equals(tag)) {
            return new MeFragmentEverydaySignRuleBakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_everyday_sign_rule_bak is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTFEEDBACK: {
          if ("layout/me_fragment_feedback_0".equals(tag)) {
            return new MeFragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTFORGETPASSWORD: {
          if ("layout/me_fragment_forget_password_0".equals(tag)) {
            return new MeFragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTGROUPORDERLIST: {
          if ("layout/me_fragment_group_order_list_0".equals(tag)) {
            return new MeFragmentGroupOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_group_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTIDCARDADD: {
          if ("layout/me_fragment_id_card_add_0".equals(tag)) {
            return new MeFragmentIdCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_id_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTIDCARDINFO: {
          if ("layout/me_fragment_id_card_info_0".equals(tag)) {
            return new MeFragmentIdCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_id_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTINVITE: {
          if ("layout/me_fragment_invite_0".equals(tag)) {
            return new MeFragmentInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTLOGISTICSINFORMATION: {
          if ("layout/me_fragment_logistics_information_0".equals(tag)) {
            return new MeFragmentLogisticsInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_logistics_information is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTMYGROUPORDER: {
          if ("layout/me_fragment_my_group_order_0".equals(tag)) {
            return new MeFragmentMyGroupOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_my_group_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTMYINVITE: {
          if ("layout/me_fragment_my_invite_0".equals(tag)) {
            return new MeFragmentMyInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_my_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTMYORDER: {
          if ("layout/me_fragment_my_order_0".equals(tag)) {
            return new MeFragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTORDERDETAILS: {
          if ("layout/me_fragment_order_details_0".equals(tag)) {
            return new MeFragmentOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTPAYMENTBEMADE: {
          if ("layout/me_fragment_payment_be_made_0".equals(tag)) {
            return new MeFragmentPaymentBeMadeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_payment_be_made is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTPERSONALDATA: {
          if ("layout/me_fragment_personal_data_0".equals(tag)) {
            return new MeFragmentPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTRECEIVINGADDRESS: {
          if ("layout/me_fragment_receiving_address_0".equals(tag)) {
            return new MeFragmentReceivingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_receiving_address is invalid. Received: " + tag);
        }
        // The switch lists this case by value, 37 then 38 then 39, unlike the constant
        // declarations above; case order has no effect on which branch runs.
        case  LAYOUT_MEFRAGMENTSETUSERNAME: {
          if ("layout/me_fragment_set_user_name_0".equals(tag)) {
            return new MeFragmentSetUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_set_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTSETTING: {
          if ("layout/me_fragment_setting_0".equals(tag)) {
            return new MeFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTSETTINGPASSWORD: {
          if ("layout/me_fragment_setting_password_0".equals(tag)) {
            return new MeFragmentSettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTUPDATEPASSWORD: {
          if ("layout/me_fragment_update_password_0".equals(tag)) {
            return new MeFragmentUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTME: {
          if ("layout/me_layout_me_0".equals(tag)) {
            return new MeLayoutMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_me is invalid. Received: " + tag);
        }
        case  LAYOUT_MESHOPITEM: {
          if ("layout/me_shop_item_0".equals(tag)) {
            return new MeShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_shop_item is invalid. Received: " + tag);
        }
        // Last case. There is no default branch, so a local number without a case would fall out
        // of the switch and return null like an unknown layout.
        case  LAYOUT_MERVITEMAPPLYREFUNDPIC: {
          if ("layout/me_rv_item_apply_refund_pic_0".equals(tag)) {
            return new MeRvItemApplyRefundPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_rv_item_apply_refund_pic is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id. A known layout never gets here,
    // because every case either returns or throws.
    return null;
  }

  /**
   * Overload that takes an array of root views instead of a single view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module, only the first view's tag is checked, and a null tag throws. No
    // cases follow that check, so this overload returns null for every input that does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag strings used in getDataBinder: a null tag or one not in the table gives 0,
   * otherwise the R.layout id. Example: "layout/me_fragment_coin_0" gives
   * R.layout.me_fragment_coin, and "layout/me_fragment_coin_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here builds its map. The Integer is unboxed only after
    // the null test, since unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id from the four-entry table, or null for any id
   * outside 0 to 3, since SparseArray.get returns null for a missing key. Example: 3 gives
   * "viewModel", and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of the three mappers; nothing is cached
   * between calls, and the capacity 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evteza.lib_common.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes a nested class on its first use, so this table is built only
   * when convertBrIdToString first runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the binding variable ids 0 to 3 and values are their names; the capacity 4 matches
     * the four puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all"; ids 1 to 3 follow the remaining names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "myCheck");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Same holder pattern as InnerBrLookup, used only by getLayoutId. Its keys must stay identical
   * to the tag strings compared in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 43 for 44 entries. HashMap resizes as needed, so the number only affects
     * allocation, not which keys are found.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Every R.layout id put in INTERNAL_LAYOUT_ID_LOOKUP has one tag here. A tag missing from
      // this map would make getLayoutId return 0 for a view that getDataBinder accepts.
      sKeys.put("layout/me_fragment_add_address_0", R.layout.me_fragment_add_address);
      sKeys.put("layout/me_fragment_add_bank_0", R.layout.me_fragment_add_bank);
      sKeys.put("layout/me_fragment_apply_refund_0", R.layout.me_fragment_apply_refund);
      sKeys.put("layout/me_fragment_apply_sfter_sale_0", R.layout.me_fragment_apply_sfter_sale);
      sKeys.put("layout/me_fragment_cancel_account_0", R.layout.me_fragment_cancel_account);
      sKeys.put("layout/me_fragment_cancel_account_authentication_0", R.layout.me_fragment_cancel_account_authentication);
      sKeys.put("layout/me_fragment_cancel_account_confirm_0", R.layout.me_fragment_cancel_account_confirm);
      sKeys.put("layout/me_fragment_cancel_account_notice_0", R.layout.me_fragment_cancel_account_notice);
      sKeys.put("layout/me_fragment_card_management_0", R.layout.me_fragment_card_management);
      sKeys.put("layout/me_fragment_coin_0", R.layout.me_fragment_coin);
      sKeys.put("layout/me_fragment_coin_record_0", R.layout.me_fragment_coin_record);
      sKeys.put("layout/me_fragment_coin_withdraw_0", R.layout.me_fragment_coin_withdraw);
      sKeys.put("layout/me_fragment_coin_withdraw_rule_0", R.layout.me_fragment_coin_withdraw_rule);
      sKeys.put("layout/me_fragment_coin_withdraw_success_0", R.layout.me_fragment_coin_withdraw_success);
      sKeys.put("layout/me_fragment_coupon_0", R.layout.me_fragment_coupon);
      sKeys.put("layout/me_fragment_coupon_home_0", R.layout.me_fragment_coupon_home);
      sKeys.put("layout/me_fragment_edit_address_0", R.layout.me_fragment_edit_address);
      sKeys.put("layout/me_fragment_evaluate_0", R.layout.me_fragment_evaluate);
      sKeys.put("layout/me_fragment_evaluate_success_0", R.layout.me_fragment_evaluate_success);
      sKeys.put("layout/me_fragment_everyday_sign_0", R.layout.me_fragment_everyday_sign);
      sKeys.put("layout/me_fragment_everyday_sign_bak_0", R.layout.me_fragment_everyday_sign_bak);
      sKeys.put("layout/me_fragment_everyday_sign_rule_0", R.layout.me_fragment_everyday_sign_rule);
      sKeys.put("layout/me_fragment_everyday_sign_rule_bak_0", R.layout.me_fragment_everyday_sign_rule_bak);
      sKeys.put("layout/me_fragment_feedback_0", R.layout.me_fragment_feedback);
      sKeys.put("layout/me_fragment_forget_password_0", R.layout.me_fragment_forget_password);
      sKeys.put("layout/me_fragment_group_order_list_0", R.layout.me_fragment_group_order_list);
      sKeys.put("layout/me_fragment_id_card_add_0", R.layout.me_fragment_id_card_add);
      sKeys.put("layout/me_fragment_id_card_info_0", R.layout.me_fragment_id_card_info);
      sKeys.put("layout/me_fragment_invite_0", R.layout.me_fragment_invite);
      sKeys.put("layout/me_fragment_logistics_information_0", R.layout.me_fragment_logistics_information);
      sKeys.put("layout/me_fragment_my_group_order_0", R.layout.me_fragment_my_group_order);
      sKeys.put("layout/me_fragment_my_invite_0", R.layout.me_fragment_my_invite);
      sKeys.put("layout/me_fragment_my_order_0", R.layout.me_fragment_my_order);
      sKeys.put("layout/me_fragment_order_details_0", R.layout.me_fragment_order_details);
      sKeys.put("layout/me_fragment_payment_be_made_0", R.layout.me_fragment_payment_be_made);
      sKeys.put("layout/me_fragment_personal_data_0", R.layout.me_fragment_personal_data);
      sKeys.put("layout/me_fragment_receiving_address_0", R.layout.me_fragment_receiving_address);
      sKeys.put("layout/me_fragment_set_user_name_0", R.layout.me_fragment_set_user_name);
      sKeys.put("layout/me_fragment_setting_0", R.layout.me_fragment_setting);
      sKeys.put("layout/me_fragment_setting_password_0", R.layout.me_fragment_setting_password);
      sKeys.put("layout/me_fragment_update_password_0", R.layout.me_fragment_update_password);
      sKeys.put("layout/me_layout_me_0", R.layout.me_layout_me);
      sKeys.put("layout/me_shop_item_0", R.layout.me_shop_item);
      // Ends with the same last layout as the other tables, making 44 keys, one per case in
      // getDataBinder.
      sKeys.put("layout/me_rv_item_apply_refund_pic_0", R.layout.me_rv_item_apply_refund_pic);
    }
  }
}
