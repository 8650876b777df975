/*
 * Maps integer layout identifiers, view tag strings and binding classes onto each other for the
 * Android data binding library. getDataBinder first checks that a layoutId is one it handles. It
 * then reads the root view's tag, accepts only the single tag string expected for that layout, and
 * constructs the matching binding class with the supplied DataBindingComponent. getLayoutId does
 * the reverse lookup from a tag string back to a layoutId, with 0 meaning no match.
 * convertBrIdToString turns a small integer index into one of the property names held in
 * InnerBrLookup. The methods share no mutable instance state, so their agreement rests on the same
 * layouts and tag strings appearing in every switch.
 */
package android.databinding;

import android.view.View;

import com.peltaren.nyp.R;
import com.peltaren.nyp.databinding.ActivityAboutUsBinding;
import com.peltaren.nyp.databinding.ActivityBuyOrderBinding;
import com.peltaren.nyp.databinding.ActivityBuyOrderDetailsBinding;
import com.peltaren.nyp.databinding.ActivityCategoryPickBinding;
import com.peltaren.nyp.databinding.ActivityChangeBindPhoneBinding;
import com.peltaren.nyp.databinding.ActivityCheckPaymentBinding;
import com.peltaren.nyp.databinding.ActivityCreateOrderBinding;
import com.peltaren.nyp.databinding.ActivityForgetPasswordBinding;
import com.peltaren.nyp.databinding.ActivityGoodsDetailsBinding;
import com.peltaren.nyp.databinding.ActivityGuideBinding;
import com.peltaren.nyp.databinding.ActivityLoginBinding;
import com.peltaren.nyp.databinding.ActivityMainTabBinding;
import com.peltaren.nyp.databinding.ActivityModifyLoginPasswordBinding;
import com.peltaren.nyp.databinding.ActivityMyCollectionBinding;
import com.peltaren.nyp.databinding.ActivityMyGoodsBinding;
import com.peltaren.nyp.databinding.ActivityPersonalInfoBinding;
import com.peltaren.nyp.databinding.ActivityRegisterBinding;
import com.peltaren.nyp.databinding.ActivityReleaseGoodsBinding;
import com.peltaren.nyp.databinding.ActivitySearchBinding;
import com.peltaren.nyp.databinding.ActivitySearchResultBinding;
import com.peltaren.nyp.databinding.ActivitySellOrderBinding;
import com.peltaren.nyp.databinding.ActivitySellOrderDetailsBinding;
import com.peltaren.nyp.databinding.ActivityServiceAgreementBinding;
import com.peltaren.nyp.databinding.ActivitySetBinding;
import com.peltaren.nyp.databinding.ActivityShopAuthBinding;
import com.peltaren.nyp.databinding.ActivityShopDetailsBinding;
import com.peltaren.nyp.databinding.ActivityShopInfoBinding;
import com.peltaren.nyp.databinding.ActivitySplashBinding;
import com.peltaren.nyp.databinding.ActivitySystemMsgBinding;
import com.peltaren.nyp.databinding.ActivityTestBinding;
import com.peltaren.nyp.databinding.ActivityUploadPayOrderBinding;
import com.peltaren.nyp.databinding.ActivityVerifyPhoneBinding;
import com.peltaren.nyp.databinding.FragmentBuyOrderBinding;
import com.peltaren.nyp.databinding.FragmentGoodsCollectionBinding;
import com.peltaren.nyp.databinding.FragmentGoodsQueryBinding;
import com.peltaren.nyp.databinding.FragmentGoodsSearchBinding;
import com.peltaren.nyp.databinding.FragmentGoodsSearchChildBinding;
import com.peltaren.nyp.databinding.FragmentGuideBinding;
import com.peltaren.nyp.databinding.FragmentMarketBinding;
import com.peltaren.nyp.databinding.FragmentMarketInfoBinding;
import com.peltaren.nyp.databinding.FragmentMarketQueryBinding;
import com.peltaren.nyp.databinding.FragmentMyGoodsBinding;
import com.peltaren.nyp.databinding.FragmentPersonalBinding;
import com.peltaren.nyp.databinding.FragmentSellOrderBinding;
import com.peltaren.nyp.databinding.FragmentShopCollectionBinding;
import com.peltaren.nyp.databinding.FragmentShopSearchBinding;
import com.peltaren.nyp.databinding.FragmentTradeBinding;
import com.peltaren.nyp.databinding.FragmentTradeListBinding;
import com.peltaren.nyp.databinding.ItemBuyOrderBinding;
import com.peltaren.nyp.databinding.ItemCategoryBinding;
import com.peltaren.nyp.databinding.ItemGoodsCollectionBinding;
import com.peltaren.nyp.databinding.ItemGoodsSearchBinding;
import com.peltaren.nyp.databinding.ItemMarketQueryBinding;
import com.peltaren.nyp.databinding.ItemMarketSerchBinding;
import com.peltaren.nyp.databinding.ItemMyGoodsBinding;
import com.peltaren.nyp.databinding.ItemPicPickBinding;
import com.peltaren.nyp.databinding.ItemPickCategoryBinding;
import com.peltaren.nyp.databinding.ItemSearchPromptBinding;
import com.peltaren.nyp.databinding.ItemSellOrderBinding;
import com.peltaren.nyp.databinding.ItemShopCollectionBinding;
import com.peltaren.nyp.databinding.ItemShopGoodsBinding;
import com.peltaren.nyp.databinding.ItemShopSearchBinding;
import com.peltaren.nyp.databinding.ItemSystemMsgBinding;
import com.peltaren.nyp.databinding.ItemTradeBinding;
import com.peltaren.nyp.databinding.ViewLoadMoreBinding;

/**
 * Implements the data binding library's DataBinderMapper contract without fields of its own, so
 * every answer comes from the switch tables and the InnerBrLookup array below. Results depend only
 * on the arguments passed in.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and does nothing, because the mapper holds no state that would need setting
   * up before its lookup methods are called.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for one root view in two passes. The first switch decides whether layoutId
   * is handled at all and returns null if not. Only after that is the view's tag read and matched
   * against the one tag string that layout expects. A match constructs that layout's binding
   * class, passing bindingComponent and view straight through, and a mismatch throws. For example,
   * layoutId R.layout.item_trade with a view tagged "layout/item_trade_0" yields a new
   * ItemTradeBinding, while an unlisted layoutId yields null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Stays 0 unless layoutId matches a case below. A 0 here marks an unhandled layout, so the tag
    // check is skipped and the method returns null instead of throwing.
    int localizedLayoutId = 0;
    // Every case copies layoutId unchanged, so this switch only filters and translates nothing. A
    // layoutId missing from this list never reaches the tag check, even if a binding class with a
    // matching name exists, so a new layout has to be added here as well as in the second switch.
    switch(layoutId) {
      // Apart from its tag string and binding class, each layout is handled exactly like this
      // first one in both switches, so the rules noted for view_load_more apply to every case that
      // follows.
      case R.layout.view_load_more: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_about_us: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_buy_order: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_buy_order_details: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_category_pick: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_change_bind_phone: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_check_payment: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_create_order: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_forget_password: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_goods_details: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_guide: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_login: {
        localizedLayoutId = layoutId;
        break;
      }
      // Example trace: layoutId R.layout.activity_main_tab lands here and localizedLayoutId takes
      // that same value. The tag is then read, and the second switch accepts only
      // "layout/activity_main_tab_0" before building ActivityMainTabBinding.
      case R.layout.activity_main_tab: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_modify_login_password: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_my_collection: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_my_goods: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_personal_info: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_register: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_release_goods: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_search: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_search_result: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_sell_order: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_sell_order_details: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_service_agreement: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_set: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_shop_auth: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_shop_details: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_shop_info: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_splash: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_system_msg: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_test: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_upload_pay_order: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.activity_verify_phone: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_buy_order: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_goods_collection: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_goods_query: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_goods_search: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_goods_search_child: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_guide: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_market: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_market_info: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_market_query: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_my_goods: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_personal: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_sell_order: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_shop_collection: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_shop_search: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_trade: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.fragment_trade_list: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_buy_order: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_category: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_goods_collection: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_goods_search: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_market_query: {
        localizedLayoutId = layoutId;
        break;
      }
      // The name item_market_serch is spelt the same way in the constant, the tag string
      // "layout/item_market_serch_0" and the class ItemMarketSerchBinding. All three must stay
      // identical for the lookup to succeed.
      case R.layout.item_market_serch: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_my_goods: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_pic_pick: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_pick_category: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_search_prompt: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_sell_order: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_shop_collection: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_shop_goods: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_shop_search: {
        localizedLayoutId = layoutId;
        break;
      }
      case R.layout.item_system_msg: {
        localizedLayoutId = layoutId;
        break;
      }
      // This is the last recognised layout. Any other layoutId falls out of the switch with
      // localizedLayoutId still 0.
      case R.layout.item_trade: {
        localizedLayoutId = layoutId;
        break;
      }
    }
    // Returning here, before getTag is called, means a layoutId this mapper does not handle
    // produces null rather than an exception, whatever the view's tag is.
    if(localizedLayoutId == 0) {
      return null;
    }
    // The tag is read only after the layoutId is known to be handled. It is the only part of the
    // view inspected in this method, and it alone decides whether a binding is built or an
    // exception is thrown.
    Object tag = view.getTag();
    // A handled layout whose root view has no tag is a hard error rather than a null result.
    // Without a tag, none of the equality checks below could confirm that the view matches the
    // layout named by layoutId.
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case accepts exactly one tag string: the layout's name wrapped as "layout/<name>_0".
    // Any other tag, including a non-String object whose equals test fails, ends in
    // IllegalArgumentException. Calling equals on the literal rather than on tag keeps the
    // comparison valid whatever type the tag object has.
    switch(localizedLayoutId) {
      case R.layout.view_load_more: {
        // Example: a view tagged "layout/view_load_more_0" builds ViewLoadMoreBinding. A view
        // tagged "layout/view_load_more_1", or tagged with an Integer, skips the return and
        // reaches the throw on the next line.
        if("layout/view_load_more_0".equals(tag)) {
          return new ViewLoadMoreBinding(bindingComponent, view);
        }
        // The message appends the received tag through string concatenation, so its toString value
        // appears in the exception text. That shows which layout's tag was actually on a view
        // bound with this layoutId.
        throw new IllegalArgumentException("The tag for view_load_more is invalid. Received: " + tag);
      }
      case R.layout.activity_about_us: {
        if("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case R.layout.activity_buy_order: {
        if("layout/activity_buy_order_0".equals(tag)) {
          return new ActivityBuyOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_order is invalid. Received: " + tag);
      }
      case R.layout.activity_buy_order_details: {
        // The match is exact, not a prefix test, so a view tagged "layout/activity_buy_order_0" is
        // rejected here even though activity_buy_order has its own case above. The two layouts
        // never share a tag.
        if("layout/activity_buy_order_details_0".equals(tag)) {
          return new ActivityBuyOrderDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_order_details is invalid. Received: " + tag);
      }
      case R.layout.activity_category_pick: {
        if("layout/activity_category_pick_0".equals(tag)) {
          return new ActivityCategoryPickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_pick is invalid. Received: " + tag);
      }
      case R.layout.activity_change_bind_phone: {
        if("layout/activity_change_bind_phone_0".equals(tag)) {
          return new ActivityChangeBindPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_bind_phone is invalid. Received: " + tag);
      }
      case R.layout.activity_check_payment: {
        if("layout/activity_check_payment_0".equals(tag)) {
          return new ActivityCheckPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_payment is invalid. Received: " + tag);
      }
      case R.layout.activity_create_order: {
        if("layout/activity_create_order_0".equals(tag)) {
          return new ActivityCreateOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
      }
      case R.layout.activity_forget_password: {
        if("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case R.layout.activity_goods_details: {
        if("layout/activity_goods_details_0".equals(tag)) {
          return new ActivityGoodsDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
      }
      case R.layout.activity_guide: {
        if("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case R.layout.activity_login: {
        // The comparison is case-sensitive and whitespace-sensitive. For example,
        // "layout/Activity_login_0" or the correct tag with a trailing space fails and throws.
        if("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case R.layout.activity_main_tab: {
        if("layout/activity_main_tab_0".equals(tag)) {
          return new ActivityMainTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tab is invalid. Received: " + tag);
      }
      case R.layout.activity_modify_login_password: {
        if("layout/activity_modify_login_password_0".equals(tag)) {
          return new ActivityModifyLoginPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_login_password is invalid. Received: " + tag);
      }
      case R.layout.activity_my_collection: {
        if("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case R.layout.activity_my_goods: {
        if("layout/activity_my_goods_0".equals(tag)) {
          return new ActivityMyGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_goods is invalid. Received: " + tag);
      }
      case R.layout.activity_personal_info: {
        if("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case R.layout.activity_register: {
        if("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case R.layout.activity_release_goods: {
        if("layout/activity_release_goods_0".equals(tag)) {
          return new ActivityReleaseGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_goods is invalid. Received: " + tag);
      }
      case R.layout.activity_search: {
        if("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case R.layout.activity_search_result: {
        if("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case R.layout.activity_sell_order: {
        if("layout/activity_sell_order_0".equals(tag)) {
          return new ActivitySellOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_order is invalid. Received: " + tag);
      }
      case R.layout.activity_sell_order_details: {
        if("layout/activity_sell_order_details_0".equals(tag)) {
          return new ActivitySellOrderDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_order_details is invalid. Received: " + tag);
      }
      case R.layout.activity_service_agreement: {
        if("layout/activity_service_agreement_0".equals(tag)) {
          return new ActivityServiceAgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_agreement is invalid. Received: " + tag);
      }
      case R.layout.activity_set: {
        if("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case R.layout.activity_shop_auth: {
        if("layout/activity_shop_auth_0".equals(tag)) {
          return new ActivityShopAuthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_auth is invalid. Received: " + tag);
      }
      case R.layout.activity_shop_details: {
        if("layout/activity_shop_details_0".equals(tag)) {
          return new ActivityShopDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_details is invalid. Received: " + tag);
      }
      case R.layout.activity_shop_info: {
        if("layout/activity_shop_info_0".equals(tag)) {
          return new ActivityShopInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_info is invalid. Received: " + tag);
      }
      case R.layout.activity_splash: {
        if("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case R.layout.activity_system_msg: {
        if("layout/activity_system_msg_0".equals(tag)) {
          return new ActivitySystemMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
      }
      case R.layout.activity_test: {
        if("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case R.layout.activity_upload_pay_order: {
        if("layout/activity_upload_pay_order_0".equals(tag)) {
          return new ActivityUploadPayOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_pay_order is invalid. Received: " + tag);
      }
      case R.layout.activity_verify_phone: {
        if("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      case R.layout.fragment_buy_order: {
        if("layout/fragment_buy_order_0".equals(tag)) {
          return new FragmentBuyOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_order is invalid. Received: " + tag);
      }
      case R.layout.fragment_goods_collection: {
        if("layout/fragment_goods_collection_0".equals(tag)) {
          return new FragmentGoodsCollectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_collection is invalid. Received: " + tag);
      }
      case R.layout.fragment_goods_query: {
        if("layout/fragment_goods_query_0".equals(tag)) {
          return new FragmentGoodsQueryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_query is invalid. Received: " + tag);
      }
      case R.layout.fragment_goods_search: {
        if("layout/fragment_goods_search_0".equals(tag)) {
          return new FragmentGoodsSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_search is invalid. Received: " + tag);
      }
      case R.layout.fragment_goods_search_child: {
        // fragment_goods_search_child and fragment_goods_search are separate layouts with separate
        // tags and binding classes. A view tagged "layout/fragment_goods_search_0" passed with
        // this layoutId reaches the throw below, not FragmentGoodsSearchBinding.
        if("layout/fragment_goods_search_child_0".equals(tag)) {
          return new FragmentGoodsSearchChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_search_child is invalid. Received: " + tag);
      }
      case R.layout.fragment_guide: {
        if("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case R.layout.fragment_market: {
        if("layout/fragment_market_0".equals(tag)) {
          return new FragmentMarketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
      }
      case R.layout.fragment_market_info: {
        if("layout/fragment_market_info_0".equals(tag)) {
          return new FragmentMarketInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_info is invalid. Received: " + tag);
      }
      case R.layout.fragment_market_query: {
        if("layout/fragment_market_query_0".equals(tag)) {
          return new FragmentMarketQueryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_query is invalid. Received: " + tag);
      }
      case R.layout.fragment_my_goods: {
        if("layout/fragment_my_goods_0".equals(tag)) {
          return new FragmentMyGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_goods is invalid. Received: " + tag);
      }
      case R.layout.fragment_personal: {
        if("layout/fragment_personal_0".equals(tag)) {
          return new FragmentPersonalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      case R.layout.fragment_sell_order: {
        if("layout/fragment_sell_order_0".equals(tag)) {
          return new FragmentSellOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_order is invalid. Received: " + tag);
      }
      case R.layout.fragment_shop_collection: {
        if("layout/fragment_shop_collection_0".equals(tag)) {
          return new FragmentShopCollectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_collection is invalid. Received: " + tag);
      }
      case R.layout.fragment_shop_search: {
        if("layout/fragment_shop_search_0".equals(tag)) {
          return new FragmentShopSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_search is invalid. Received: " + tag);
      }
      case R.layout.fragment_trade: {
        if("layout/fragment_trade_0".equals(tag)) {
          return new FragmentTradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
      }
      case R.layout.fragment_trade_list: {
        if("layout/fragment_trade_list_0".equals(tag)) {
          return new FragmentTradeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_list is invalid. Received: " + tag);
      }
      case R.layout.item_buy_order: {
        if("layout/item_buy_order_0".equals(tag)) {
          return new ItemBuyOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_order is invalid. Received: " + tag);
      }
      case R.layout.item_category: {
        if("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case R.layout.item_goods_collection: {
        if("layout/item_goods_collection_0".equals(tag)) {
          return new ItemGoodsCollectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_collection is invalid. Received: " + tag);
      }
      case R.layout.item_goods_search: {
        if("layout/item_goods_search_0".equals(tag)) {
          return new ItemGoodsSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_search is invalid. Received: " + tag);
      }
      case R.layout.item_market_query: {
        if("layout/item_market_query_0".equals(tag)) {
          return new ItemMarketQueryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_query is invalid. Received: " + tag);
      }
      case R.layout.item_market_serch: {
        if("layout/item_market_serch_0".equals(tag)) {
          return new ItemMarketSerchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_serch is invalid. Received: " + tag);
      }
      case R.layout.item_my_goods: {
        if("layout/item_my_goods_0".equals(tag)) {
          return new ItemMyGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_goods is invalid. Received: " + tag);
      }
      case R.layout.item_pic_pick: {
        if("layout/item_pic_pick_0".equals(tag)) {
          return new ItemPicPickBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_pick is invalid. Received: " + tag);
      }
      case R.layout.item_pick_category: {
        if("layout/item_pick_category_0".equals(tag)) {
          return new ItemPickCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_category is invalid. Received: " + tag);
      }
      case R.layout.item_search_prompt: {
        if("layout/item_search_prompt_0".equals(tag)) {
          return new ItemSearchPromptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_prompt is invalid. Received: " + tag);
      }
      case R.layout.item_sell_order: {
        if("layout/item_sell_order_0".equals(tag)) {
          return new ItemSellOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sell_order is invalid. Received: " + tag);
      }
      case R.layout.item_shop_collection: {
        if("layout/item_shop_collection_0".equals(tag)) {
          return new ItemShopCollectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_collection is invalid. Received: " + tag);
      }
      case R.layout.item_shop_goods: {
        if("layout/item_shop_goods_0".equals(tag)) {
          return new ItemShopGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_goods is invalid. Received: " + tag);
      }
      case R.layout.item_shop_search: {
        if("layout/item_shop_search_0".equals(tag)) {
          return new ItemShopSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_search is invalid. Received: " + tag);
      }
      case R.layout.item_system_msg: {
        if("layout/item_system_msg_0".equals(tag)) {
          return new ItemSystemMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
      }
      // This is the last case of the second switch. Cases here follow the same order as the first
      // switch, which makes it easier to check that both lists hold the same layouts after one is
      // added or removed.
      case R.layout.item_trade: {
        if("layout/item_trade_0".equals(tag)) {
          return new ItemTradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trade is invalid. Received: " + tag);
      }
    }
    // Reached only if localizedLayoutId passed the first switch but has no case in this one. The
    // two switches list the same layouts, and keeping them in step is what makes every recognised
    // layout end in either a binding or an exception.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views rather than a single view; its layoutId
   * and views are not examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for every layoutId and every array, including null or empty ones. No layout in
    // this mapper produces a binding through this path, whatever tags the views carry.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layoutId, returning 0 when the tag is null or is not
   * one of the listed strings. Each string must match, character for character, the one
   * getDataBinder checks for the same layout. Otherwise a view this method identifies would be
   * rejected there with IllegalArgumentException.
   */
  @Override
  public int getLayoutId(String tag) {
    // A Java switch on a null String throws NullPointerException, so null is caught first and
    // mapped to the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Case order here differs from getDataBinder and carries no meaning. A String switch selects
    // the case whose label equals the tag, so reordering cases does not change any result.
    switch(tag) {
      // Example: "layout/item_my_goods_0" returns R.layout.item_my_goods. Both
      // "layout/item_my_goods_1" and the bare "item_my_goods" match no case and end at return 0.
      case "layout/item_my_goods_0": {
        return R.layout.item_my_goods;
      }
      case "layout/activity_my_collection_0": {
        return R.layout.activity_my_collection;
      }
      case "layout/item_pick_category_0": {
        return R.layout.item_pick_category;
      }
      case "layout/activity_my_goods_0": {
        return R.layout.activity_my_goods;
      }
      case "layout/fragment_trade_list_0": {
        return R.layout.fragment_trade_list;
      }
      case "layout/activity_set_0": {
        return R.layout.activity_set;
      }
      case "layout/activity_personal_info_0": {
        return R.layout.activity_personal_info;
      }
      case "layout/activity_upload_pay_order_0": {
        return R.layout.activity_upload_pay_order;
      }
      case "layout/activity_release_goods_0": {
        return R.layout.activity_release_goods;
      }
      // Matching is exact here too. "layout/fragment_goods_search_child_0" and
      // "layout/fragment_goods_search_0" are distinct labels, and neither tag matches the other's
      // case.
      case "layout/fragment_goods_search_child_0": {
        return R.layout.fragment_goods_search_child;
      }
      case "layout/activity_search_result_0": {
        return R.layout.activity_search_result;
      }
      case "layout/activity_system_msg_0": {
        return R.layout.activity_system_msg;
      }
      case "layout/activity_service_agreement_0": {
        return R.layout.activity_service_agreement;
      }
      case "layout/fragment_guide_0": {
        return R.layout.fragment_guide;
      }
      case "layout/activity_modify_login_password_0": {
        return R.layout.activity_modify_login_password;
      }
      case "layout/fragment_shop_collection_0": {
        return R.layout.fragment_shop_collection;
      }
      case "layout/item_trade_0": {
        return R.layout.item_trade;
      }
      case "layout/fragment_market_query_0": {
        return R.layout.fragment_market_query;
      }
      case "layout/activity_create_order_0": {
        return R.layout.activity_create_order;
      }
      case "layout/activity_sell_order_0": {
        return R.layout.activity_sell_order;
      }
      case "layout/activity_verify_phone_0": {
        return R.layout.activity_verify_phone;
      }
      case "layout/activity_login_0": {
        return R.layout.activity_login;
      }
      case "layout/fragment_my_goods_0": {
        return R.layout.fragment_my_goods;
      }
      case "layout/activity_guide_0": {
        return R.layout.activity_guide;
      }
      case "layout/item_system_msg_0": {
        return R.layout.item_system_msg;
      }
      case "layout/fragment_goods_collection_0": {
        return R.layout.fragment_goods_collection;
      }
      case "layout/item_market_query_0": {
        return R.layout.item_market_query;
      }
      case "layout/activity_buy_order_0": {
        return R.layout.activity_buy_order;
      }
      case "layout/activity_search_0": {
        return R.layout.activity_search;
      }
      case "layout/fragment_sell_order_0": {
        return R.layout.fragment_sell_order;
      }
      case "layout/item_pic_pick_0": {
        return R.layout.item_pic_pick;
      }
      // This is the same tag getDataBinder expects for view_load_more. So for a view carrying it,
      // getDataBinder(component, view, getLayoutId(tag)) builds ViewLoadMoreBinding.
      case "layout/view_load_more_0": {
        return R.layout.view_load_more;
      }
      case "layout/fragment_goods_query_0": {
        return R.layout.fragment_goods_query;
      }
      case "layout/fragment_buy_order_0": {
        return R.layout.fragment_buy_order;
      }
      case "layout/activity_main_tab_0": {
        return R.layout.activity_main_tab;
      }
      case "layout/activity_sell_order_details_0": {
        return R.layout.activity_sell_order_details;
      }
      case "layout/activity_forget_password_0": {
        return R.layout.activity_forget_password;
      }
      case "layout/activity_buy_order_details_0": {
        return R.layout.activity_buy_order_details;
      }
      case "layout/activity_check_payment_0": {
        return R.layout.activity_check_payment;
      }
      case "layout/item_category_0": {
        return R.layout.item_category;
      }
      case "layout/item_sell_order_0": {
        return R.layout.item_sell_order;
      }
      case "layout/item_shop_collection_0": {
        return R.layout.item_shop_collection;
      }
      case "layout/activity_test_0": {
        return R.layout.activity_test;
      }
      case "layout/fragment_goods_search_0": {
        return R.layout.fragment_goods_search;
      }
      case "layout/activity_shop_auth_0": {
        return R.layout.activity_shop_auth;
      }
      case "layout/activity_about_us_0": {
        return R.layout.activity_about_us;
      }
      case "layout/activity_goods_details_0": {
        return R.layout.activity_goods_details;
      }
      case "layout/activity_shop_info_0": {
        return R.layout.activity_shop_info;
      }
      case "layout/item_goods_collection_0": {
        return R.layout.item_goods_collection;
      }
      case "layout/item_goods_search_0": {
        return R.layout.item_goods_search;
      }
      case "layout/item_market_serch_0": {
        return R.layout.item_market_serch;
      }
      case "layout/item_buy_order_0": {
        return R.layout.item_buy_order;
      }
      case "layout/fragment_market_info_0": {
        return R.layout.fragment_market_info;
      }
      case "layout/item_shop_search_0": {
        return R.layout.item_shop_search;
      }
      case "layout/activity_splash_0": {
        return R.layout.activity_splash;
      }
      case "layout/item_shop_goods_0": {
        return R.layout.item_shop_goods;
      }
      case "layout/activity_change_bind_phone_0": {
        return R.layout.activity_change_bind_phone;
      }
      case "layout/fragment_personal_0": {
        return R.layout.fragment_personal;
      }
      case "layout/fragment_shop_search_0": {
        return R.layout.fragment_shop_search;
      }
      case "layout/activity_shop_details_0": {
        return R.layout.activity_shop_details;
      }
      case "layout/fragment_trade_0": {
        return R.layout.fragment_trade;
      }
      case "layout/activity_category_pick_0": {
        return R.layout.activity_category_pick;
      }
      case "layout/fragment_market_0": {
        return R.layout.fragment_market;
      }
      case "layout/activity_register_0": {
        return R.layout.activity_register;
      }
      case "layout/item_search_prompt_0": {
        return R.layout.item_search_prompt;
      }
    }
    // 0 is the not-found result for any tag without a case above. It is the same value
    // getDataBinder uses internally to mark a layoutId it does not handle.
    return 0;
  }

  /**
   * Turns a small integer index into a property name by reading position localId of
   * InnerBrLookup.sKeys. With the two entries present, 0 gives "_all", 1 gives "viewModel", and -1
   * or 2 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so a negative or too-large index returns null instead of throwing
    // ArrayIndexOutOfBoundsException. The upper bound is read from the array on each call, so
    // appending a name to sKeys needs no change here.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // No entry in sKeys is itself null, so a null result here always means localId fell outside
    // the array.
    return null;
  }

  /**
   * Keeps the index-to-name table in a nested static class. The array is created on first use of
   * sKeys: the first convertBrIdToString call that passes the localId >= 0 test, because a
   * negative index short-circuits before sKeys is touched.
   */
  private static class InnerBrLookup {
    /**
     * An entry's position is the index convertBrIdToString takes for that name. Reordering or
     * removing entries therefore changes which name each existing index returns, while appending
     * at the end leaves current indexes unchanged.
     */
    static String[] sKeys = new String[]{
      "_all", 
      "viewModel"};
  }
}
