/*
 * Exposes the app's server calls as instance methods, each of which hands its arguments to a
 * static ApiRequests method; the ResponseHandlerInterface it is given receives the asynchronous
 * result. Most methods pass values straight through. The rest adapt them first: booleans become
 * "1"/"0", 0/1 or 1/2 flags, enums become ordinals or codes, ints become decimal strings, and some
 * arguments are reordered to match ApiRequests. A few build a BaseRequestParams themselves and
 * send it through ApiRequests.execute2 under an act/op route. Several return a payment string
 * directly instead of using a handler. The class has no fields, so its calls share no state here
 * and need no particular order.
 */
package api;

import app.enums.BannerType;
import app.enums.BusinessType;
import app.enums.CouponStatus;
import app.enums.GoodsSortType;
import app.enums.PayMethod;
import com.loopj.android.http.ResponseHandlerInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * Holds no fields, so any instance behaves the same as any other and one can be created wherever a
 * call is needed; the static members can be called without one.
 */
public class ApiRequests2 {

    /**
     * Passes every argument through unchanged and in the same order. Device, version and location
     * fields all travel as strings, so callers must format latitude and longitude themselves
     * before calling.
     */
    public void loginWithPassword(String user_name, String pwd,
                                  String android_version, String ver_code, String client_type,
                                  String version_name, String onsale, String latitude,
                                  String longitude, ResponseHandlerInterface respHandler) {
        ApiRequests.loginWithPassword(user_name, pwd, android_version, ver_code, client_type, version_name, onsale, latitude, longitude, respHandler);
    }

    /**
     * Carries the same device, version and location fields as loginWithPassword, with mobile and
     * verify_code in place of the user name and password.
     */
    public void loginByVerifyCode(String mobile,
                                         String verify_code, String android_version, String ver_code, String client_type,
                                         String version_name, String onsale, String latitude,
                                         String longitude, ResponseHandlerInterface respHandler) {
        ApiRequests.loginByVerifyCode(mobile, verify_code, android_version, ver_code, client_type, version_name, onsale, latitude, longitude, respHandler);
    }

    /**
     * Unlike the two login calls above, this sends no ver_code, version_name, onsale flag or
     * coordinates; it sends app_name together with the WeChat identifiers.
     */
    public void loginByWeChat(String openid, String nickname, String unionid, String head_ico_url, String android_version,
                              String client_type, String app_name, ResponseHandlerInterface respHandler) {
        ApiRequests.loginByWeChat(openid, nickname, unionid, head_ico_url, android_version, client_type, app_name, respHandler);
    }

    public void checkMobile(String mobile, ResponseHandlerInterface respHandler) {
        // Always sends the fixed second argument "1", so callers cannot choose another value
        // through this wrapper.
        ApiRequests.checkMobile(mobile, "1", respHandler);
    }

    public void sendMobileVerify(String mobile, ResponseHandlerInterface respHandler) {

        ApiRequests.sendMobileVerify(mobile, respHandler);

    }

    public void sendSellerVerifyCode(String mobile, ResponseHandlerInterface respHandler) {

        ApiRequests.sendSellerVerifyCode(mobile, respHandler);

    }

    public void verifyMobileBind(String mobile, ResponseHandlerInterface respHandler) {

        ApiRequests.verifyMobileBind(mobile, respHandler);

    }

    public void sendVerifyCode(String mobile, boolean isUserCall, ResponseHandlerInterface respHandler) {

        // Maps the boolean to the int usage value that ApiRequests.sendVerifyCode takes: true
        // gives 0 and false gives 1.
        int usage = isUserCall ? 0 : 1;

        ApiRequests.sendVerifyCode(mobile, usage, respHandler);

    }

    public void checkVerifyCode(String mobile, String code, ResponseHandlerInterface respHandler) {

        ApiRequests.checkVerifyCode(mobile, code, respHandler);

    }

    public void checkSellerVerifyCode(String mobile, String code, ResponseHandlerInterface respHandler) {

        ApiRequests.checkSellerVerifyCode(mobile, code, respHandler);

    }

    /**
     * Forwards the mobile number, password and code unchanged, in the order they are declared.
     */
    public void verifyBoundMobile(String mobile, String pwd, String code, ResponseHandlerInterface respHandler) {

        ApiRequests.verifyBoundMobile(mobile, pwd, code, respHandler);

    }

    /**
     * Takes the code first and the key second, matching the order
     * ApiRequests.verifySellerBoundMobile expects.
     */
    public void verifySellerBoundMobile(String code, String key, ResponseHandlerInterface respHandler) {

        ApiRequests.verifySellerBoundMobile(code, key, respHandler);

    }

    public void getSecurityIndex(ResponseHandlerInterface respHandler) {

        ApiRequests.getSecurityIndex(respHandler);

    }

    public void setSecurityPassword(String old_pwd, String pwd, String mobile, String code,
                                    ResponseHandlerInterface respHandler) {

        ApiRequests.setSecurityPassword(old_pwd, pwd, mobile, code, respHandler);

    }

    /**
     * Sends all three password fields as given; this wrapper does not compare new_password with
     * confirm_new_password.
     */
    public void setSellerPassword(String old_password, String new_password, String confirm_new_password, ResponseHandlerInterface respHandler) {

        ApiRequests.setSellerPassword(old_password, new_password, confirm_new_password, respHandler);
    }

    public void resetPassword(String mobile, String code, String newPassword, ResponseHandlerInterface respHandler) {

        // This method declares code before newPassword, but ApiRequests.resetPassword receives
        // newPassword second and code third. The arguments are swapped on the way through, so
        // neither signature can be reordered alone without mixing up the two values.
        ApiRequests.resetPassword(mobile, newPassword, code, respHandler);

    }

    public void getBindMembers(ResponseHandlerInterface respHandler) {
        ApiRequests.getBindMembers(respHandler);
    }

    public void bindMobileToWeChat(String code, String password, ResponseHandlerInterface respHandler) {
        ApiRequests.bindMobileToWeChat(code, password, respHandler);

    }

    public void bindWeChatToMobile(String app_name, String unionid, ResponseHandlerInterface respHandler) {
        ApiRequests.bindWeChatToMobile(app_name, unionid, respHandler);
    }

    public void getBindMemberKey(String client_type, ResponseHandlerInterface respHandler) {
        ApiRequests.getBindMemberKey(client_type, respHandler);
    }

    public void getAppVersion(ResponseHandlerInterface respHandler) {

        ApiRequests.getAppVersion(respHandler);

    }


    /**
     * FileNotFoundException comes from ApiRequests.uploadLog and is passed up to the caller.
     * uploadAvatar below declares no such exception.
     */
    public void uploadLog(String log_type, File file, ResponseHandlerInterface respHandler) throws FileNotFoundException {

        ApiRequests.uploadLog(log_type, file, respHandler);

    }

    public void uploadAvatar(File file, ResponseHandlerInterface respHandler) {

        ApiRequests.uploadAvatar(file, respHandler);

    }

    /**
     * Takes no handler, so callers get no completion callback from this call.
     */
    public void clearCache() {

        ApiRequests.clearCache();

    }

    public void getMemberIndex(ResponseHandlerInterface respHandler) {
        ApiRequests.getMemberIndex(respHandler);
    }

    public void getO2OIndex(ResponseHandlerInterface respHandler) {

        ApiRequests.getO2OIndex(respHandler);

    }

    public void getQrCode(ResponseHandlerInterface respHandler) {
        ApiRequests.getQrCode(respHandler);
    }

    public void getAllBankCards(ResponseHandlerInterface respHandler) {
        ApiRequests.getAllBankCards(respHandler);
    }

    /**
     * Passes curpage and page through side by side; the wrapper does not reconcile the two.
     */
    public void getInvitations(int curpage, String key, int page, ResponseHandlerInterface respHandler) {
        ApiRequests.getInvitations(curpage, key, page, respHandler);
    }

    /**
     * ApiRequests.getPromotion takes the handler first, then page and key. This wrapper keeps the
     * handler last, like its neighbours, and reorders when delegating.
     */
    public void getPromotion(int page, String key, ResponseHandlerInterface respHandler) {
        ApiRequests.getPromotion(respHandler, page, key);
    }

    public void getChart(String start_time, String end_time, ResponseHandlerInterface respHandler) {
        ApiRequests.getChart(start_time, end_time, respHandler);

    }

    public void deleteFavoriteGoods(int fav_id, ResponseHandlerInterface respHandler) {

        ApiRequests.deleteFavoriteGoods(fav_id, respHandler);

    }

    public void deleteFavoriteStore(int fav_id, ResponseHandlerInterface respHandler) {

        ApiRequests.deleteFavoriteStore(fav_id, respHandler);

    }

    public void checkoutConsumeCode(String consume_code, ResponseHandlerInterface respHandler) {
        ApiRequests.checkoutConsumeCode(consume_code, respHandler);
    }

    public void checkoutOrderSn(String order_sn, ResponseHandlerInterface respHandler) {
        ApiRequests.checkoutOrderSn(order_sn, respHandler);
    }

    public void getStoreInfo(int store_id, ResponseHandlerInterface respHandler) {
        ApiRequests.getStoreInfo(store_id, respHandler);
    }

    /**
     * Forwards all four filters in order; canDelivery stays an int and is not turned into a
     * boolean here.
     */
    public void getFavoriteList(int fav_type, String shopping_name, int page, int canDelivery, ResponseHandlerInterface respHandler) {
        ApiRequests.getFavoriteList(fav_type, shopping_name, page, canDelivery, respHandler);
    }

    public void getShopIndex(ResponseHandlerInterface respHandler) {

        ApiRequests.getShopIndex(respHandler);

    }

    public void getNewCartList(ResponseHandlerInterface respHandler) {
        ApiRequests.getNewCartList(respHandler);
    }

    /**
     * Issues exactly the same request as getNewCartList, so the two can be used interchangeably.
     */
    public void getNewCartListAlt(ResponseHandlerInterface respHandler) {
        ApiRequests.getNewCartList(respHandler);
    }

    public void editCartQuantity(int cart_id, int quantity, ResponseHandlerInterface respHandler) {
        ApiRequests.editCartQuantity(cart_id, quantity, respHandler);
    }

    /**
     * cart_id is a String here, while editCartQuantity takes an int cart_id.
     */
    public void deleteCart(String cart_id, ResponseHandlerInterface respHandler) {
        ApiRequests.deleteCart(cart_id, respHandler);
    }

    public void getOnline(ResponseHandlerInterface respHandler) {
        ApiRequests.getOnline(respHandler);
    }

    public void getGoodsDetail(String goods_id, ResponseHandlerInterface respHandler) {
        ApiRequests.getGoodsDetail(goods_id, respHandler);
    }

    public void getActivityBySg(int sg_id, int goods_id, ResponseHandlerInterface respHandler) {
        ApiRequests.getActivityBySg(sg_id, goods_id, respHandler);
    }

    public void getDistributionGoods(int goods_id, int storeid, int offset,
                                     ResponseHandlerInterface respHandler) {
        ApiRequests.getDistributionGoods(goods_id, storeid, offset, respHandler);
    }

    public void addFavoriteGoodsOnline(String goods_id, ResponseHandlerInterface respHandler) {
        ApiRequests.addFavoriteGoodsOnline(goods_id, respHandler);
    }

    public void deleteFavoriteOnline(String goods_id, String fav_type, ResponseHandlerInterface respHandler) {
        ApiRequests.deleteFavoriteOnline(goods_id, fav_type, respHandler);
    }

    public void getStoreDetailInfo(String shipping_code, ResponseHandlerInterface respHandler) {
        ApiRequests.getStoreDetailInfo(shipping_code, respHandler);
    }

    /**
     * Forwards to ApiRequests.getStoreGoodsList with key, client_type, version_type and limit in
     * that order. filterGoods and sortGoods below reach the same call with fixed values in some of
     * these slots.
     */
    public void requestWithType(String key, String client_type, String version_type, int limit,
                                ResponseHandlerInterface respHandler) {
        ApiRequests.getStoreGoodsList(key, client_type, version_type, limit, respHandler);
    }

    public void addFavoriteStoreOnline(String shop_id, String fav_type, ResponseHandlerInterface respHandler) {
        ApiRequests.addFavoriteStoreOnline(shop_id, fav_type, respHandler);
    }

    public void getDistributionInfo(ResponseHandlerInterface respHandler) {
        ApiRequests.getDistributionInfo(respHandler);
    }

    /**
     * Forwards its three ints to ApiRequests.getOrderList as key, page and limit.
     */
    public void sendIntRequest(int key, int page, int limit, ResponseHandlerInterface respHandler) {
        ApiRequests.getOrderList(key, page, limit, respHandler);
    }

    public void cancelOrder(String order_id, ResponseHandlerInterface respHandler) {
        ApiRequests.cancelOrder(order_id, respHandler);
    }

    public void deleteOrder(String order_id, ResponseHandlerInterface respHandler) {
        ApiRequests.deleteOrder(order_id, respHandler);
    }

    public void receiveOrder(String order_id, ResponseHandlerInterface respHandler) {
        ApiRequests.receiveOrder(order_id, respHandler);
    }

    public void getMallActivities(int page, ResponseHandlerInterface respHandler) {
        ApiRequests.getMallActivities(page, respHandler);


    }

    public void getMallActivityDetails(String activity_id, ResponseHandlerInterface respHandler) {
        ApiRequests.getMallActivityDetails(activity_id, respHandler);
    }

    public void checkActStatus(String act_id, ResponseHandlerInterface respHandler) {
        ApiRequests.checkActStatus(act_id, respHandler);
    }

    /**
     * Sends only the activity id and mobile number; actBuyStep2 below repeats both and adds the
     * delivery fields.
     */
    public void actBuyStep1(String act_id, String mobile, ResponseHandlerInterface respHandler) {
        ApiRequests.actBuyStep1(act_id, mobile, respHandler);
    }

    /**
     * goods_num is a String here and is passed through without parsing.
     */
    public void mallOrderCarriage(String goods_id, String goods_num, String shipping_code,
                                  ResponseHandlerInterface respHandler) {
        ApiRequests.mallOrderCarriage(goods_id, goods_num, shipping_code, respHandler);
    }

    public void actBuyStep2(String act_id, String mobile, String express_user_id, String express_user_address,
                            ResponseHandlerInterface respHandler) {
        ApiRequests.actBuyStep2(act_id, mobile, express_user_id, express_user_address, respHandler);
    }

    public void getMallActStatus(String activity_id, String show_type, ResponseHandlerInterface respHandler) {
        ApiRequests.getMallActStatus(activity_id, show_type, respHandler);
    }

    /**
     * sortType is sent as its ordinal, so reordering the GoodsSortType constants changes the value
     * the server receives. asc becomes 1 and descending becomes 2, and a fixed 10 is passed just
     * before the page. For example, the second constant with asc false and page 3 sends (keyword,
     * 1, 2, 10, 3). A null sortType throws NullPointerException before any request is made.
     */
    public void searchGoodsList(String keyword, GoodsSortType sortType, boolean asc, int page, ResponseHandlerInterface respHandler) {

        ApiRequests.searchGoodsList(keyword, sortType.ordinal(), asc ? 1 : 2, 10, page, respHandler);

    }

    public void getHotWord(ResponseHandlerInterface respHandler) {

        ApiRequests.getHotWord(respHandler);

    }

    public void getO2OHotWord(ResponseHandlerInterface respHandler) {

        ApiRequests.getO2OHotWord(respHandler);

    }

    public void searchDeliver(String shop_id, ResponseHandlerInterface respHandler) {

        ApiRequests.searchDeliver(shop_id, respHandler);

    }


    public void getEvaluate(String order_id, ResponseHandlerInterface respHandler) {

        ApiRequests.getEvaluate(order_id, respHandler);

    }


    /**
     * pay_free is passed on as an int; getPayFree further down reads the value back.
     */
    public void setPayFree(int pay_free, ResponseHandlerInterface respHandler) {

        ApiRequests.setPayFree(pay_free, respHandler);

    }

    /**
     * Sends the four scores as separate ints, in the order desc, serve, wait, store; the wrapper
     * does not check their range.
     */
    public void storeEvaluateScores(String order_id, int desc_level, int serve_level, int wait_level, int store_level, ResponseHandlerInterface respHandler) {
        ApiRequests.storeEvaluateScores(order_id, desc_level, serve_level, wait_level, store_level, respHandler);
    }


    public void getSpecialGoods(int special_id, int curpage, int pagesize,
                                ResponseHandlerInterface respHandler) {

        ApiRequests.getSpecialGoods(special_id, curpage, pagesize, respHandler);

    }

    /**
     * Has the same five parameters as getCodedRequest but forwards them to
     * ApiRequests.openSearchAutoDown instead of storeO2OAuto.
     */
    public void sendCodedRequest(String path, int type, String identify, String code, ResponseHandlerInterface respHandler) {
        ApiRequests.openSearchAutoDown(path, type, identify, code, respHandler);
    }

    /**
     * Forwards the same argument list to ApiRequests.storeO2OAuto.
     */
    public void getCodedRequest(String path, int type, String identify, String code, ResponseHandlerInterface respHandler) {
        ApiRequests.storeO2OAuto(path, type, identify, code, respHandler);
    }

    public void goodEvaluateWithUrls(String order_id, String goods_id, int score, String content, String shipping_code,
                                     ArrayList<String> urls, ResponseHandlerInterface respHandler) {
        // ApiRequests.goodEvaluateWithUrls takes goods_id before order_id and expects the score as
        // a string. The first two values are therefore swapped here and the score converted, so a
        // score of 4 is sent as "4".
        ApiRequests.goodEvaluateWithUrls(goods_id, order_id, String.valueOf(score), content, shipping_code, urls, respHandler);
    }

    public void requestWithFlag(boolean flag, String key, ResponseHandlerInterface respHandler) {
        // Forwards the flag and key unchanged to ApiRequests.buyStep1.
        ApiRequests.buyStep1(flag, key, respHandler);
    }

    public void requestIntPair(int first, int second, String flag3, ResponseHandlerInterface respHandler) {
        // Forwards both ints and the string unchanged to ApiRequests.changeAddress.
        ApiRequests.changeAddress(first, second, flag3, respHandler);
    }

    public void getEvaluateList(String geval_scores, String state, int page, ResponseHandlerInterface respHandler) {
        ApiRequests.getEvaluateList(geval_scores, state, page, respHandler);
    }

    public void getSpecialDetail(int id, String content, int limit, ResponseHandlerInterface respHandler) {
        ApiRequests.getSpecialDetail(id, content, limit, respHandler);
    }

    public void getSpecialGoodsList(int special_id, String postage, int curpage, ResponseHandlerInterface respHandler) {
        ApiRequests.getSpecialGoodsList(special_id, postage, curpage, respHandler);
    }


    public void getRefundList(int curPage,
                              ResponseHandlerInterface respHandler) {

        ApiRequests.getRefundList(curPage, respHandler);

    }

    public void getRefundDetail(String refund_id,
                                ResponseHandlerInterface respHandler) {

        ApiRequests.getRefundDetail(refund_id, respHandler);

    }

    public void getAreaAll(ResponseHandlerInterface respHandler) {

        ApiRequests.getAreaAll(respHandler);

    }

    public void editAddress(int address_id, int province_id, int area_id, String true_name, String address, String tel_phone,
                            String mob_phone, boolean is_default,
                            ResponseHandlerInterface respHandler) {

        // Converts the numeric ids to decimal strings and is_default to "1" or "0". For example,
        // address_id 7, province_id 3, area_id 45 and default true are sent as "7", "3", "45" and
        // "1".
        ApiRequests.editAddress(address_id + "", province_id + "", area_id + "", true_name, address, tel_phone, mob_phone, is_default ? "1"
                        : "0",
                respHandler);

    }

    public void addAddress(int province_id, int area_id, String true_name, String address, String tel_phone, String mob_phone,
                           boolean is_default,
                           ResponseHandlerInterface respHandler) {

        // Applies the same conversions as editAddress but sends no address_id, so province_id is
        // the first value passed.
        ApiRequests.addAddress(province_id + "", area_id + "", true_name, address, tel_phone, mob_phone, is_default ? "1" : "0",
                respHandler);

    }

    public void getAddressList(ResponseHandlerInterface respHandler) {

        ApiRequests.getAddressList(respHandler);

    }

    public void deleteAddress(int address_id,
                              ResponseHandlerInterface respHandler) {

        // Unlike editAddress, this passes address_id on as an int without converting it.
        ApiRequests.deleteAddress(address_id, respHandler);

    }

    /**
     * Passes all twelve values through unchanged; the client and version fields here come from the
     * caller rather than being filled in by this class.
     */
    public void buyStep2(boolean isCart, String ifcart, int key, String city_id, String area_id, String murl, String user_name, String version_name, String version_code, String client_type, String android_version, ResponseHandlerInterface respHandler) {
        ApiRequests.buyStep2(isCart, ifcart, key, city_id, area_id, murl, user_name, version_name, version_code, client_type, android_version, respHandler);
    }


    /**
     * Takes the same first five arguments as buyStep2 and none of its user, URL or client fields.
     */
    public void mallBuyCalc(boolean isCart, String ifcart, int key, String city_id, String area_id, ResponseHandlerInterface respHandler) {
        ApiRequests.mallBuyCalc(isCart, ifcart, key, city_id, area_id, respHandler);
    }


    public void getPayFree(ResponseHandlerInterface respHandler) {

        ApiRequests.getPayFree(respHandler);

    }

    public void getExpressList(ResponseHandlerInterface respHandler) {

        ApiRequests.getExpressList(respHandler);

    }


    /**
     * quantity stays an int, while goods_id and store_id are strings; they are passed in that
     * order.
     */
    public void addToCart(String goods_id, int quantity, String store_id, ResponseHandlerInterface respHandler) {

        ApiRequests.addToCart(goods_id, quantity, store_id, respHandler);

    }

    /**
     * Maps the payment method to the pay type string that ApiRequests.pay takes, then makes a
     * single request.
     */
    public void pay(String paySn, PayMethod payMethod, ResponseHandlerInterface respHandler) {
        // Starts empty, so any PayMethod not matched below is sent with an empty pay type instead
        // of failing.
        String payType = "";
        // Switching on a null payMethod throws NullPointerException before the request is made.
        switch (payMethod) {
            case ALIPAY:
                payType = "alipay";
                break;
            case WECHAT_PAY:
                payType = "wx_app";
                break;
            default:
                break;
        }

        ApiRequests.pay(paySn, payType, respHandler);

    }

    /**
     * Returns ApiRequests' result synchronously instead of through a handler, and supplies a fixed
     * second argument the caller cannot change.
     */
    public String getPayString(String payId) {
        return ApiRequests.getPayString(payId, "zhaohang");
    }

    public void prePay(String paysn, ResponseHandlerInterface respHandler) {
        ApiRequests.prePay(paysn, respHandler);
    }


    public void getMyDistribute(String key, String keyword, int ordertype, ResponseHandlerInterface respHandler) {
        ApiRequests.getMyDistribute(key, keyword, ordertype, respHandler);
    }

    public void getDistributeList(String store_id, int curPage, ResponseHandlerInterface respHandler) {
        ApiRequests.getDistributeList(store_id, curPage, respHandler);
    }


    public void refundShip(String back_id, String shipping_code, String shipping_name, String shipping_price, ResponseHandlerInterface respHandler) {
        ApiRequests.refundShip(back_id, shipping_code, shipping_name, shipping_price, respHandler);
    }

    public void getRefundReasons(ResponseHandlerInterface respHandler) {
        ApiRequests.getRefundReasons(respHandler);
    }

    //退货退款
    public void addRefund(String shipping_code, String order_id, String reason_id, String buyer_message, String refund_amount, String pic_info, String status, ArrayList<String> files, ResponseHandlerInterface respHandler) {
        // Forwards the text fields and the files list unchanged; the wrapper does not inspect
        // either pic_info or files.
        ApiRequests.addRefund(shipping_code, order_id, reason_id, buyer_message, refund_amount, pic_info, status, files, respHandler);
    }

    public void getLocalHotCoupon(String store_id, int page, String tuan_type, ResponseHandlerInterface respHandler) {
        ApiRequests.getLocalHotCoupon(store_id, page, tuan_type, respHandler);
    }

    /**
     * lat and lng are strings here, while getManjianCoupon below takes them in the opposite order,
     * lng first.
     */
    public void getLocalRoundCoupon(String lat, String lng, int is_coupon_list, ResponseHandlerInterface respHandler) {
        ApiRequests.getLocalRoundCoupon(lat, lng, is_coupon_list, respHandler);
    }

    /**
     * Forwards to ApiRequests.getLocalFreeCoupon, passing coupon_type, giftdou, member_id and
     * is_coupon_list in that order.
     */
    public void getCouponByType(String coupon_type, String giftdou, String member_id, int is_coupon_list, ResponseHandlerInterface respHandler) {
        ApiRequests.getLocalFreeCoupon(coupon_type, giftdou, member_id, is_coupon_list, respHandler);
    }


    public void getMallHotCoupon(int is_coupon_list, ResponseHandlerInterface respHandler) {
        ApiRequests.getMallHotCoupon(is_coupon_list, respHandler);
    }


    public void getMallRoundCoupon(int is_coupon_list, ResponseHandlerInterface respHandler) {
        ApiRequests.getMallRoundCoupon(is_coupon_list, respHandler);
    }

    public void getMallFreeCoupon(int is_coupon_list, ResponseHandlerInterface respHandler) {
        ApiRequests.getMallFreeCoupon(is_coupon_list, respHandler);
    }

    /**
     * Passes all seven values through, including the float coupon_price, without any conversion.
     */
    public void couponGet(int type, int store_id, int platiform_id, int tuan_type, int tuan_id, float coupon_price, int page, ResponseHandlerInterface respHandler) {
        ApiRequests.couponGet(type, store_id, platiform_id, tuan_type, tuan_id, coupon_price, page, respHandler);
    }

    public void payMallUseCoupon(int red_economize, int red_id, int red_price, int cartTotalPrice, String key, ResponseHandlerInterface respHandler) {
        ApiRequests.payMallUseCoupon(red_economize, red_id, red_price, cartTotalPrice, key, respHandler);
    }

    public void getCouponGoods(int coupon_id, int block_id, ResponseHandlerInterface respHandler) {
        ApiRequests.getCouponGoods(coupon_id, block_id, respHandler);
    }

    public void getDiscount(int coupon_id, String coupon_code, float paid_amount, int let_code, float cartTotalPrice, ResponseHandlerInterface respHandler) {
        ApiRequests.getDiscount(coupon_id, coupon_code, paid_amount, let_code, cartTotalPrice, respHandler);
    }

    public void getGoodsListUnlimited(String code, ResponseHandlerInterface respHandler) {
        ApiRequests.getGoodsListUnlimited(code, respHandler);
    }

    /**
     * Static, unlike most methods here, so it can be called without an instance. coupon_code is an
     * int in this signature while let_code is a String; both are passed on as given.
     */
    public static void localBuyCalc(String store_id, float total_pay, boolean use_gift_card,
                                    int gift_card_id, int coupon_id, int coupon_code,
                                    String coupon_money, String let_code,
                                    ResponseHandlerInterface respHandler) {
        ApiRequests.localBuyCalc(store_id, total_pay, use_gift_card, gift_card_id, coupon_id, coupon_code, coupon_money, let_code, respHandler);
    }

    /**
     * Differs from localBuyCalc in taking an int store_id and a member_card_id and
     * nation_coupon_money instead of the gift card, coupon code and let_code fields.
     */
    public void localBuyCalcStore(int store_id, float total_pay, boolean use_gift_card,
                                  int member_card_id, int coupon_id,
                                  String coupon_money,
                                  String nation_coupon_money, ResponseHandlerInterface respHandler) {
        ApiRequests.localBuyCalcStore(store_id, total_pay, use_gift_card, member_card_id, coupon_id, coupon_money, nation_coupon_money, respHandler);
    }


    /**
     * Passes all twelve payment values straight through in declared order, so a change to one
     * side's parameter order must be matched on the other.
     */
    public void localBuyWithStore(boolean useUfoPoint, int ufoTicketCount,
                         String postscript, float pay_balance,
                         int gift_card_id, boolean useGiftDou, String useGift,
                         int member_card_id, int coupon_id, String order_sn,
                         String personal_coupon_sn, String risk_combo, ResponseHandlerInterface respHandler) {
        ApiRequests.localBuyWithStore(useUfoPoint, ufoTicketCount, postscript, pay_balance, gift_card_id, useGiftDou, useGift, member_card_id, coupon_id, order_sn, personal_coupon_sn, risk_combo, respHandler);
    }


    public void getStoreInvitationInfo(String store_id, ResponseHandlerInterface respHandler) {
        ApiRequests.getStoreInvitationInfo(store_id, respHandler);
    }

    /**
     * Turns the business type into the int ApiRequests.couponGetLocal takes.
     */
    public void couponGetLocal(int page, BusinessType businessType, String paylimit, ResponseHandlerInterface respHandler) {

        // O2O maps to 1 and every other value to 2. Because this is a reference comparison, a null
        // businessType also gives 2 instead of throwing.
        ApiRequests.couponGetLocal(page, businessType == BusinessType.O2O ? 1 : 2, paylimit, respHandler);

    }


    /**
     * Passes store_id as a String and key as an int, unlike the String key used elsewhere in this
     * class.
     */
    public void payUseCoupon(String store_id, int key, boolean ufo_check, String order_sn, int
            coupon_id, String personal_coupon, ResponseHandlerInterface respHandler) {
        ApiRequests.payUseCoupon(store_id, key, ufo_check, order_sn, coupon_id, personal_coupon, respHandler);
    }

    /**
     * Forwards to ApiRequests.payStoreCoupon with the same values and order.
     */
    public void localBuyWithCoupon(int order_id, float pay_balance, boolean useGiftDou, String useGift,
                                   int member_card_id, String combo_order_sn, ResponseHandlerInterface respHandler) {
        ApiRequests.payStoreCoupon(order_id, pay_balance, useGiftDou, useGift, member_card_id, combo_order_sn, respHandler);
    }


    public void payActivity(String activity_id, int key, ResponseHandlerInterface respHandler) {
        ApiRequests.payActivity(activity_id, key, respHandler);
    }

    public void payStoreActivity(int key, float total_pay, ResponseHandlerInterface respHandler) {
        ApiRequests.payStoreActivity(key, total_pay, respHandler);
    }

    public void payMallCoupon(String coupon_id, String coupon_code, boolean is_private, boolean is_combo, int key, ResponseHandlerInterface respHandler) {
        ApiRequests.payMallCoupon(coupon_id, coupon_code, is_private, is_combo, key, respHandler);
    }

    /**
     * Reorders when delegating: ApiRequests.getStoreCoupon receives discount_code, coupon_code and
     * coupon_id, followed by the handler, which comes second in this signature.
     */
    public void getStoreCoupon(String discount_code, ResponseHandlerInterface respHandler, String coupon_id, String coupon_code) {
        ApiRequests.getStoreCoupon(discount_code, coupon_code, coupon_id, respHandler);
    }

    public void getOrderDetailByOrderSn(String order_id, String key, String client_type, ResponseHandlerInterface respHandler) {
        ApiRequests.getOrderDetailByOrderSn(order_id, key, client_type, respHandler);
    }

    /**
     * Passes the enums themselves, unlike couponGetLocal, which converts them to ints.
     */
    public void getMyCoupons(BusinessType businessType, CouponStatus status, int page, ResponseHandlerInterface respHandler) {
        ApiRequests.getMyCoupons(businessType, status, page, respHandler);
    }

    public void getMyCouponCount(BusinessType businessType, ResponseHandlerInterface respHandler) {
        ApiRequests.getMyCouponCount(businessType, respHandler);
    }

    public void getOrderDetail(String order_id, String key, String pay_sn, ResponseHandlerInterface respHandler) {
        ApiRequests.getOrderDetail(order_id, key, pay_sn, respHandler);
    }

    /**
     * Converts both enums before sending them to ApiRequests.getRandAdvCoupon.
     */
    public void getRandAdvCoupon(BusinessType businessType, String member_id, String day, BannerType ads_type,
                        String version_code, String version_name, ResponseHandlerInterface respHandler) {
        // O2O gives 1 and anything else, including null, gives 2. A null ads_type is sent as -1;
        // any other value is sent as its getCode(). For example, O2O with no banner type sends 1
        // and -1.
        ApiRequests.getRandAdvCoupon(businessType == BusinessType.O2O ? 1 : 2, member_id, day, ads_type == null ? -1 : ads_type.getCode(), version_code, version_name, respHandler);
    }

    public void getManjianCoupon(String lng, String lat, ResponseHandlerInterface respHandler) {
        ApiRequests.getManjianCoupon(lng, lat, respHandler);
    }

    /**
     * Passes all ten values through unchanged; pageSize and curpage are the only ints.
     */
    public void getGoodsListV2(String appGroup, String appIn, String appOrder, String keyword, String appPrice, String pricefrom, int pageSize, String priceto, int curpage, String lang_type, ResponseHandlerInterface respHandler) {
        ApiRequests.getGoodsListV2(appGroup, appIn, appOrder, keyword, appPrice, pricefrom, pageSize, priceto, curpage, lang_type, respHandler);
    }

    public void getAllClassesList(ResponseHandlerInterface respHandler) {
        ApiRequests.getAllClassesList(respHandler);
    }

    public void addFavoriteGoods(int favorite_id, ResponseHandlerInterface respHandler) {
        ApiRequests.addFavoriteGoods(favorite_id, respHandler);
    }

    /**
     * Makes the same call as deleteFavoriteGoods; queryFollowDetail below reaches it through this
     * method.
     */
    public void deleteFavoriteGoodsAlt(int favorite_id, ResponseHandlerInterface respHandler) {
        ApiRequests.deleteFavoriteGoods(favorite_id, respHandler);
    }

    /**
     * Forwards the id and both strings unchanged to ApiRequests.getGoodDetail.
     */
    public void sendIdWithValues(int id, String value, String extra, ResponseHandlerInterface respHandler) {
        ApiRequests.getGoodDetail(id, value, extra, respHandler);
    }

    /**
     * The int given here is what isFavoriteGoods forwards; queryFollows passes a goods id into it.
     */
    public void isFavoriteGoods(int type, ResponseHandlerInterface respHandler) {
        ApiRequests.isFavoriteGoods(type, respHandler);
    }

    /**
     * params is handed on as the same varargs array. When the method is called with no extra
     * values, that array is empty rather than null.
     */
    public void getAscription(String api_name, ResponseHandlerInterface respHandler, String... params) {
        ApiRequests.getAscription(api_name, respHandler, params);
    }

    /**
     * Sends the fixed values "1" and "1" before lang_type and three empty strings after it to
     * ApiRequests.guessYouLikeGoods.
     */
    public void getLocalRecommend(String lang_type, ResponseHandlerInterface respHandler) {
        ApiRequests.guessYouLikeGoods("1", "1", lang_type, "", "", "", respHandler);
    }

    public void getStoreDetailShop(String cartid_str, ResponseHandlerInterface respHandler) {
        ApiRequests.getStoreDetailShop(cartid_str, respHandler);
    }

    /**
     * Forwards all sixteen store fields, store_device_id and the privilege flag unchanged and in
     * declared order.
     */
    public void editStore(String store_name, String store_frontpic, String store_signboard
            , String store_avatar, String store_introduction, String feature, String area_info, String address, String tel,
                          String pros_validate_end, String lng, String lat, String store_other_info, String bsn_lic_no,
                          String corp_inter_name, String store_device_id, boolean privilege, ResponseHandlerInterface respHandler){
        ApiRequests.editStore(store_name,store_frontpic,store_signboard,store_avatar,store_introduction,feature,area_info,address,tel,pros_validate_end,lng,lat,store_other_info
                ,bsn_lic_no,corp_inter_name,store_device_id,privilege,respHandler);
    }


    /**
     * Passes all eleven payment fields through unchanged and in declared order.
     */
    public void payFlow(String card_price, String p3_Cur, int order_id, String member_id, String merchant_code, String p2_Order,
                        String product_id, String product_name, String transaction_id, String pos_product_id, String store_id, ResponseHandlerInterface respHandler){
        ApiRequests.payFlow(card_price,p3_Cur,order_id,member_id,merchant_code,p2_Order,product_id,product_name,transaction_id,pos_product_id,store_id,respHandler);
    }

    public void changePasswordEasemob(String account, String username,ResponseHandlerInterface h) {
        ApiRequests.changePasswordEasemob(account,username,h);
    }

    /**
     * Returns ApiRequests' string synchronously; no handler is involved.
     */
    public String getFlowPayString(String p3_Cur, String merchant_code, int order_id, String member_id, String pos_product_id,
                                   String product_desc, String product_id, String product_name, String p2_Order,String pos_id,String store_id){
        return ApiRequests.getFlowPayString(p3_Cur,merchant_code,order_id,member_id,pos_product_id,product_desc,product_id,product_name,p2_Order,pos_id,store_id);
    }

    /**
     * Forwards to ApiRequests.payLeftService with the same values and order.
     */
    public void payFlowWithType(String card_price, String p3_Cur, String p2_Order, String member_id, String merchant_code, String pay_type, String extra_info, int order_id, String
            pos_product_id, String store_id, ResponseHandlerInterface respHandler){
        ApiRequests.payLeftService(card_price,p3_Cur,p2_Order,member_id,merchant_code,pay_type,extra_info,order_id,pos_product_id,store_id,respHandler);
    }

    public void againPay(String pay_sn, String key, ResponseHandlerInterface h){
        ApiRequests.againPay(pay_sn,key,h);
    }

    /**
     * Returns the string built by ApiRequests.getLeftServicePayString synchronously.
     */
    public String getFlowPayStringWithType(String merchant_code, String pay_type, String p3_Cur, String
            product_desc, String product_id, String product_name, String extra_info, int order_id, String pos_product_id, String store_id){
        return ApiRequests.getLeftServicePayString(merchant_code,pay_type,p3_Cur,product_desc,product_id,product_name,extra_info,order_id,pos_product_id,store_id);
    }

    /**
     * ApiRequests.getSellerPredepositList takes the handler first, so the arguments are reordered
     * here.
     */
    public void getSellerPredepositList(int curpage, ResponseHandlerInterface respHandler){
        ApiRequests.getSellerPredepositList(respHandler,curpage);
    }

    public void getProvidedInterList(int curpage, ResponseHandlerInterface respHandler){
        ApiRequests.getProvidedInterList(curpage,respHandler);
    }

    public  void convertCoordinates(String lat,String lng,ResponseHandlerInterface respHandler){
        ApiRequests.convertCoordinates(lat,lng,respHandler);
    }

    /**
     * Fills the two extra slots of ApiRequests.payUtility with 0.0F followed by card_price again.
     * For example, card_price 25.5 is sent as 25.5, then 0.0, then 25.5 in those positions.
     */
    public void payUtility(double card_price, String p2_Order, String product_id, String
            product_name, String p3_Cur, String product_desc, String paymentTypeUsed, ResponseHandlerInterface respHandler){
        ApiRequests.payUtility(card_price, p2_Order, product_id, product_name, 0.0F,card_price, p3_Cur, product_desc,paymentTypeUsed, respHandler);
    }

    /**
     * Builds the same pair of extra values as payUtility, 0.0F followed by card_price, and returns
     * the resulting string synchronously.
     */
    public String getUtilityPayString(double card_price, String product_id, String
            product_name, String p3_Cur, String product_desc, String product_cat, String paymentTypeUsed){
        return ApiRequests.getUtilityPayString(card_price, product_id, product_name, p3_Cur, 0.0F,card_price, product_desc, product_cat,paymentTypeUsed);
    }

    public void getPayUsable(String store_id, String paymentTypeUsed, ResponseHandlerInterface respHandler){
        ApiRequests.getPayUsable(store_id,paymentTypeUsed,respHandler);
    }

    public void getActivityList(ResponseHandlerInterface respHandler){
        ApiRequests.getActivityList(respHandler);
    }

    public void payMallActivity(String activity_id, ResponseHandlerInterface respHandler){
        ApiRequests.payMallActivity(activity_id,respHandler);
    }
    /**
     * Returns ApiRequests' string directly; no handler is involved.
     */
    public String getAgainFlowPayString(String keyword, String p3_Cur){
        return ApiRequests.getAgainFlowPayString(keyword,p3_Cur);
    }

    public  String getAgainPayString(String donation_type, String paymentTypeUsed){
        return ApiRequests.getAgainPayString(donation_type,paymentTypeUsed);
    }

    public void getYearHome(ResponseHandlerInterface h){
        ApiRequests.getYearHome(h);
    }

    public void searchMallStore(String keyword, int curpage, ResponseHandlerInterface h){
        ApiRequests.searchMallStore(keyword,curpage,h);
    }

    /**
     * Forwards to ApiRequests.searchGoodsListV2 with its eight values in declared order.
     */
    public void payStoreWithType(String keyword, int client_type, String member_id, String paymentTypeUsed, String p3_Cur, int curpage, String rechargeType, ResponseHandlerInterface h){
        ApiRequests.searchGoodsListV2(keyword,client_type,member_id,paymentTypeUsed,p3_Cur,curpage,rechargeType,h);
    }

    public void getPostalInfo(int postage_id,ResponseHandlerInterface h){
        ApiRequests.getPostalInfo(postage_id,h);
    }

    /**
     * Takes the handler first, matching ApiRequests.getCashApplyListPostal.
     */
    public void getCashApplyListPostal(ResponseHandlerInterface h, int cheque_id, String member_id){
        ApiRequests.getCashApplyListPostal(h,cheque_id,member_id);
    }

    /**
     * Sends an empty first argument, then the store id as a decimal string (for example 42 becomes
     * "42"), then member_id.
     */
    public void cartActivity(int store_id, String member_id, ResponseHandlerInterface h){
        ApiRequests.cartActivity("",""+store_id,member_id,h);
    }

    /**
     * Static; converts coupon_id to a decimal string before delegating.
     */
    public static void getStoreCouponMember(int coupon_id, String recharge_card_id, ResponseHandlerInterface h){
        ApiRequests.getStoreCouponMember(""+coupon_id,recharge_card_id,h);
    }

    public static void couponGetAll(String let_id, String recharge_card_id, String pagesize, ResponseHandlerInterface h){
        ApiRequests.couponGetAll(let_id,recharge_card_id,pagesize,h);
    }

    /**
     * Static overload whose three strings go through as given. Java picks this overload for a
     * String first argument and the instance one above for an int.
     */
    public static void cartActivity(String order_id, String member_id, String member_id2, ResponseHandlerInterface h){
        ApiRequests.cartActivity(order_id,member_id,member_id2,h);
    }

    /**
     * Sends the store id in the second slot with empty first and third arguments, the same layout
     * cartActivity(int, ...) uses when member_id is empty.
     */
    public void loadStoreMjsInfo(String store_id, ResponseHandlerInterface respHandler) {
        ApiRequests.cartActivity("", store_id, "", respHandler);
    }

    public void getMallOrderDetail(String order_id, ResponseHandlerInterface respHandler) {
        // BaseRequestParams already carries the version fields, login key, client type and member
        // ids, so only order_id needs to be added.
        BaseRequestParams params = new BaseRequestParams();
        params.put("order_id", order_id);
        // The act/op route string selects the server action; execute2 sends the parameters under
        // it.
        ApiRequests.execute2("act=member_order&op=order_detail", params, respHandler);
    }

    public void uploadImage(String pic, ResponseHandlerInterface respHandler) {
        ApiRequests.uploadImage(pic, respHandler);
    }

    public void getIncome(int curpage, ResponseHandlerInterface respHandler) {
        // Asks ApiRequests.getPredepositChanges with the handler first and a fixed "seller" as the
        // last argument.
        ApiRequests.getPredepositChanges(respHandler, curpage, "seller");
    }

    /**
     * Declares content before score, unlike goodEvaluateWithUrls, and reorders them when
     * delegating; that call then also swaps order_id and goods_id for ApiRequests.
     */
    public void submitEvaluate(String order_id, String goods_id, String content, int score, String shipping_code,
                               ArrayList<String> urls, ResponseHandlerInterface respHandler) {
        goodEvaluateWithUrls(order_id, goods_id, score, content, shipping_code, urls, respHandler);
    }

    public void submitAction(String order_id, String type, String anonymous, ResponseHandlerInterface respHandler) {
        // Sends an empty note, so the request always includes the note key.
        submitActionWithNote(order_id, type, anonymous, "", respHandler);
    }

    public void submitActionWithNote(String order_id, String type, String anonymous, String note,
                                     ResponseHandlerInterface respHandler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("order_id", order_id);
        params.put("type", type);
        // The anonymous flag goes out under the key "anony"; its value is passed as given, with no
        // conversion.
        params.put("anony", anonymous);
        params.put("note", note);
        // Uses the same member_order act as getMallOrderDetail, with the order_evaluate op.
        ApiRequests.execute2("act=member_order&op=order_evaluate", params, respHandler);
    }

    public void applyDistribution(String goods_id, int goods_num, String dis_store_id, ResponseHandlerInterface respHandler) {
        // the detail screen's add-to-cart (GoodsDetailPresenter2.addToCart)
        ApiRequests.addToCart(goods_id, goods_num, dis_store_id, respHandler);
    }

    public void updateDistribution(String goods_id, String type, ResponseHandlerInterface respHandler) {
        // the detail screen's un-favourite (GoodsDetailPresenter2.toggleFavorite, type "goods")
        ApiRequests.deleteFavoriteOnline(goods_id, type, respHandler);
    }

    public void removeDistribution(String goods_id, ResponseHandlerInterface respHandler) {
        // the detail screen's favourite (GoodsDetailPresenter2.toggleFavorite)
        ApiRequests.addFavoriteGoodsOnline(goods_id, respHandler);
    }

    /**
     * Passes goods_id into isFavoriteGoods, where it is forwarded as that call's type argument.
     */
    public void queryFollows(int goods_id, ResponseHandlerInterface respHandler) {
        isFavoriteGoods(goods_id, respHandler);
    }

    /**
     * Delegates to addFavoriteGoods with goods_id as favorite_id.
     */
    public void queryFollow(int goods_id, ResponseHandlerInterface respHandler) {
        addFavoriteGoods(goods_id, respHandler);
    }

    /**
     * Reaches ApiRequests.deleteFavoriteGoods through deleteFavoriteGoodsAlt.
     */
    public void queryFollowDetail(int goods_id, ResponseHandlerInterface respHandler) {
        deleteFavoriteGoodsAlt(goods_id, respHandler);
    }

    /**
     * Resolves to the int overload of cartActivity, so act_id is sent as a decimal string in the
     * second slot and goods_all goes in as member_id.
     */
    public void updateFollow(int act_id, String goods_all, ResponseHandlerInterface respHandler) {
        // a store's cart priced (its callers read a ShopCartEntity): act_id is the store's id
        cartActivity(act_id, goods_all, respHandler);
    }

    /**
     * Sends type in the second slot with an empty third slot and a limit of 1.
     */
    public void filterGoods(String store_id, String type, ResponseHandlerInterface respHandler) {
        ApiRequests.getStoreGoodsList(store_id, type, "", 1, respHandler);
    }

    /**
     * Mirrors filterGoods but leaves the second slot empty and puts order_type in the third.
     */
    public void sortGoods(String store_id, String order_type, ResponseHandlerInterface respHandler) {
        ApiRequests.getStoreGoodsList(store_id, "", order_type, 1, respHandler);
    }

    /**
     * Makes no network request: it only removes the cache entry keyed by method through the
     * PushController singleton, with true as the flag. The handler gets no callback from this
     * call.
     */
    public void abortRequest(int type, String method, ResponseHandlerInterface respHandler) {
        PushController.getInstance().removeCache(method, true);
    }

    /**
     * Forwards the id and payment code unchanged; againPay above takes a pay_sn and a key instead.
     */
    public void againFlowPay(String id, String payment_code, ResponseHandlerInterface respHandler) {
        ApiRequests.againFlowPay(id, payment_code, respHandler);
    }

    /**
     * Forwards to ApiRequests.localOrderSure with invitation, code and order_id in that order.
     */
    public void confirmOrder(String invitation, String code, String order_id, ResponseHandlerInterface respHandler) {
        ApiRequests.localOrderSure(invitation, code, order_id, respHandler);
    }
}
