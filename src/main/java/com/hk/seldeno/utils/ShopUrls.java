/*
 * Holds the string and integer constants shared across the app (parameter names, preference keys,
 * action names and plain values) and builds the server URLs for the mobile site. A static
 * initializer runs once at class load. It picks the host and path prefix, lets the JVM property
 * seldeno.baseUrl replace the host, and then derives indexUrl from the prefix. buildIndexUrlBuffer
 * and buildMobileUrl join those parts, buildActionUrl adds a query to the index page, and
 * buildRedirectUrl wraps any relative page in one encoded url parameter of a fixed
 * get_dynamic_url_agg action. The page getters at the end compose a page path and query and pass
 * it through buildRedirectUrl, except getProtocolHtmlUrl, which uses buildMobileUrl.
 */
package com.hk.seldeno.utils;

import android.content.Context;

import com.hk.seldeno.login.LoginManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Every member is static, so callers reach it through the class name. The only changing URL state
 * is held in three private static fields that are set once by the static initializer and then read
 * by every builder method.
 */
public class ShopUrls {
    public final static String sourceCodeA = "c2680";
    public final static String codeC2670 = "c2670";
    public final static String codeC2681 = "c2681";

    public final static String chargeCompanyCodeKey = "chargeCompanyCode";
    // ---------------------------------------------------------------------------------------------------------------
    // 配置接口IP开始
    // ---------------------------------------------------------------------------------------------------------------
    private final static String malldevEnv = "malldev";
    /**
     * Environment names used only by the static initializer, where each is compared with
     * releaseEnv to choose a host; they are private, so nothing outside this class can select an
     * environment through them.
     */
    private final static String o2odevEnv = "o2odev";
    private final static String devshopEnv = "devshop";
    private final static String testshopEnv = "testshop";
    private final static String onlineTestEnv = "online_test";
    /**
     * Every branch of the static initializer calls releaseEnv.equals, so the host choice depends
     * only on constants fixed at compile time, never on anything read while the app runs, apart
     * from the system property applied afterwards.
     */
    private final static String releaseEnv = "release";
    private final static String manjianEnv = "manjian";
    private final static String youhuaEnv = "youhua";

    /**
     * Scheme and host with a trailing slash, set in the static initializer and possibly replaced
     * by the seldeno.baseUrl system property; every URL built by the methods below starts with
     * this value.
     */
    private static String baseUrl;
    /**
     * Path under the host, appended directly after baseUrl's trailing slash, so it carries no
     * leading slash of its own; it defaults to mobile/ and only the release branch changes it.
     */
    private static String pathPrefix;
    /**
     * Always pathPrefix plus index.php, computed once at the end of the initializer; because it is
     * computed only there, any later change to pathPrefix would leave it stale.
     */
    private static String indexUrl;


    public static final String dataKey = "data";
    public static final String lifeFeeBillingNoKey = "life_fee_billing_no";

    /**
     * Values are used verbatim wherever these constants appear, so the mixed camelCase and
     * snake_case spellings are part of their meaning; renaming a constant is harmless, but
     * changing its text changes every place that reads it.
     */
    public static final String payModeIdKey = "payModeId";
    public static final String provNameKey = "provName";
    public static final String cityNameKey = "cityName";
    public static final String chargeCompanyNameKey = "chargeCompanyName";
    public static final String accountKey = "account";
    public static final String payMentDayKey = "payMentDay";
    public static final String contractNoKey = "contractNo";
    public static final String cardIdKey = "cardId";
    public static final String cardNumKey = "cardnum";
    public static final String provIdKey = "provId";
    public static final String cityIdKey = "cityId";

    /**
     * Like the keys around it, this is only a string; the class attaches no type or validation to
     * any key, so a wrong constant passes unnoticed until the other side rejects or ignores it.
     */
    public static final String freightHashKey = "freight_hash";

    public final static String ifCartKey = "ifcart";
    public final static String cartIdKey = "cart_id";
    public final static String quantityKey = "quantity";
    public final static String hotKey = "hot";
    public final static String priceKey = "price";


    public final static String orderItemEntityKey = "order_item_entity";
    public final static String prefUrlKey = "pref_url";
    public final static String prefKeyTitle = "PREF_KEY_TITLE";
    public final static String prefKeyImage = "PREF_KEY_IMAGE";
    public final static String specialTypeKey = "special_type";//区分普通与专题
    public final static String recommendKey = "recommend";//表明是否为店家推荐
    public final static String generalType = "general";//普通
    public final static String beanType = "bean";
    public final static String allPhoneKey = "all_phone";
    public final static String stateKey = "state";
    public final static String toViewKey = "to_view";

    /**
     * An Android application package name held as a plain string; nothing in this class checks
     * whether that package is installed.
     */
    public final static String baiduMapPackage = "com.baidu.BaiduMap";


    static {

        // Defaults set before environment selection; pathPrefix keeps mobile/ unless a branch
        // below changes it.
        baseUrl = "http://shop.mall.example/";
        pathPrefix = "mobile/";


        // 根据构建环境选择服务器地址
        if (releaseEnv.equals(o2odevEnv)) {
            // With the constants as declared, o2odevEnv, malldevEnv and devshopEnv all differ from
            // releaseEnv, so these first branches are not taken and selection reaches the
            // releaseEnv test.
            baseUrl = "http://o2odev.mall.example/";
        } else if (releaseEnv.equals(malldevEnv)) {
            baseUrl = "http://malldev.mall.example/";
        } else if (releaseEnv.equals(devshopEnv)) {
            baseUrl = "http://devshop.mall.example/";
        } else if (releaseEnv.equals(releaseEnv)) {
            // releaseEnv.equals(releaseEnv) compares the constant with itself and is always true,
            // so this branch is the one taken: host shop.mall.example and prefix agg/mobile/, and
            // none of the tests after it are evaluated.
            baseUrl = "http://shop.mall.example/";
            // This is the only branch that sets pathPrefix, so between environments both the host
            // and the path differ: agg/mobile/ here, mobile/ for every other host.
            pathPrefix = "agg/mobile/";
        } else if (releaseEnv.equals(testshopEnv)) {
            baseUrl = "http://testshop.mall.example/";
        } else if (releaseEnv.equals(onlineTestEnv)) {
            baseUrl = "http://online.mall.example/";
        } else if (releaseEnv.equals(manjianEnv)) {
            baseUrl = "http://manjian.mall.example/";
        } else if (releaseEnv.equals(youhuaEnv)) {
            baseUrl = "http://youhua.mall.example/";
        } else {
            baseUrl = "http://192.168.6.27/";
        }


        baseUrl = System.getProperty("seldeno.baseUrl", baseUrl);
        // Built after the branches and the override so that it uses the final prefix; with the
        // release branch it is agg/mobile/index.php and is independent of the host.
        indexUrl = pathPrefix + "index.php";
    }

    // ---------------------------------------------------------------------------------------------------------------
    // 配置接口IP结束
    // ---------------------------------------------------------------------------------------------------------------

    /*
     * -----------------------------------------------------------------------------
     * ------------------ 公共 静态内容 开始
	 * --------------------------------------------------
	 * ----------------------------------------------------------
	 */
    public final static String prefKeyMessagePushToVendorCount = "PREF_KEY_MESSAGE_PUSH_TO_VENDOR_COUNT";


    /**
     * Preference key texts; anything saved under an old text is not found after the text changes,
     * so these values have to stay stable for stored data to remain readable.
     */
    public final static String prefKeyLastLocateTime = "PREF_KEY_LAST_LOCATE_TIME";
    public final static String prefKeyDefaultShareImage = "PREF_KEY_DEFAULT_SHARE_IMAGE";
    public static final String tokenMemberIdKey = "token_member_id";
    public final static int noValueMinusOne = -1;

    public final static String mallType = "mall";
    public final static String o2oType = "o2o";
    public final static String lastRechargeMobileKey = "last_recharge_mobile";

    public final static String addAction = "ADD";
    public final static String minusAction = "MINUS";
    public final static String isSelectedKey = "isSelected";

    public final static String typeKey = "type";
    public final static String titleKey = "title";
    public final static String urlKey = "url";
    // 城市Json文件缓存设计
    public final static String areaVersionKey = "area_version";

    /**
     * A bare file name with no directory; where it lives depends on how the code using it resolves
     * it, not on anything in this class.
     */
    public static final String allAreaJsonFile = "all_area.json";

    public final static String isVendorAgreeProtocolKey = "is_vendor_agree_protocol";

    // 缓存内容
    public final static String prefNameJsonCache = "PREF_NAME_JSON_CACHE";
    /**
     * Each cached item has a plain key and a Yc variant; they are different strings, so data
     * cached under one is never returned when reading the other.
     */
    public final static String prefKeyJsonHomeBannerAd = "PREF_KEY_JSON_HOME_BANNER_AD";
    public final static String prefKeyJsonYcHomeBannerAd = "PREF_KEY_JSON_YC_HOME_BANNER_AD";

    public final static String prefKeyJsonHomeIndexProductList = "PREF_KEY_JSON_HOME_INDEX_PRODUCT_LIST";
    public final static String prefKeyJsonYcHomeIndexProductList = "PREF_KEY_JSON_YC_HOME_INDEX_PRODUCT_LIST";

    public final static String prefKeyJsonHomeGuessLikeList = "PREF_KEY_JSON_HOME_GUESS_LIKE_LIST";
    public final static String prefKeyJsonYcHomeGuessLikeList = "PREF_KEY_JSON_YC_HOME_GUESS_LIKE_LIST";

    public final static String prefKeyJsonHomeCategory = "PREF_KEY_JSON_HOME_CATEGORY";

    // 永久存储
    public final static String loginInfoPref = "login_info";
    /**
     * These file-style names use lower case with underscores, unlike the upper-case PREF_ keys
     * above; both are just strings, and nothing in this class ties a key to a particular file.
     */
    public final static String foreverUserInfoPref = "forever_user_info";
    public final static String foreverVendorInfoPref = "forever_vendor_info";
    public final static String vendorLoginInfoPref = "vendor_login_info";
    public final static String gpsInfoPref = "gps_info";
    public final static String headInfoPref = "head_info";
    public final static String vendorPwdPref = "vendor_pwd";

    public final static String idKey = "id";
    /**
     * Plain integer values; several separate fields hold the same number, so changing one of them
     * leaves code that compares against another unaffected.
     */
    public final static int oneValueJ = 1;
    public final static int twoValueK = 2;
    public final static int oneValueL = 1;
    public final static int twoValueM = 2;

    public final static int oneValueAz = 1;
    public final static int threeValue = 3;
    public final static int oneValueB = 1;
    public final static int zeroValueC = 0;

    public final static String refundIdKey = "refund_id";
    public final static String typeSortKey = "type_sort";
    public final static String tipsKey = "tips";

    public final static int oneValueG = 1;
    public final static int twoValueH = 2;

    public final static String invoiceNoKey = "invoice_no";
    public final static String expressIdKey = "express_id";
    public final static String messageKey = "message";
    public final static String recIdKey = "rec_id";
    public final static String goodsNumKey = "goods_num";
    public final static String unpaidRefundKey = "unpaidRefund";
    public final static String reasonIdKey = "reason_id";
    public final static String refundAmountKey = "refund_amount";
    public final static String refundTypeKey = "refund_type";
    public final static String buyerMessageKey = "buyer_message";
    public final static int zeroValueS = 0;
    public final static int oneValueT = 1;
    public final static int minusOneValueU = -1;
    public final static String supplierTypeKey = "supplier_type";
    /**
     * String forms of small numbers, for places that need text rather than an int; oneText,
     * oneText2, oneText3 and oneText4 all hold 1 as separate fields.
     */
    public final static String twoText = "2";
    public final static String oneText = "1";
    public final static String supplierMobileIdKey = "supplier_mobile_id";
    public final static String mobileIdKey = "mobile_id";
    public final static String supplierFlowIdKey = "supplier_flow_id";
    public final static String usernameKey = "username";
    public final static String prodCodeKey = "prod_code";
    public final static String storeTypeKey = "store_type";
    public final static String storeNameKey = "storeName";
    public final static String pointsKey = "points";
    public final static String bindMobileKey = "bindMobile";
    public final static String postalKey = "postal";
    public final static String encryptVersionKey = "encrypt_version";
    public final static String myCodeKey = "myCode";

    public final static String picKey = "pic";
    public final static String storeBannerKey = "store_banner";
    public final static String storeAvatarKey = "store_avatar";
    public final static String isWifiKey = "is_wifi";
    public final static String isStopCartKey = "is_stopcart";
    public final static String isCashKey = "is_cash";
    public final static String storePhoneKey = "store_phone";
    public final static String storeZyKey = "store_zy";
    public final static String seoKeywordsKey = "seo_keywords";
    public final static String seoDescriptionKey = "seo_description";
    public final static String storeAddressKey = "store_address";
    public final static String perConsumptionKey = "per_consumption";
    public final static String wholeDiscountKey = "whole_discount";
    public final static String storeDescribeKey = "store_describe";
    public final static String orderMessageKey = "order_message";
    public final static String isZhaohangKey = "is_zhaohang";


    /**
     * Same text as postalKey and postalAltKey; all three compare equal as strings, yet each is its
     * own field, so editing one does not change the others.
     */
    public final static String postalThirdKey = "postal";

    public final static String vendorEncryptedPasswordKey = "vendor_encrypted_password";
    /**
     * The key text is exactly vendor_encrypted_password_vesion, and values saved under it are
     * found only by that exact text, so changing its spelling would leave them unreachable.
     */
    public final static String vendorEncryptedPasswordVersionKey = "vendor_encrypted_password_vesion";
    /**
     * 商家端记住密码标识
     */
    public final static String vendorRememberPwdKey = "vendor_remeber_pwd";
    public final static String vendorLoginAccountKey = "vendor_login_account";

    public final static String vendorLoginPhoneKey = "vendor_login_phone";
    public final static String isAgreeVendorProtocolKey = "is_agree_vendor_protocol";

    public final static String vendorTypeKey = "vendor_type";

    public final static String payPasswordFreeAmountKey = "payPasswordFreeAmount";
    public final static String vendorMemberIdKey = "vendorMemberId";

    public final static String postalAltKey = "postal";
    public final static String bindingPhoneKey = "bindingPhone";
    public final static String loginTypeKey = "loginType";
    public final static String phoneNumberKey = "phoneNumber";
    public final static String humanPasswordKey = "humanPassword";
    public final static String isRememberKey = "isRemember";


    /**
     * latitudeKey and latitudeAltKey hold the same text, as do longitudeKey and longitudeAltKey,
     * while latKey and lngKey further down are different, shorter strings; the two sets do not
     * match each other.
     */
    public final static String latitudeKey = "latitude";
    public final static String longitudeKey = "longitude";
    public final static String cityNameAltKey = "cityName";
    public final static String provinceKey = "province";
    public final static String gpsCityNameKey = "gpsCityName";
    public final static String addressKey = "address";
    public final static String locationDescribeKey = "locationDescribe";
    public final static String gpsDistrictNameKey = "gps_district_name";

    public final static String districtNameKey = "district_name";
    public final static String radiusKey = "radius";
    public final static String versionCodeKey = "versionCode";


    /**
     * Equal to usernameKey; like the other Alt and numbered duplicates in this class, it exists as
     * a separate field with identical text.
     */
    public final static String usernameAltKey = "username";
    public final static String passwordKey = "password";
    public final static String registrationIdKey = "registration_id";
    public final static String mobileKey = "mobile";
    public final static String vertifyCodeKey = "vertify_code";


    public final static String addressIdKey = "address_id";

    public final static String trueNameKey = "true_name";
    public final static String areaInfoKey = "area_info";
    public final static String addressTextKey = "address";
    public final static String mobPhoneKey = "mob_phone";
    public final static String isDefaultKey = "is_default";

    public final static String payMoneyKey = "pay_money";

    public final static String vatHashKey = "vat_hash";
    public final static String offpayHashKey = "offpay_hash";
    public final static String offpayHashBatchKey = "offpay_hash_batch";
    public final static String voucherKey = "voucher";
    public final static String rcbPayKey = "rcb_pay";
    public final static String pdPayKey = "pd_pay";
    public final static String disStoreIdKey = "dis_store_id";
    public final static String disMemberIdKey = "dis_member_id";


    public final static String couponIdKey = "coupon_id";
    public final static String payNameKey = "pay_name";

    public final static String paySnKey = "pay_sn";

    public final static String titleAltKey = "title";
    public final static String contentKey = "content";
    public final static String o2oOrderTypeKey = "o2o_order_type";
    public final static String mjActivityIdKey = "mj_activity_id";
    public final static String storeCouponGetIdsKey = "store_coupon_get_ids";

    public final static String mjActivityIdsKey = "mj_activity_ids";
    public final static String memberTypeKey = "member_type"; //用户类型
    public final static String couponIdsKey = "coupon_ids";
    public final static String couponIdAltKey = "coupon_id";

    public final static String emptyText = "";

    public final static String cartTotalCountKey = "cart_total_count";


    public final static String wxType = "wx";
    public final static String mobileAltKey = "mobile";

    public final static String cartOldMoneyKey = "cart_old_money";
    public final static String goodsIdKey = "goodsId";


    public final static String isTradePwdKey = "is_trade_pwd";

    public final static String phoneNumKey = "phoneNum";
    public final static String verifyTypeKey = "verify_type";

    public final static String actPriceKey = "actPrice";
    public final static String goodsIdAltKey = "goodsID";
    public final static String memberMobileIdsKey = "member_mobile_ids";

    public final static String oneText2 = "1";

    public final static String isOnlineKey = "is_online";
    public final static String orderTypeKey = "order_type";
    public final static String orderStateKey = "order_state";
    public final static String nickNameKey = "nick_name";
    /**
     * Unlike the Key constants around them, these hold values rather than parameter names; they
     * are compared with or sent as the content of a state field, so their text must match exactly.
     */
    public final static String finishedState = "finished";
    public final static String waitPayState = "wait_pay";
    public final static String canceledState = "canceled";
    public final static String unusedState = "unused";

    public final static String invitationCodeKey = "invitation_code";
    public final static String noteNameKey = "note_name";

    public final static String latitudeAltKey = "latitude";
    public final static String longitudeAltKey = "longitude";

    public final static String latKey = "lat";
    public final static String lngKey = "lng";
    public final static String locationKey = "location";

    public final static String favTypeKey = "fav_type";
    public final static String goodsType = "goods";
    public final static String storeType = "store";
    public final static String oneText3 = "1";
    public final static String twoText2 = "2";
    public final static int oneValueDa = 1;
    public final static int twoValueDb = 2;
    public final static String userIdKey = "user_id";
    public final static String vendorIdKey = "vendorId";

    public final static String orderResultKey = "order_result";

    public final static String zeroText = "0";
    public final static String curPageKey = "curpage";
    public final static String pageKey = "page";

    public final static String oneText4 = "1";


    public final static String vendorPointKey = "vendorPoint";
    public final static String consumeCodeKey = "consume_code";
    public final static String verificationModeKey = "verification_mode";

    public final static String payFromKey = "pay_from";
    public final static String districtNameAltKey = "district_name";
    public final static String districtKey = "district";

    public final static String advPosKey = "adv_pos";
    public final static String statusKey = "status";
    public final static String memberIdKey = "member_id";
    public final static String shopAdminIdKey = "shop_admin_id";
    public final static String mjArrKey = "mj_arr";

    public final static String isAgreeKey = "is_agree";
    public final static String themeContentKey = "theme_content";
    public final static String goodIdKey = "good_id";
    public final static String tagKey = "tag";
    public final static String typeAltKey = "type";


    public final static String themePicKey = "theme_pic";


    public final static String keyEditText = "KEY_EDIT_TEXT";


    public final static String clearCacheKey = "clear_cache";

    public final static String umConfirmOrderOk = "umConfirmOrderOk";
    public final static String umClickReserveConfirmed = "umClickReserveConfirmed";
    public final static String umClickReserveNeedConfirm = "umClickReserveNeedConfirm";

    public static final String friendIdKey = "friend_id";
    public final static int minusOneValueEG = -1;

    public static final String codeKey = "code";

    public static final String memberTokenKey = "member_token";
    public static final String memberNameKey = "member_name";
    public static final String memberPasswdKey = "member_passwd";
    public static final String keyKey = "key";
    public static final String specialIdKey = "special_id";
    public static final String userTypeKey = "user_type";
    public static final String orderKey = "order";
    public static final String distanceKey = "distance";
    public static final String classIdKey = "class_id";
    public static final String cityNameThirdKey = "city_name";
    public static final String cityKey = "city";
    public static final String limitKey = "limit";
    public static final String provinceListKey = "province_list";

    public static final String themeIdKey = "theme_id";

    public static final String likeIdKey = "like_id";

    public static final String tagNameKey = "tag_name";
    public static final String oIdKey = "o_id";
    public static final String commentKey = "comment";
    public static final String amountKey = "amount";
    public static final String payPwdKey = "paypwd";
    public static final String memberSexKey = "member_sex";
    public static final String orderIdKey = "order_id";
    public static final String goodsPriceKey = "goods_price";
    public static final String goodsNameKey = "goods_name";
    public static final String messageIdKey = "message_id";

    public static final String sevalServiceCreditKey = "seval_servicecredit";
    public static final String sevalServiceCreditAltKey = "seval_servicecredit";
    public static final String sevalDeliveryCreditKey = "seval_deliverycredit";
    public static final String logisticsKey = "logistics";

    public static final String memberRealnameKey = "member_realname";
    public static final String memberIdentityKey = "member_identity";
    public static final String memberPayPwdKey = "member_paypwd";
    public static final String memberNewPayPwdKey = "member_new_paypwd";

    // 对话框相关
    public final static String keyTitleResId = "KEY_TITLE_RES_ID";
    /**
     * Upper-case KEY_ names like the other dialog entries, with showTitleKey as the lower-case
     * exception; being plain strings, a mismatch between a writer's key and a reader's key is not
     * caught at compile time.
     */
    public final static String keyContentResId = "KEY_CONTENT_RES_ID";
    public final static String keyContentHintResId = "KEY_CONTENT_HINT_RES_ID";
    public final static String keyContentResStr = "KEY_CONTENT_RES_STR";
    public final static String keyDlgLeftBtnResId = "KEY_DLG_LEFT_BTN_RES_ID";
    public final static String keyDlgRightBtnResId = "KEY_DLG_RIGHT_BTN_RES_ID";
    public final static String keyDlgLeftBtnText = "KEY_DLG_LEFT_BTN_TEXT";
    public final static String keyDlgRightBtnText = "KEY_DLG_RIGHT_BTN_TEXT";
    public final static String showTitleKey = "showtitle";
    public final static String keyDlgOneEditModle = "KEY_DLG_ONE_EDIT_MODLE";
    public final static String keyDlgShowTwoContentModle = "KEY_DLG_SHOWTWOCONTENT_MODLE";

    public static final String keySortKey = "key_sort";
    public final static String storeTypeAltKey = "store_type";
    public final static String resetTypeKey = "reset_type";
    public final static String storeNameAltKey = "store_name";
    public final static String contactsNameKey = "contacts_name";
    public final static String contactsPhoneKey = "contacts_phone";

    public static final String class1IdKey = "class1_id";
    public static final String class2IdKey = "class2_id";
    public static final String class3IdKey = "class3_id";
    public static final String provinceAltKey = "province";
    public static final String provinceIdKey = "province_id";
    public static final String provIdAltKey = "provId";
    public static final String cityIdSnakeKey = "city_id";
    public static final String cityIdAltKey = "cityId";
    public static final String areaIdKey = "area_id";
    public static final String districtIdKey = "district_id";
    public static final String addressDetailKey = "address_detail";
    public static final String couponNumKey = "coupon_num";
    public static final String getLocalKey = "get_local";
    public static final String allFlagKey = "allFlag";
    public static final String keywordsKey = "keywords";

    public static final String shareMemberIdKey = "share_member_id";
    public static final String replayContentsKey = "replay_contents";
    public static final String replyIdKey = "reply_id";
    public static final String answerIdKey = "answer_id";

    public final static String clientTypeKey = "client_type";
    public final static String verCodeKey = "ver_code";
    public final static String versionNameKey = "version_name";
    public final static String androidVersionKey = "android_version";

    /**
     * Named like a parameter key, but its text follows the upper-case KEY_ style of the dialog
     * keys rather than the snake_case used for request parameters.
     */
    public final static String vendorTokenKey = "KEY_VENDOR_TOKEN";

    public static final String storeIdKey = "store_id";
    public static final String goodsAllKey = "goods_all";
    public static final String payTypeKey = "pay_type";
    public static final String mjTotalKey = "mj_total";
    public static final String goodsAmountKey = "goods_amount";
    public static final String orderSnKey = "order_sn";

    public static final String favIdKey = "fav_id";
    public static final String moneyKey ="money";
    public static final String countKey="count";
    public static final String storeCouponGetIdKey = "store_coupon_get_id";
    public static final String codeAltKey = "code";
    public static final String invitationKey = "invitation";
    public static final String queryKey = "query";
    public static final String keywordKey = "keyword";
    public static final String goodsTypeKey = "goods_type";
    public static final String friendNameKey = "friend_name";
    public static final String friendNamesKey = "friend_names";
    public static final String hintKey = "hint";
    public static final String webUrlKey = "web_url";
    public static final String vendorShopsKey = "VENDOR_SHOPS";
    public static final String paymentCodeKey = "payment_code";
    public static final String sendThirdDataKey = "send_third_data";
    public static final String actKey = "act";
    public static final String opKey = "op";

    public static final String bankNoKey = "bank_no";
    public static final String bankNameKey = "bank_name";
    public static final String bankUserKey = "bank_user";
    public static final String openBranchKey = "open_branch";

    public static final String memberAvatarKey = "member_avatar";

    public static final String storeApiKey = "store_api";
    public final static String localOrderSureKey = "local_order_sure";

    public final static String sampleSixDigits = "123456";

    public final static String postLocalCommentKey = "post_local_comment";

    /**
     * Absolute addresses fixed at compile time; unlike every URL built by the methods below, they
     * ignore baseUrl, pathPrefix and the seldeno.baseUrl property.
     */
    public final static String agadditionalQrcodeUrl = "http://www.mall.example/app/images/app_qrcode.png";
    public final static String shareLogoUrl = "http://img.mall.example/share/applogo.png";


    public final static String orderTypeAltKey = "order_type";
    public final static String orderStatusKey = "order_status";

    public final static String lmMobileKey = "lm_mobile";
    public final static String lmMoneyKey = "lm_money";
    public final static String lmIntegralKey = "lm_integral";
    public final static String lmTrueMoneyKey = "lm_true_money";
    public final static String lmSellMoneyKey = "lm_sell_money";


    public final static String mobileTypeKey = "mobile_type";

    public final static String prepointPwdCorrectKey = "prepoint_pwd_correct";

    public final static String shareStoreIdKey = "share_store_id";
    public final static String shareCommisionKey = "share_commision";
    public static final String actIdKey = "act_id";
    public static final String actInfoKey = "act_info";
    public static final String goodsBuyKey = "goods_buy";
    public static final String actSnKey = "act_sn";

    public final static int zeroValueGg = 0;
    public final static int oneValueGh = 1;
    public final static int twoValueGi = 2;

    public static final String tagContentKey = "tag_content";
    public static final String tagContentIdKey = "tag_content_id";
    public final static String tagTypeTalkKey = "tag_type_talk";
    public final static String tagTypeGoodsKey = "tag_type_goods";
    public final static String tagTypeLocationKey = "tag_type_location";

    //----------------------------------------------预约-------------------------
    public final static String reserveIdKey = "reserve_id";
    public static final String goodsIdAltKey2 = "goods_id";
    public static final String sgIdKey = "sg_id";
    public static final String sgFlagKey = "sg_flag";
    public final static String goodIdAltKey = "good_id";

    public static final String totalKey = "total";
    public static final String goodsCountKey = "goods_count";
    public static final String reserveTimeKey = "reserve_time";
    public static final String reserveNumKey = "reserve_num";
    public static final String remarkKey = "remark";

    public static final String ifGroupKey = "ifgroup";
    public static final String denominationKey = "denomination";
    public static final String specialKey = "special";

    public final static int zeroValueHA = 0;
    public final static int zeroValueHB = 0;
    public final static int oneValueHC = 1;

    public final static int zeroValueHD = 0;
    public final static int oneValueHE = 1;
    public final static int twoValueHF = 2;
    public final static int minusHundredValue = -100;
    public final static int minusOneValueHH = -1;
    public final static int zeroValueHI = 0;
    public final static int oneValueHJ = 1;
    public final static int twoValueHK = 2;
    public final static int threeValueHL = 3;
    public final static int fourValueHM = 4;
    public final static int twoValueHN = 2;
    public final static String o2oTypeAlt = "o2o";
    public final static String mallTypeAlt = "mall";

    public final static String formPageKey = "FORM_PAGE";
    public final static int oneValueHR = 1;
    public final static int twoValueHS = 2;
    public final static int threeValueHT = 3;
    public final static int fourValueHU = 4;
    public final static int fiveValueHV = 5;

    public final static String identityStatusKey = "identity_status";

    public final static int oneValueHX = 1;
    public final static int zeroValueHY = 0;

    public final static String realNameKey = "real_name";
    public final static String trueMoneyKey = "true_money";
    public final static String lifeTypeKey = "life_type";
    public final static String companyKey = "company";
    public final static String accountNumberKey = "account_number";

    public final static String integralKey = "integral";

    public final static String userWarterAccountKey = "user_warter_account";
    public final static String userEpowerAccountKey = "user_epower_account";
    public final static String userGasAccountKey = "user_gas_account";
    public final static String userWarterCompanyKey = "user_warter_company";
    public final static String userEpowerCompanyKey = "user_epower_company";
    public final static String userGasCompanyKey = "user_gas_company";
    public final static String userWarterAreaKey = "user_warter_area";
    public final static String userEpowerAreaKey = "user_epower_area";
    public final static String userGasAreaKey = "user_gas_area";
    public final static String mobileAltKey2 = "mobile";
    public final static String wxAltKey = "wx";


    public final static int oneValueHq = 1;
    public final static int twoValueHr = 2;
    public final static int tenValueHs = 10;
    public final static int twentyValueHt = 20;
    public final static int thirtyValueHu = 30;
    public final static int fortyValueHv = 40;
    public final static int fortyTwoValueHw = 42;
    public final static int fortyOneValueHx = 41;
    public final static int fortyFourValueHy = 44;
    public final static int fiftyOneValueHz = 51;

    public final static String activitySpecialKey = "activity_special";
    public final static String classSpecialKey = "class_special";
    public final static String goodClassKey = "good_class";
    public final static String goodsKey = "goods";
    public final static String storeKey = "store";
    public final static String urlAltKey = "url";
    public final static String nhjKey = "nhj";
    public final static String registerInviteKey = "REGISTER_INVITE";
    /**
     * Declared long with an L suffix, unlike the int constants around it, so it fits long
     * parameters and long arithmetic without widening.
     */
    public final static long valueFiveThousand = 5000L;

    public final static String rechangeKey = "rechange";

    public final static int oneValueIB = 1;
    public final static int twoValueIC = 2;
    public final static int threeValueID = 3;

    public final static String zeroSixDigits = "000000";

    public final static String msgTitleKey = "msgTitle";
    public final static String msgContentKey = "msgContent";
    public final static String keyServiceTelephone = "KEY_SERVICE_TELEPHONE";
    public final static String isVoiceCallKey = "is_voice_call";
    public final static String isVideoCallKey = "is_video_call";
    public final static String cartNumKey = "CART_NUM";
    public final static String alipayPayment = "alipay";
    public final static String wxAppPayment = "wx_app";
    public final static String zhaohangPayment = "zhaohang";
    public final static int minusTwoCode = -2;
    public final static int minusOneCode = -1;
    public final static int code80000 = 80000;
    public final static int code80001 = 80001;
    public final static int code8000101 = 8000101;
    public final static int code80002 = 80002;
    public final static int code80004 = 80004;
    public final static int code80005 = 80005;
    public final static String firstKey = "first";
    public final static String secondKey = "second";
    public final static String extendKey = "extend";
    public final static int sevenValue = 7;
    public final static String cmbnprmUrl = "http://cmbnprm/";
    public final static String mbEUserPPayOk = "MB_EUserP_PayOK";
    public final static String o2oTypeAlt2 = "o2o";
    public final static String marketType = "market";
    public final static String lifeType = "life";


    /**
     * Not final, unlike most constants here, so any code can reassign them, and every later reader
     * sees the new value.
     */
    public static String goodsOrderItemName = "GoodsOrderItem";
    public static String payOrderDetailsItemName = "PayOrderDetailsItem";


    //----------------评论--------------------------
    public static final String gevalSomeKey = "geval_content";
    public static final String gevalIsAnonymousKey = "geval_isanonymous";
    public static final String gevalScoresKey = "geval_scores";

    /**
     * Kept as strings, the same type that buildPicDetailsUrl and buildProductDetailsUrl take for
     * lat and lng, so they can be passed straight into those builders.
     */
    public static final String defaultLongitude = "120.544392";
    public static final String defaultLatitude = "31.282958";
    public static final String zeroPointZero = "0.0";

    /**
     * Also not final; reassigning one changes the action text seen by every code path that reads
     * it afterwards.
     */
    public static String imActionAddFriend = "IM_ACTION_ADD_FRIEND";
    public static String imActionAgreeToBeFriend = "IM_ACTION_AGREE_TO_BE_FRIEND";
    public static String imActionDeletedFriend = "IM_ACTION_DELETED_FRIEND";
    // 登录冲突
    public static String actionLoginConflict = "ACTION_LOGIN_CONFLICT";

    public static String actionClosePageWhichNeedLogin = "ACTION_CLOSE_PAGE_WHICH_NEED_LOGIN";
    public static String actionCloseAllPage = "ACTION_CLOSE_ALL_PAGE";

    public static final String typeAltKey2 = "type";
    public static String isJpushFlag = "is_jpush";

    public static String shopLocationKey = "shop_location";
    public static String isComsumeFlag = "is_comsume";


    public static StringBuffer buildIndexUrlBuffer() {
        StringBuffer tmp = new StringBuffer(baseUrl);
        tmp.append(indexUrl);
        return tmp;
    }

    /**
     * 生成类似--> http://shop.mall.example/agg/mobile/index.php?act=uxin&op=get_home
     *
     * @param actionUrlContent --> act=uxin&op=get_home
     */
    public static String buildActionUrl(String actionUrlContent) {
        // Adds only a question mark and the given text, with no encoding, so the argument must
        // already be a well-formed query such as act=home&op=get_dynamic_url_agg. An argument that
        // starts with a question mark would produce two of them.
        return buildIndexUrlBuffer().append("?").append(actionUrlContent).toString();
    }

    /**
     * Turns a page path relative to the mobile site into a call of the index page's
     * get_dynamic_url_agg action, with the page carried in one url parameter. The log text records
     * the input before encoding and the final URL after it, and is then passed to Debug.li with
     * this class's simple name as the tag.
     */
    public static String buildRedirectUrl(String linkUrl){
        String log = "redirectUrl -> " + linkUrl + "\n";
        try {
            // Encoding lets a page that has its own query travel inside url. For example,
            // tmpl/help.html?version_name=x&client_type=android becomes
            // tmpl%2Fhelp.html%3Fversion_name%3Dx%26client_type%3Dandroid, so its & and = are not
            // read as parameters of the outer URL. URLEncoder also turns spaces into plus signs.
            linkUrl = URLEncoder.encode(linkUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this catch is not reached in
            // practice; if it were, linkUrl would keep its unencoded value and be appended as it
            // is.
            e.printStackTrace();
        }
        String finalUrl = buildActionUrl("act=home&op=get_dynamic_url_agg") + "&url=" + linkUrl;
        log += "final url -> " + finalUrl;
        Debug.li(ShopUrls.class.getSimpleName(), log);
        return finalUrl;
    }

    /**
     * 生成类似--> http://shop.mall.example/agg/mobile/about.html
     *
     * @param actionUrlContent --> about.html
     */
    public static String buildMobileUrl(String actionUrlContent) {
        // Builds a direct link under pathPrefix that bypasses index.php and the redirect action.
        // The argument is appended without encoding, so it may carry its own subpath or query
        // exactly as written.
        return new StringBuffer(baseUrl).append(pathPrefix).append(actionUrlContent).toString();
    }

    /*
     * -----------------------------------------------------------------------------
     * ------------------ 静态内容 结束
	 * ----------------------------------------------------------------------------
	 */

    // 协议html
    public static String getZhProtocolUrl() {
        // Goes through the redirect action, so the page is resolved by the server's
        // get_dynamic_url_agg handler rather than linked directly under pathPrefix.
        return buildRedirectUrl("ZH_protocol.html");
    }

    public static String getProtocolHtmlUrl() {
        return buildMobileUrl("protocol.htm");
    }


    public static String getShareRoleUrl() {
        // The query is already part of the page path; buildRedirectUrl encodes its / ? and = so
        // the url parameter carries tmpl%2FshareSale%2FshareRole.html%3Fclient_type%3Dandroid as
        // one value.
        String role = "tmpl/shareSale/shareRole.html?client_type=android";
        return buildRedirectUrl(role);
    }

    public static String getShareFunctUrl() {
        // Same shape as getShareRoleUrl, with only the page name changed; client_type=android
        // stays inside the encoded inner query.
        String funct = "tmpl/shareSale/shareFunct.html?client_type=android";
        return buildRedirectUrl(funct);
    }

    public static String buildGoldUrl(String money, String user_id, String invite_code) {
        // The arguments are concatenated without their own encoding, and Java writes a null
        // argument as the text null. The whole string is encoded once, so an & or = inside money,
        // user_id or invite_code is indistinguishable from a separator once that outer encoding is
        // undone.
        String url = "tmpl/gold.html?money=" + money + "&user_id=" + user_id + "&invite_code=" + invite_code + "&client_type=android";
        return buildRedirectUrl(url);
    }

    public static String buildRegisterUrl(String user_id, String invite_code) {
        // Same pattern as buildGoldUrl, but with only user_id and invite_code and no client_type
        // parameter.
        String url = "tmpl/register.html?user_id=" + user_id + "&invite_code=" + invite_code;
        return buildRedirectUrl(url);
    }

    public static String getShareCodeUrl() {
        // The user id is read from LoginManager each time this is called and nothing is cached
        // here, so the URL reflects whoever is logged in at the moment it is built.
        String url = "sharecode_extends_page.html?user_id=" + LoginManager.getInstance().getUserId() + "&client_type=android";
        return buildRedirectUrl(url);
    }

    public static String buildPicDetailsUrl(int goodId,String lat,String lng){
        // goodId is an int and is written in decimal by string concatenation, while lat and lng go
        // in as given. For example, 7, 31.282958 and 120.544392 give
        // picDetails.html?good_id=7&lat=31.282958&lng=120.544392 before the redirect encoding.
        String url = "picDetails.html?good_id="+goodId+"&lat="+lat+"&lng="+lng;
        return buildRedirectUrl(url);
    }

    public static String buildProductDetailsUrl(String goodsId,String lat ,String lng){
        // Unlike buildPicDetailsUrl, this takes the goods id as a string and adds client_type plus
        // the invitation read from LoginManager at call time, with invitation as the last inner
        // parameter.
        String url = "wap_productDetails.html?goods_id="+goodsId+"&lat="+lat+"&lng="+lng+"&client_type=android&invitation="+ LoginManager.getInstance().getInvitation() ;
        return buildRedirectUrl(url);
    }

    /**
     * @return version_name=2.0.0&client_type=android
     */
    public static String buildVersionParams(Context context) {
        // The version name comes from ImageUtils.getVersionName and is followed by a fixed
        // client_type=android. The pair is returned without a leading separator, so each caller
        // adds its own, as the three builders below do with a question mark.
        return "version_name=" + ImageUtils.getVersionName(context) + "&client_type=android";
    }

    public static String buildAboutLifeUrl(Context context) {
        // Adds the version parameters to the page path, and the whole inner query is then encoded
        // as one url value by buildRedirectUrl.
        String url = "tmpl/aboutLife.html?" + ShopUrls.buildVersionParams(context);
        return buildRedirectUrl(url);
    }

    public static String buildHelpUrl(Context context) {
        // Same construction as buildAboutLifeUrl; only the page path differs.
        String url = "tmpl/help.html?" + ShopUrls.buildVersionParams(context);
        return buildRedirectUrl(url);
    }

    public static String buildAboutUsUrl(Context context) {
        // Same construction again; the version name is fetched on every call rather than stored.
        String url = "tmpl/aboutUS.html?" + ShopUrls.buildVersionParams(context);
        return buildRedirectUrl(url);
    }
}
