/*
 * Turns an inflated layout's root view into its typed data binding object, and also maps a root
 * tag string back to its layout resource id. getDataBinder maps a framework layout id to a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. A switch on the local
 * id then checks that the tag equals the expected "layout/<name>_0" string before building the
 * matching BindingImpl, and throws on a mismatch. getLayoutId goes the other way, from that tag
 * string to the layout resource id, through InnerLayoutIdLookup. The tables are static, filled
 * once in static initializers and only read afterwards, so the per-layout lists must stay in step.
 */
package cn.evririx.appshop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.evririx.appshop.databinding.ActivityAboutUsBindingImpl;
import cn.evririx.appshop.databinding.ActivityAdBindingImpl;
import cn.evririx.appshop.databinding.ActivityAiServiceBindingImpl;
import cn.evririx.appshop.databinding.ActivityAuthComplementBaseInfoBindingImpl;
import cn.evririx.appshop.databinding.ActivityAuthComplementBindingImpl;
import cn.evririx.appshop.databinding.ActivityAuthIdCard2BindingImpl;
import cn.evririx.appshop.databinding.ActivityAuthIdCardBindingImpl;
import cn.evririx.appshop.databinding.ActivityAuthPersonInfoBindingImpl;
import cn.evririx.appshop.databinding.ActivityAuthV2BindingImpl;
import cn.evririx.appshop.databinding.ActivityAuthV2ResultCallBindingImpl;
import cn.evririx.appshop.databinding.ActivityBaseTestBindingImpl;
import cn.evririx.appshop.databinding.ActivityBasewebviewBindingImpl;
import cn.evririx.appshop.databinding.ActivityBindBankCardBindingImpl;
import cn.evririx.appshop.databinding.ActivityClassroomBindingImpl;
import cn.evririx.appshop.databinding.ActivityComplementContactBindingImpl;
import cn.evririx.appshop.databinding.ActivityCouponListBindingImpl;
import cn.evririx.appshop.databinding.ActivityCropBindingImpl;
import cn.evririx.appshop.databinding.ActivityFastLoanBindingImpl;
import cn.evririx.appshop.databinding.ActivityGetVercodeBindingImpl;
import cn.evririx.appshop.databinding.ActivityLargeLoanResultBindingImpl;
import cn.evririx.appshop.databinding.ActivityLoginBindingImpl;
import cn.evririx.appshop.databinding.ActivityLoginByMobileBindingImpl;
import cn.evririx.appshop.databinding.ActivityLoginInputPwdBindingImpl;
import cn.evririx.appshop.databinding.ActivityLoginSetPwdBindingImpl;
import cn.evririx.appshop.databinding.ActivityMainBindingImpl;
import cn.evririx.appshop.databinding.ActivityMyBankCardBindingImpl;
import cn.evririx.appshop.databinding.ActivityMyWalletBindingImpl;
import cn.evririx.appshop.databinding.ActivityQuotaMainBindingImpl;
import cn.evririx.appshop.databinding.ActivitySettingBindingImpl;
import cn.evririx.appshop.databinding.ActivitySplashAgreementBindingImpl;
import cn.evririx.appshop.databinding.ActivitySplashBindingImpl;
import cn.evririx.appshop.databinding.ActivitySplashPermissionBindingImpl;
import cn.evririx.appshop.databinding.ActivityStaffBindingImpl;
import cn.evririx.appshop.databinding.ActivitySubscribeResultBindingImpl;
import cn.evririx.appshop.databinding.ActivitySuggestDetailBindingImpl;
import cn.evririx.appshop.databinding.ActivitySuggestListBindingImpl;
import cn.evririx.appshop.databinding.ActivityV2AuthChannelPersonInfoBindingImpl;
import cn.evririx.appshop.databinding.ActivityWithdrawListBindingImpl;
import cn.evririx.appshop.databinding.FragmentBillBindingImpl;
import cn.evririx.appshop.databinding.FragmentBuyBindingImpl;
import cn.evririx.appshop.databinding.FragmentEmptyBindingImpl;
import cn.evririx.appshop.databinding.FragmentHomeV3BindingImpl;
import cn.evririx.appshop.databinding.FragmentLoanV3BindingImpl;
import cn.evririx.appshop.databinding.FragmentMeV3BindingImpl;
import cn.evririx.appshop.databinding.FragmentStepCameraBindingImpl;
import cn.evririx.appshop.databinding.FragmentUploadImgBindingImpl;
import cn.evririx.appshop.databinding.LayoutListLoanBindingImpl;
import cn.evririx.appshop.databinding.ActivityAddBankCardBindingImpl;
import cn.evririx.appshop.databinding.ActivityApplyLoanSubmitSuccessBindingImpl;
import cn.evririx.appshop.databinding.ActivityApplyLoanSuccessBindingImpl;
import cn.evririx.appshop.databinding.ActivityIdcardBindingImpl;
import cn.evririx.appshop.databinding.ActivityIncreaseCardBindingImpl;
import cn.evririx.appshop.databinding.ActivityLargeLoanMainBindingImpl;
import cn.evririx.appshop.databinding.ActivityRepaymentListBindingImpl;
import cn.evririx.appshop.databinding.FragmentHomeV2BindingImpl;
import cn.evririx.appshop.databinding.FragmentLargeLoanV2BindingImpl;
import cn.evririx.appshop.databinding.FragmentMeV2BindingImpl;
import cn.evririx.appshop.databinding.LayoutListDemoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and each method reads only the static tables, so any instance behaves
 * like any other and the calls need no particular order. An answer that is not a binding, a name
 * or an id is null or 0, which means "not this mapper's layout".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 58 with no gaps. 0 must stay unused because the lookup returns 0 for a
   * missing key and getDataBinder treats that as "not mapped". A new layout needs the next number,
   * a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch, and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAD = 2;

  private static final int LAYOUT_ACTIVITYAISERVICE = 3;

  private static final int LAYOUT_ACTIVITYAUTHCOMPLEMENT = 4;

  private static final int LAYOUT_ACTIVITYAUTHCOMPLEMENTBASEINFO = 5;

  private static final int LAYOUT_ACTIVITYAUTHIDCARD = 6;

  private static final int LAYOUT_ACTIVITYAUTHIDCARD2 = 7;

  private static final int LAYOUT_ACTIVITYAUTHPERSONINFO = 8;

  private static final int LAYOUT_ACTIVITYAUTHV2 = 9;

  private static final int LAYOUT_ACTIVITYAUTHV2RESULTCALL = 10;

  private static final int LAYOUT_ACTIVITYBASETEST = 11;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 12;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 13;

  private static final int LAYOUT_ACTIVITYCLASSROOM = 14;

  private static final int LAYOUT_ACTIVITYCOMPLEMENTCONTACT = 15;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 16;

  private static final int LAYOUT_ACTIVITYCROP = 17;

  private static final int LAYOUT_ACTIVITYFASTLOAN = 18;

  private static final int LAYOUT_ACTIVITYGETVERCODE = 19;

  private static final int LAYOUT_ACTIVITYLARGELOANRESULT = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYLOGINBYMOBILE = 22;

  private static final int LAYOUT_ACTIVITYLOGININPUTPWD = 23;

  private static final int LAYOUT_ACTIVITYLOGINSETPWD = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMYBANKCARD = 26;

  private static final int LAYOUT_ACTIVITYMYWALLET = 27;

  private static final int LAYOUT_ACTIVITYQUOTAMAIN = 28;

  private static final int LAYOUT_ACTIVITYSETTING = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYSPLASHAGREEMENT = 31;

  private static final int LAYOUT_ACTIVITYSPLASHPERMISSION = 32;

  private static final int LAYOUT_ACTIVITYSTAFF = 33;

  private static final int LAYOUT_ACTIVITYSUBSCRIBERESULT = 34;

  private static final int LAYOUT_ACTIVITYSUGGESTDETAIL = 35;

  private static final int LAYOUT_ACTIVITYSUGGESTLIST = 36;

  private static final int LAYOUT_ACTIVITYV2AUTHCHANNELPERSONINFO = 37;

  private static final int LAYOUT_ACTIVITYWITHDRAWLIST = 38;

  private static final int LAYOUT_FRAGMENTBILL = 39;

  private static final int LAYOUT_FRAGMENTBUY = 40;

  private static final int LAYOUT_FRAGMENTEMPTY = 41;

  private static final int LAYOUT_FRAGMENTHOMEV3 = 42;

  private static final int LAYOUT_FRAGMENTLOANV3 = 43;

  private static final int LAYOUT_FRAGMENTMEV3 = 44;

  private static final int LAYOUT_FRAGMENTSTEPCAMERA = 45;

  private static final int LAYOUT_FRAGMENTUPLOADIMG = 46;

  /**
   * Local id 47 closes a run that goes roughly alphabetically through activity_ names and then
   * fragment_ and layout_ names. From 48 on, the order restarts at activity_ names, so the numbers
   * do not sort by layout name.
   */
  private static final int LAYOUT_LAYOUTLISTLOAN = 47;

  /**
   * The numbers are only keys, so their order has no effect. Each value must still be unique,
   * because the constants are switch labels in getDataBinder and a repeated value would fail to
   * compile as a duplicate case label.
   */
  private static final int LAYOUT_ACTIVITYADDBANKCARD = 48;

  private static final int LAYOUT_ACTIVITYAPPLYLOANSUBMITSUCCESS = 49;

  private static final int LAYOUT_ACTIVITYAPPLYLOANSUCCESS = 50;

  private static final int LAYOUT_ACTIVITYIDCARD = 51;

  private static final int LAYOUT_ACTIVITYINCREASECARD = 52;

  private static final int LAYOUT_ACTIVITYLARGELOANMAIN = 53;

  private static final int LAYOUT_ACTIVITYREPAYMENTLIST = 54;

  private static final int LAYOUT_FRAGMENTHOMEV2 = 55;

  private static final int LAYOUT_FRAGMENTLARGELOANV2 = 56;

  private static final int LAYOUT_FRAGMENTMEV2 = 57;

  /**
   * 58 is the highest local id and also the entry count of both lookup tables, so a layout added
   * here adds one entry to each table.
   */
  private static final int LAYOUT_LAYOUTLISTDEMO = 58;

  /**
   * Maps framework layout resource ids to the small local ids above. The capacity of 58 equals the
   * number of puts below, so filling it does not need to grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not matter for lookups. Putting the same resource id twice would keep only the
    // later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_service, LAYOUT_ACTIVITYAISERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_complement, LAYOUT_ACTIVITYAUTHCOMPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_complement_base_info, LAYOUT_ACTIVITYAUTHCOMPLEMENTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_id_card, LAYOUT_ACTIVITYAUTHIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_id_card_2, LAYOUT_ACTIVITYAUTHIDCARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_person_info, LAYOUT_ACTIVITYAUTHPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_v2, LAYOUT_ACTIVITYAUTHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_v2_result_call, LAYOUT_ACTIVITYAUTHV2RESULTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_test, LAYOUT_ACTIVITYBASETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basewebview, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank_card, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classroom, LAYOUT_ACTIVITYCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complement_contact, LAYOUT_ACTIVITYCOMPLEMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_loan, LAYOUT_ACTIVITYFASTLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_vercode, LAYOUT_ACTIVITYGETVERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_large_loan_result, LAYOUT_ACTIVITYLARGELOANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_mobile, LAYOUT_ACTIVITYLOGINBYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_input_pwd, LAYOUT_ACTIVITYLOGININPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_set_pwd, LAYOUT_ACTIVITYLOGINSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bank_card, LAYOUT_ACTIVITYMYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quota_main, LAYOUT_ACTIVITYQUOTAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_agreement, LAYOUT_ACTIVITYSPLASHAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_permission, LAYOUT_ACTIVITYSPLASHPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff, LAYOUT_ACTIVITYSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_result, LAYOUT_ACTIVITYSUBSCRIBERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest_detail, LAYOUT_ACTIVITYSUGGESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest_list, LAYOUT_ACTIVITYSUGGESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_v2_auth_channel_person_info, LAYOUT_ACTIVITYV2AUTHCHANNELPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_list, LAYOUT_ACTIVITYWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v3, LAYOUT_FRAGMENTHOMEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_v3, LAYOUT_FRAGMENTLOANV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_v3, LAYOUT_FRAGMENTMEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_camera, LAYOUT_FRAGMENTSTEPCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_img, LAYOUT_FRAGMENTUPLOADIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_loan, LAYOUT_LAYOUTLISTLOAN);
    // From here the puts follow the second run of local ids, 48 to 58. Because SparseIntArray
    // sorts by key on insert, mixing the runs like this has no effect on lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_loan_submit_success, LAYOUT_ACTIVITYAPPLYLOANSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_loan_success, LAYOUT_ACTIVITYAPPLYLOANSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idcard, LAYOUT_ACTIVITYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_increase_card, LAYOUT_ACTIVITYINCREASECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_large_loan_main, LAYOUT_ACTIVITYLARGELOANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repayment_list, LAYOUT_ACTIVITYREPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2, LAYOUT_FRAGMENTHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_large_loan_v2, LAYOUT_FRAGMENTLARGELOANV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_v2, LAYOUT_FRAGMENTMEV2);
    // Last of the 58 puts. The table is private and written only in this block, so every later
    // lookup sees this fixed set.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_demo, LAYOUT_LAYOUTLISTDEMO);
  }

  /**
   * This module's mapper handles only its own layouts. The returned mapper covers the base
   * adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one mapper added (com.base.core binds its layouts with view
    // binding only, so it has no mapper). A new dependency module needs its own add here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding baseAdapters library's mapper is named by its fully qualified name because
    // it has the same simple name as this class, and Java cannot import it alongside the class
    // being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name by reading InnerBrLookup.sKeys, and SparseArray.get
   * returns null for a key it does not hold. Only id 0 is present, so convertBrIdToString(0) gives
   * "_all" and any other id, for example 3, gives null. The first call also loads InnerBrLookup
   * and runs its static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root layout through the chain layout id, then local id, then
   * tag check, then constructor. For example, R.layout.activity_login maps to local id 21, the
   * root's tag must be the string "layout/activity_login_0", and the result is a new
   * ActivityLoginBindingImpl over that component and view. Layout ids not in this table return
   * null, while a known id with a missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why no local id uses 0. An unknown
    // layout id therefore yields 0 here and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are real local ids, since the table holds just 1 through 58.
    if(localizedLayoutId > 0) {
      // The tag is read once for all cases. The view is dereferenced here, so a null view throws
      // NullPointerException, but only for layout ids found in the table.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException. This is distinct from the
        // IllegalArgumentException thrown below when a tag is present but names another layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case below returns a binding or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Calling equals on the literal means a tag of any type can be compared: a non-String
          // tag, such as an Integer, is simply unequal and leads to the throw. The expected string
          // must match the key used for this layout in InnerLayoutIdLookup.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The tag is concatenated into the message, so its toString shows which tag was actually
          // found.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAD: {
          if ("layout/activity_ad_0".equals(tag)) {
            return new ActivityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAISERVICE: {
          if ("layout/activity_ai_service_0".equals(tag)) {
            return new ActivityAiServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHCOMPLEMENT: {
          if ("layout/activity_auth_complement_0".equals(tag)) {
            return new ActivityAuthComplementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_complement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHCOMPLEMENTBASEINFO: {
          if ("layout/activity_auth_complement_base_info_0".equals(tag)) {
            return new ActivityAuthComplementBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_complement_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHIDCARD: {
          if ("layout/activity_auth_id_card_0".equals(tag)) {
            return new ActivityAuthIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_id_card is invalid. Received: " + tag);
        }
        // The "_2" belongs to the layout name activity_auth_id_card_2, and the tag adds the same
        // "_0" suffix as every other case, giving "layout/activity_auth_id_card_2_0". This differs
        // from case 6's "layout/activity_auth_id_card_0", so neither case accepts the other's tag.
        case  LAYOUT_ACTIVITYAUTHIDCARD2: {
          if ("layout/activity_auth_id_card_2_0".equals(tag)) {
            return new ActivityAuthIdCard2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_id_card_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHPERSONINFO: {
          if ("layout/activity_auth_person_info_0".equals(tag)) {
            return new ActivityAuthPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHV2: {
          if ("layout/activity_auth_v2_0".equals(tag)) {
            return new ActivityAuthV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHV2RESULTCALL: {
          if ("layout/activity_auth_v2_result_call_0".equals(tag)) {
            return new ActivityAuthV2ResultCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_v2_result_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASETEST: {
          if ("layout/activity_base_test_0".equals(tag)) {
            return new ActivityBaseTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_test is invalid. Received: " + tag);
        }
        // The name activity_basewebview has no underscore between base and webview, and the tag
        // must copy the name exactly, so "layout/activity_base_webview_0" would be rejected here.
        case  LAYOUT_ACTIVITYBASEWEBVIEW: {
          if ("layout/activity_basewebview_0".equals(tag)) {
            return new ActivityBasewebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basewebview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDBANKCARD: {
          if ("layout/activity_bind_bank_card_0".equals(tag)) {
            return new ActivityBindBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSROOM: {
          if ("layout/activity_classroom_0".equals(tag)) {
            return new ActivityClassroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLEMENTCONTACT: {
          if ("layout/activity_complement_contact_0".equals(tag)) {
            return new ActivityComplementContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complement_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if ("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTLOAN: {
          if ("layout/activity_fast_loan_0".equals(tag)) {
            return new ActivityFastLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETVERCODE: {
          if ("layout/activity_get_vercode_0".equals(tag)) {
            return new ActivityGetVercodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_vercode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLARGELOANRESULT: {
          if ("layout/activity_large_loan_result_0".equals(tag)) {
            return new ActivityLargeLoanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_large_loan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYMOBILE: {
          if ("layout/activity_login_by_mobile_0".equals(tag)) {
            return new ActivityLoginByMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGININPUTPWD: {
          if ("layout/activity_login_input_pwd_0".equals(tag)) {
            return new ActivityLoginInputPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_input_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSETPWD: {
          if ("layout/activity_login_set_pwd_0".equals(tag)) {
            return new ActivityLoginSetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_set_pwd is invalid. Received: " + tag);
        }
        // A root tagged for another known layout, such as "layout/activity_splash_0", is still
        // rejected in case 25, because each case accepts only its own tag even when that tag is
        // valid elsewhere.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBANKCARD: {
          if ("layout/activity_my_bank_card_0".equals(tag)) {
            return new ActivityMyBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTAMAIN: {
          if ("layout/activity_quota_main_0".equals(tag)) {
            return new ActivityQuotaMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quota_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAGREEMENT: {
          if ("layout/activity_splash_agreement_0".equals(tag)) {
            return new ActivitySplashAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHPERMISSION: {
          if ("layout/activity_splash_permission_0".equals(tag)) {
            return new ActivitySplashPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFF: {
          if ("layout/activity_staff_0".equals(tag)) {
            return new ActivityStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBERESULT: {
          if ("layout/activity_subscribe_result_0".equals(tag)) {
            return new ActivitySubscribeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTDETAIL: {
          if ("layout/activity_suggest_detail_0".equals(tag)) {
            return new ActivitySuggestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggest_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTLIST: {
          if ("layout/activity_suggest_list_0".equals(tag)) {
            return new ActivitySuggestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggest_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYV2AUTHCHANNELPERSONINFO: {
          if ("layout/activity_v2_auth_channel_person_info_0".equals(tag)) {
            return new ActivityV2AuthChannelPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_v2_auth_channel_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWLIST: {
          if ("layout/activity_withdraw_list_0".equals(tag)) {
            return new ActivityWithdrawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_list is invalid. Received: " + tag);
        }
        // Case 39 opens the fragment_ layouts. The check is the same as for activity_ layouts,
        // since the mapper looks only at the resource id and the tag.
        case  LAYOUT_FRAGMENTBILL: {
          if ("layout/fragment_bill_0".equals(tag)) {
            return new FragmentBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUY: {
          if ("layout/fragment_buy_0".equals(tag)) {
            return new FragmentBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEV3: {
          if ("layout/fragment_home_v3_0".equals(tag)) {
            return new FragmentHomeV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANV3: {
          if ("layout/fragment_loan_v3_0".equals(tag)) {
            return new FragmentLoanV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEV3: {
          if ("layout/fragment_me_v3_0".equals(tag)) {
            return new FragmentMeV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPCAMERA: {
          if ("layout/fragment_step_camera_0".equals(tag)) {
            return new FragmentStepCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADIMG: {
          if ("layout/fragment_upload_img_0".equals(tag)) {
            return new FragmentUploadImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_img is invalid. Received: " + tag);
        }
        // The layout_list_loan case shows the rule does not depend on an activity_ or fragment_
        // prefix: the tag is always "layout/" plus the resource name plus "_0".
        case  LAYOUT_LAYOUTLISTLOAN: {
          if ("layout/layout_list_loan_0".equals(tag)) {
            return new LayoutListLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_loan is invalid. Received: " + tag);
        }
        // Case 48 starts the second run of local ids. A switch on int constants selects its case
        // by value, so the order of cases in the switch is free.
        case  LAYOUT_ACTIVITYADDBANKCARD: {
          if ("layout/activity_add_bank_card_0".equals(tag)) {
            return new ActivityAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYLOANSUBMITSUCCESS: {
          if ("layout/activity_apply_loan_submit_success_0".equals(tag)) {
            return new ActivityApplyLoanSubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_loan_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYLOANSUCCESS: {
          if ("layout/activity_apply_loan_success_0".equals(tag)) {
            return new ActivityApplyLoanSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_loan_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARD: {
          if ("layout/activity_idcard_0".equals(tag)) {
            return new ActivityIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCREASECARD: {
          if ("layout/activity_increase_card_0".equals(tag)) {
            return new ActivityIncreaseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_increase_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLARGELOANMAIN: {
          if ("layout/activity_large_loan_main_0".equals(tag)) {
            return new ActivityLargeLoanMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_large_loan_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAYMENTLIST: {
          if ("layout/activity_repayment_list_0".equals(tag)) {
            return new ActivityRepaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repayment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEV2: {
          if ("layout/fragment_home_v2_0".equals(tag)) {
            return new FragmentHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLARGELOANV2: {
          if ("layout/fragment_large_loan_v2_0".equals(tag)) {
            return new FragmentLargeLoanV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_large_loan_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEV2: {
          if ("layout/fragment_me_v2_0".equals(tag)) {
            return new FragmentMeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTDEMO: {
          if ("layout/layout_list_demo_0".equals(tag)) {
            return new LayoutListDemoBindingImpl(component, view);
          }
          // Last case. With 58 cases for 58 local ids, every positive value from the table reaches
          // a return or a throw.
          throw new IllegalArgumentException("The tag for layout_list_demo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case above returns or throws. Null tells
    // the caller that this mapper has no binding for the given layout id.
    return null;
  }

  /**
   * Looks up a root tag string and returns its layout resource id from R, not the local id. A
   * result of 0 means unknown, the same sentinel INTERNAL_LAYOUT_ID_LOOKUP uses. For example,
   * "layout/fragment_bill_0" gives R.layout.fragment_bill, while "layout/fragment_bill_1" or
   * "fragment_bill" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the result is held as an Integer and checked
    // before unboxing, because unboxing null directly would throw NullPointerException. The first
    // call also loads InnerLayoutIdLookup, which builds its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout given as more than one root view, with the tag taken from the first view.
   * The switch below has no cases, so for ids in the table the method either throws on an untagged
   * first view or returns null. It never returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so an empty array never reaches
    // the index and cannot throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown layout id gives 0 and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected and the tags of later views are not read. A null element at
      // index 0 throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every local id leaves the switch and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    // Single exit for all paths that do not throw.
    return null;
  }

  /**
   * Holder for the table that convertBrIdToString reads. As a nested class it is initialized on
   * first use, so its static block runs only when the table is first touched.
   */
  public static class InnerBrLookup {
    /**
     * Keys are binding variable ids and values are their names. The capacity of 1 matches the one
     * entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named "_all", so any other id is absent and reads back as null.
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout table behind getLayoutId. It lists the same 58 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder checks.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 58 is given to HashMap, which sizes its table from it and the load
     * factor. The map still accepts more entries than that without error.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Keys here must be, character for character, the strings getDataBinder compares against,
      // and the values are layout resource ids, not local ids. HashMap.put with an existing key
      // replaces the earlier value, so a repeated tag would leave only the last layout mapped.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_ad_0", R.layout.activity_ad);
      sKeys.put("layout/activity_ai_service_0", R.layout.activity_ai_service);
      sKeys.put("layout/activity_auth_complement_0", R.layout.activity_auth_complement);
      sKeys.put("layout/activity_auth_complement_base_info_0", R.layout.activity_auth_complement_base_info);
      sKeys.put("layout/activity_auth_id_card_0", R.layout.activity_auth_id_card);
      sKeys.put("layout/activity_auth_id_card_2_0", R.layout.activity_auth_id_card_2);
      sKeys.put("layout/activity_auth_person_info_0", R.layout.activity_auth_person_info);
      sKeys.put("layout/activity_auth_v2_0", R.layout.activity_auth_v2);
      sKeys.put("layout/activity_auth_v2_result_call_0", R.layout.activity_auth_v2_result_call);
      sKeys.put("layout/activity_base_test_0", R.layout.activity_base_test);
      sKeys.put("layout/activity_basewebview_0", R.layout.activity_basewebview);
      sKeys.put("layout/activity_bind_bank_card_0", R.layout.activity_bind_bank_card);
      sKeys.put("layout/activity_classroom_0", R.layout.activity_classroom);
      sKeys.put("layout/activity_complement_contact_0", R.layout.activity_complement_contact);
      sKeys.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_fast_loan_0", R.layout.activity_fast_loan);
      sKeys.put("layout/activity_get_vercode_0", R.layout.activity_get_vercode);
      sKeys.put("layout/activity_large_loan_result_0", R.layout.activity_large_loan_result);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_by_mobile_0", R.layout.activity_login_by_mobile);
      sKeys.put("layout/activity_login_input_pwd_0", R.layout.activity_login_input_pwd);
      sKeys.put("layout/activity_login_set_pwd_0", R.layout.activity_login_set_pwd);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_bank_card_0", R.layout.activity_my_bank_card);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_quota_main_0", R.layout.activity_quota_main);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_agreement_0", R.layout.activity_splash_agreement);
      sKeys.put("layout/activity_splash_permission_0", R.layout.activity_splash_permission);
      sKeys.put("layout/activity_staff_0", R.layout.activity_staff);
      sKeys.put("layout/activity_subscribe_result_0", R.layout.activity_subscribe_result);
      sKeys.put("layout/activity_suggest_detail_0", R.layout.activity_suggest_detail);
      sKeys.put("layout/activity_suggest_list_0", R.layout.activity_suggest_list);
      sKeys.put("layout/activity_v2_auth_channel_person_info_0", R.layout.activity_v2_auth_channel_person_info);
      sKeys.put("layout/activity_withdraw_list_0", R.layout.activity_withdraw_list);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_buy_0", R.layout.fragment_buy);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_home_v3_0", R.layout.fragment_home_v3);
      sKeys.put("layout/fragment_loan_v3_0", R.layout.fragment_loan_v3);
      sKeys.put("layout/fragment_me_v3_0", R.layout.fragment_me_v3);
      sKeys.put("layout/fragment_step_camera_0", R.layout.fragment_step_camera);
      sKeys.put("layout/fragment_upload_img_0", R.layout.fragment_upload_img);
      // Lookup is by exact string equality and hash, so the key must keep the repeated "layout"
      // exactly as the resource name has it: "layout/layout_list_loan_0".
      sKeys.put("layout/layout_list_loan_0", R.layout.layout_list_loan);
      sKeys.put("layout/activity_add_bank_card_0", R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_apply_loan_submit_success_0", R.layout.activity_apply_loan_submit_success);
      sKeys.put("layout/activity_apply_loan_success_0", R.layout.activity_apply_loan_success);
      sKeys.put("layout/activity_idcard_0", R.layout.activity_idcard);
      sKeys.put("layout/activity_increase_card_0", R.layout.activity_increase_card);
      sKeys.put("layout/activity_large_loan_main_0", R.layout.activity_large_loan_main);
      sKeys.put("layout/activity_repayment_list_0", R.layout.activity_repayment_list);
      sKeys.put("layout/fragment_home_v2_0", R.layout.fragment_home_v2);
      sKeys.put("layout/fragment_large_loan_v2_0", R.layout.fragment_large_loan_v2);
      sKeys.put("layout/fragment_me_v2_0", R.layout.fragment_me_v2);
      // Last of the 58 entries. Together with INTERNAL_LAYOUT_ID_LOOKUP this covers both
      // directions: resource id to local id, and tag to resource id.
      sKeys.put("layout/layout_list_demo_0", R.layout.layout_list_demo);
    }

    /**
     * Private constructor, so, like InnerBrLookup, this class is reached only through its static
     * map.
     */
    private InnerLayoutIdLookup() {}
  }
}
