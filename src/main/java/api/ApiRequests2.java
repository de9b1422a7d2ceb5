package api;

import app.enums.BannerType;
import app.enums.BusinessType;
import app.enums.CouponStatus;
import app.enums.GoodsSortType;
import app.enums.PayMethod;
import com.loopj.android.http.x_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * Instance-method facade over the static calls in ApiRequests. Almost every method passes its
 * arguments through unchanged, so the argument order seen here is not always the order sent on.
 * Some methods are static and can be called without an instance.
 */
public class ApiRequests2 {

    public void loginWithPassword(String user_name, String pwd,
                                  String android_version, String ver_code, String client_type,
                                  String version_name, String onsale, String latitude,
                                  String longitude, x_2 respHandler) {
        ApiRequests.loginWithPassword(user_name, pwd, android_version, ver_code, client_type, version_name, onsale, latitude, longitude, respHandler);
    }

    public void loginByVerifyCode(String mobile,
                                         String verify_code, String android_version, String ver_code, String client_type,
                                         String version_name, String onsale, String latitude,
                                         String longitude, x_2 respHandler) {
        ApiRequests.loginByVerifyCode(mobile, verify_code, android_version, ver_code, client_type, version_name, onsale, latitude, longitude, respHandler);
    }

    public void loginByWeChat(String openid, String nickname, String unionid, String head_ico_url, String android_version,
                              String client_type, String app_name, x_2 respHandler) {
        ApiRequests.loginByWeChat(openid, nickname, unionid, head_ico_url, android_version, client_type, app_name, respHandler);
    }

    public void checkMobile(String mobile, x_2 respHandler) {
        // The second argument is always the fixed string "1"; callers cannot choose it.
        ApiRequests.checkMobile(mobile, "1", respHandler);
    }

    public void sendMobileVerify(String mobile, x_2 respHandler) {

        ApiRequests.sendMobileVerify(mobile, respHandler);

    }

    public void sendSellerVerifyCode(String mobile, x_2 respHandler) {

        ApiRequests.sendSellerVerifyCode(mobile, respHandler);

    }

    public void verifyMobileBind(String mobile, x_2 respHandler) {

        ApiRequests.verifyMobileBind(mobile, respHandler);

    }

    public void sendVerifyCode(String mobile, boolean isUserCall, x_2 respHandler) {

        // Maps the flag to the usage code the request expects: 0 when isUserCall is true, 1
        // otherwise. Swapping the branches would send every code with the other usage.
        int usage = isUserCall ? 0 : 1;

        ApiRequests.sendVerifyCode(mobile, usage, respHandler);

    }

    public void checkVerifyCode(String mobile, String code, x_2 respHandler) {

        ApiRequests.checkVerifyCode(mobile, code, respHandler);

    }

    public void checkSellerVerifyCode(String mobile, String code, x_2 respHandler) {

        ApiRequests.checkSellerVerifyCode(mobile, code, respHandler);

    }

    public void verifyBoundMobile(String mobile, String pwd, String code, x_2 respHandler) {

        ApiRequests.verifyBoundMobile(mobile, pwd, code, respHandler);

    }

    public void verifySellerBoundMobile(String code, String key, x_2 respHandler) {

        ApiRequests.verifySellerBoundMobile(code, key, respHandler);

    }

    public void getSecurityIndex(x_2 respHandler) {

        ApiRequests.getSecurityIndex(respHandler);

    }

    public void setSecurityPassword(String old_pwd, String pwd, String mobile, String code,
                                    x_2 respHandler) {

        ApiRequests.setSecurityPassword(old_pwd, pwd, mobile, code, respHandler);

    }

    public void setSellerPassword(String old_password, String new_password, String confirm_new_password, x_2 respHandler) {

        ApiRequests.setSellerPassword(old_password, new_password, confirm_new_password, respHandler);
    }

    public void resetPassword(String mobile, String code, String newPassword, x_2 respHandler) {

        // The order changes here: this method takes (mobile, code, newPassword), but the call
        // receives newPassword before code. Keep the swap when editing either signature, or code
        // and password will be sent in each other's place.
        ApiRequests.resetPassword(mobile, newPassword, code, respHandler);

    }

    public void getBindMembers(x_2 respHandler) {
        ApiRequests.getBindMembers(respHandler);
    }

    public void bindMobileToWeChat(String code, String password, x_2 respHandler) {
        ApiRequests.bindMobileToWeChat(code, password, respHandler);

    }

    public void bindWeChatToMobile(String app_name, String unionid, x_2 respHandler) {
        ApiRequests.bindWeChatToMobile(app_name, unionid, respHandler);
    }

    public void getBindMemberKey(String client_type, x_2 respHandler) {
        ApiRequests.getBindMemberKey(client_type, respHandler);
    }

    public void getAppVersion(x_2 respHandler) {

        ApiRequests.getAppVersion(respHandler);

    }


    public void uploadLog(String log_type, File file, x_2 respHandler) throws FileNotFoundException {

        ApiRequests.uploadLog(log_type, file, respHandler);

    }

    public void uploadAvatar(File file, x_2 respHandler) {

        ApiRequests.uploadAvatar(file, respHandler);

    }

    public void clearCache() {

        ApiRequests.clearCache();

    }

    public void getMemberIndex(x_2 respHandler) {
        ApiRequests.getMemberIndex(respHandler);
    }

    public void getO2OIndex(x_2 respHandler) {

        ApiRequests.getO2OIndex(respHandler);

    }

    public void getQrCode(x_2 respHandler) {
        ApiRequests.getQrCode(respHandler);
    }

    public void getAllBankCards(x_2 respHandler) {
        ApiRequests.getAllBankCards(respHandler);
    }

    public void getInvitations(int curpage, String key, int page, x_2 respHandler) {
        ApiRequests.getInvitations(curpage, key, page, respHandler);
    }

    public void getPromotion(int page, String key, x_2 respHandler) {
        // The handler moves to the front and page comes before key in the call. That differs from
        // this method's own (page, key, handler) order.
        ApiRequests.getPromotion(respHandler, page, key);
    }

    public void getChart(String start_time, String end_time, x_2 respHandler) {
        ApiRequests.getChart(start_time, end_time, respHandler);

    }

    public void deleteFavoriteGoods(int fav_id, x_2 respHandler) {

        ApiRequests.deleteFavoriteGoods(fav_id, respHandler);

    }

    public void deleteFavoriteStore(int fav_id, x_2 respHandler) {

        ApiRequests.deleteFavoriteStore(fav_id, respHandler);

    }

    public void checkoutConsumeCode(String consume_code, x_2 respHandler) {
        ApiRequests.checkoutConsumeCode(consume_code, respHandler);
    }

    public void checkoutOrderSn(String order_sn, x_2 respHandler) {
        ApiRequests.checkoutOrderSn(order_sn, respHandler);
    }

    public void getStoreInfo(int store_id, x_2 respHandler) {
        ApiRequests.getStoreInfo(store_id, respHandler);
    }

    public void getFavoriteList(int fav_type, String shopping_name, int page, int canDelivery, x_2 respHandler) {
        ApiRequests.getFavoriteList(fav_type, shopping_name, page, canDelivery, respHandler);
    }

    public void getShopIndex(x_2 respHandler) {

        ApiRequests.getShopIndex(respHandler);

    }

    public void getNewCartList(x_2 respHandler) {
        ApiRequests.getNewCartList(respHandler);
    }

    /**
     * Sends exactly the same request as getNewCartList.
     */
    public void getNewCartListAlt(x_2 respHandler) {
        ApiRequests.getNewCartList(respHandler);
    }

    public void editCartQuantity(int cart_id, int quantity, x_2 respHandler) {
        ApiRequests.editCartQuantity(cart_id, quantity, respHandler);
    }

    public void deleteCart(String cart_id, x_2 respHandler) {
        ApiRequests.deleteCart(cart_id, respHandler);
    }

    public void getOnline(x_2 respHandler) {
        ApiRequests.getOnline(respHandler);
    }

    public void getGoodsDetail(String goods_id, x_2 respHandler) {
        ApiRequests.getGoodsDetail(goods_id, respHandler);
    }

    public void getActivityBySg(int sg_id, int goods_id, x_2 respHandler) {
        ApiRequests.getActivityBySg(sg_id, goods_id, respHandler);
    }

    public void getDistributionGoods(int goods_id, int storeid, int offset,
                                     x_2 respHandler) {
        ApiRequests.getDistributionGoods(goods_id, storeid, offset, respHandler);
    }

    public void addFavoriteGoodsOnline(String goods_id, x_2 respHandler) {
        ApiRequests.addFavoriteGoodsOnline(goods_id, respHandler);
    }

    public void deleteFavoriteOnline(String goods_id, String fav_type, x_2 respHandler) {
        ApiRequests.deleteFavoriteOnline(goods_id, fav_type, respHandler);
    }

    public void getStoreDetailInfo(String shipping_code, x_2 respHandler) {
        ApiRequests.getStoreDetailInfo(shipping_code, respHandler);
    }

    public void requestWithType(String key, String client_type, String version_type, int limit,
                                x_2 respHandler) {
        ApiRequests.requestWithType(key, client_type, version_type, limit, respHandler);
    }

    public void addFavoriteStoreOnline(String shop_id, String fav_type, x_2 respHandler) {
        ApiRequests.addFavoriteStoreOnline(shop_id, fav_type, respHandler);
    }

    public void getDistributionInfo(x_2 respHandler) {
        ApiRequests.getDistributionInfo(respHandler);
    }

    public void sendIntRequest(int key, int page, int limit, x_2 respHandler) {
        ApiRequests.sendIntRequest(key, page, limit, respHandler);
    }

    public void cancelOrder(String order_id, x_2 respHandler) {
        ApiRequests.cancelOrder(order_id, respHandler);
    }

    public void deleteOrder(String order_id, x_2 respHandler) {
        ApiRequests.deleteOrder(order_id, respHandler);
    }

    public void receiveOrder(String order_id, x_2 respHandler) {
        ApiRequests.receiveOrder(order_id, respHandler);
    }

    public void getMallActivities(int page, x_2 respHandler) {
        ApiRequests.getMallActivities(page, respHandler);


    }

    public void getMallActivityDetails(String activity_id, x_2 respHandler) {
        ApiRequests.getMallActivityDetails(activity_id, respHandler);
    }

    public void checkActStatus(String act_id, x_2 respHandler) {
        ApiRequests.checkActStatus(act_id, respHandler);
    }

    public void actBuyStep1(String act_id, String mobile, x_2 respHandler) {
        ApiRequests.actBuyStep1(act_id, mobile, respHandler);
    }

    public void mallOrderCarriage(String goods_id, String goods_num, String shipping_code,
                                  x_2 respHandler) {
        ApiRequests.mallOrderCarriage(goods_id, goods_num, shipping_code, respHandler);
    }

    public void actBuyStep2(String act_id, String mobile, String express_user_id, String express_user_address,
                            x_2 respHandler) {
        ApiRequests.actBuyStep2(act_id, mobile, express_user_id, express_user_address, respHandler);
    }

    public void getMallActStatus(String activity_id, String show_type, x_2 respHandler) {
        ApiRequests.getMallActStatus(activity_id, show_type, respHandler);
    }

    public void searchGoodsList(String keyword, GoodsSortType sortType, boolean asc, int page, x_2 respHandler) {

        // The sort type is sent as its enum ordinal, so reordering the GoodsSortType constants
        // changes what the server receives. Ascending is sent as 1 and descending as 2. The page
        // size is fixed at 10.
        ApiRequests.searchGoodsList(keyword, sortType.ordinal(), asc ? 1 : 2, 10, page, respHandler);

    }

    public void getHotWord(x_2 respHandler) {

        ApiRequests.getHotWord(respHandler);

    }

    public void getO2OHotWord(x_2 respHandler) {

        ApiRequests.getO2OHotWord(respHandler);

    }

    public void searchDeliver(String shop_id, x_2 respHandler) {

        ApiRequests.searchDeliver(shop_id, respHandler);

    }


    public void getEvaluate(String order_id, x_2 respHandler) {

        ApiRequests.getEvaluate(order_id, respHandler);

    }


    public void setPayFree(int pay_free, x_2 respHandler) {

        ApiRequests.setPayFree(pay_free, respHandler);

    }

    public void storeEvaluateScores(String order_id, int desc_level, int serve_level, int wait_level, int store_level, x_2 respHandler) {
        ApiRequests.storeEvaluateScores(order_id, desc_level, serve_level, wait_level, store_level, respHandler);
    }


    public void getSpecialGoods(int special_id, int curpage, int pagesize,
                                x_2 respHandler) {

        ApiRequests.getSpecialGoods(special_id, curpage, pagesize, respHandler);

    }

    public void sendCodedRequest(String path, int type, String identify, String code, x_2 respHandler) {
        ApiRequests.sendCodedRequest(path, type, identify, code, respHandler);
    }

    public void getCodedRequest(String path, int type, String identify, String code, x_2 respHandler) {
        ApiRequests.getCodedRequest(path, type, identify, code, respHandler);
    }

    public void goodEvaluateWithUrls(String order_id, String goods_id, int score, String content, String shipping_code,
                                     ArrayList<String> urls, x_2 respHandler) {
        // goods_id and order_id swap places in the call, and score is turned into text. For
        // example, score 5 is sent as "5".
        ApiRequests.goodEvaluateWithUrls(goods_id, order_id, String.valueOf(score), content, shipping_code, urls, respHandler);
    }

    public void requestWithFlag(boolean flag, String key, x_2 respHandler) {
        ApiRequests.requestWithFlag(flag, key, respHandler);
    }

    public void requestIntPair(int first, int second, String flag3, x_2 respHandler) {
        ApiRequests.requestIntPair(first, second, flag3, respHandler);
    }

    public void getEvaluateList(String geval_scores, String state, int page, x_2 respHandler) {
        ApiRequests.getEvaluateList(geval_scores, state, page, respHandler);
    }

    public void getSpecialDetail(int id, String content, int limit, x_2 respHandler) {
        ApiRequests.getSpecialDetail(id, content, limit, respHandler);
    }

    public void getSpecialGoodsList(int special_id, String postage, int curpage, x_2 respHandler) {
        ApiRequests.getSpecialGoodsList(special_id, postage, curpage, respHandler);
    }


    public void getRefundList(int curPage,
                              x_2 respHandler) {

        ApiRequests.getRefundList(curPage, respHandler);

    }

    public void getRefundDetail(String refund_id,
                                x_2 respHandler) {

        ApiRequests.getRefundDetail(refund_id, respHandler);

    }

    public void getAreaAll(x_2 respHandler) {

        ApiRequests.getAreaAll(respHandler);

    }

    public void editAddress(int address_id, int province_id, int area_id, String true_name, String address, String tel_phone,
                            String mob_phone, boolean is_default,
                            x_2 respHandler) {

        // The int ids are turned into decimal strings, and is_default becomes "1" or "0". For
        // example, address_id 12 is sent as "12".
        ApiRequests.editAddress(address_id + "", province_id + "", area_id + "", true_name, address, tel_phone, mob_phone, is_default ? "1"
                        : "0",
                respHandler);

    }

    public void addAddress(int province_id, int area_id, String true_name, String address, String tel_phone, String mob_phone,
                           boolean is_default,
                           x_2 respHandler) {

        // Same conversion as editAddress, without an address id: ids become strings and the
        // default flag becomes "1" or "0".
        ApiRequests.addAddress(province_id + "", area_id + "", true_name, address, tel_phone, mob_phone, is_default ? "1" : "0",
                respHandler);

    }

    public void getAddressList(x_2 respHandler) {

        ApiRequests.getAddressList(respHandler);

    }

    public void deleteAddress(int address_id,
                              x_2 respHandler) {

        ApiRequests.deleteAddress(address_id, respHandler);

    }

    public void buyStep2(boolean isCart, String ifcart, int key, String city_id, String area_id, String murl, String user_name, String version_name, String version_code, String client_type, String android_version, x_2 respHandler) {
        ApiRequests.buyStep2(isCart, ifcart, key, city_id, area_id, murl, user_name, version_name, version_code, client_type, android_version, respHandler);
    }


    public void mallBuyCalc(boolean isCart, String ifcart, int key, String city_id, String area_id, x_2 respHandler) {
        ApiRequests.mallBuyCalc(isCart, ifcart, key, city_id, area_id, respHandler);
    }


    public void getPayFree(x_2 respHandler) {

        ApiRequests.getPayFree(respHandler);

    }

    public void getExpressList(x_2 respHandler) {

        ApiRequests.getExpressList(respHandler);

    }


    public void addToCart(String goods_id, int quantity, String store_id, x_2 respHandler) {

        ApiRequests.addToCart(goods_id, quantity, store_id, respHandler);

    }

    /**
     * Turns the payment method into the pay type code sent to the server. Any method other than
     * ALIPAY or WECHAT_PAY falls to default and sends an empty payType.
     */
    public void pay(String paySn, PayMethod payMethod, x_2 respHandler) {
        String payType = "";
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

    public String getPayString(String payId) {
        // The payment channel is fixed to "zhaohang", so the caller gives only the pay id.
        return ApiRequests.getPayString(payId, "zhaohang");
    }

    public void prePay(String paysn, x_2 respHandler) {
        ApiRequests.prePay(paysn, respHandler);
    }


    public void getMyDistribute(String key, String keyword, int ordertype, x_2 respHandler) {
        ApiRequests.getMyDistribute(key, keyword, ordertype, respHandler);
    }

    public void getDistributeList(String store_id, x_2 respHandler) {
        ApiRequests.getDistributeList(store_id, respHandler);
    }


    public void refundShip(String back_id, String shipping_code, String shipping_name, String shipping_price, x_2 respHandler) {
        ApiRequests.refundShip(back_id, shipping_code, shipping_name, shipping_price, respHandler);
    }

    public void getRefundReasons(x_2 respHandler) {
        ApiRequests.getRefundReasons(respHandler);
    }

    //退货退款
    public void addRefund(String shipping_code, String order_id, String reason_id, String buyer_message, String refund_amount, String pic_info, String status, ArrayList<String> files, x_2 respHandler) {
        // Passes every argument through in the same order; files holds the attached images to send
        // with the refund.
        ApiRequests.addRefund(shipping_code, order_id, reason_id, buyer_message, refund_amount, pic_info, status, files, respHandler);
    }

    public void getLocalHotCoupon(String store_id, int page, String tuan_type, x_2 respHandler) {
        ApiRequests.getLocalHotCoupon(store_id, page, tuan_type, respHandler);
    }

    public void getLocalRoundCoupon(String lat, String lng, int is_coupon_list, x_2 respHandler) {
        ApiRequests.getLocalRoundCoupon(lat, lng, is_coupon_list, respHandler);
    }

    public void getCouponByType(String coupon_type, String giftdou, String member_id, int is_coupon_list, x_2 respHandler) {
        ApiRequests.getCouponByType(coupon_type, giftdou, member_id, is_coupon_list, respHandler);
    }


    public void getMallHotCoupon(int is_coupon_list, x_2 respHandler) {
        ApiRequests.getMallHotCoupon(is_coupon_list, respHandler);
    }


    public void getMallRoundCoupon(int is_coupon_list, x_2 respHandler) {
        ApiRequests.getMallRoundCoupon(is_coupon_list, respHandler);
    }

    public void getMallFreeCoupon(int is_coupon_list, x_2 respHandler) {
        ApiRequests.getMallFreeCoupon(is_coupon_list, respHandler);
    }

    public void couponGet(int type, int store_id, int platiform_id, int tuan_type, int tuan_id, float coupon_price, int page, x_2 respHandler) {
        ApiRequests.couponGet(type, store_id, platiform_id, tuan_type, tuan_id, coupon_price, page, respHandler);
    }

    public void payMallUseCoupon(int red_economize, int red_id, int red_price, int cartTotalPrice, String key, x_2 respHandler) {
        ApiRequests.payMallUseCoupon(red_economize, red_id, red_price, cartTotalPrice, key, respHandler);
    }

    public void getCouponGoods(int coupon_id, int block_id, x_2 respHandler) {
        ApiRequests.getCouponGoods(coupon_id, block_id, respHandler);
    }

    public void getDiscount(int coupon_id, String coupon_code, float paid_amount, int let_code, float cartTotalPrice, x_2 respHandler) {
        ApiRequests.getDiscount(coupon_id, coupon_code, paid_amount, let_code, cartTotalPrice, respHandler);
    }

    public void getGoodsListUnlimited(String code, x_2 respHandler) {
        ApiRequests.getGoodsListUnlimited(code, respHandler);
    }

    /**
     * Static, unlike most of this class, so it can be called without an instance. coupon_code is
     * an int here, while let_code and coupon_money stay strings.
     */
    public static void localBuyCalc(String store_id, float total_pay, boolean use_gift_card,
                                    int gift_card_id, int coupon_id, int coupon_code,
                                    String coupon_money, String let_code,
                                    x_2 respHandler) {
        ApiRequests.localBuyCalc(store_id, total_pay, use_gift_card, gift_card_id, coupon_id, coupon_code, coupon_money, let_code, respHandler);
    }

    public void localBuyCalcStore(int store_id, float total_pay, boolean use_gift_card,
                                  int member_card_id, int coupon_id,
                                  String coupon_money,
                                  String nation_coupon_money, x_2 respHandler) {
        ApiRequests.localBuyCalcStore(store_id, total_pay, use_gift_card, member_card_id, coupon_id, coupon_money, nation_coupon_money, respHandler);
    }


    public void localBuyWithStore(boolean useUfoPoint, int ufoTicketCount,
                         String postscript, float pay_balance,
                         int gift_card_id, boolean useGiftDou, String useGift,
                         int member_card_id, int coupon_id, String order_sn,
                         String personal_coupon_sn, String risk_combo, x_2 respHandler) {
        ApiRequests.localBuyWithStore(useUfoPoint, ufoTicketCount, postscript, pay_balance, gift_card_id, useGiftDou, useGift, member_card_id, coupon_id, order_sn, personal_coupon_sn, risk_combo, respHandler);
    }


    public void getStoreInvitationInfo(String store_id, x_2 respHandler) {
        ApiRequests.getStoreInvitationInfo(store_id, respHandler);
    }

    public void couponGetLocal(int page, BusinessType businessType, String paylimit, x_2 respHandler) {

        // The business type is sent as 1 for O2O and 2 for any other value. A null businessType
        // compares unequal to O2O and so sends 2.
        ApiRequests.couponGetLocal(page, businessType == BusinessType.O2O ? 1 : 2, paylimit, respHandler);

    }


    public void payUseCoupon(String store_id, int key, boolean ufo_check, String order_sn, int
            coupon_id, String personal_coupon, x_2 respHandler) {
        ApiRequests.payUseCoupon(store_id, key, ufo_check, order_sn, coupon_id, personal_coupon, respHandler);
    }

    public void localBuyWithCoupon(int order_id, float pay_balance, boolean useGiftDou, String useGift,
                                   int member_card_id, String combo_order_sn, x_2 respHandler) {
        ApiRequests.localBuyWithCoupon(order_id, pay_balance, useGiftDou, useGift, member_card_id, combo_order_sn, respHandler);
    }


    public void payActivity(String activity_id, int key, x_2 respHandler) {
        ApiRequests.payActivity(activity_id, key, respHandler);
    }

    public void payStoreActivity(int key, float total_pay, x_2 respHandler) {
        ApiRequests.payStoreActivity(key, total_pay, respHandler);
    }

    public void payMallCoupon(String coupon_id, String coupon_code, boolean is_private, boolean is_combo, int key, x_2 respHandler) {
        ApiRequests.payMallCoupon(coupon_id, coupon_code, is_private, is_combo, key, respHandler);
    }

    public void getStoreCoupon(String discount_code, x_2 respHandler, String coupon_id, String coupon_code) {
        // The call receives coupon_code before coupon_id, the reverse of this method's parameter
        // order. The handler also moves from the middle of this signature to the end.
        ApiRequests.getStoreCoupon(discount_code, coupon_code, coupon_id, respHandler);
    }

    public void getOrderDetailByOrderSn(String order_id, String key, String client_type, x_2 respHandler) {
        ApiRequests.getOrderDetailByOrderSn(order_id, key, client_type, respHandler);
    }

    public void getMyCoupons(BusinessType businessType, CouponStatus status, int page, x_2 respHandler) {
        ApiRequests.getMyCoupons(businessType, status, page, respHandler);
    }

    public void getMyCouponCount(BusinessType businessType, x_2 respHandler) {
        ApiRequests.getMyCouponCount(businessType, respHandler);
    }

    public void getOrderDetail(String order_id, String key, String pay_sn, x_2 respHandler) {
        ApiRequests.getOrderDetail(order_id, key, pay_sn, respHandler);
    }

    public void getRandAdvCoupon(BusinessType businessType, String member_id, String day, BannerType ads_type,
                        String version_code, String version_name, x_2 respHandler) {
        // Same 1 or 2 business type mapping as couponGetLocal. A null ads_type is sent as -1
        // instead of calling getCode(), which would fail on null.
        ApiRequests.getRandAdvCoupon(businessType == BusinessType.O2O ? 1 : 2, member_id, day, ads_type == null ? -1 : ads_type.getCode(), version_code, version_name, respHandler);
    }

    public void getManjianCoupon(String lng, String lat, x_2 respHandler) {
        ApiRequests.getManjianCoupon(lng, lat, respHandler);
    }

    public void getGoodsListV2(String appGroup, String appIn, String appOrder, String keyword, String appPrice, String pricefrom, int pageSize, String priceto, int curpage, String lang_type, x_2 respHandler) {
        ApiRequests.getGoodsListV2(appGroup, appIn, appOrder, keyword, appPrice, pricefrom, pageSize, priceto, curpage, lang_type, respHandler);
    }

    public void getAllClassesList(x_2 respHandler) {
        ApiRequests.getAllClassesList(respHandler);
    }

    public void addFavoriteGoods(int favorite_id, x_2 respHandler) {
        ApiRequests.addFavoriteGoods(favorite_id, respHandler);
    }

    public void deleteFavoriteGoodsAlt(int favorite_id, x_2 respHandler) {
        // Sends the same request as deleteFavoriteGoods.
        ApiRequests.deleteFavoriteGoods(favorite_id, respHandler);
    }

    public void sendIdWithValues(int id, String value, String extra, x_2 respHandler) {
        ApiRequests.sendIdWithValues(id, value, extra, respHandler);
    }

    public void isFavoriteGoods(int type, x_2 respHandler) {
        ApiRequests.isFavoriteGoods(type, respHandler);
    }

    /**
     * The varargs params go on as an array; with no extra arguments it is an empty array.
     */
    public void getAscription(String api_name, x_2 respHandler, String... params) {
        ApiRequests.getAscription(api_name, respHandler, params);
    }

    public void getLocalRecommend(String lang_type, x_2 respHandler) {
        ApiRequests.getLocalRecommend(lang_type, respHandler);
    }

    public void getStoreDetailShop(String cartid_str, x_2 respHandler) {
        ApiRequests.getStoreDetailShop(cartid_str, respHandler);
    }

    public void editStore(String store_name, String store_frontpic, String store_signboard
            , String store_avatar, String store_introduction, String feature, String area_info, String address, String tel,
                          String pros_validate_end, String lng, String lat, String store_other_info, String bsn_lic_no,
                          String corp_inter_name, String store_device_id, boolean privilege, x_2 respHandler){
        ApiRequests.editStore(store_name,store_frontpic,store_signboard,store_avatar,store_introduction,feature,area_info,address,tel,pros_validate_end,lng,lat,store_other_info
                ,bsn_lic_no,corp_inter_name,store_device_id,privilege,respHandler);
    }


    public void payFlow(String card_price, String p3_Cur, int order_id, String member_id, String merchant_code, String p2_Order,
                        String product_id, String product_name, String transaction_id, String pos_product_id, String store_id, x_2 respHandler){
        ApiRequests.payFlow(card_price,p3_Cur,order_id,member_id,merchant_code,p2_Order,product_id,product_name,transaction_id,pos_product_id,store_id,respHandler);
    }

    public void changePasswordEasemob(String account, String username,x_2 h) {
        ApiRequests.changePasswordEasemob(account,username,h);
    }

    public String getFlowPayString(String p3_Cur, String merchant_code, int order_id, String member_id, String pos_product_id,
                                   String product_desc, String product_id, String product_name, String p2_Order,String pos_id,String store_id){
        return ApiRequests.getFlowPayString(p3_Cur,merchant_code,order_id,member_id,pos_product_id,product_desc,product_id,product_name,p2_Order,pos_id,store_id);
    }

    public void payFlowWithType(String card_price, String p3_Cur, String p2_Order, String member_id, String merchant_code, String pay_type, String extra_info, int order_id, String
            pos_product_id, String store_id, x_2 respHandler){
        ApiRequests.payFlowWithType(card_price,p3_Cur,p2_Order,member_id,merchant_code,pay_type,extra_info,order_id,pos_product_id,store_id,respHandler);
    }

    public void againPay(String pay_sn, String key, x_2 h){
        ApiRequests.againPay(pay_sn,key,h);
    }

    public String getFlowPayStringWithType(String merchant_code, String pay_type, String p3_Cur, String
            product_desc, String product_id, String product_name, String extra_info, int order_id, String pos_product_id, String store_id){
        return ApiRequests.getFlowPayStringWithType(merchant_code,pay_type,p3_Cur,product_desc,product_id,product_name,extra_info,order_id,pos_product_id,store_id);
    }

    public void getSellerPredepositList(int curpage, x_2 respHandler){
        // The handler goes first and curpage second in the call.
        ApiRequests.getSellerPredepositList(respHandler,curpage);
    }

    public void getProvidedInterList(int curpage, x_2 respHandler){
        ApiRequests.getProvidedInterList(curpage,respHandler);
    }

    public  void convertCoordinates(String lat,String lng,x_2 respHandler){
        ApiRequests.convertCoordinates(lat,lng,respHandler);
    }

    public void payUtility(double card_price, String p2_Order, String product_id, String
            product_name, String p3_Cur, String product_desc, String paymentTypeUsed, x_2 respHandler){
        // card_price is passed in two argument positions, with a fixed 0.0F between them. The same
        // pattern appears in getUtilityPayString; keep the two methods matching.
        ApiRequests.payUtility(card_price, p2_Order, product_id, product_name, 0.0F,card_price, p3_Cur, product_desc,paymentTypeUsed, respHandler);
    }

    public String getUtilityPayString(double card_price, String product_id, String
            product_name, String p3_Cur, String product_desc, String product_cat, String paymentTypeUsed){
        // Same argument pattern as payUtility: card_price twice, with a fixed 0.0F between them.
        return ApiRequests.getUtilityPayString(card_price, product_id, product_name, 0.0F,card_price, p3_Cur, product_desc, product_cat,paymentTypeUsed);
    }

    public void getPayUsable(String store_id, String paymentTypeUsed, x_2 respHandler){
        ApiRequests.getPayUsable(store_id,paymentTypeUsed,respHandler);
    }

    public void getActivityList(x_2 respHandler){
        ApiRequests.getActivityList(respHandler);
    }

    public void payMallActivity(String activity_id, x_2 respHandler){
        ApiRequests.payMallActivity(activity_id,respHandler);
    }
    public String getAgainFlowPayString(String keyword, String p3_Cur){
        return ApiRequests.getAgainFlowPayString(keyword,p3_Cur);
    }

    public  String getAgainPayString(String donation_type, String paymentTypeUsed){
        return ApiRequests.getAgainPayString(donation_type,paymentTypeUsed);
    }

    public void getYearHome(x_2 h){
        ApiRequests.getYearHome(h);
    }

    public void searchMallStore(String keyword, int curpage, x_2 h){
        ApiRequests.searchMallStore(keyword,curpage,h);
    }

    public void payStoreWithType(String keyword, int client_type, String member_id, String paymentTypeUsed, String p3_Cur, int curpage, String rechargeType, x_2 h){
        ApiRequests.payStoreWithType(keyword,client_type,member_id,paymentTypeUsed,p3_Cur,curpage,rechargeType,h);
    }

    public void getPostalInfo(int postage_id,x_2 h){
        ApiRequests.getPostalInfo(postage_id,h);
    }

    public void getCashApplyListPostal(x_2 h, int cheque_id, String member_id){
        // The handler goes first, matching this method's own order.
        ApiRequests.getCashApplyListPostal(h,cheque_id,member_id);
    }

    public void cartActivity(int store_id, String member_id, x_2 h){
        // The first argument is always an empty string, and store_id is turned into a decimal
        // string. For example, 7 is sent as "7". This overload and the static three-string
        // cartActivity below call the same method.
        ApiRequests.cartActivity("",""+store_id,member_id,h);
    }

    public static void getStoreCouponMember(int coupon_id, String recharge_card_id, x_2 h){
        // Static. coupon_id is turned into a decimal string before sending.
        ApiRequests.getStoreCouponMember(""+coupon_id,recharge_card_id,h);
    }

    public static void couponGetAll(String let_id, String recharge_card_id, String pagesize, x_2 h){
        ApiRequests.couponGetAll(let_id,recharge_card_id,pagesize,h);
    }

    public static void cartActivity(String order_id, String member_id, String member_id2, x_2 h){
        // Static overload that passes all three strings through unchanged. An instance call with
        // an int store_id resolves to the other cartActivity.
        ApiRequests.cartActivity(order_id,member_id,member_id2,h);
    }
}
