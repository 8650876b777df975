/*
 * Builds every server endpoint URL by appending a fixed path to one base address, which comes from
 * the nyp.server system property or from a built-in default when that property is unset. All
 * values are computed once, when the class is initialised, so the property must be set before any
 * code first touches this class; changing it later has no effect. Because BASE_URL comes from a
 * method call, none of these fields are compile-time constants, so other classes read them at run
 * time instead of inlining them.
 */
package com.peltaren.nyp;

/**
 * 服务器接口地址
 * 所有地址都由同一个服务器地址拼成：系统属性 nyp.server，默认指向本机
 */
public final class NYPConstants {

    /**
     * Read a single time during class initialisation; every path below starts with a slash, so a
     * base value ending in a slash would produce a double slash in each endpoint.
     */
    public static final String BASE_URL = System.getProperty("nyp.server", "http://127.0.0.1:8080");

    /**
     * Home page endpoints.
     */
    public static final String HOME_INFO = BASE_URL + "/api/home_info";
    public static final String HOME_MARQUEE = BASE_URL + "/api/home_marquee";
    /**
     * Goods and shop detail, collection, and order creation and payment endpoints.
     */
    public static final String GOODS_DETAILS = BASE_URL + "/api/goods_details";
    public static final String SET_COLLECTION = BASE_URL + "/api/set_collection";
    public static final String SHOP_DETAILS = BASE_URL + "/api/shop_details";
    public static final String SHOP_GOODS_LIST = BASE_URL + "/api/shop_goods_list";
    public static final String ORDER_CREATE = BASE_URL + "/api/order_create";
    public static final String ORDER_PAY = BASE_URL + "/api/order_pay";
    /**
     * Category, listing, keyword search and market endpoints.
     */
    public static final String GOODS_SON_CATEGORY = BASE_URL + "/api/goods_son_category";
    public static final String GOODS_LIST = BASE_URL + "/api/goods_list";
    public static final String KEYWORD_SEARCH = BASE_URL + "/api/keyword_search";
    public static final String GOODS_MARKETS = BASE_URL + "/api/goods_markets";
    /**
     * User account endpoints: published goods, login and registration, password and mobile
     * changes, settings, shop application and shop info, collections and version.
     */
    public static final String USER_GET_CATEGORY_UNIT = BASE_URL + "/api/user_get_category_unit";
    public static final String USER_GOODS_PUBLISH = BASE_URL + "/api/user_goods_publish";
    public static final String USER_GOODS_LIST = BASE_URL + "/api/user_goods_list";
    public static final String USER_GOODS_STATUS_UPDATE = BASE_URL + "/api/user_goods_status_update";
    public static final String USER_LOGIN = BASE_URL + "/api/user_login";
    public static final String USER_REGISTER = BASE_URL + "/api/user_register";
    public static final String USER_MSG_SEND = BASE_URL + "/api/user_msg_send";
    public static final String USER_RESET_PWD = BASE_URL + "/api/user_reset_pwd";
    public static final String USER_SET_INTEREST = BASE_URL + "/api/user_set_interest";
    public static final String USER_SETTING = BASE_URL + "/api/user_setting";
    public static final String USER_CHANGE_MOBILE = BASE_URL + "/api/user_change_mobile";
    public static final String USER_MODIFY_PWD = BASE_URL + "/api/user_modify_pwd";
    public static final String USER_UNREAD_MSG_COUNT = BASE_URL + "/api/user_unread_msg_count";
    public static final String USER_APPLY_QUERY = BASE_URL + "/api/user_apply_query";
    public static final String USER_APPLY_SHOP = BASE_URL + "/api/user_apply_shop";
    public static final String USER_UPDATE_SHOP_INFO = BASE_URL + "/api/user_update_shop_info";
    public static final String USER_GET_SHOP_INFO = BASE_URL + "/api/user_get_shop_info";
    public static final String USER_COLLECTION = BASE_URL + "/api/user_collection";
    public static final String USER_VERSION = BASE_URL + "/api/user_version";
    /**
     * Buyer and seller order lists, followed by the later steps of an order.
     */
    public static final String ORDER_BUY = BASE_URL + "/api/order_buy";
    public static final String ORDER_SELL = BASE_URL + "/api/order_sell";
    public static final String ORDER_PREPARE_PAY = BASE_URL + "/api/order_prepare_pay";
    public static final String ORDER_STATUS_CHANGE = BASE_URL + "/api/order_status_change";
    public static final String ORDER_UPDATE_PRICE = BASE_URL + "/api/order_update_price";
    public static final String ORDER_CONFIRM_SEND = BASE_URL + "/api/order_confirm_send";
    public static final String ORDER_CHECK_PAYMENT = BASE_URL + "/api/order_check_payment";
    /**
     * System message, supply and quotation endpoints.
     */
    public static final String SYSTEM_MSG = BASE_URL + "/api/system_msg";
    public static final String SYSTEM_DELETE = BASE_URL + "/api/system_delete";
    public static final String SUPPLY_BUY = BASE_URL + "/api/supply_buy";
    public static final String SUPPLY_SELL = BASE_URL + "/api/supply_sell";
    public static final String SUPPLY_BUSINESS = BASE_URL + "/api/supply_business";
    public static final String QUOTATION_INDEX = BASE_URL + "/api/quotation_index";
    public static final String QUOTATION_GOODS = BASE_URL + "/api/quotation_goods";
    public static final String QUOTATION_SEARCH_PROMPT = BASE_URL + "/api/quotation_search_prompt";
    /**
     * Image upload endpoints.
     */
    public static final String UPLOAD_IMAGE = BASE_URL + "/api/upload_image";
    public static final String UPLOAD_IMAGES = BASE_URL + "/api/upload_images";

    /**
     * The private constructor means the class can only be used as a holder of static strings and
     * cannot be instantiated from outside.
     */
    private NYPConstants() {
    }
}
