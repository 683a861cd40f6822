/*
 * Maps Android layout resource ids and root view tags to this app's data-binding classes, and maps
 * bindable property ids back to their names. getLayoutId turns a tag such as
 * "layout/activity_main_0" into an R.layout constant. getDataBinder takes an R.layout constant and
 * an inflated root view, and returns the matching binding by calling that class's static bind with
 * the given DataBindingComponent. Unrecognised input gives a neutral result instead of an
 * exception: 0 from getLayoutId and null from getDataBinder, so callers must check for them.
 * convertBrIdToString reads names from a small nested table, and the class has no instance fields,
 * so one instance can serve every call.
 */
package android.databinding;

import android.view.View;

import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityAboutUsBinding;
import com.sellavel.dd.databinding.ActivityAddBankcaedBinding;
import com.sellavel.dd.databinding.ActivityAddbankBinding;
import com.sellavel.dd.databinding.ActivityAmendPwdBinding;
import com.sellavel.dd.databinding.ActivityBalanceBinding;
import com.sellavel.dd.databinding.ActivityBankcardBinding;
import com.sellavel.dd.databinding.ActivityChoseSkuAvtivityBinding;
import com.sellavel.dd.databinding.ActivityCommentBinding;
import com.sellavel.dd.databinding.ActivityCouponBinding;
import com.sellavel.dd.databinding.ActivityCreditTraceBinding;
import com.sellavel.dd.databinding.ActivityDealPassword2Binding;
import com.sellavel.dd.databinding.ActivityDealPassword3Binding;
import com.sellavel.dd.databinding.ActivityDealPassword4Binding;
import com.sellavel.dd.databinding.ActivityDealPasswordBinding;
import com.sellavel.dd.databinding.ActivityDemand1Binding;
import com.sellavel.dd.databinding.ActivityDemandBinding;
import com.sellavel.dd.databinding.ActivityDetailBinding;
import com.sellavel.dd.databinding.ActivityEarningsBinding;
import com.sellavel.dd.databinding.ActivityForgetPwdBinding;
import com.sellavel.dd.databinding.ActivityGuidanceBinding;
import com.sellavel.dd.databinding.ActivityInRegardToBinding;
import com.sellavel.dd.databinding.ActivityInformationBinding;
import com.sellavel.dd.databinding.ActivityIssueBinding;
import com.sellavel.dd.databinding.ActivityKnownXyjBinding;
import com.sellavel.dd.databinding.ActivityMainBinding;
import com.sellavel.dd.databinding.ActivityMapNearbyBinding;
import com.sellavel.dd.databinding.ActivityMessageBinding;
import com.sellavel.dd.databinding.ActivityMyEarningBinding;
import com.sellavel.dd.databinding.ActivityMyFaBuBinding;
import com.sellavel.dd.databinding.ActivityOpinionBinding;
import com.sellavel.dd.databinding.ActivityOrderDetailsBinding;
import com.sellavel.dd.databinding.ActivityOrderNearbyBinding;
import com.sellavel.dd.databinding.ActivityRecommendIssueBinding;
import com.sellavel.dd.databinding.ActivityRegisterBinding;
import com.sellavel.dd.databinding.ActivityReleaseDetailBinding;
import com.sellavel.dd.databinding.ActivityRenZhengBinding;
import com.sellavel.dd.databinding.ActivityRepayMoneyBinding;
import com.sellavel.dd.databinding.ActivityReputationBinding;
import com.sellavel.dd.databinding.ActivityReputationDetailBinding;
import com.sellavel.dd.databinding.ActivityReputationMessageBinding;
import com.sellavel.dd.databinding.ActivitySeach1Binding;
import com.sellavel.dd.databinding.ActivitySeachBinding;
import com.sellavel.dd.databinding.ActivitySettingBinding;
import com.sellavel.dd.databinding.ActivitySystemInfoBinding;
import com.sellavel.dd.databinding.ActivitySystemMessageBinding;
import com.sellavel.dd.databinding.ActivityTeamsBinding;
import com.sellavel.dd.databinding.ActivityTodayBinding;
import com.sellavel.dd.databinding.ActivityTodayInformationBinding;
import com.sellavel.dd.databinding.ActivityTopupBinding;
import com.sellavel.dd.databinding.ActivityTouSuBinding;
import com.sellavel.dd.databinding.ActivityUserAgreementBinding;
import com.sellavel.dd.databinding.ActivityWebViewBinding;
import com.sellavel.dd.databinding.ActivityWithdrawCashBinding;
import com.sellavel.dd.databinding.ActivityXinYuzujiBinding;
import com.sellavel.dd.databinding.ComonTarbar2LayoutBinding;
import com.sellavel.dd.databinding.FragmentAccomplishBinding;
import com.sellavel.dd.databinding.FragmentAddBinding;
import com.sellavel.dd.databinding.FragmentDengLuBinding;
import com.sellavel.dd.databinding.FragmentHomeBinding;
import com.sellavel.dd.databinding.FragmentMessageBinding;
import com.sellavel.dd.databinding.FragmentMyBinding;
import com.sellavel.dd.databinding.FragmentMyFaBuBinding;
import com.sellavel.dd.databinding.FragmentOrderBinding;
import com.sellavel.dd.databinding.FragmentOrderReceivingBinding;
import com.sellavel.dd.databinding.FragmentSystemMessageBinding;
import com.sellavel.dd.databinding.FragmentZhuCeBinding;
import com.sellavel.dd.databinding.ItemAddBankBinding;
import com.sellavel.dd.databinding.ItemColddrinkBinding;
import com.sellavel.dd.databinding.ItemSystemMessageBinding;
import com.sellavel.dd.databinding.PopAffirmPayBinding;
import com.sellavel.dd.databinding.PopAffirmPaymentBinding;
import com.sellavel.dd.databinding.PopSkuBinding;
import com.sellavel.dd.databinding.RegisterTarbarLayoutBinding;

/**
 * Package-private, so only code in the android.databinding package can use it; every lookup it
 * does is a fixed switch or a table read, with no per-instance data.
 */
class DataBinderMapper {
  /**
   * A static final int with a constant initializer is a compile-time constant, so code that reads
   * it gets the value copied in when it is compiled rather than loading it from this class.
   */
  final static int TARGET_MIN_SDK = 19;
  /**
   * No-argument constructor with no side effects; there are no instance fields to set up.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class from layoutId alone; view and bindingComponent are passed unchanged to
   * the chosen class's static bind. For example, layoutId equal to R.layout.activity_main returns
   * ActivityMainBinding.bind(view, bindingComponent). An id with no case, 0 included, drops out of
   * the switch and yields null, so an unlisted layout shows up as a null binding for the caller,
   * not as an exception here.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Stays null because every matching case returns directly; the final return reads this local
    // only when no case matched.
    ViewDataBinding binding = null;
    // Java case labels must be constant expressions, so this switch compiles only while each
    // R.layout field used here is a final constant, and two layouts with the same id value would
    // be rejected as duplicate labels.
    switch(layoutId) {
      // Each case pairs one layout id with one binding class. A layout added here also needs its
      // tag in getLayoutId, or it resolves in one method but not the other.
      case  R.layout.activity_about_us:
        return ActivityAboutUsBinding.bind(view, bindingComponent);
      case  R.layout.activity_add_bankcaed:
        return ActivityAddBankcaedBinding.bind(view, bindingComponent);
      case  R.layout.activity_addbank:
        return ActivityAddbankBinding.bind(view, bindingComponent);
      case  R.layout.activity_amend_pwd:
        return ActivityAmendPwdBinding.bind(view, bindingComponent);
      case  R.layout.activity_balance:
        return ActivityBalanceBinding.bind(view, bindingComponent);
      case  R.layout.activity_bankcard:
        return ActivityBankcardBinding.bind(view, bindingComponent);
      case  R.layout.activity_chose_sku_avtivity:
        return ActivityChoseSkuAvtivityBinding.bind(view, bindingComponent);
      case  R.layout.activity_comment:
        return ActivityCommentBinding.bind(view, bindingComponent);
      case  R.layout.activity_coupon:
        return ActivityCouponBinding.bind(view, bindingComponent);
      case  R.layout.activity_credit_trace:
        return ActivityCreditTraceBinding.bind(view, bindingComponent);
      // activity_deal_password and its 2, 3 and 4 variants are four distinct layouts with four
      // binding classes; the order of the cases has no effect on which one matches.
      case  R.layout.activity_deal_password:
        return ActivityDealPasswordBinding.bind(view, bindingComponent);
      case  R.layout.activity_deal_password2:
        return ActivityDealPassword2Binding.bind(view, bindingComponent);
      case  R.layout.activity_deal_password3:
        return ActivityDealPassword3Binding.bind(view, bindingComponent);
      case  R.layout.activity_deal_password4:
        return ActivityDealPassword4Binding.bind(view, bindingComponent);
      case  R.layout.activity_demand:
        return ActivityDemandBinding.bind(view, bindingComponent);
      case  R.layout.activity_demand1:
        return ActivityDemand1Binding.bind(view, bindingComponent);
      case  R.layout.activity_detail:
        return ActivityDetailBinding.bind(view, bindingComponent);
      case  R.layout.activity_earnings:
        return ActivityEarningsBinding.bind(view, bindingComponent);
      case  R.layout.activity_forget_pwd:
        return ActivityForgetPwdBinding.bind(view, bindingComponent);
      case  R.layout.activity_guidance:
        return ActivityGuidanceBinding.bind(view, bindingComponent);
      case  R.layout.activity_in_regard_to:
        return ActivityInRegardToBinding.bind(view, bindingComponent);
      case  R.layout.activity_information:
        return ActivityInformationBinding.bind(view, bindingComponent);
      case  R.layout.activity_issue:
        return ActivityIssueBinding.bind(view, bindingComponent);
      case  R.layout.activity_known_xyj:
        return ActivityKnownXyjBinding.bind(view, bindingComponent);
      // Same pattern as every other case: the result depends only on which constant layoutId
      // equals, never on the contents of view.
      case  R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case  R.layout.activity_map_nearby:
        return ActivityMapNearbyBinding.bind(view, bindingComponent);
      case  R.layout.activity_message:
        return ActivityMessageBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_earning:
        return ActivityMyEarningBinding.bind(view, bindingComponent);
      case  R.layout.activity_my_fa_bu:
        return ActivityMyFaBuBinding.bind(view, bindingComponent);
      case  R.layout.activity_opinion:
        return ActivityOpinionBinding.bind(view, bindingComponent);
      case  R.layout.activity_order_details:
        return ActivityOrderDetailsBinding.bind(view, bindingComponent);
      case  R.layout.activity_order_nearby:
        return ActivityOrderNearbyBinding.bind(view, bindingComponent);
      // The resource name has a doubled underscore but the class name
      // ActivityRecommendIssueBinding has none, so a text search for one spelling will not find
      // the other.
      case  R.layout.activity_recommend__issue:
        return ActivityRecommendIssueBinding.bind(view, bindingComponent);
      case  R.layout.activity_register:
        return ActivityRegisterBinding.bind(view, bindingComponent);
      case  R.layout.activity_release_detail:
        return ActivityReleaseDetailBinding.bind(view, bindingComponent);
      case  R.layout.activity_ren_zheng:
        return ActivityRenZhengBinding.bind(view, bindingComponent);
      case  R.layout.activity_repay_money:
        return ActivityRepayMoneyBinding.bind(view, bindingComponent);
      case  R.layout.activity_reputation:
        return ActivityReputationBinding.bind(view, bindingComponent);
      case  R.layout.activity_reputation_detail:
        return ActivityReputationDetailBinding.bind(view, bindingComponent);
      case  R.layout.activity_reputation_message:
        return ActivityReputationMessageBinding.bind(view, bindingComponent);
      case  R.layout.activity_seach:
        return ActivitySeachBinding.bind(view, bindingComponent);
      case  R.layout.activity_seach1:
        return ActivitySeach1Binding.bind(view, bindingComponent);
      case  R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, bindingComponent);
      case  R.layout.activity_system_info:
        return ActivitySystemInfoBinding.bind(view, bindingComponent);
      case  R.layout.activity_system_message:
        return ActivitySystemMessageBinding.bind(view, bindingComponent);
      case  R.layout.activity_teams:
        return ActivityTeamsBinding.bind(view, bindingComponent);
      case  R.layout.activity_today:
        return ActivityTodayBinding.bind(view, bindingComponent);
      case  R.layout.activity_today_information:
        return ActivityTodayInformationBinding.bind(view, bindingComponent);
      case  R.layout.activity_topup:
        return ActivityTopupBinding.bind(view, bindingComponent);
      case  R.layout.activity_tou_su:
        return ActivityTouSuBinding.bind(view, bindingComponent);
      case  R.layout.activity_user_agreement:
        return ActivityUserAgreementBinding.bind(view, bindingComponent);
      case  R.layout.activity_web_view:
        return ActivityWebViewBinding.bind(view, bindingComponent);
      case  R.layout.activity_withdraw_cash:
        return ActivityWithdrawCashBinding.bind(view, bindingComponent);
      case  R.layout.activity_xin_yuzuji:
        return ActivityXinYuzujiBinding.bind(view, bindingComponent);
      // Shared bar layouts such as this one and register_tarbar_layout go through the same lookup
      // as activity and fragment layouts; the name prefix plays no part in matching.
      case  R.layout.comon_tarbar2_layout:
        return ComonTarbar2LayoutBinding.bind(view, bindingComponent);
      case  R.layout.fragment_accomplish:
        return FragmentAccomplishBinding.bind(view, bindingComponent);
      case  R.layout.fragment_add:
        return FragmentAddBinding.bind(view, bindingComponent);
      case  R.layout.fragment_deng_lu:
        return FragmentDengLuBinding.bind(view, bindingComponent);
      case  R.layout.fragment_home:
        return FragmentHomeBinding.bind(view, bindingComponent);
      case  R.layout.fragment_message:
        return FragmentMessageBinding.bind(view, bindingComponent);
      case  R.layout.fragment_my:
        return FragmentMyBinding.bind(view, bindingComponent);
      case  R.layout.fragment_my_fa_bu:
        return FragmentMyFaBuBinding.bind(view, bindingComponent);
      case  R.layout.fragment_order:
        return FragmentOrderBinding.bind(view, bindingComponent);
      case  R.layout.fragment_order_receiving:
        return FragmentOrderReceivingBinding.bind(view, bindingComponent);
      case  R.layout.fragment_system_message:
        return FragmentSystemMessageBinding.bind(view, bindingComponent);
      // fragment_zhu_ce and fragment_deng_lu are separate layouts with separate binding classes;
      // each needs its own case.
      case  R.layout.fragment_zhu_ce:
        return FragmentZhuCeBinding.bind(view, bindingComponent);
      // Item and pop layouts are bound the same way: whatever root view the caller inflated goes
      // straight to bind, with no check here that it came from this layout.
      case  R.layout.item_add_bank:
        return ItemAddBankBinding.bind(view, bindingComponent);
      case  R.layout.item_colddrink:
        return ItemColddrinkBinding.bind(view, bindingComponent);
      case  R.layout.item_system_message:
        return ItemSystemMessageBinding.bind(view, bindingComponent);
      case  R.layout.pop_affirm_pay:
        return PopAffirmPayBinding.bind(view, bindingComponent);
      case  R.layout.pop_affirm_payment:
        return PopAffirmPaymentBinding.bind(view, bindingComponent);
      case  R.layout.pop_sku:
        return PopSkuBinding.bind(view, bindingComponent);
      case  R.layout.register_tarbar_layout:
        return RegisterTarbarLayoutBinding.bind(view, bindingComponent);
    }
    // Reached only when no case above matched, so the result is null.
    return binding;
  }

  /**
   * Overload for layouts supplied as several root views. It always returns null whatever views and
   * id are passed, so a caller using this form gets no binding from this class and must handle
   * null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Turns a root view tag into its R.layout id in two steps. The int switch on tag.hashCode()
   * selects at most one candidate label, then equals confirms the exact text, because different
   * strings can share a hash. Tags have the form layout/<name>_0; for example,
   * "layout/activity_main_0" gives R.layout.activity_main. Null, an unknown tag, and a tag whose
   * hash hits a case but whose text differs all return 0.
   */
  int getLayoutId(String tag) {
    // This guard must come before hashCode, which would throw NullPointerException on a null tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode sums the char values times powers of 31 in int arithmetic that wraps on
    // overflow, which is why many case values below are negative.
    final int code = tag.hashCode();
    switch(code) {
      // The case value and the string literal must change together: if the label no longer equals
      // the literal's hash, the tag can never reach its equals check and the lookup returns 0.
      case -2112302968: {
        if(tag.equals("layout/activity_opinion_0")) {
          return R.layout.activity_opinion;
        }
        // A hash match with different text breaks out of the switch instead of trying other cases,
        // because a value can sit under only one label; the method then falls through to return 0.
        break;
      }
      case -2068280089: {
        if(tag.equals("layout/activity_forget_pwd_0")) {
          return R.layout.activity_forget_pwd;
        }
        break;
      }
      case -2018845956: {
        if(tag.equals("layout/activity_teams_0")) {
          return R.layout.activity_teams;
        }
        break;
      }
      case -1972349741: {
        if(tag.equals("layout/activity_add_bankcaed_0")) {
          return R.layout.activity_add_bankcaed;
        }
        break;
      }
      case -1881972747: {
        if(tag.equals("layout/activity_reputation_0")) {
          return R.layout.activity_reputation;
        }
        break;
      }
      case -1795654588: {
        if(tag.equals("layout/activity_system_info_0")) {
          return R.layout.activity_system_info;
        }
        break;
      }
      case -1730135609: {
        if(tag.equals("layout/activity_today_0")) {
          return R.layout.activity_today;
        }
        break;
      }
      case -1718466186: {
        if(tag.equals("layout/activity_topup_0")) {
          return R.layout.activity_topup;
        }
        break;
      }
      // Short tags such as fragment_my are matched by the same hash-then-equals steps; tag length
      // changes nothing but the hash value.
      case -1676979001: {
        if(tag.equals("layout/fragment_my_0")) {
          return R.layout.fragment_my;
        }
        break;
      }
      case -1673154562: {
        if(tag.equals("layout/activity_map_nearby_0")) {
          return R.layout.activity_map_nearby;
        }
        break;
      }
      case -1644896974: {
        if(tag.equals("layout/activity_information_0")) {
          return R.layout.activity_information;
        }
        break;
      }
      case -1641450252: {
        if(tag.equals("layout/activity_today_information_0")) {
          return R.layout.activity_today_information;
        }
        break;
      }
      case -1620970124: {
        if(tag.equals("layout/activity_xin_yuzuji_0")) {
          return R.layout.activity_xin_yuzuji;
        }
        break;
      }
      case -1609903901: {
        if(tag.equals("layout/activity_tou_su_0")) {
          return R.layout.activity_tou_su;
        }
        break;
      }
      case -1514930273: {
        if(tag.equals("layout/fragment_my_fa_bu_0")) {
          return R.layout.fragment_my_fa_bu;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1157334558: {
        if(tag.equals("layout/activity_coupon_0")) {
          return R.layout.activity_coupon;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      // pop_affirm_payment and pop_affirm_pay further down share a prefix but differ in text and
      // hash, so each has its own case and neither tag can match the other's.
      case -850261810: {
        if(tag.equals("layout/pop_affirm_payment_0")) {
          return R.layout.pop_affirm_payment;
        }
        break;
      }
      case -669779013: {
        if(tag.equals("layout/activity_credit_trace_0")) {
          return R.layout.activity_credit_trace;
        }
        break;
      }
      case -458443032: {
        if(tag.equals("layout/fragment_add_0")) {
          return R.layout.fragment_add;
        }
        break;
      }
      case -458068078: {
        if(tag.equals("layout/activity_ren_zheng_0")) {
          return R.layout.activity_ren_zheng;
        }
        break;
      }
      case -449829929: {
        if(tag.equals("layout/activity_order_details_0")) {
          return R.layout.activity_order_details;
        }
        break;
      }
      case -447491628: {
        if(tag.equals("layout/activity_guidance_0")) {
          return R.layout.activity_guidance;
        }
        break;
      }
      case -440352379: {
        if(tag.equals("layout/activity_release_detail_0")) {
          return R.layout.activity_release_detail;
        }
        break;
      }
      case -384894763: {
        if(tag.equals("layout/register_tarbar_layout_0")) {
          return R.layout.register_tarbar_layout;
        }
        break;
      }
      case -384684749: {
        if(tag.equals("layout/activity_amend_pwd_0")) {
          return R.layout.activity_amend_pwd;
        }
        break;
      }
      case -309420677: {
        if(tag.equals("layout/pop_sku_0")) {
          return R.layout.pop_sku;
        }
        break;
      }
      case -122828763: {
        if(tag.equals("layout/activity_comment_0")) {
          return R.layout.activity_comment;
        }
        break;
      }
      case -86174097: {
        if(tag.equals("layout/item_system_message_0")) {
          return R.layout.item_system_message;
        }
        break;
      }
      case -67825715: {
        if(tag.equals("layout/activity_message_0")) {
          return R.layout.activity_message;
        }
        break;
      }
      case -57192690: {
        if(tag.equals("layout/activity_withdraw_cash_0")) {
          return R.layout.activity_withdraw_cash;
        }
        break;
      }
      // Labels are in ascending order, but switch matching does not depend on order, so a new case
      // can go anywhere as long as its value does not repeat an existing label.
      case 38749980: {
        if(tag.equals("layout/activity_repay_money_0")) {
          return R.layout.activity_repay_money;
        }
        break;
      }
      case 57448135: {
        if(tag.equals("layout/activity_demand_0")) {
          return R.layout.activity_demand;
        }
        break;
      }
      case 87868857: {
        if(tag.equals("layout/activity_seach1_0")) {
          return R.layout.activity_seach1;
        }
        break;
      }
      case 105102837: {
        if(tag.equals("layout/fragment_deng_lu_0")) {
          return R.layout.fragment_deng_lu;
        }
        break;
      }
      case 116833480: {
        if(tag.equals("layout/activity_bankcard_0")) {
          return R.layout.activity_bankcard;
        }
        break;
      }
      case 154640212: {
        if(tag.equals("layout/activity_deal_password_0")) {
          return R.layout.activity_deal_password;
        }
        break;
      }
      case 257710925: {
        if(tag.equals("layout/activity_detail_0")) {
          return R.layout.activity_detail;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      // The cases for deal_password2, 3 and 4 step by 961, which is 31 squared: the tags differ
      // only in one digit that is followed by the two characters "_0", and String.hashCode weights
      // a char by 31 raised to the number of chars after it. Raising that digit by one therefore
      // adds 961 (498837536 + 961 = 498838497).
      case 498837536: {
        if(tag.equals("layout/activity_deal_password2_0")) {
          return R.layout.activity_deal_password2;
        }
        break;
      }
      case 498838497: {
        if(tag.equals("layout/activity_deal_password3_0")) {
          return R.layout.activity_deal_password3;
        }
        break;
      }
      // Same step of 961 from the password3 case. Because these three hashes are this close, a
      // typo in one digit of a tag can land on a neighbouring case, where the equals check then
      // rejects it.
      case 498839458: {
        if(tag.equals("layout/activity_deal_password4_0")) {
          return R.layout.activity_deal_password4;
        }
        break;
      }
      case 577126738: {
        if(tag.equals("layout/activity_user_agreement_0")) {
          return R.layout.activity_user_agreement;
        }
        break;
      }
      case 697109804: {
        if(tag.equals("layout/activity_web_view_0")) {
          return R.layout.activity_web_view;
        }
        break;
      }
      case 754578149: {
        if(tag.equals("layout/activity_earnings_0")) {
          return R.layout.activity_earnings;
        }
        break;
      }
      case 764843026: {
        if(tag.equals("layout/item_add_bank_0")) {
          return R.layout.item_add_bank;
        }
        break;
      }
      case 827428755: {
        if(tag.equals("layout/activity_known_xyj_0")) {
          return R.layout.activity_known_xyj;
        }
        break;
      }
      case 883582773: {
        if(tag.equals("layout/fragment_zhu_ce_0")) {
          return R.layout.fragment_zhu_ce;
        }
        break;
      }
      case 886632637: {
        if(tag.equals("layout/activity_reputation_message_0")) {
          return R.layout.activity_reputation_message;
        }
        break;
      }
      case 1018757388: {
        if(tag.equals("layout/activity_about_us_0")) {
          return R.layout.activity_about_us;
        }
        break;
      }
      case 1097281651: {
        if(tag.equals("layout/activity_system_message_0")) {
          return R.layout.activity_system_message;
        }
        break;
      }
      case 1173851738: {
        if(tag.equals("layout/comon_tarbar2_layout_0")) {
          return R.layout.comon_tarbar2_layout;
        }
        break;
      }
      case 1229293452: {
        if(tag.equals("layout/activity_order_nearby_0")) {
          return R.layout.activity_order_nearby;
        }
        break;
      }
      case 1246450048: {
        if(tag.equals("layout/activity_my_fa_bu_0")) {
          return R.layout.activity_my_fa_bu;
        }
        break;
      }
      case 1258331229: {
        if(tag.equals("layout/activity_reputation_detail_0")) {
          return R.layout.activity_reputation_detail;
        }
        break;
      }
      case 1365746035: {
        if(tag.equals("layout/activity_my_earning_0")) {
          return R.layout.activity_my_earning;
        }
        break;
      }
      case 1388309178: {
        if(tag.equals("layout/activity_seach_0")) {
          return R.layout.activity_seach;
        }
        break;
      }
      case 1391889234: {
        if(tag.equals("layout/fragment_system_message_0")) {
          return R.layout.fragment_system_message;
        }
        break;
      }
      case 1407406499: {
        if(tag.equals("layout/activity_chose_sku_avtivity_0")) {
          return R.layout.activity_chose_sku_avtivity;
        }
        break;
      }
      case 1425069469: {
        if(tag.equals("layout/activity_in_regard_to_0")) {
          return R.layout.activity_in_regard_to;
        }
        break;
      }
      case 1448757872: {
        if(tag.equals("layout/pop_affirm_pay_0")) {
          return R.layout.pop_affirm_pay;
        }
        break;
      }
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
          return R.layout.fragment_message;
        }
        break;
      }
      case 1519287710: {
        if(tag.equals("layout/fragment_accomplish_0")) {
          return R.layout.fragment_accomplish;
        }
        break;
      }
      case 1521171807: {
        if(tag.equals("layout/activity_issue_0")) {
          return R.layout.activity_issue;
        }
        break;
      }
      case 1581284350: {
        if(tag.equals("layout/item_colddrink_0")) {
          return R.layout.item_colddrink;
        }
        break;
      }
      // fragment_order and fragment_order_receiving have distinct hashes and literals; a tag for
      // one can never return the other's id, even though one name is a prefix of the other.
      case 1759080661: {
        if(tag.equals("layout/fragment_order_0")) {
          return R.layout.fragment_order;
        }
        break;
      }
      case 1780849484: {
        if(tag.equals("layout/activity_demand1_0")) {
          return R.layout.activity_demand1;
        }
        break;
      }
      case 1784813731: {
        if(tag.equals("layout/activity_addbank_0")) {
          return R.layout.activity_addbank;
        }
        break;
      }
      case 1832000866: {
        if(tag.equals("layout/activity_balance_0")) {
          return R.layout.activity_balance;
        }
        break;
      }
      case 1981340918: {
        if(tag.equals("layout/fragment_order_receiving_0")) {
          return R.layout.fragment_order_receiving;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
      // The literal keeps the doubled underscore of the layout name; a tag spelled with a single
      // underscore would hash differently and return 0.
      case 2136871673: {
        if(tag.equals("layout/activity_recommend__issue_0")) {
          return R.layout.activity_recommend__issue;
        }
        break;
      }
    }
    // 0 is the not-found result. Android resource ids are never 0, so it cannot be mistaken for a
    // real layout.
    return 0;
  }

  /**
   * Maps a bindable property id back to its name by using the id as an index into
   * InnerBrLookup.sKeys: 0 gives "_all" and 1 gives "onClickListener".
   */
  String convertBrIdToString(int id) {
    // The bounds check comes first, so -1 or 2 (the current array length) return null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Inside the bounds the result is never null, since both array entries are non-null literals.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Nested holder class; Java initialises it, and so builds sKeys, only on first access, which
   * here is the length read in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The position in this array is the id: "_all" at 0, "onClickListener" at 1. Inserting a name
     * shifts every later id by one, so existing ids keep their meaning only if new names are
     * appended at the end.
     */
    static String[] sKeys = new String[] {
      "_all"
      ,"onClickListener"};
  }
}
