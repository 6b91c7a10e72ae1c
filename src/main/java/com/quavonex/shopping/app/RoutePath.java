/*
 * Holds path strings, one per screen plus one fragment, all beginning with the "/main" root kept
 * in APP_ROOT. Each value is a compile-time constant, so any code that uses one gets the text
 * copied in when it is built.
 */
package com.quavonex.shopping.app;

public final class RoutePath {
    //根目录
    public static final String APP_ROOT                 = "/main";
    //活动目录
    public static final String ACTIVITY_EXAMPLE         = APP_ROOT + "/ExamplesActivity";
    /**
     * Each path is APP_ROOT followed by a slash and a screen name; for example, APP_ROOT plus
     * "/LoginActivity" gives "/main/LoginActivity".
     */
    public static final String ACTIVITY_LOGIN         = APP_ROOT + "/LoginActivity";
    public static final String ACTIVITY_SETTING         = APP_ROOT + "/SettingActivity";
    public static final String ACTIVITY_USERINFO         = APP_ROOT + "/UserInfoActivity";
    public static final String ACTIVITY_AUTHENTICATION         = APP_ROOT + "/AuthenticationActivity";
    public static final String ACTIVITY_ADDRESS_LIST         = APP_ROOT + "/AddressListActivity";
    public static final String ACTIVITY_PRODUCT_DETAILS         = APP_ROOT + "/ProductDetailActivity";
    public static final String ACTIVITY_CART         = APP_ROOT + "/CartActivity";
    public static final String ACTIVITY_ORDER_SUBMIT         = APP_ROOT + "/OrderSubmitActivity";
    public static final String ACTIVITY_COUPONSELECT         = APP_ROOT + "/CouponSelectActivity";
    public static final String ACTIVITY_ORDER_LIST         = APP_ROOT + "/OrderListActivity";
    public static final String ACTIVITY_SEARCH_GOODS         = APP_ROOT + "/SearchActivity";
    public static final String ACTIVITY_SCAN_RESULT_FOR_GOODS         = APP_ROOT + "/ScanResultForGoodsActivity";

    public static final String ACTIVITY_PHOTOVIEW         = APP_ROOT + "/PhotoViewActivity";
    public static final String ACTIVITY_HELP_STATE         = APP_ROOT + "/HelpStateActivity";
    public static final String ACTIVITY_LIMIT         = APP_ROOT + "/LimitActivity";
    public static final String ACTIVITY_FIND_CENTER         = APP_ROOT + "/FindCenterActivity";
    public static final String ACTIVITY_FIND_DETAIL         = APP_ROOT + "/FindDetailActivity";
    /**
     * These four write the "/main" prefix out literally instead of using APP_ROOT, so they keep
     * that prefix even if APP_ROOT is changed.
     */
    public static final String ACTIVITY_PUBLISH         =  "/main/FindPublishActivity";
    public static final String ACTIVITY_EVALUATE         = "/main/EvaluateListActivity";
    public static final String ACTIVITY_PUBLISH_RESULT         = "/main/PublishResultActivity";
    public static final String ACTIVITY_MY_ATTENTION         = "/main/MyAttentionActivity";


    //fragment
    public static final String FRAGMENT_LIMIT = APP_ROOT + "/LimitFragment";




}
