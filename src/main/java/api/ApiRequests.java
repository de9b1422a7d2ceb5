/*
 * Builds the HTTP requests the app sends to its shop server and hands each one to the
 * PushController singleton, so a caller only supplies values and a ResponseHandlerInterface that
 * gets the reply. Each public method fills a fresh BaseRequestParams or LoggedInRequestParams with
 * the server's field names, then picks a sender. execute2 hands an act/op path and params to
 * PushController.post; executeSignedGet turns the path into a full action URL and signs it before
 * a GET; postForm carries the seller-side LoggedInRequestParams forms; buildSignedUrl only returns
 * a signed URL string for the payment flows. Calls that read the member id, username or token from
 * the LoginManager singleton need it to hold the logged-in account first. No state is kept here:
 * every call builds and discards its own parameters.
 */
package api;

import android.text.TextUtils;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.LifeFeeCityItem;
import com.hk.seldeno.entity.LifeFeePayDeptItem;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.photo.util.PhotoItem;
import com.hk.seldeno.ui.activity.GoodsPostCommentActivity;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.ShopUrls;
import com.hk.seldeno.utils.StringUtils;
import com.loopj.android.http.Base64;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import app.enums.BusinessType;
import app.enums.CouponStatus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * API请求请汇总到本类中
 */
public class ApiRequests {


    /**
     * The member id is read from LoginManager at call time and is always sent. The keyword is
     * added only when TextUtils.isEmpty is false, so a null or "" search reaches the server with
     * member_id alone. The RequestHandle from execute2 is returned, so the caller can keep it to
     * cancel the search, for example when a newer keystroke starts another one.
     */
    public static RequestHandle searchFriend(String params, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("member_id", LoginManager.getInstance().getUserId());
        if (!TextUtils.isEmpty(params)) {
            requestParams.put("keyword", params);
        }
        return ApiRequests.execute2("act=use_easemob&op=search_friend", requestParams, handler);
    }

    /**
     * Note names are keyed by the logged-in username from LoginManager, not by the member id.
     * friend_name and note_name are passed through unchanged, so an empty note is still sent as an
     * empty note_name field and not left out.
     */
    public static RequestHandle setNoteName(String friendName, String note, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("username", LoginManager.getInstance().getUsername());
        requestParams.put("friend_name", friendName);
        requestParams.put("note_name", note);
        return ApiRequests.execute2("act=use_easemob&op=set_note_name", requestParams, handler);
    }

    /**
     * Lists pending friend applications for the member id held by LoginManager. No paging field is
     * sent, so one request covers the whole list the endpoint returns.
     */
    public static RequestHandle getApplyList(ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("member_id", LoginManager.getInstance().getUserId());
        return ApiRequests.execute2("act=use_easemob&op=apply_list", requestParams, handler);
    }

    /**
     * The phone value is sent as one all_phone field, untouched. This method adds no member id or
     * username of its own, unlike most calls in this friend group, so any joining of several
     * numbers into that one string is up to the caller.
     */
    public static RequestHandle getAllFriends(String phoneNumber, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("all_phone", phoneNumber);
        return ApiRequests.execute2("act=use_easemob&op=all_friend", params, handler);
    }

        /**
         * Sends a request from the logged-in username to toAddFriend, with msg carried as the hint
         * field. setFriendState and deleteFriend later use the same username/friend_name pair.
         */
        public static RequestHandle addFriend(String toAddFriend, String msg, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("username", LoginManager.getInstance().getUsername());
        params.put("friend_name", toAddFriend);
        params.put("hint", msg);
        return ApiRequests.execute2("act=use_easemob&op=add_friend", params, handler);
    }

    /**
     * Uses the same username/friend_name pair as addFriend and adds the int state unchanged; this
     * method does no range check, so any int the caller passes is forwarded.
     */
    public static RequestHandle setFriendState(String toAddFriend, int state, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("username", LoginManager.getInstance().getUsername());
        params.put("friend_name", toAddFriend);
        params.put("state", state);
        return ApiRequests.execute2("act=use_easemob&op=set_state", params, handler);
    }

    /**
     * friend_names is one string passed straight through, so several names must already be joined
     * by the caller in whatever form delete_all_apply reads.
     */
    public static RequestHandle deleteAllApply(String friend_names, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("username", LoginManager.getInstance().getUsername());
        params.put("friend_names", friend_names);
        return ApiRequests.execute2("act=use_easemob&op=delete_all_apply", params, handler);
    }

    /**
     * Unlike searchFriend, the keyword is always put, even when null or empty, and no member id is
     * attached. It searches users in general rather than the caller's friends.
     */
    public static RequestHandle searchUser(String keyword, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("keyword", keyword);
        return ApiRequests.execute2("act=use_easemob&op=search_user", params, handler);
    }

    /**
     * Removes a friend using the logged-in username and the other user's name, the same two fields
     * addFriend uses to create the link.
     */
    public static RequestHandle deleteFriend(String tobeDeleteUser, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("username", LoginManager.getInstance().getUsername());
        params.put("friend_name", tobeDeleteUser);
        return ApiRequests.execute2("act=use_easemob&op=del_friend", params, handler);
    }

    /**
     * member_id is the caller's own id from LoginManager and friend_id is the user being looked
     * up, so the request asks for one account as seen by another.
     */
    public static RequestHandle getUserInfo(int userID, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("member_id", LoginManager.getInstance().getUserId());
        params.put("friend_id", userID);
        return ApiRequests.execute2("act=use_easemob&op=get_user_info", params, handler);
    }

    /**
     * Same get_user_info route as getUserInfo plus one to_view flag: isSearchUser true sends 1,
     * false sends 0. Keep both methods in step if the route's other fields change.
     */
    public static RequestHandle getUserInfoForView(int userID, boolean isSearchUser, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("member_id", LoginManager.getInstance().getUserId());
        params.put("friend_id", userID);
        params.put("to_view", isSearchUser ? 1 : 0 );
        return ApiRequests.execute2("act=use_easemob&op=get_user_info", params, handler);
    }

    /**
     * The log file goes under userfile. RequestParams.put with a File throws FileNotFoundException
     * when the file does not exist, so the exception leaves this method before execute2 runs and
     * nothing is sent. The RequestHandle is dropped, so this upload cannot be cancelled through
     * this call.
     */
    public static void uploadLog(String tag, File logFile, ResponseHandlerInterface handler) throws FileNotFoundException {
        BaseRequestParams params = new BaseRequestParams();
        LoginManager accountPersister = LoginManager.getInstance();
        params.put("user_name", accountPersister.getUsername());
        params.put("userfile", logFile);
        params.put("tag", tag);

        ApiRequests.execute2("act=upload_log&op=upload_log", params, handler);
    }

    /**
     * 删除地址
     *
     * @param id 地址id
     */
    public static void deleteAddress(int id, ResponseHandlerInterface handler) {
        // The int id is sent as address_id. The method returns nothing, so the outcome reaches the
        // caller only through handler.
        BaseRequestParams params = new BaseRequestParams();
        params.put("address_id", id);
        ApiRequests.execute2("act=member_address&op=address_del", params, handler);
    }

    /**
     * 设置免密金额
     *
     * @param money
     */
    public static void setPayFree(int money, ResponseHandlerInterface handler) {
        // money is an int, so only whole amounts can be set; for example 50 goes out as pay_money
        // 50, and a fractional limit has to be rounded by the caller first.
        BaseRequestParams params = new BaseRequestParams();
        params.put("pay_money", money);
        ApiRequests.execute2("act=member_payment&op=set_pay_free", params, handler);
    }

    /**
     * 免密支付金额
     */
    public static void getPayFree(ResponseHandlerInterface handler) {
        // An empty BaseRequestParams is still created and passed, so execute2 always gets a
        // non-null params object even when the route needs no fields.
        BaseRequestParams params = new BaseRequestParams();
        ApiRequests.execute2("act=member_payment&op=get_pay_free", params, handler);
    }

    /**
     * Same pattern as getPayFree: a fresh empty BaseRequestParams is passed and the address list
     * comes back only through handler.
     */
    public static void getAddressList(ResponseHandlerInterface handler) {
        ApiRequests.execute2("act=member_address&op=address_list", new BaseRequestParams(), handler);
    }

    /**
     * Takes the username from the caller rather than from LoginManager, so a registration id can
     * be tied to an account name that LoginManager does not hold yet.
     */
    public static void setUserRegistrationId(String username, String registrationId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("username", username);
        params.put("registration_id", registrationId);
        ApiRequests.execute2("act=member_index&op=set_user_registrationid", params, handler);
    }

    /**
     * 使用名/邮箱/手机号+密码登入系统
     *
     * @param username
     * @param password
     * @param registrationId
     * @param lat
     * @param lng
     * @param province
     * @param city
     * @param region
     * @param userType
     * @param handler
     */
    public static void loginWithPassword(String username, String password, String registrationId,
                                         String lat, String lng, String province, String city,
                                         String region, String userType, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("username", username);
        // The password is URL-encoded as UTF-8 before it is put; for example "a b&c" becomes
        // "a+b%26c". UTF-8 is always present on the platform, so the catch only logs, and if it
        // ever ran the password would be sent unencoded.
        try {
            password = URLEncoder.encode(password, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("password", password);
        params.put("registration_id", registrationId);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("province", province);
        params.put("city", city);
        // region is sent under the district field; the same renaming is repeated in every login
        // and register call here.
        params.put("district", region);
        // userType is forwarded as a string chosen by the caller; loginByWeChat sends a fixed
        // value instead.
        params.put("user_type", userType);
        ApiRequests.execute2("act=member_login&op=index", params, handler);
    }

    /**
     * 使用手机号+手机验证码登入系统
     *
     * @param username
     * @param vertifyCode
     * @param registrationId
     * @param lat
     * @param lng
     * @param province
     * @param city
     * @param region
     * @param userType
     * @param handler
     */
    public static void loginByVerifyCode(String username, String vertifyCode,
                                         String registrationId, String lat, String lng, String province,
                                         String city, String region, String userType, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // The phone number goes out as mobile and the code as vertify_code. The remaining fields
        // match loginWithPassword, but no password is sent or encoded here.
        params.put("mobile", username);
        params.put("vertify_code", vertifyCode);
        params.put("registration_id", registrationId);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("province", province);
        params.put("city", city);
        params.put("district", region);
        params.put("user_type", userType);
        ApiRequests.execute2("act=member_login&op=login_by_verify", params, handler);
    }

    public static void loginByWeChat(String code, String registrationId,
                                     String lat, String lng, String province,
                                     String city, String region, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // The code argument is the only credential; location fields are sent the same way as in
        // the other logins.
        params.put("code", code);
        params.put("registration_id", registrationId);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("province", province);
        params.put("city", city);
        params.put("district", region);
        // user_type is fixed to "0" here, where loginWithPassword and loginByVerifyCode take it
        // from the caller.
        params.put("user_type", "0");
        ApiRequests.execute2("act=member_login&op=wx_auth_login", params, handler);
    }

    public static void setSecurityPassword(String phone, String verifyCode,
                                           String password, String token, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("mobile", phone);
        params.put("vertify_code", verifyCode);
        // The token argument is sent as key, so the caller must pass the current token rather than
        // rely on LoginManager, which this method does not read.
        params.put("key", token);
        // putRaw is called with only a key and no value; what it stores for token_member_id is
        // decided inside BaseRequestParams, and verifyBoundMobile makes the same call.
        params.putRaw("token_member_id");
        try {
            // Same UTF-8 URL encoding as loginWithPassword; the result goes out as vendor_pwd, and
            // if encoding failed the password would be sent as given.
            password = URLEncoder.encode(password, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("vendor_pwd", password);
        ApiRequests.execute2("act=member_security&op=set_password", params, handler);
    }

    public static void verifySellerMobile(String phone, ResponseHandlerInterface handler) {
        // Seller-side calls use LoggedInRequestParams and postForm, not BaseRequestParams and
        // execute2; this one sends only the phone number.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("mobile", phone);
        ApiRequests.postForm("act=seller&op=mobile_verify_seller", params, handler);
    }

    public static void loginSeller(String username, String password, String registrationId, ResponseHandlerInterface handler) {
        // Seller login: unlike the member logins, it goes through postForm and sends no location
        // or user_type fields.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("username", username);
        try {
            // The password is URL-encoded as UTF-8 before posting, exactly as for member login.
            password = URLEncoder.encode(password, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("password", password);
        params.put("registration_id", registrationId);
        ApiRequests.postForm("act=seller&op=index", params, handler);
    }

    public static void loginSellerByVerifyCode(String phone, String verifyCode,
                                               String registrationId, ResponseHandlerInterface handler) {
        // Seller counterpart of loginByVerifyCode: only mobile, vertify_code and registration_id
        // are posted as a form.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("mobile", phone);
        params.put("vertify_code", verifyCode);
        params.put("registration_id", registrationId);
        ApiRequests.postForm("act=seller&op=moblie_login", params, handler);
    }

    public static void setSellerPassword(String phone, String verifyCode, String password,
                                         ResponseHandlerInterface handler) {
        // The new password is posted as vendor_pwd together with the phone and code that authorise
        // the change. If encoding failed, the raw password would be posted.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("mobile", phone);
        params.put("vertify_code", verifyCode);
        try {
            password = URLEncoder.encode(password, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("vendor_pwd", password);
        ApiRequests.postForm("act=seller&op=set_password", params, handler);
    }

    public static void checkVerifyCode(String phone, String code, ResponseHandlerInterface handler) {
        // Member-side check that a code matches a phone, made without logging in;
        // checkSellerVerifyCode posts the same two fields through postForm for sellers.
        BaseRequestParams params = new BaseRequestParams();
        params.put("mobile", phone);
        params.put("vertify_code", code);
        ApiRequests.execute2("act=member_login&op=is_true_verify", params, handler);
    }

    public static void checkSellerVerifyCode(String phone, String code, ResponseHandlerInterface handler) {
        // Seller twin of checkVerifyCode, posted with LoggedInRequestParams.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("mobile", phone);
        params.put("vertify_code", code);
        ApiRequests.postForm("act=seller&op=is_true_verify", params, handler);
    }

    public static void sendSellerVerifyCode(String phone, ResponseHandlerInterface handler) {
        // Asks for a code to be sent to the seller's phone; the code is later checked by
        // checkSellerVerifyCode or used in loginSellerByVerifyCode and setSellerPassword.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("mobile", phone);
        ApiRequests.postForm("act=seller&op=verify_mobile", params, handler);
    }

    public static void verifyBoundMobile(String phone, String verifyCode, String key, ResponseHandlerInterface handler) {
        // Like setSecurityPassword, it takes the token from the caller as key and adds
        // token_member_id through the one-argument putRaw.
        BaseRequestParams params = new BaseRequestParams();
        params.put("mobile", phone);
        params.put("vertify_code", verifyCode);
        params.put("key", key);
        params.putRaw("token_member_id");
        ApiRequests.execute2("act=member_security&op=verify_bound_mobile", params, handler);
    }

    public static void verifySellerBoundMobile(String phone, String verifyCode, ResponseHandlerInterface handler) {
        // Seller version of verifyBoundMobile: phone and code only, with no key or
        // token_member_id, posted through postForm.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("mobile", phone);
        params.put("vertify_code", verifyCode);
        ApiRequests.postForm("act=seller&op=verify_bound_mobile", params, handler);
    }

    public static void followMember(int memberID, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Both values are turned into strings by appending "", so a token of null is sent as the
        // text "null" and a memberID of 7 as "7".
        params.put("key", LoginManager.getInstance().getToken() + "");
        params.put("friend_id", memberID + "");
        ApiRequests.execute2("act=circle_info&op=FollowMember", params, handler);
    }

    public static void likeTheme(int themeId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Unlike followMember, the token and theme id are put as they are, without string
        // conversion.
        params.put("key", LoginManager.getInstance().getToken());
        params.put("theme_id", themeId);
        ApiRequests.execute2("act=circle_info&op=like", params, handler);
    }

    public static void addTheme(String content, String tag, File file, ResponseHandlerInterface handler) throws FileNotFoundException {
        // Content, picture file and tag go in one request. A missing file makes put throw
        // FileNotFoundException, so nothing is sent and the caller has to handle the exception.
        BaseRequestParams params = new BaseRequestParams();
        params.put("theme_content", content);
        params.put("theme_pic", file);
        params.put("tag", tag);
        ApiRequests.execute2("act=circle_info&op=addTheme", params, handler);
    }

    public static void getMemberInfo(int o_id, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // o_id is forwarded under its own name; getMemberThemes sends the same id as member_id
        // instead.
        params.put("o_id", o_id);
        ApiRequests.execute2("act=index&op=getmemberInfo", params, handler);
    }

    public static void getMemberThemes(int o_id, int pageNumber, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // The o_id argument goes out as member_id and the page number as curpage, the paging field
        // used across this class.
        requestParams.put("member_id", o_id);
        requestParams.put("curpage", pageNumber);
        ApiRequests.execute2("act=index&op=getMemberThemepic", requestParams, handler);
    }

    public static void getTagDetail(String tag, int page, ResponseHandlerInterface handler) {
        // Tag pages are requested by tag name, not id; the page goes out as curpage.
        BaseRequestParams params = new BaseRequestParams();
        params.put("tag_name", tag);
        params.put("curpage", page);
        ApiRequests.execute2("act=index&op=gettagdetail", params, handler);
    }

    public static void getThemeLikers(int themeId, int pageIndex, ResponseHandlerInterface handler) {
        // Paged list of members who liked a theme; pageIndex is sent as curpage with no check, so
        // the starting page number is whatever the caller uses.
        BaseRequestParams params = new BaseRequestParams();
        params.put("theme_id", themeId);
        params.put("curpage", pageIndex);
        ApiRequests.execute2("act=index&op=getLikeMember", params, handler);
    }

    /**
     * 获取关注的人
     *
     * @param pageIndex
     * @param handler
     */
    public static void getFollowees(int pageIndex, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Only the page is sent; the followed list belongs to whichever account the request
        // carries, since no member id is added here.
        params.put("curpage", pageIndex);
        ApiRequests.execute2("act=circle_info&op=followee", params, handler);
    }

    /**
     * 获取粉丝
     *
     * @param pageIndex
     * @param handler
     */
    public static void getFans(int pageIndex, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Same shape as getFollowees on a different circle_info route.
        params.put("curpage", pageIndex);
        ApiRequests.execute2("act=circle_info&op=getFansmemberinf", params, handler);
    }

    /**
     * 获取我的赞
     *
     * @param pageIndex
     * @param handler
     */
    public static void getMyLikes(int pageIndex, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Same shape as getFollowees; only curpage is sent.
        params.put("curpage", pageIndex);
        ApiRequests.execute2("act=circle_info&op=getMylike", params, handler);
    }

    /**
     * 获取我的评论
     *
     * @param pageIndex
     * @param handler
     */
    public static void getMyComments(int pageIndex, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Same shape as getFollowees; only curpage is sent.
        params.put("curpage", pageIndex);
        ApiRequests.execute2("act=circle_info&op=getMyconments", params, handler);
    }

    /**
     * 获取主题
     *
     * @param commonType 1代表获取全部主题，其他值代表获取推荐主题
     * @param pageIndex
     * @param handler
     */
    public static void getAllThemes(int commonType, int pageIndex, ResponseHandlerInterface handler) {
        // commonType 1 selects the all-themes route under circle_info; any other value, such as 0
        // or 2, selects the recommended route under index. Both routes get the same curpage field.
        String url = (commonType == 1 ?
                "act=circle_info&op=getAllTheme" :
                "act=index&op=getrecommendTheme");
        BaseRequestParams params = new BaseRequestParams();
        params.put("curpage", pageIndex);
        ApiRequests.execute2(url, params, handler);
    }

    /**
     * 获取主题内容
     *
     * @param themeId
     * @param handler
     */
    public static void getThemeContents(int themeId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // The token from LoginManager is sent as key, and themeId is turned into a string by
        // appending "", so 42 goes out as "42".
        params.put("key", LoginManager.getInstance().getToken());
        params.put("theme_id", themeId + "");
        ApiRequests.execute2("act=index&op=getContents", params, handler);
    }

    /**
     * 删除主题
     *
     * @param themeId
     * @param handler
     */
    public static void deleteTheme(long themeId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // themeId is a long here while getThemeContents takes an int; the token from LoginManager
        // is sent as key.
        params.put("key", LoginManager.getInstance().getToken());
        params.put("theme_id", themeId);
        ApiRequests.execute2("act=circle_info&op=delTheme", params, handler);
    }

    /**
     * 举报主题
     *
     * @param themeId
     * @param comment
     * @param handler
     */
    public static void reportTheme(long themeId, String comment, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // The report text goes out as comment alongside the token and theme id; an empty comment
        // is still sent.
        params.put("key", LoginManager.getInstance().getToken());
        params.put("theme_id", themeId);
        params.put("comment", comment);
        ApiRequests.execute2("act=circle_info&op=reportTheme", params, handler);
    }

    /**
     * 获取主题评论
     *
     * @param themeId
     * @param pageIndex
     * @param handler
     */
    public static void getThemeReplies(long themeId, int pageIndex, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Paged replies for one theme, read from the index route rather than circle_info.
        params.put("theme_id", themeId);
        params.put("curpage", pageIndex);
        ApiRequests.execute2("act=index&op=getThemeReply", params, handler);
    }

    /**
     * 评论主题
     *
     * @param themeId
     * @param contents
     * @param replyTo
     * @param handler
     */
    public static void replyComment(long themeId, String contents, int replyTo, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // contents go out as replay_contents and replyTo as answer_id; no token is added here,
        // unlike likeTheme and deleteTheme.
        params.put("theme_id", themeId);
        params.put("replay_contents", contents);
        params.put("answer_id", replyTo);
        ApiRequests.execute2("act=circle_info&op=commentReply", params, handler);
    }

    /**
     * 删除自己的评论
     *
     * @param themeId
     * @param commentId
     * @param handler
     */
    public static void deleteReply(long themeId, int commentId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // commentId is sent as reply_id together with the theme id, so both must refer to the same
        // theme.
        params.put("theme_id", themeId);
        params.put("reply_id", commentId);
        ApiRequests.execute2("act=circle_info&op=delreplay", params, handler);
    }

    /**
     * 获取绑定用户
     */
    public static void getBindMembers(ResponseHandlerInterface handler) {
        // No fields are sent; the bound members come back through handler.
        ApiRequests.execute2("act=member_index&op=getbindmember", new BaseRequestParams(), handler);
    }

    /**
     * 获取绑定用户信息
     */
    public static void getBindMemberKey(String registrationId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Only the registration id is sent.
        params.put("registration_id", registrationId);
        ApiRequests.execute2("act=member_index&op=getbindmemberkey", params, handler);
    }

    /**
     * 绑定手机号到微信
     */
    public static void bindMobileToWeChat(String mobile, String registrationId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the two values with execute2 to the member_bindmobile2wx route.
        params.put("code", mobile);
        params.put("registration_id", registrationId);
        ApiRequests.execute2("act=member_index&op=member_bindmobile2wx", params, handler);
    }

    /**
     * 绑定微信到手机号
     */
    public static void bindWeChatToMobile(String code, String registrationId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the two values with execute2 to the member_bindwx2mobile route.
        params.put("mobile", code);
        params.put("vertify_code", registrationId);
        ApiRequests.execute2("act=member_index&op=member_bindwx2mobile", params, handler);
    }

    public static void confirmLocalOrder(int storeId, String orderSn, ResponseHandlerInterface handler) {
        LoggedInRequestParams params = new LoggedInRequestParams();
        // act and op travel as form fields with an empty path string, unlike every other postForm
        // call here, which puts them in the path.
        params.put("act", "store_api");
        params.put("op", "local_order_sure");
        params.put("store_id", storeId);
        params.put("order_sn", orderSn);
        ApiRequests.postForm("", params, handler);
    }

    public static void getStoreFans(int storeId, int pageIndex, ResponseHandlerInterface handler) {
        LoggedInRequestParams params = new LoggedInRequestParams();
        // Paged list of a store's fans, posted as a seller form.
        params.put("store_id", storeId);
        params.put("curpage", pageIndex);
        ApiRequests.postForm("act=store_api&op=getstoreFans", params, handler);
    }

    public static void getStoreInfo(int storeId, ResponseHandlerInterface handler) {
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("store_id", storeId);
        // store_token is the Base64 text of the store id's decimal digits: storeId 12 gives the
        // bytes of "12", which encode to "MTI=", with the line break that Base64.DEFAULT appends.
        // getBytes uses the default charset, which is enough for digits and a minus sign.
        params.put("store_token", Base64.encodeToString(String.valueOf(storeId).getBytes(), Base64.DEFAULT));
        ApiRequests.postForm("act=store_api&op=getStoreinfo", params, handler);
    }

    public static void getStoreInterDetail(int storeId, int pageIndex, ResponseHandlerInterface handler) {
        // Same store_id/curpage pair as getStoreFans on the getInterdetail route.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("store_id", storeId);
        params.put("curpage", pageIndex);
        ApiRequests.postForm("act=store_api&op=getInterdetail", params, handler);
    }

    public static void sendFeedback(String msg, String contact, ResponseHandlerInterface handler) {
        // Feedback is sent through execute2 as the two fields title and content.
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("title", msg);
        requestParams.put("content", contact);
        ApiRequests.execute2("act=user_action&op=feedback", requestParams, handler);
    }

    public static void checkMobile(String mobile, String returnOneIfRegistered, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // returnOneIfRegistered is sent as the is_return_true string. checkMobileRegistered hits
        // the same check_mobile route without this field.
        requestParams.put("mobile", mobile);
        requestParams.put("is_return_true", returnOneIfRegistered);
        ApiRequests.execute2("act=member_login&op=check_mobile", requestParams, handler);
    }

    public static void sendMobileVerify(String mobile, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // Only the phone number is sent to mobile_vertify.
        requestParams.put("mobile", mobile);
        ApiRequests.execute2("act=member_login&op=mobile_vertify", requestParams, handler);
    }

    public static void verifyMobileBind(String mobile, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // Only the phone number is sent to mobile_verifybind.
        requestParams.put("mobile", mobile);
        ApiRequests.execute2("act=member_login&op=mobile_verifybind", requestParams, handler);
    }

    /**
     * 获取手机验证码
     * @param phone
     * @param type
     * @param handler
     */
    public static void sendVerifyCode(String phone, int type, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // user_type is fixed to 0 and the caller's type goes out as verify_type, so one route
        // serves several kinds of code.
        params.put("mobile", phone);
        params.put("user_type", 0);
        params.put("verify_type", type);
        ApiRequests.execute2("act=member_login&op=send_verify_code", params, handler);
    }

    /**
     * 验证找回密码的验证码
     * @param mobile
     * @param code
     * @param handler
     */
    public static void verifyCodeForResetPwd(String mobile, String code, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Checks a reset code before resetPassword is called with the same mobile and code.
        params.put("mobile", mobile);
        params.put("vertify_code", code);
        ApiRequests.execute2("act=member_login&op=verify_code_repwd", params, handler);
    }

    /**
     * 重置密码
     *
     * @param mobile 手机号
     * @param vertifyCode 验证码
     * @param password 新密码
     */
    public static void resetPassword(String mobile, String password, String vertifyCode, ResponseHandlerInterface handler) {
        // Parameter order is mobile, password, vertifyCode, while the javadoc lists the code
        // before the password; callers must pass the new password second.
        BaseRequestParams params = new BaseRequestParams();
        params.put("mobile", mobile);
        params.put("vertify_code", vertifyCode);
        try {
            // The new password is URL-encoded as UTF-8 before it is put, the same as in
            // loginWithPassword.
            password = URLEncoder.encode(password, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("password", password);
        ApiRequests.execute2("act=member_login&op=reset_password", params, handler);
    }

    public static void getMemberIndex(ResponseHandlerInterface handler) {
        // No fields are sent; the member home data comes back through handler.
        ApiRequests.execute2("act=member_index&op=index", new BaseRequestParams(), handler);
    }

    public static void getO2OIndex(ResponseHandlerInterface handler) {
        // Same empty-params pattern on the o2o_index route.
        ApiRequests.execute2("act=member_index&op=o2o_index", new BaseRequestParams(), handler);
    }

    public static void getQrCode(ResponseHandlerInterface handler) {
        // Same empty-params pattern on the getqrcode route.
        ApiRequests.execute2("act=member_index&op=getqrcode", new BaseRequestParams(), handler);
    }

    public static void getInvitations(int type, String memberType, int pageIndex, ResponseHandlerInterface handler) {
        // type and memberType select which invitation list to page through; pageIndex is sent as
        // curpage.
        BaseRequestParams params = new BaseRequestParams();
        params.put("type", type);
        params.put("member_type", memberType);
        params.put("curpage", pageIndex);
        ApiRequests.execute2("act=member_invitation&op=index", params, handler);
    }

    public static void getStoreInterLog(int storeId, int pageIndex, ResponseHandlerInterface handler) {
        // Seller-side paged log, posted as a form with store_id and curpage.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("store_id", storeId);
        params.put("curpage", pageIndex);
        ApiRequests.postForm("act=store_api&op=new_getinterlog", params, handler);
    }

    public static void getStoreReserve(int storeId, int pageIndex, ResponseHandlerInterface handler) {
        // Seller-side paged reservation list; getSureReserve uses the same two fields on another
        // route.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("store_id", storeId);
        params.put("curpage", pageIndex);
        ApiRequests.postForm("act=store_api&op=getReserve", params, handler);
    }

    public static void getAppVersion(ResponseHandlerInterface handler) {
        // Requests version data with no fields; comparing it with the installed app is up to the
        // handler.
        ApiRequests.execute2("act=unlimited_invitation&op=get_app_version", new BaseRequestParams(), handler);
    }

    public static void getSureReserve(int storeId, int curPage, ResponseHandlerInterface handler) {
        // Same store_id/curpage pair as getStoreReserve.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("store_id", storeId);
        params.put("curpage", curPage);
        ApiRequests.postForm("act=store_api&op=getsureReserve", params, handler);
    }

    public static void isFavoriteStore(int storeId, ResponseHandlerInterface handler) {
        // Read check on the user_action route; adding and removing use member_favorites instead.
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("store_id", storeId);
        ApiRequests.execute2("act=user_action&op=is_favorites_store", requestParams, handler);
    }

    public static void addFavoriteStore(int storeId, ResponseHandlerInterface handler) {
        // is_online is fixed to 1 here; addFavoriteStoreOnline sends the same route through a
        // signed GET with a caller-chosen value.
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("store_id", storeId);
        requestParams.put("is_online", 1);
        ApiRequests.execute2("act=member_favorites&op=favorites_sotre_add", requestParams, handler);
    }

    public static void deleteFavoriteStore(int favId, ResponseHandlerInterface handler) {
        // Removal is keyed by favId, the favourite record id, not by the store id; type=store
        // rides in the path and is_online is fixed to 1.
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("fav_id", favId);
        requestParams.put("is_online", 1);
        ApiRequests.execute2("act=member_favorites&op=favorites_del&type=store", requestParams, handler);
    }

    public static void getOrderList(int type, int orderType, int pageIndex, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // A type of -1 means "no state filter", so order_state is left out; any other value,
        // including 0, is sent. For example, getOrderList(-1, 1, 2, h) sends only order_type 1 and
        // curpage 2.
        if (type != -1) {
            requestParams.put("order_state", type);
        }
        requestParams.put("order_type", orderType);
        requestParams.put("curpage", pageIndex);
        ApiRequests.execute2("act=member_order&op=order_list", requestParams, handler);
    }

    public static void confirmReserve(int reserveId, int reserveDetailId, ResponseHandlerInterface handler) {
        LoggedInRequestParams params = new LoggedInRequestParams();
        // reserveDetailId is sent as goods_id next to the reservation id.
        params.put("reserve_id", reserveId);
        params.put("goods_id", reserveDetailId);
        ApiRequests.postForm("act=store_api&op=confirmReserve", params, handler);
    }

    public static void getStoreDetail(String lat, String lng, int storeId, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // lat and lng stay strings and are forwarded unchanged, so an empty location is sent as
        // empty fields.
        requestParams.put("store_id", storeId);
        requestParams.put("lng", lng);
        requestParams.put("lat", lat);
        ApiRequests.execute2("act=unlimited_invitation&op=store_detail", requestParams, handler);
    }

    public static void cartActivity(String key, String storeId, String goodsId, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put(LoginManager.getInstance().getToken(), key);
        // storeId goes out as store_id and goodsId as goods_all.
        requestParams.put("store_id", storeId);
        requestParams.put("goods_all", goodsId);
        ApiRequests.execute2("act=manjian_activity_order&op=cartActivity", requestParams, handler);
    }

    public static void getSellerInvitation(String orderId, ResponseHandlerInterface handler) {
        // Sends the single string argument as store_id.
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("store_id", orderId);
        ApiRequests.execute2("act=member_order&op=get_seller_invitation", requestParams, handler);
    }

    public static void localOrderSure(String invitation, String code, String orderId, ResponseHandlerInterface handler) {
        // Sends the three strings to local_order_sure through execute2.
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("code", invitation);
        requestParams.put("invitation", code);
        requestParams.put("order_sn", orderId);
        ApiRequests.execute2("act=member_order&op=local_order_sure", requestParams, handler);
    }

    public static void bindBankCard(String cardNum, String bank, String cardHolder, String openingBank,
                                       String phoneNum, ResponseHandlerInterface handler) {
        // Card number, bank, holder, branch and phone are sent as one bind request.
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("bank_no", cardNum);
        requestParams.put("bank_name", bank);
        requestParams.put("bank_user", cardHolder);
        requestParams.put("open_branch", openingBank);
        requestParams.put("mobile", phoneNum);
        ApiRequests.execute2("act=member_bankcard&op=bind", requestParams, handler);
    }

    /**
     * 获取默认银行卡信息
     *
     * @param handler
     */
    public static void getBankCardDetail(ResponseHandlerInterface handler) {
        // No fields are sent; the default card comes back through handler.
        ApiRequests.execute2("act=member_bankcard&op=detail", new BaseRequestParams(), handler);
    }

    public static void cancelOrder(String orderId, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // orderId is a string here, sent as order_id; deleteOrder and receiveOrder use the same
        // field.
        requestParams.put("order_id", orderId);
        ApiRequests.execute2("act=member_order&op=order_cancel", requestParams, handler);
    }

    public static void deleteOrder(String orderId, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // Same order_id field as cancelOrder on the order_delete route.
        requestParams.put("order_id", orderId);
        ApiRequests.execute2("act=member_order&op=order_delete", requestParams, handler);
    }

    public static void receiveOrder(String order, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // Same order_id field as cancelOrder on the order_receive route.
        requestParams.put("order_id", order);
        ApiRequests.execute2("act=member_order&op=order_receive", requestParams, handler);
    }

    public static void updateNickname(String nickname, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Only the nickname is sent.
        params.put("nick_name", nickname);
        ApiRequests.execute2("act=member_index&op=update_nickname", params, handler);
    }

    public static void isFavoriteGoods(int mGoodsId, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // The check uses the field good_id, while addFavoriteGoods sends goods_id.
        requestParams.put("good_id", mGoodsId);
        ApiRequests.execute2("act=user_action&op=is_favorites", requestParams, handler);
    }

    public static void addFavoriteGoods(int goodsId, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // is_online is fixed to 1, as in addFavoriteStore.
        requestParams.put("goods_id", goodsId);
        requestParams.put("is_online", 1);
        ApiRequests.execute2("act=member_favorites&op=favorites_add", requestParams, handler);
    }

    public static void deleteFavoriteGoods(int goodsId, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // Sends the int as fav_id, with type=goods in the path.
        requestParams.put("fav_id", goodsId);
        ApiRequests.execute2("act=member_favorites&op=favorites_del&type=goods", requestParams, handler);
    }

    public static void checkMobileRegistered(String phone, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // Same check_mobile route as checkMobile but without is_return_true.
        requestParams.put("mobile", phone);
        ApiRequests.execute2("act=member_login&op=check_mobile", requestParams, handler);
    }

    public static void register(String phone, String password, String userName,
                                String sex, String inviteCode,
                                String verifyCode, String lat, String lng,
                                String province, String city, String district,
                                ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("mobile", phone);
        // member_sex is left out when sex is null or empty, so the field is optional.
        if (!TextUtils.isEmpty(sex)) {
            requestParams.put("member_sex", sex);
        }
        try {
            // The password is URL-encoded as UTF-8 before it is put, the same as in
            // loginWithPassword.
            password = URLEncoder.encode(password, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        requestParams.put("password", password);
        // nick_name is left out when userName is null or empty.
        if (!TextUtils.isEmpty(userName)) {
            requestParams.put("nick_name", userName);
        }
        // inviteCode is always sent as code, even when empty, as are the location fields below.
        requestParams.put("code", inviteCode);
        requestParams.put("vertify_code", verifyCode);
        requestParams.put("lat", lat);
        requestParams.put("lng", lng);
        requestParams.put("province", province);
        requestParams.put("city", city);
        requestParams.put("district", district);
        ApiRequests.execute2("act=member_login&op=register", requestParams, handler);
    }

    public static void getBookMine(String lat, String lng, int pageIndex, ResponseHandlerInterface handler) {
        // Paged bookings sent with the caller's location as two strings.
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("lat", lat);
        requestParams.put("lng", lng);
        requestParams.put("curpage", pageIndex);
        ApiRequests.execute2("act=user_action&op=book_mine", requestParams, handler);
    }

    public static void cancelBooking(String id, ResponseHandlerInterface handler) {
        // The booking id stays a string.
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("id", id);
        ApiRequests.execute2("act=user_action&op=book_cancle", requestParams, handler);
    }

    /**
     * 获取收藏列表（我的收藏）接口
     *
     * @param favType
     * @param location
     * @param pageIndex 当前页码
     * @param isOnline
     */
    public static void getFavoriteList(int favType, String location, int pageIndex, int isOnline, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // Four filters are sent as they are: fav_type, location, curpage and is_online.
        requestParams.put("fav_type", favType);
        requestParams.put("location", location);
        requestParams.put("curpage", pageIndex);
        requestParams.put("is_online", isOnline);
        ApiRequests.execute2("act=member_favorites&op=favorites_list", requestParams, handler);
    }

    public static void withdraw(String amount, String payPwd, ResponseHandlerInterface handler) {
        // Amount and pay password both stay strings; the password is not URL-encoded here, unlike
        // the login passwords.
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("amount", amount);
        requestParams.put("paypwd", payPwd);
        ApiRequests.execute2("act=member_predeposit&op=with_draw", requestParams, handler);
    }

    public static void withdrawWithPostal(String amount, String payPwd, ResponseHandlerInterface handler) {
        // Same with_draw route as withdraw with postal fixed to "1".
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("amount", amount);
        requestParams.put("paypwd", payPwd);
        requestParams.put("postal", "1");
        ApiRequests.execute2("act=member_predeposit&op=with_draw", requestParams, handler);
    }

    public static void booking(int mGoodsId, String bookingTime, String numberOfPeople, String bookingCommment, ResponseHandlerInterface handler) {
        // mGoodsId goes out as goods_id, the time as reserve_time, the people count as reserve_num
        // and the note as remark.
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("goods_id", mGoodsId);
        requestParams.put("reserve_time", bookingTime);
        requestParams.put("reserve_num", numberOfPeople);
        requestParams.put("remark", bookingCommment);
        ApiRequests.execute2("act=user_action&op=booking", requestParams, handler);
    }

    public static RequestHandle uploadAvatar(File file, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // A missing file is caught and only logged, so the request is still sent, just without
        // member_avatar. This differs from uploadLog and addTheme, which throw.
        try {
            requestParams.put("member_avatar", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Returns the RequestHandle so the upload can be cancelled.
        return ApiRequests.execute2("act=member_index&op=upload_pic", requestParams, handler);
    }

    public static void clearCache() {
        // Removes the cached entry that PushController keeps under the avatar upload path; the
        // true flag is passed through to removeCache.
        PushController.getInstance().removeCache("act=member_index&op=upload_pic", true);
    }

    public static RequestHandle executeSignedGet(String path, BaseRequestParams params, ResponseHandlerInterface handler) {
        // The act/op path is first turned into a full action URL by ShopUrls.buildActionUrl.
        String url = ShopUrls.buildActionUrl(path);
        // signUrl folds params into the signed URL. PushController.get then receives only the URL
        // and handler, so parameters reach the server only through this signed URL.
        url = ImageUtils.signUrl(url, params);
        return PushController.getInstance().get(url, handler);
    }

    public static RequestHandle execute2(String urlPath, BaseRequestParams params, ResponseHandlerInterface handler) {
        // Every execute2 call goes to PushController.post with the bare path; the methods that
        // return a RequestHandle get it from here.
        return PushController.getInstance().post(urlPath, params, handler);
    }

    public static RequestHandle executeWithTag(String urlPath, RequestParams params, ResponseHandlerInterface handler, String tag) {
        // Takes plain RequestParams and a tag; PushController.getWithTag does the GET.
        return PushController.getInstance().getWithTag(urlPath, params, handler, tag);
    }

    public static void postForm(String urlPath, LoggedInRequestParams params, ResponseHandlerInterface stringHttpHandler) {
        // Only LoggedInRequestParams are accepted, which keeps the seller forms apart from member
        // calls. Nothing is returned, so these requests cannot be cancelled through this class.
        PushController.getInstance().postForm(urlPath, params, stringHttpHandler);
    }

    public static void convertCoordinates(String latitude, String longitude, ResponseHandlerInterface handler) {
        RequestParams params = new RequestParams();
        // The web service key is read from the gao_de_map_web_app_key string resource at call
        // time.
        params.put("key", LocationApplication.getInstance().getString(R.string.gao_de_map_web_app_key));
        // The service takes longitude first: latitude "31.2" and longitude "121.4" become
        // locations "121.4,31.2".
        params.put("locations", longitude + "," + latitude);
        params.put("coordsys", "baidu");
        params.put("output", "json");
        // This is the only call that leaves the shop server: getWithUrl receives an empty path and
        // the full service URL, and the params go out unsigned.
        PushController.getInstance().getWithUrl("", "http://restapi.amap.com/v3/assistant/coordinate/convert", params, handler);
    }

    public  static void getRandomProducts(String cityName,String districtName, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("city_name", cityName);
        // limit is fixed at "4", so at most four random products are asked for.
        params.put("limit", "4");
        params.put("district_name", districtName);
        ApiRequests.execute2("act=unlimited_invitation&op=get_random_products", params, handler);
    }

    public  static void getRandomProductsPostal( ResponseHandlerInterface handler, String cityName, String district_name) {
        // Handler comes first in this signature, unlike getRandomProducts; postal "1" is the only
        // other difference.
        BaseRequestParams params = new BaseRequestParams();
        params.put("city_name", cityName);
        params.put("limit", "4");
        params.put("district_name", district_name);
        params.put("postal", "1");
        ApiRequests.execute2("act=unlimited_invitation&op=get_random_products", params, handler);
    }

    public  static void getSpecialList(String cityName,String districtName, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // special_id is fixed to "2"; the city and district narrow the list.
        params.put("special_id", "2");
        params.put("city_name", cityName);
        params.put("district_name", districtName);
        ApiRequests.execute2("act=index&op=special", params, handler);
    }

    public  static void getPostalIndex( ResponseHandlerInterface handler) {
        // No fields are sent to the postal index route.
        BaseRequestParams params = new BaseRequestParams();
        ApiRequests.execute2("act=postal&op=index", params, handler);
    }

    public  static void getWelcome( ResponseHandlerInterface handler) {
        // type=5 rides in the path rather than in params.
        BaseRequestParams params = new BaseRequestParams();
        ApiRequests.execute2("act=welcome&op=welcome&type=5", params, handler);
    }

    public static void setRealName(String realName, String identityCardNo, ResponseHandlerInterface handler) {
        // Name and identity number are sent as plain strings through execute2.
        BaseRequestParams params = new BaseRequestParams();
        params.put("member_realname", realName);
        params.put("member_identity", identityCardNo);
        execute2("act=member_security&op=set_realname", params, handler);
    }

    /**
     * 获取账号安全设置
     */
    public static void getSecurityIndex(ResponseHandlerInterface handler) {
        // No fields are sent; the security settings come back through handler.
        execute2("act=member_security&op=index", new BaseRequestParams(), handler);
    }

    public static void setPayPassword(String payPassword, ResponseHandlerInterface handler) {
        // First-time pay password, sent without URL encoding.
        BaseRequestParams params = new BaseRequestParams();
        params.put("member_paypwd", payPassword);
        execute2("act=member_security&op=set_paypwd", params, handler);
    }
    public static void modifyPayPassword(String oldPayPassword, String newPayPassword, ResponseHandlerInterface handler) {
        // The old password goes as member_paypwd and the new one as member_new_paypwd, so argument
        // order matters.
        BaseRequestParams params = new BaseRequestParams();
        params.put("member_paypwd", oldPayPassword);
        params.put("member_new_paypwd", newPayPassword);
        execute2("act=member_security&op=modify_paypwd", params, handler);
    }

    public static void resetPayPasswordByIdentity(String cardNumber, ResponseHandlerInterface handler) {
        // Sends the identity number to reset_paypwd_by_identity.
        BaseRequestParams params = new BaseRequestParams();
        params.put("member_identity", cardNumber);
        execute2("act=member_security&op=reset_paypwd_by_identity", params, handler);
    }

    public static void resetPayPasswordStep2Identity(String payPassword, String cardNumber, ResponseHandlerInterface handler) {
        // reset_type 1 marks the identity-card reset on the shared reset_paypwd_step2 route.
        BaseRequestParams params = new BaseRequestParams();
        params.put("member_identity", cardNumber);
        params.put("member_paypwd", payPassword);
        params.put("reset_type", 1);
        execute2("act=member_security&op=reset_paypwd_step2", params, handler);
    }

    public static void resetPayPasswordStep2Mobile(String payPassword, String mobile, String verificationCode, ResponseHandlerInterface handler) {
        // reset_type 2 marks the phone-code reset on the same route as
        // resetPayPasswordStep2Identity.
        BaseRequestParams params = new BaseRequestParams();
        params.put("member_paypwd", payPassword);
        params.put("mobile", mobile);
        params.put("vertify_code", verificationCode);
        params.put("reset_type", 2);
        execute2("act=member_security&op=reset_paypwd_step2", params, handler);
    }

    public static void getClassInHome(ResponseHandlerInterface handler) {
        // version=1 rides in the path.
        execute2("act=unlimited_invitation&op=get_class_in_home&version=1", new BaseRequestParams(), handler);
    }

    public static void isAgree(String key, int storeId, ResponseHandlerInterface handler) {
        // key is taken from the caller, not LoginManager, and posted with the store id.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("key", key);
        params.put("store_id", storeId);
        ApiRequests.postForm("act=store_api&op=isAgree", params, handler);
    }

    /**
     * 商家入驻
     */
    public static void joinIn(String storeName, String contactPerson, String phone,
                              String industryLevel1, String industryLevel2, String industryLevel3,
                              String province, String city, String district, String storeAddress,
                              ResponseHandlerInterface handler) {
        // Three industry class ids and three region ids are sent as strings, plus the detailed
        // address.
        BaseRequestParams params = new BaseRequestParams();
        params.put("store_name", storeName);
        params.put("contacts_name", contactPerson);
        params.put("contacts_phone", phone);
        params.put("class1_id", industryLevel1);
        params.put("class2_id", industryLevel2);
        params.put("class3_id", industryLevel3);
        params.put("province_id", province);
        params.put("city_id", city);
        params.put("district_id", district);
        params.put("address_detail", storeAddress);
        ApiRequests.execute2("act=unlimited_invitation&op=joinin", params, handler);
    }

    /** Apply to be a vendor: the same join-in request, with one business category and the street. */
    public static void applyVendor(String storeName, String contactPerson, String phone, String province,
                                   String city, String district, String businessCategory, String area,
                                   String street, String storeAddress, ResponseHandlerInterface handler) {
        // Same joinin route as joinIn, but with one class_id instead of three levels and two more
        // region fields, area_id and street_id.
        BaseRequestParams params = new BaseRequestParams();
        params.put("store_name", storeName);
        params.put("contacts_name", contactPerson);
        params.put("contacts_phone", phone);
        params.put("province_id", province);
        params.put("city_id", city);
        params.put("district_id", district);
        params.put("class_id", businessCategory);
        params.put("area_id", area);
        params.put("street_id", street);
        params.put("address_detail", storeAddress);
        ApiRequests.execute2("act=unlimited_invitation&op=joinin", params, handler);
    }

    public static void getHotTagDetail(ResponseHandlerInterface handler) {
        // No fields are sent.
        execute2("act=index&op=getTagdetailhot", new BaseRequestParams(), handler);
    }

    public static void getAddTagDetail(String latitude, String longitude, ResponseHandlerInterface handler) {
        // Latitude and longitude are sent as lat and lng.
        BaseRequestParams params = new BaseRequestParams();
        params.put("lat", latitude);
        params.put("lng", longitude);
        execute2("act=index&op=getTagdetailadd", params, handler);
    }

    public static void getTagOrders(int pageIndex, ResponseHandlerInterface handler) {
        // Only the page is sent.
        BaseRequestParams params = new BaseRequestParams();
        params.put("curpage", pageIndex);
        execute2("act=index&op=getTagdetailOrders", params, handler);
    }

    public static void getAllClasses(ResponseHandlerInterface handler) {
        // Same route as getAllClassesList.
        execute2("act=unlimited_invitation&op=get_class_all", new BaseRequestParams(), handler);
    }

    public static void goodEvaluate(String goodId, String orderId, String rating, String comment,
                                    String anonymous, ArrayList<PhotoItem> imagePaths, ResponseHandlerInterface handler) {
        // Text fields are sent as strings.
        BaseRequestParams params = new BaseRequestParams();
        params.put("goods_id", goodId);
        params.put("order_id", orderId);
        params.put("geval_scores", rating);
        params.put("geval_content", comment);
        params.put("geval_isanonymous", anonymous);
        // Images are added only when the list is non-null and non-empty.
        if (imagePaths != null && imagePaths.size() > 0) {
            for (int i = 0; i < imagePaths.size(); i++) {
                // Each photo's bytes are Base64-encoded by ImageUtils and prefixed as a JPEG data
                // URI; keys start at 1, so two photos become image_1 and image_2.
                String base64Encoded = "data:image/jpeg;base64," + ImageUtils.encodeBase64(imagePaths.get(i).getBytes());
                params.put("image_" + (i + 1), base64Encoded);
                // The log line uses the zero-based index, so image_1 is logged as image_0.
                Debug.fi("image_" + i + "------", "data:image/jpeg;base64," + base64Encoded);
            }

        }
        ApiRequests.execute2("act=member_order&op=good_evaluate", params, handler);
    }

    public static void goodEvaluateWithUrls(String goodId, String orderId, String rating, String comment,
                                    String anonymous, ArrayList<String> imageUrls, ResponseHandlerInterface handler) {
        // Same fields and route as goodEvaluate, but the images are already URLs and are sent as
        // they are, as image_1, image_2 and so on.
        BaseRequestParams params = new BaseRequestParams();
        params.put("goods_id", goodId);
        params.put("order_id", orderId);
        params.put("geval_content", comment);
        params.put("geval_scores", rating);
        params.put("geval_isanonymous", anonymous);
        if (imageUrls != null && imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                params.put("image_" + (i + 1), imageUrls.get(i));
            }
        }
        ApiRequests.execute2("act=member_order&op=good_evaluate", params, handler);
    }

    public static void uploadEvaluate(List<GoodsPostCommentActivity.GoodsCommentSubmit> submitList,
                                      ResponseHandlerInterface handler, String path) {
        // The task gets the list, the path and the handler, and the same list is passed again to
        // execute.
        UploadEvaluateTask task = new UploadEvaluateTask(submitList, path, handler);
        task.execute(submitList);
    }

    public static void storeEvaluate(String storeId, String orderId, String rating, String comment,
                                     String anonymous, ArrayList<String> imageUrls, ResponseHandlerInterface handler) {
        // Store evaluation: like goodEvaluateWithUrls, but keyed by store_id and sent to the
        // local_store_evaluate route.
        BaseRequestParams params = new BaseRequestParams();
        params.put("store_id", storeId);
        params.put("order_id", orderId);
        params.put("geval_content", comment);
        params.put("geval_scores", rating);
        params.put("geval_isanonymous", anonymous);
        if (imageUrls != null && imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                params.put("image_" + (i + 1), imageUrls.get(i));
            }
        }
        ApiRequests.execute2("act=member_order&op=local_store_evaluate", params, handler);
    }

    public static void goodEvaluateSimple(String goodId, String orderId, String rating, String comment,
                                          String anonymous, ResponseHandlerInterface handler) {
        // goodEvaluate without images.
        BaseRequestParams params = new BaseRequestParams();
        params.put("goods_id", goodId);
        params.put("order_id", orderId);
        params.put("geval_scores", rating);
        params.put("geval_content", comment);
        params.put("geval_isanonymous", anonymous);
        ApiRequests.execute2("act=member_order&op=good_evaluate", params, handler);
    }

    public static void searchStore(String keyWord,int pageIndex, ResponseHandlerInterface handler) {
        // The keyword goes out as store_name.
        BaseRequestParams params = new BaseRequestParams();
        params.put("store_name", keyWord);
        params.put("curpage", pageIndex);
        execute2("act=index&op=searStore", params, handler);
    }

    public static void setSex(String sexFlag, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // The flag is sent as member_sex without conversion.
        requestParams.put("member_sex", sexFlag);
        execute2("act=member_security&op=set_sex", requestParams, handler);
    }

    public static void getGoodDetail(int goodId, String latitude, String longitude, ResponseHandlerInterface handler) {
        // The id goes out as good_id with the location as strings.
        BaseRequestParams params = new BaseRequestParams();
        params.put("good_id", goodId);
        params.put("lat", latitude);
        params.put("lng", longitude);
        execute2("act=unlimited_invitation&op=good_detail", params, handler);
    }

    /**
     * 查看可退款金额
     * @param orderId
     * @param handler
     */
    public static void changeMemberMoney(String orderId, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // Sends the order id to changeMemberMoney.
        requestParams.put("order_id", orderId);
        execute2("act=member_refund&op=changeMemberMoney", requestParams, handler);
    }

    public static void localBuy(int o2oOrderType,String storeId,String goodsId,String money,int goodsAmount, boolean pdPay,
                                String password, String postal, String general, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // pd_pay is "1" when the balance is used, and paypwd is added only if password is
        // non-null; otherwise pd_pay is "0" and no password is sent.
        if (pdPay) {
            params.put("pd_pay", "1");
            if (password != null) {
                params.put("paypwd", password);
            }
        } else {
            params.put("pd_pay", "0");
        }
        // money stays the caller's string; localBuyWithStore formats a float instead.
        params.put("goods_id", goodsId);
        params.put("money", money);
        params.put("store_id", storeId);
        params.put("goods_amount", goodsAmount);
        params.put("o2o_order_type", o2oOrderType);
        params.put("postal", postal);
        params.put("general", general);
        execute2("act=member_buy&op=local_buy", params, handler);
    }

    public static void localBuyWithStore(boolean isO2o,int storeId, String goodsId,
                                                  float totalPrice, int goodsAmount, boolean pdPay,
                                     String password, int actId, int manjianActId, String orderMessage, String postal, String general, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();

        // Same pd_pay/paypwd rule as localBuy.
        if (pdPay) {
            requestParams.put("pd_pay", "1");
            if (password != null) {
                requestParams.put("paypwd", password);
            }
        } else {
            requestParams.put("pd_pay", "0");
        }

        requestParams.put("goods_all", goodsId);
        // totalPrice goes through ImageUtils.formatDecimal with 2 before it is sent.
        requestParams.put("money", ImageUtils.formatDecimal(totalPrice, 2));
        requestParams.put("store_id", storeId);
        requestParams.put("goods_amount", goodsAmount);
        requestParams.put("order_message",orderMessage);
        // isO2o true sends o2o_order_type 1, false sends 2.
        requestParams.put("o2o_order_type",isO2o?1:2);
        // store_coupon_get_id is sent only when actId is above 0, so 0 or -1 means "no coupon".
        if (actId > 0) {
            requestParams.put("store_coupon_get_id", actId);
        }
        // mj_activity_id is sent only when manjianActId is positive.
        if (manjianActId > 0 && manjianActId != -1) {
            requestParams.put("mj_activity_id", manjianActId);
        }
        requestParams.put("postal",postal);
        requestParams.put("general", general);
        execute2("act=member_buy&op=local_buy", requestParams, handler);
    }

    public static void pay(String paySn, String paymentCode, ResponseHandlerInterface handler) {
        // Same params as getPayString, so a request and its signed URL carry identical fields.
        execute2("act=member_payment&op=pay", buildPayParams(paySn, paymentCode), handler);
    }

    public static String getPayString(String paySn, String paymentCode) {
        // Builds the signed pay URL without sending it.
        BaseRequestParams params = buildPayParams(paySn, paymentCode);
        return PushController.getInstance().buildSignedUrl("act=member_payment&op=pay", params);
    }

    public static BaseRequestParams buildPayParams(String paySn, String paymentCode) {
        BaseRequestParams params = new BaseRequestParams();
        // Only the "alipay" code adds pay_from alipay_app; any other code sends just payment_code
        // and pay_sn.
        if ("alipay".equals(paymentCode)) {
            params.put("pay_from", "alipay_app");
        }
        params.put("payment_code", paymentCode);
        params.put("pay_sn", paySn);
        return params;
    }

    /**
     * 通过支付单号查看订单详情信息(组合订单)
     *
     * @param paySn     支付单号
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static void getOrderDetail(String paySn, String latitude, String longitude, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("pay_sn", paySn);
        // Longitude comes first: lat "30" and lng "120" give location "120,30".
        requestParams.put("location", longitude + "," + latitude);
        execute2("act=member_order&op=order_detail", requestParams, handler);
    }

    public static void getOrderDetailByOrderSn(String orderSn, String latitude, String longitude, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // Same route and location format as getOrderDetail, but keyed by order_sn instead of
        // pay_sn.
        requestParams.put("order_sn", orderSn);
        requestParams.put("location", longitude + "," + latitude);
        execute2("act=member_order&op=order_detail", requestParams, handler);
    }

    public static void getIsConsume(String orderId, ResponseHandlerInterface handler) {
        // Sends the order id to get_is_consume.
        BaseRequestParams requestParams = new BaseRequestParams();
        requestParams.put("order_id", orderId);
        execute2("act=member_order&op=get_is_consume", requestParams, handler);
    }

    /**
     * 通过订单号查看订单详情信息(单笔订单)
     *
     * @param orderSn   订单号
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static void getStoreOrderDetail(String orderSn, String latitude, String longitude, ResponseHandlerInterface handler) {
        // Seller-side detail by order_sn with the same "lng,lat" location string.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("order_sn", orderSn);
        params.put("location", longitude + "," + latitude);
        ApiRequests.postForm("act=store_api&op=order_detail", params, handler);
    }

    public static void appRecharge(String payMoney, int payManId, ResponseHandlerInterface handler) {
        LoggedInRequestParams params = new LoggedInRequestParams();
        // payManId is sent as shop_admin_id.
        params.put("shop_admin_id", payManId);
        params.put("money", payMoney);
        ApiRequests.postForm("act=member_payment&op=appRecharge", params, handler);
    }

    public static void payCharge(String sn, String payType, ResponseHandlerInterface handler) {
        LoggedInRequestParams params = new LoggedInRequestParams();
        // payType is sent as payment_code.
        params.put("payment_code", payType);
        params.put("pay_sn", sn);
        ApiRequests.postForm("act=member_payment&op=payCharge", params, handler);
    }

    public static void getEvaluateGoodsList(String goodsId, int pageIndex, ResponseHandlerInterface handler) {
        // goodsId is sent as geval_goodsid, together with the page.
        BaseRequestParams params = new BaseRequestParams();
        params.put("geval_goodsid", goodsId);
        params.put("curpage", pageIndex);
        ApiRequests.execute2("act=unlimited_invitation&op=get_evaluate_goods_list_v2", params, handler);
    }

    public static void checkPayPassword(String payPassword, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // The pay password is sent unencoded as password.
        params.put("password", payPassword);
        ApiRequests.execute2("act=member_buy&op=check_password", params, handler);
    }

    public static void guessYouLikeGoods(String page,String pageIndex,String city, String region, String lng, String lat, ResponseHandlerInterface handler) {
        // page and pageIndex are both strings, sent as page and curpage.
        BaseRequestParams params = new BaseRequestParams();
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("district_name", region);
        params.put("city_name", city);
        params.put("curpage", pageIndex);
        params.put("page", page);
        ApiRequests.execute2("act=unlimited_invitation&op=guess_your_like_goods", params, handler);
    }

    public static void guessYouLikeGoodsPostal(String page,String pageIndex,String city, String region, String lng, String lat, ResponseHandlerInterface handler) {
        // Same as guessYouLikeGoods plus postal "1".
        BaseRequestParams params = new BaseRequestParams();
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("district_name", region);
        params.put("city_name", city);
        params.put("curpage", pageIndex);
        params.put("page", page);
        params.put("postal", "1");
        ApiRequests.execute2("act=unlimited_invitation&op=guess_your_like_goods", params, handler);
    }

    public static void getAllClassesList(ResponseHandlerInterface handler) {
        // Same route as getAllClasses.
        execute2("act=unlimited_invitation&op=get_class_all", new BaseRequestParams(), handler);
    }

    public static void getGoodsListV2(String latitude, String longitude,String city, String district, String range,
                               String storeType, int orderType, String classId,int pageIndex, String postal, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("lat", latitude);
        params.put("lng", longitude);
        params.put("city_name", city);
        params.put("distance", range);
        params.put("order", orderType);
        params.put("class_id", classId);
        params.put("curpage", pageIndex);
        params.put("postal",postal);
        // store_name is added only when storeType is non-empty.
        if (!TextUtils.isEmpty(storeType)) {
            params.put("store_name", storeType);
        }
        // district_name is added only when district is non-empty; city_name is always sent.
        if (!TextUtils.isEmpty(district)) {
            params.put("district_name", district);
        }
        ApiRequests.execute2("act=unlimited_invitation&op=goods_list_v2", params, handler);
    }


    /**
     * 删除我的评论
     *
     * @param themeId
     * @param themeCommentId
     * @param handler
     */
    public static void deleteMyComment(int themeId, int themeCommentId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // themeCommentId goes out as reply_id.
        params.put("theme_id", themeId);
        params.put("reply_id", themeCommentId);
        ApiRequests.execute2("act=circle_info&op=delMyconments", params, handler);
    }

    /**
     * 删除我的赞
     *
     * @param themeId
     * @param likeId
     * @param handler
     */
    public static void deleteMyLike(int themeId, int likeId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // likeId is sent with the theme id.
        params.put("theme_id", themeId);
        params.put("like_id", likeId);
        ApiRequests.execute2("act=circle_info&op=delMylike", params, handler);
    }

    public static void getTips(ResponseHandlerInterface handler) {
        // No fields are sent.
        ApiRequests.execute2("act=circle_info&op=getTips", new BaseRequestParams(), handler);
    }

    public static void getSaleStatis(String type, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // type is sent as time_type.
        params.put("time_type", type);
        ApiRequests.execute2("act=distribution&op=sale_statis", params, handler);
    }

    public static void upgradeDistribution(ResponseHandlerInterface handler) {
        // No fields are sent.
        ApiRequests.execute2("act=member_index&op=upgrade_distribution", new BaseRequestParams(), handler);
    }

    public static void getOrderInfo(String orderType, int anotherOrderType, ResponseHandlerInterface handler) {
        // Runs only when a vendor is logged in; otherwise nothing is sent and handler is never
        // called, so callers should not wait for a reply in that case.
        if (LoginManager.getInstance().isVendorLoggedIn()) {
            LoggedInRequestParams params = new LoggedInRequestParams();
            params.put("order_type", orderType);
            // anotherOrderType is sent as curpage, and the store id comes from getShopAdminId.
            params.put("curpage", anotherOrderType);
            params.put("store_id", LoginManager.getInstance().getShopAdminId());
            ApiRequests.postForm("act=store_api&op=getorderinfo", params, handler);
        }
    }

    public static void getGoodsListByStore(int storeId, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // Uses the distribute route, not distribution.
        requestParams.put("store_id", storeId);
        ApiRequests.execute2("act=distribute&op=get_goods_list_by_store", requestParams, handler);
    }

    /**
     * 获取新消息数
     *
     * @param handler
     */
    public static void getNewMessageCount(ResponseHandlerInterface handler) {
        // No fields are sent.
        execute2("act=member_message&op=get_new_message_count", new BaseRequestParams(), handler);
    }

    /**
     * 获取消息列表
     *
     * @param curPage
     * @param handler
     */
    public static void getMessageList(int curPage, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Only the page is sent.
        params.put("curpage", curPage);
        execute2("act=member_message&op=get_message_list", params, handler);
    }

    /**
     * 删除消息
     * @param messageId
     * @param handler
     */
    public static void deleteMessage(String messageId, ResponseHandlerInterface handler) {
        BaseRequestParams paras = new BaseRequestParams();
        // Deletes one message by its string id.
        paras.put("message_id", messageId);
        execute2("act=member_message&op=del_message", paras, handler);
    }

    /**
     * 将消息更新为已读
     * @param messageId
     * @param handler
     */
    public static void updateMessageRead(String messageId, ResponseHandlerInterface handler) {
        BaseRequestParams paras = new BaseRequestParams();
        // Marks one message as read by the same id field that deleteMessage uses.
        paras.put("message_id", messageId);
        execute2("act=member_message&op=update_message_read", paras, handler);
    }

    /**
     * 获取可领取极光推送返利
     * @param handler
     */
    public static void getJgMessageRebate(ResponseHandlerInterface handler) {
        // No fields are sent.
        execute2("act=member_message&op=jg_message_limit_rebate", new BaseRequestParams(), handler);
    }

    /**
     * 获得可评论商品
     *
     * @param orderId
     * @param handler
     */
    public static void orderEvaluate(String orderId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the order id to order_evaluate.
        params.put("order_id", orderId);
        execute2("act=member_order&op=order_evaluate", params, handler);
    }

    /**
     * 店铺评分
     *
     * @param orderId
     * @param rating1
     * @param rating2
     * @param rating3
     * @param rating4
     * @param handler
     */
    public static void storeEvaluateScores(String orderId, int rating1, int rating2, int rating3, int rating4, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // The four ratings map in order to seval_desccredit, seval_servicecredit,
        // seval_deliverycredit and logistics.
        params.put("order_id", orderId);
        params.put("seval_desccredit", rating1);
        params.put("seval_servicecredit", rating2);
        params.put("seval_deliverycredit", rating3);
        params.put("logistics", rating4);
        execute2("act=member_order&op=store_evaluate", params, handler);
    }

    public static void addAddress(String cityCode, String districtCode, String name, String areaDetail,
                                  String detailAddress, String phone, String isDefault, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // cityCode goes out as city_id and districtCode as area_id; isDefault is a string.
        params.put("true_name", name);
        params.put("area_info", areaDetail);
        params.put("address", detailAddress);
        params.put("mob_phone", phone);
        params.put("is_default", isDefault);
        params.put("city_id", cityCode);
        params.put("area_id", districtCode);
        execute2("act=member_address&op=address_add", params, handler);
    }

    public static void editAddress(String cityCode, String districtCode, String addressId,
                                   String name, String areaInfo, String detailedAddress, String phone,
                                   String isDefault, ResponseHandlerInterface handler) {
        // Same fields as addAddress plus address_id.
        BaseRequestParams params = new BaseRequestParams();
        params.put("address_id", addressId);
        params.put("true_name", name);
        params.put("area_info", areaInfo);
        params.put("address", detailedAddress);
        params.put("mob_phone", phone);
        params.put("is_default", isDefault);
        params.put("city_id", cityCode);
        params.put("area_id", districtCode);
        execute2("act=member_address&op=address_edit", params, handler);
    }

    public static void checkoutConsumeCode(String code, ResponseHandlerInterface handler) {
        // The seller form sends consume_code.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("consume_code", code);
        ApiRequests.postForm("act=store_api&op=checkoutConsume_code", params, handler);
    }

    public static void checkoutOrderSn(String orderSn, ResponseHandlerInterface handler ) {
        // Same check as checkoutConsumeCode, but by order number.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("order_sn", orderSn);
        ApiRequests.postForm("act=store_api&op=checkout_ordersn", params, handler);
    }

    public static void consumeCodeSure(String code, ResponseHandlerInterface handler ) {
        // Seller confirmation of a consume code.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("consume_code", code);
        ApiRequests.postForm("act=store_api&op=local_order_consume_code_sure", params, handler);
    }


    public static void localOrderConsumeSure(String code, String verifyCode, String invitation, ResponseHandlerInterface handler) {
        // Member-side route: code goes out as consume_code, verifyCode as code, and invitation is
        // sent as well.
        BaseRequestParams params = new BaseRequestParams();
        params.put("consume_code", code);
        params.put("code", verifyCode);
        params.put("invitation", invitation);
        ApiRequests.execute2("act=member_order&op=local_order_consume_code_sure", params, handler);
    }

    /**
     * 评论列表
     *
     * @param storeId
     * @param pageCount
     * @param handler
     */
    public static void getEvaluateStoreList(String storeId, int pageCount, ResponseHandlerInterface handler) {
        // The pageCount argument is sent as curpage.
        BaseRequestParams params = new BaseRequestParams();
        params.put("store_id", storeId);
        params.put("curpage", pageCount);
        ApiRequests.execute2("act=unlimited_invitation&op=get_evaluate_store_list", params, handler);
    }

    /**
     * 优惠信息
     * @param storeId
     * @param goodsId
     * @param money
     * @param goodNumber
     * @param storeCoupon
     * @param handler
     */
    public static void getDiscount(int storeId, String goodsId, float money, int goodNumber, float storeCoupon,
                                   ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("store_id", storeId);
        params.put("goods_all", goodsId);
        params.put("total", money);
        params.put("goods_count", goodNumber);
        // denomination is sent only when storeCoupon is above 0, so 0 leaves it out.
        if (storeCoupon > 0) {
            params.put("denomination", storeCoupon);
        }
        ApiRequests.execute2("act=member_order&op=get_discount", params, handler);
    }

    public static void localBuyCalc(String goodsId, float money, boolean pdPay, int goodNumber, int actId, int coupon, String postal, String general, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("goods_all", goodsId);
        params.put("money", money);
        // pd_pay is the int 1 or 0 here, where localBuy sends the string "1" or "0".
        params.put("pd_pay", pdPay?1:0);
        // goods_amount is sent only when it is positive.
        if (goodNumber > 0) {
            params.put("goods_amount", goodNumber);
        }
        // store_coupon_get_id is always sent, even 0 or -1, unlike localBuyWithStore.
        params.put("store_coupon_get_id", actId);
        // mj_activity_id is sent only when coupon is positive.
        if (coupon > 0 && coupon != -1) {
            params.put("mj_activity_id", coupon);
        }
        params.put("postal", postal);
        params.put("general", general);
        ApiRequests.execute2("act=member_order&op=local_buy_calc", params, handler);
    }

    public static void localBuyCalcStore(int storeId, float money, boolean pdPay, int actId, int coupon, String postal, String general, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Store version of localBuyCalc, with no goods fields.
        params.put("store_id", storeId);
        params.put("money", money);
        params.put("pd_pay", pdPay?1:0);
        params.put("store_coupon_get_id", actId);
        if (coupon > 0 && coupon != -1) {
            params.put("mj_activity_id", coupon);
        }
        params.put("postal", postal);
        params.put("general", general);
        ApiRequests.execute2("act=member_order&op=local_buy_calc", params, handler);
    }

    public static void addBankCard(ResponseHandlerInterface handler, String... str) {
        // Nothing is sent when no argument is given. The first argument is the card number and the
        // optional second one the bank name, which is skipped if null, for example ("6222", null).
        if (str != null && str.length >= 1) {
            BaseRequestParams params = new BaseRequestParams();
            params.put("bank_no", str[0]);
            if (str.length > 1 && str[1] != null) {
                params.put("bank_name", str[1]);
            }
            ApiRequests.execute2("act=member_bankcard&op=add_bank_card", params, handler);
        }
    }

    public static void getAllBankCards(ResponseHandlerInterface handler) {
        // No fields are sent.
        ApiRequests.execute2("act=member_bankcard&op=get_all_bank_card", new BaseRequestParams(), handler);
    }

    public static void setDefaultBankCard(ResponseHandlerInterface handler, String bankId) {
        // Marks the card with bankId as default.
        BaseRequestParams params = new BaseRequestParams();
        params.put("bank_id", bankId);
        ApiRequests.execute2("act=member_bankcard&op=set_bank_card_default", params, handler);
    }

    public static void deleteBankCard(ResponseHandlerInterface handler, String bankId) {
        // Deletes the card with bankId.
        BaseRequestParams params = new BaseRequestParams();
        params.put("bank_id", bankId);
        ApiRequests.execute2("act=member_bankcard&op=del_bank_card", params, handler);
    }

    public static void getCashApplyList(ResponseHandlerInterface handler, int curpage, String memberType) {
        // Page plus member type.
        BaseRequestParams params = new BaseRequestParams();
        params.put("curpage", curpage);
        params.put("member_type",memberType);
        ApiRequests.execute2("act=member_predeposit&op=get_cash_apply_list", params, handler);
    }

    public static void getCashApplyListPostal(ResponseHandlerInterface handler, int curpage, String memberType) {
        // Same as getCashApplyList plus postal "1".
        BaseRequestParams params = new BaseRequestParams();
        params.put("curpage", curpage);
        params.put("member_type",memberType);
        params.put("postal","1");
        ApiRequests.execute2("act=member_predeposit&op=get_cash_apply_list", params, handler);
    }

    public static void getPredepositChanges(ResponseHandlerInterface handler, int curpage, String memberType) {
        // Page plus member type.
        BaseRequestParams params = new BaseRequestParams();
        params.put("curpage", curpage);
        params.put("member_type",memberType);
        ApiRequests.execute2("act=member_predeposit&op=get_predeposit_change_list", params, handler);
    }

    public static void getSellerPredepositList(ResponseHandlerInterface handler, int curPage) {
        // Seller-side paged list.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("curpage", curPage);
        ApiRequests.postForm("act=store_api&op=get_seller_predeposit_list", params, handler);
    }

    public static void getProvidedInterList(int pageIndex, ResponseHandlerInterface handler) {
        // Seller-side paged list.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("curpage", pageIndex);
        ApiRequests.postForm("act=store_api&op=getProvidedInterList", params, handler);
    }

    public static void getStoreInvitationInfo(String invitationCode, ResponseHandlerInterface handler) {
        // Looks up a store by invitation code.
        BaseRequestParams params = new BaseRequestParams();
        params.put("invitation_code", invitationCode);
        ApiRequests.execute2("act=member_invitation&op=get_storeinfo_invitation", params, handler);
    }

    /**
     * 消费码
     * @param handler
     * @param invitationBuyer
     * @param consumeCode
     */
    public static void consumeCodeBuyerSure(ResponseHandlerInterface handler, String invitationBuyer, String consumeCode) {
        BaseRequestParams params = new BaseRequestParams();
        // Buyer-side confirmation sending invitation and consume_code.
        params.put("invitation", invitationBuyer);
        params.put("consume_code", consumeCode);
        ApiRequests.execute2("act=member_order&op=local_order_consume_code_buyer_sure", params, handler);
    }

    public static void getPromotion(ResponseHandlerInterface handler, int curPage, String memberType) {
        BaseRequestParams params = new BaseRequestParams();
        // Signed GET: the page and member type are folded into the signed URL.
        params.put("curpage", curPage);
        params.put("member_type", memberType);
        ApiRequests.executeSignedGet("act=member_promotion&op=get_promotion", params, handler);
    }

    /**
     * @param curPage 页数
     * @param memberType
     * @param handler
     */
    public static void getChart(String curPage, String memberType, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // curPage is a string here, sent as curpage through a signed GET.
        params.put("curpage",curPage);
        params.put("member_type",memberType);
        ApiRequests.executeSignedGet("act=extend&op=chart",params,handler);
    }

    public static void getMoneyList(ResponseHandlerInterface handler) {
        // No fields are sent.
        ApiRequests.execute2("act=left_service&op=get_money_list", new BaseRequestParams(), handler);
    }

    /**
     * 获取充值信息
     * @param handler
     */
    public static void getPredeposit(ResponseHandlerInterface handler) {
        // No fields are sent.
        ApiRequests.execute2("act=left_service&op=get_predeposit", new BaseRequestParams(), handler);
    }

    /**
     * 充值话费
     * @param handler
     * @param lmMobile 充值的手机号码
     * @param lmMoney 充值金额
     * @param lmIntegral 使用的积分
     * @param lmTrueMoney 实付金额
     */
    public static void payLeftService(String lmMobile, String lmMoney, String lmIntegral,
                                      String lmTrueMoney, String lmSellmoney, String paySn, String paymentCode,
                                      int mobileType, String supplierMobileId,
                                      String mobileId, ResponseHandlerInterface handler) {
        // Posts the same params that getLeftServicePayString signs.
        execute2("act=left_service&op=pay", buildLeftServicePayParams(lmMobile, lmMoney,
                lmIntegral, lmTrueMoney, lmSellmoney, paySn, paymentCode, mobileType, supplierMobileId, mobileId),
                handler);
    }

    /**
     * 再次支付
     * @param lmId
     * @param paymentCode  支付方式编码
     */
    public static void againPay(String lmId,String paymentCode, ResponseHandlerInterface handler) {
        BaseRequestParams paras = new BaseRequestParams();
        // lmId is sent as id with the payment code.
        paras.put("id", lmId);
        paras.put("payment_code", paymentCode);
        execute2("act=left_service&op=again_pay", paras, handler);
    }

    public static String getLeftServicePayString(String lmMobile, String lmMoney, String lmIntegral,
                                                 String lmTrueMoney, String lmSellmoney, String paySn, String paymentCode,
                                                 int mobileType, String supplierMobileId,
                                                 String mobileId) {
        BaseRequestParams params = buildLeftServicePayParams(lmMobile, lmMoney, lmIntegral, lmTrueMoney, lmSellmoney, paySn, paymentCode, mobileType, supplierMobileId, mobileId);
        // Signs the left_service pay URL without sending it.
        return PushController.getInstance().buildSignedUrl("act=left_service&op=pay", params);
    }

    public static BaseRequestParams buildLeftServicePayParams(String lmMobile, String lmMoney, String lmIntegral,
                                                               String lmTrueMoney, String lmSellmoney, String paySn, String paymentCode,
                                                               int mobileType, String supplierMobileId,
                                                               String mobileId) {
        BaseRequestParams params = new BaseRequestParams();
        // Every argument is passed through; mobileType is the only int.
        params.put("lm_mobile", lmMobile);
        params.put("lm_money", lmMoney);
        params.put("lm_integral", lmIntegral);
        params.put("lm_true_money", lmTrueMoney);
        params.put("lm_sell_money", lmSellmoney);
        params.put("pay_sn", paySn);
        params.put("payment_code", paymentCode);
        params.put("mobile_type", mobileType);
        params.put("supplier_mobile_id", supplierMobileId);
        params.put("mobile_id", mobileId);
        return params;
    }

    public static void getProvinceList(ResponseHandlerInterface handler) {
        // Signed GET with no fields.
        executeSignedGet("act=left_service&op=get_province_list", new BaseRequestParams(), handler);
    }

    public static void getCityList(String provId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // The life-fee lookups use putRaw for their fields.
        params.putRaw("provId", provId);
        executeSignedGet("act=left_service&op=get_city_list", params, handler);
    }

    public static void getPayProjectList(LifeFeeCityItem.DataEntity mItem, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // The province and city come from the chosen item.
        params.putRaw("provId", mItem.provinceId);
        params.putRaw("cityId", mItem.cityId);
        executeSignedGet("act=left_service&op=get_pay_project_list", params, handler);
    }

    /**
     *
     * @param mItem
     * @param type
     * @param handler
     */
    public static void getPayUnitList(LifeFeeCityItem.DataEntity mItem, String type, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Adds type to the province and city ids.
        params.putRaw("provId", mItem.provinceId);
        params.putRaw("cityId", mItem.cityId);
        params.putRaw("type", type);
        executeSignedGet("act=left_service&op=get_pay_unit_list", params, handler);
    }

    /**
     * 获取缴费方式
     * @param mItem
     * @param type
     * @param handler
     */
    public static void getPayModeList(LifeFeePayDeptItem.DataEntity mItem, String type, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // payUnitId is sent as chargeCompanyCode.
        params.putRaw("provId", mItem.provinceId);
        params.putRaw("cityId", mItem.cityId);
        params.putRaw("type", type);
        params.putRaw("chargeCompanyCode", mItem.payUnitId);
        executeSignedGet("act=left_service&op=get_pay_mode_List", params, handler);
    }

    public static void queryClassId(LifeFeePayDeptItem.DataEntity mItem, String type, String payModeId, ResponseHandlerInterface handler) {
        // Adds payModeId to the getPayModeList fields.
        BaseRequestParams params = new BaseRequestParams();
        params.putRaw("provId", mItem.provinceId);
        params.putRaw("cityId", mItem.cityId);
        params.putRaw("type", type);
        params.putRaw("chargeCompanyCode", mItem.payUnitId);
        params.putRaw("payModeId", payModeId);
        executeSignedGet("act=left_service&op=query_class_id", params, handler);
    }

    /**
     *
     * @param mItem
     * @param type c2670 对应 001，c2680 对应 002，c2681 对应 003，其他为 001
     * @param fragment
     * @param accountNumber
     * @param uId
     * @param prov
     * @param city
     * @param handler
     */
    public static void queryBalance(LifeFeePayDeptItem.DataEntity mItem, String type, String fragment, String accountNumber, String uId, String prov, String city, ResponseHandlerInterface handler) {
        // type is mapped to a code: "c2680" gives "002", "c2681" gives "003", and "c2670" or any
        // other value, null included, gives "001".
        String actualType = "001";
        if ("c2670".equals(type)) {
            actualType = "001";
        } else if ("c2680".equals(type)) {
            actualType = "002";
        } else if ("c2681".equals(type)) {
            actualType = "003";
        }
        BaseRequestParams params = new BaseRequestParams();
        params.putRaw("provName", prov);
        params.putRaw("cityName", city);
        params.putRaw("type", actualType);
        params.putRaw("chargeCompanyCode", mItem.payUnitId);
        params.putRaw("chargeCompanyName", mItem.payUnitName);
        // fragment goes out as account, accountNumber as cardId and uId as payModeId.
        params.putRaw("account", fragment);
        params.putRaw("cardId", accountNumber);
        params.putRaw("payModeId", uId);
        executeSignedGet("act=left_service&op=query_balance", params, handler);
    }

    /**
     * 充值水电煤
     *
     * @param money          实付金额
     * @param lifeType       充值类型
     * @param company        充值的公司
     * @param accountNumber  充值的账号
     * @param integral                使用的积分
     * @param paySn
     * @param paymentCode
     * @param sendThirdData
     */
    public static void payUtility(double money, String lifeType, String company,
                                  String accountNumber, float integral,
                                  double lmSellmoney,
                                  String paySn, String paymentCode, String sendThirdData, ResponseHandlerInterface handler) {
        // Posts the same params that getUtilityPayString signs.
        execute2("act=left_service&op=pay",
                buildUtilityPayParams(money, lifeType, company, accountNumber, integral, lmSellmoney, paySn, paymentCode, sendThirdData),
                handler);
    }

    public static String getUtilityPayString(double money, String lifeType, String company,
                                             String accountNumber, float integral,
                                             double lmSellmoney,
                                             String paySn, String paymentCode, String sendThirdData) {
        // Signs the left_service pay URL without sending it.
        BaseRequestParams params = buildUtilityPayParams(money, lifeType, company, accountNumber, integral, lmSellmoney, paySn, paymentCode, sendThirdData);
        return PushController.getInstance().buildSignedUrl("act=left_service&op=pay", params);
    }

    public static BaseRequestParams buildUtilityPayParams(double money, String lifeType, String company, String accountNumber,
                                                           float integral, double lmSellMoney, String paySn, String paymentCode, String sendThirdData) {
        BaseRequestParams params = new BaseRequestParams();
        // money is sent as true_money and lmSellMoney as money.
        params.put("true_money", money); //实付金额
        params.put("life_type", lifeType); //充值类型
        params.put("company",company); //充值的公司
        params.put("account_number",accountNumber); //充值的账号
        params.put("integral", integral);
        params.put("money", lmSellMoney);
        params.put("pay_sn", paySn);
        params.put("payment_code", paymentCode);
        params.put("send_third_data",sendThirdData);
        return params;
    }

    public static void createUtilityOrder(String provId, String cityId, String chargeCompanyCode,
                                   String lifeType, String payModeId, String payMentDay,
                                   String contractNo, String cardId, String account,
                                   float price, String paySn, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // provId uses putRaw; the other fields use put.
        params.putRaw("provId", provId);
        params.put("cityId", cityId);
        params.put("chargeCompanyCode", chargeCompanyCode);
        // The type code starts at "001". The first branch compares the life_fee_water resource
        // with "001" and keeps that value; otherwise lifeType matched against the electricity or
        // gas resource gives "002" or "003". If that first check is false, a null lifeType throws.
        String actualLifeType = "001";
        if ("001".equals(LocationApplication.getInstance().getString(R.string.life_fee_water))) {
            actualLifeType = "001";
        } else if (lifeType.equals(LocationApplication.getInstance().getString(R.string.life_fee_epower))) {
            actualLifeType = "002";
        } else if (lifeType.equals(LocationApplication.getInstance().getString(R.string.life_fee_gas))) {
            actualLifeType = "003";
        }
        params.put("type", actualLifeType);
        params.put("payModeId", payModeId);
        // payMentDay is added only when non-empty.
        if (!TextUtils.isEmpty(payMentDay)) {
            params.put("payMentDay", payMentDay);
        }
        // contractNo is added only when non-empty.
        if (!TextUtils.isEmpty(contractNo)) {
            params.put("contractNo", contractNo);
        }
        params.put("cardId", cardId);
        // cardnum is fixed to 1.
        params.put("cardnum", 1);
        params.put("account", account);
        params.put("actPrice", price);
        params.put("pay_sn", paySn);

        execute2("act=left_service&op=utility_order", params, handler);
    }

    public static void getLifeMobileLog(ResponseHandlerInterface handler) {
        // Signed GET with no fields.
        executeSignedGet("act=left_service&op=life_mobile_log", new BaseRequestParams(), handler);
    }
    
    public static void getLifeFlow(ResponseHandlerInterface handler) {
        // Signed GET with no fields.
        executeSignedGet("act=left_service&op=life_flow", new BaseRequestParams(), handler);
    }

    public static void getLifeLog(ResponseHandlerInterface handler) {
        // Signed GET with no fields.
        executeSignedGet("act=left_service&op=life_log", new BaseRequestParams(), handler);
    }

    public static void getFlowList(ResponseHandlerInterface handler, String... extras) {
        BaseRequestParams params = new BaseRequestParams();
        // Only the first extra is used, as mobile; any later ones are ignored.
        if (extras != null && extras.length > 0) {
            params.put("mobile", extras[0]);
        }
        executeSignedGet("act=left_service&op=flow_list", params, handler);
    }

    public static void payFlow(String lmMobile, String transNo, int mobileType, String flowSize, String lmTrueMoney,
                               String lmIntegral, String lmMoney, String paymentCode, String supplierFlowId, String id,
                               String prodCode, ResponseHandlerInterface handler) {
        // Posts the same params that getFlowPayString signs.
        execute2("act=left_service&op=pay_flow",
                buildFlowPayParams(lmMobile, transNo, mobileType, flowSize, lmTrueMoney, lmIntegral,
                        lmMoney, paymentCode, supplierFlowId, id, prodCode),
                handler);
    }

    /**
     * 再次支付
     * @param lmId
     * @param paymentCode  支付方式编码
     */
    public static void againFlowPay(String lmId,String paymentCode, ResponseHandlerInterface handler) {
        BaseRequestParams paras = new BaseRequestParams();
        // Same id/payment_code shape as againPay.
        paras.put("id", lmId);
        paras.put("payment_code", paymentCode);
        execute2("act=left_service&op=again_flow_pay", paras, handler);
    }

    public static String getFlowPayString(String lmMobile, String transNo, int mobileType, String flowSize, String lmTrueMoney,
                                          String lmIntegral, String lmMoney, String paymentCode, String supplierFlowId, String id,
                                          String prodCode) {
        BaseRequestParams params = buildFlowPayParams(lmMobile, transNo, mobileType, flowSize, lmTrueMoney, lmIntegral,
                lmMoney, paymentCode, supplierFlowId, id, prodCode);
        // Signs the pay_flow URL without sending it.
        return PushController.getInstance().buildSignedUrl("act=left_service&op=pay_flow", params);
    }

    public static BaseRequestParams buildFlowPayParams(String lmMobile, String transNo, int mobileType, String flowSize,
                                                        String lmTrueMoney, String lmIntegral, String lmMoney,
                                                        String paymentCode, String supplierFlowId, String id,
                                                        String prodCode) {
        BaseRequestParams params = new BaseRequestParams();
        // The phone number goes out as phoneNo and mobileType as iprotypeid.
        params.put("phoneNo", lmMobile); //充值的手机号码
        params.put("transNo", transNo); //订单流水号
        params.put("iprotypeid", mobileType);
        params.put("flow_size", flowSize);
        params.put("integral", lmIntegral);
        params.put("money", lmMoney);
        params.put("true_money", lmTrueMoney);
        params.put("payment_code", paymentCode); //支付方式
        params.put("supplier_flow_id", supplierFlowId);//供应商商品id
        params.put("id", id);
        params.put("prod_code", prodCode);
        return params;
    }

    public static void changePasswordEasemob(String userToAdd, String newPassword, ResponseHandlerInterface handler) {
        // Sends the member name and the new password as given.
        BaseRequestParams params = new BaseRequestParams();
        params.put("member_name", userToAdd);
        params.put("member_passwd", newPassword);
        execute2("act=use_easemob&op=change_password_easemob", params, handler);
    }

    public static void getAreaList(ResponseHandlerInterface handler){
        // Signed GET with no fields.
        executeSignedGet("act=unlimited_invitation&op=get_area_list", new BaseRequestParams(), handler);
    }

    public static void getAreaAll(ResponseHandlerInterface handler){
        // Signed GET with no fields.
        executeSignedGet("act=unlimited_invitation&op=area_all", new BaseRequestParams(), handler);
    }

    /**
     * 购物车列表（新）
     */
    public static void getNewCartList(ResponseHandlerInterface handler) {
        // Signed GET with no fields.
        executeSignedGet("act=member_cart&op=new_cart_list", new BaseRequestParams(), handler);
    }

    /**
     * 购物车加减
     * @param cartId
     * @param quont
     */
    public static void editCartQuantity(int cartId, int quont, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sets the absolute quantity, not a change.
        params.put("cart_id", cartId);
        params.put("quantity", quont);
        executeSignedGet("act=member_cart&op=cart_edit_quantity", params, handler);
    }

    public static void getShopIndex(ResponseHandlerInterface handler) {
        // Signed GET with no fields.
        executeSignedGet("act=member_index&op=shop_index", new BaseRequestParams(), handler);
    }

    /**
     * 删除购物车界面的产品
     * @param cartId
     */
    public static void deleteCart(String cartId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // cartId is a string here.
        params.put("cart_id", cartId);
        executeSignedGet("act=member_cart&op=cart_del", params, handler);
    }

    public static void getOnline(ResponseHandlerInterface handler ) {
        // Signed GET with no fields.
        executeSignedGet("act=home&op=online", new BaseRequestParams(), handler);
    }

    /**
     * 获取商品详情
     * @param goodsId
     */
    public static void getGoodsDetail(String goodsId,ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Signed GET sending goods_id.
        params.put("goods_id", goodsId);
        executeSignedGet("act=goods&op=goods_detail", params, handler);
    }

    /**
     * @param sgId
     * @param sgFlag
     * @param handler
     */
    public static void getActivityBySg(int sgId, int sgFlag,ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Both ints are passed through.
        params.put("sg_id", sgId);
        params.put("sg_flag", sgFlag);
        executeSignedGet("act=manjian_activity&op=getActivityBysg", params, handler);
    }

    /**
     * 商品数据列表
     * @param curPage
     * @param hot
     * @param price
     */
    public static void getDistributionGoods(int curPage, int hot, int price, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("curpage", curPage);
        params.put("hot", hot);
        params.put("price", price);
        // This path starts with "&" and is passed to buildActionUrl as it is.
        executeSignedGet("&act=distribute&op=getGoodsList", params, handler);
    }



    public static void addFavoriteGoodsOnline(String goodsId,ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("goods_id", goodsId);
        // is_online=2 rides in the path, where the execute2 favourites use 1.
        executeSignedGet("act=member_favorites&op=favorites_add&is_online=2",params,handler);
    }

    /**
     * 删除收藏
     * @param favId
     * @param type
     * @param handler
     */
    public static void deleteFavoriteOnline(String favId, String type,ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // type is sent as a field; is_online=2 is in the path.
        params.put("fav_id", favId);
        params.put("type",type);
        executeSignedGet("act=member_favorites&op=favorites_del&is_online=2",params,handler);
    }

    /**
     * 获取店铺详情
     * @param storeId
     * @param handler
     */
    public static void getStoreDetailInfo(String storeId, ResponseHandlerInterface handler) {
        BaseRequestParams paras = new BaseRequestParams();
        // Signed GET sending store_id.
        paras.put("store_id", storeId);
        executeSignedGet("act=store&op=getstore_detail", paras, handler);
    }

    /**
     * 获取商铺产品列表
     * @param storeId
     * @param type
     * @param orderType
     * @param curPage 第几页数
     * @param handler
     */
    public static void getStoreGoodsList(String storeId, String type, String orderType, int curPage, ResponseHandlerInterface handler) {
        BaseRequestParams paras = new BaseRequestParams();
        // type and order filter the store's goods.
        paras.put("store_id", storeId);
        paras.put("type", type);
        paras.put("order", orderType);
        paras.put("curpage", curPage);
        executeSignedGet("act=store&op=get_goods_list", paras, handler);
    }

    public static void addFavoriteStoreOnline(String storeId, String isOnline, ResponseHandlerInterface handler) {
        BaseRequestParams requestParams = new BaseRequestParams();
        // isOnline comes from the caller.
        requestParams.put("store_id", storeId);
        requestParams.put("is_online", isOnline);
        executeSignedGet("act=member_favorites&op=favorites_sotre_add", requestParams, handler);
    }

    /**
     *
     * @param keyword
     * @param keySort
     * @param order
     * @param page 代表页数
     * @param curPage
     */
    public static void searchGoodsList(String keyword, int keySort, int order, int page, int curPage, ResponseHandlerInterface handler) {
        BaseRequestParams paras = new BaseRequestParams();
        // page and curpage are both sent.
        paras.put("keyword", keyword);
        paras.put("key_sort", keySort);
        paras.put("order", order);
        paras.put("page", page);
        paras.put("curpage", curPage);
        executeSignedGet("act=goods&op=goods_list_v2",paras,handler);
    }

    public static void getHotWord(ResponseHandlerInterface handler) {
        // Signed GET with no fields.
        executeSignedGet("act=unlimited_invitation&op=get_hot_word", new BaseRequestParams(), handler);
    }

    public static void getO2OHotWord(ResponseHandlerInterface handler) {
        // Signed GET with no fields.
        executeSignedGet("act=unlimited_invitation&op=get_o2o_hot_word", new BaseRequestParams(), handler);
    }

    /**
     * 查看物流信息
     * @param orderId
     */
    public static void searchDeliver(String orderId, ResponseHandlerInterface handler) {
        BaseRequestParams param = new BaseRequestParams();
        param.put("order_id", orderId);
        // new_type=TRUE rides in the path.
        executeSignedGet("act=member_order&op=search_deliver&new_type=TRUE",param,handler);
    }

    /**
     * @param handler
     */
    public static void getDistributionInfo(ResponseHandlerInterface handler) {
        // Signed GET with no fields.
        executeSignedGet("act=member_index&op=get_distribution_info",new BaseRequestParams(),handler);
    }

    public static void getSpecialGoods(int curPage, int specialId, int recommend, ResponseHandlerInterface handler) {
        BaseRequestParams param = new BaseRequestParams();
        // specialId is sent as special_type.
        param.put("special_type",specialId);
        param.put("recommend",recommend);
        param.put("curpage",curPage);
        executeSignedGet("&act=special&op=getList", param, handler);
    }

    /**
     * 查看可评价信息 商品级评价
     * @param orderId
     */
    public static void getEvaluate(String orderId, ResponseHandlerInterface handler) {
        BaseRequestParams param = new BaseRequestParams();
        // Signed GET sending order_id.
        param.put("order_id", orderId);
        executeSignedGet("act=member_order&op=getEvaluate",param,handler);
    }

    /**
     * 自动推荐
     * @param keyword
     * @param storeType
     * @param city_name
     * @param handler
     */
    public static void openSearchAutoDown(String keyword, int storeType, String city_name,String postal, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // storeType is sent as goods_type.
        params.put("keyword", keyword);
        params.put("goods_type", storeType);
        params.put("city", city_name);
        params.put("postal",postal);
        executeSignedGet("act=goods&op=open_search_auto_down_goods", params, handler);
    }

    /**
     * 获取店铺列表（自动下拉）
     * @param keyword
     * @param storeType
     * @param city_name
     * @param postal
     * @param handler
     */
    public static void storeO2OAuto(String keyword, int storeType, String city_name,String postal, ResponseHandlerInterface handler) {
        BaseRequestParams paras = new BaseRequestParams();
        // storeType is sent as store_type.
        paras.put("keyword", keyword);
        paras.put("store_type", storeType);
        paras.put("city", city_name);
        paras.put("postal", postal);
        executeSignedGet("act=unlimited_invitation&op=store_o2o_auto", paras, handler);
    }

    /**
     * 进入结算页面
     * @param isFromCart
     * @param cartId
     */
    public static void buyStep1(boolean isFromCart, String cartId, ResponseHandlerInterface handler) {
        BaseRequestParams paras = new BaseRequestParams();
        // isFromCart true sends ifcart 0, false sends 1.
        paras.put("ifcart", isFromCart?0:1);
        paras.put("cart_id", cartId);
        executeSignedGet("act=member_buy&op=buy_step1", paras, handler);
    }

    /**
     * 修改结算地址
     * @param areadId
     * @param cityId
     * @param freightHash
     * @param handler
     */
    public static void changeAddress(int areadId, int cityId, String freightHash,ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Signed GET sending area_id, city_id and freight_hash.
        params.put("area_id",areadId);
        params.put("city_id",cityId);
        params.put("freight_hash",freightHash);
        executeSignedGet("act=member_buy&op=change_address", params, handler);
    }

    /**
     * 评论和晒单 标签筛选
     * @param goodId
     * @param type
     * @param curPage
     * @param handler
     */
    public static void getEvaluateList(String goodId, String type, int curPage, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // goodId is sent as goodsID.
        params.put("goodsID", goodId);
        params.put("type", type);
        params.put("curpage", curPage);
        executeSignedGet("act=goods&op=getEvaluateList",params,handler);
    }

    /**
     * 特卖的详情
     * @param curPage
     * @param specialId
     * @param specialType
     * @param handler
     */
    public static void getSpecialDetail(int curPage,String specialId, int specialType, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("special_id", specialId);
        params.put("special_type",specialType);
        params.put("curpage",curPage);
        // This path starts with "&".
        executeSignedGet("&act=special&op=getDetail",params,handler);
    }

    /**
     * 专题列表
     * @param curPage
     * @param specialId 专题id
     * @param specialType
     */
    public static void getSpecialGoodsList(int curPage, String specialId, int specialType, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("special_id",specialId);
        params.put("special_type",specialType);
        params.put("curpage",curPage);
        // This path starts with "&".
        executeSignedGet("&act=special&op=detail_special_list_goods", params, handler);
    }

    /**
     * 退款退货列表
     * @param curPage
     */
    public static void getRefundList(int curPage, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Signed GET sending curpage.
        params.put("curpage", curPage);
        executeSignedGet("act=member_refund&op=index", params, handler);
    }

    /**
     * 退款退货详情
     * @param refundId
     */
    public static void getRefundDetail(String refundId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Signed GET sending refund_id.
        params.put("refund_id",refundId);
        executeSignedGet("act=member_refund&op=detail",params,handler);
    }

    /**
     * 提交结算
     * @param isFromCart
     * @param cartId
     * @param addressId
     * @param vatHash
     * @param offpayHash
     * @param offpayHashBatch
     * @param disStoreId
     * @param disMemberId
     * @param storeCoupon 店铺红包
     * @param allActId
     * @param orderMessage 店铺添加的留言信息
     * @param handler
     */
    public static void buyStep2(boolean isFromCart, String cartId, int addressId,
                                String vatHash, String offpayHash, String offpayHashBatch,
                                String disStoreId, String disMemberId, String storeCoupon, String allActId, String orderMessage, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Same ifcart rule as buyStep1.
        params.put("ifcart",isFromCart?0:1);
        params.put("cart_id",cartId);
        params.put("address_id",addressId);
        params.put("vat_hash",vatHash);
        params.put("offpay_hash",offpayHash);
        params.put("offpay_hash_batch",offpayHashBatch);
        // pay_name, voucher, rcb_pay and pd_pay are fixed values.
        params.put("pay_name","online");
        params.put("voucher","");
        params.put("rcb_pay",0);
        params.put("pd_pay",0);
        params.put("order_message",orderMessage);
        // The distribution and activity ids are added only when non-empty.
        if (!StringUtils.isEmpty(disStoreId)) {
            params.put("dis_store_id", disStoreId);
        }
        if (!StringUtils.isEmpty(disMemberId)) {
            params.put("dis_member_id", disMemberId);
        }
        if (!StringUtils.isEmpty(allActId)) {
            params.put("mj_activity_ids",allActId);
        }
        if (!StringUtils.isEmpty(storeCoupon)) {
            params.put("store_coupon_get_ids",storeCoupon);
        }
        executeSignedGet("act=member_buy&op=buy_step2",params,handler);
    }

    /**
     * 商城消费时调用
     * @param isFromCart
     * @param cartId
     * @param addressId
     * @param storeCoupon
     * @param allActId
     * @param handler
     */
    public static void mallBuyCalc(boolean isFromCart, String cartId, int addressId,
                                String storeCoupon, String allActId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Same ifcart rule as buyStep1.
        params.put("ifcart",isFromCart?0:1);
        params.put("cart_id",cartId);
        params.put("address_id",addressId);
        // Coupons and activities are optional.
        if (!StringUtils.isEmpty(storeCoupon)) {
            params.put("store_coupon_get_ids",storeCoupon);
        }
        if (!StringUtils.isEmpty(allActId)) {
            params.put("mj_activity_ids", allActId);
        }
        executeSignedGet("act=member_order&op=mall_buy_calc", params, handler);
    }

    /**
     * 退款退货选中物流
     * @param handler
     */
    public static void getExpressList(ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Signed GET with no fields.
        executeSignedGet("act=member_refund&op=express_list",params,handler);
    }

    /**
     * 加入购物车
     * @param goodsId
     * @param goodsNum
     * @param disStoreId 分销商店铺id
     * @param handler
     */
    public static void addToCart(String goodsId, int goodsNum, String disStoreId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("goods_id",goodsId);
        params.put("quantity",goodsNum);
        // disStoreId is always sent.
        params.put("dis_store_id",disStoreId);
        executeSignedGet("act=member_cart&op=cart_add",params,handler);
    }

    public static void getMyDistribute(String keySort, String typeSort, int curPage, ResponseHandlerInterface handler) {
        // Signed GET with two sort fields and the page.
        BaseRequestParams params = new BaseRequestParams();
        params.put("key_sort",keySort);
        params.put("type_sort",typeSort);
        params.put("curpage",curPage);
        executeSignedGet("act=distribution&op=get_mydistribute", params, handler);
    }

    /**
     * 分销员列表
     * @param goodsId
     */
    public static void getDistributeList(String goodsId, int curPage, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("goods_id",goodsId);
        params.put("curpage",curPage);
        // Uses execute2, not a signed GET.
        execute2("act=distribution&op=distribute_list",params,handler);
    }

    /**
     * 活动页面
     * @param curPage
     * @param handler
     */
    public static void getMallActivities(int curPage, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the page.
        params.put("curpage",curPage);
        execute2("act=mall_unlimited_action&op=get_mall_activities_page",params,handler);
    }

    public static void getMallActivityDetails(String actId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the activity id.
        params.put("act_id",actId);
        execute2("act=mall_unlimited_action&op=get_mall_activity_details",params,handler);
    }

    public static void checkActStatus(String actId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the activity id.
        params.put("act_id",actId);
        execute2("act=mall_act_buy&op=checkout_act_status",params,handler);
    }

    public static void actBuyStep1(String actInfo, String actSn, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("act_info",actInfo);
        // act_sn is added only when non-empty.
        if(StringUtils.isNotEmpty(actSn)){
            params.put("act_sn",actSn);
        }
        execute2("act=mall_act_buy&op=act_buy_step1",params,handler);
    }

    /**
     * 实时获取订单运费
     * @param actId
     * @param actInfo
     * @param addressId
     * @param handler
     */
    public static void mallOrderCarriage(String actId, String actInfo, String addressId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the activity, its info and the address.
        params.put("act_id",actId);
        params.put("act_info",actInfo);
        params.put("address_id",addressId);
        execute2("act=mall_act_buy&op=mall_order_carriage",params,handler);
    }

    /**
     * 下单
     * @param goodsBuy
     * @param actId
     * @param addressId
     * @param actSn
     * @param handler
     */
    public static void actBuyStep2(String goodsBuy, String actId, String addressId, String actSn, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("goods_buy",goodsBuy);
        params.put("act_id",actId);
        params.put("address_id",addressId);
        // act_sn is optional, as in actBuyStep1.
        if(StringUtils.isNotEmpty(actSn)) {
            params.put("act_sn",actSn);
        }
        execute2("act=mall_act_buy&op=buy_step2",params,handler);
    }

    public static void getMallActStatus(String actId, String actSn, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the activity id and act_sn.
        params.put("act_id",actId);
        params.put("act_sn",actSn);
        execute2("act=mall_unlimited_action&op=mall_act_status",params,handler);
    }

    /**
     * 预支付
     * @param paySn
     * @param handler
     */
    public static void prePay(String paySn, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Signed GET sending pay_sn.
        params.put("pay_sn",paySn);
        executeSignedGet("act=member_payment&op=pre_pay", params, handler);
    }

    /**
     *
     * @param refundId
     * @param numberOfLogistics 物流单号
     * @param idOfLogistics 选中的物流id
     * @param note 对于此次退款退货的一些说明
     * @param handler
     */
    public static void refundShip(String refundId, String numberOfLogistics, String idOfLogistics, String note, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Signed GET with the refund id, invoice_no, express_id and message.
        params.put("refund_id",refundId);
        params.put("invoice_no",numberOfLogistics);
        params.put("express_id",idOfLogistics);
        params.put("message",note);
        executeSignedGet("act=member_refund&op=refund_ship",params,handler);
    }

    public static void getRefundReasons(ResponseHandlerInterface handler) {
        // Signed GET with no fields.
        executeSignedGet("act=member_refund&op=reasonlist",new BaseRequestParams(),handler);
    }

    /**
     * 新增退款退货
     * @param orderId
     * @param refundAmount
     * @param totalPrice
     * @param goodsNum
     * @param reasonId
     * @param isRefund
     * @param memo
     * @param url
     * @param handler
     */
    public static void addRefund(String orderId, String refundAmount,String totalPrice,
                                 String goodsNum,String reasonId, String isRefund, String memo, ArrayList<String> url, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("order_id",orderId);
        params.put("refund_amount",refundAmount);
        params.put("rec_id",totalPrice);
        params.put("goods_num",goodsNum);
        params.put("reason_id",reasonId);
        params.put("refund_type",isRefund);
        params.put("buyer_message",memo);
        // Pictures are keyed refund_pic1, refund_pic2, and so on, without an underscore.
        if (url != null && url.size() > 0) {
            for (int i = 0; i < url.size(); i++) {
                params.put("refund_pic"+(i+1),url.get(i));
            }
        }
        execute2("act=member_refund&op=add_refund", params, handler);
    }

    public static void getAscription (String supplier_type, ResponseHandlerInterface handler, String...str) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("supplier_type", supplier_type);
        // Only the first extra is sent, as mobile.
        if (str != null && str.length > 0) {
            params.put("mobile", str[0]);
        }
        executeSignedGet("act=left_service&op=getAscription",params,handler);
    }
    /**
     * 获取最近的红包
     *
     * @param city_name
     * @param page
     * @param postal
     * @param handler
     */
    public  static void getLocalHotCoupon( String city_name, int page, String postal, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends city_name, page and postal.
        params.put("city_name", city_name);
        params.put("page", page);
        params.put("postal", postal);
        ApiRequests.execute2("act=store_coupon&op=get_local_hotcoupon", params, handler);
    }

    /**
     * 首页-最优惠的红包
     *
     * @param latitude
     * @param longitude
     * @param page
     * @param handler
     */
    public  static void getLocalRoundCoupon(String latitude, String longitude, int page, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends latitude, longitude and page.
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("page", page);
        ApiRequests.execute2("act=store_coupon&op=get_local_roundcoupon", params, handler);
    }

    /**
     * 免费领红包
     *
     * @param latitude
     * @param longitude
     * @param city_name
     * @param page
     * @param handler
     */
    public static void getLocalFreeCoupon( String latitude, String longitude, String city_name, int page, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the location, city_name and page.
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("city_name", city_name);
        params.put("page", page);
        ApiRequests.execute2("act=store_coupon&op=get_local_freecoupon", params, handler);
    }

    /**
     * 商城热门红包
     *
     * @param page
     * @param handler
     */
    public  static void getMallHotCoupon(int page, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the page.
        params.put("page", page);
        ApiRequests.execute2("act=store_coupon&op=get_mall_hotcoupon", params, handler);
    }

    /**
     * 商城最优惠红包
     *
     * @param page
     * @param handler
     */
    public static void getMallRoundCoupon( int page, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the page.
        params.put("page", page);
        ApiRequests.execute2("act=store_coupon&op=get_mall_roundcoupon", params, handler);
    }

    /**
     * 商城免费领红包
     *
     * @param page
     * @param handler
     */
    public static void getMallFreeCoupon( int page, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the page.
        params.put("page", page);
        ApiRequests.execute2("act=store_coupon&op=get_mall_freecoupon", params, handler);
    }

    /**
     * 领取红包
     *
     * @param member_id 会员ID
     * @param coupon_id
     * @param get_local
     * @param handler
     */
    public static void couponGet(int member_id, int coupon_id, int get_local, int mShareMemberId, int mShareStoreId, float commision, int coupon_num, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Every value is forwarded.
        params.put("member_id", member_id);
        params.put("coupon_id", coupon_id);
        params.put("get_local", get_local);
        params.put("share_member_id", mShareMemberId);
        params.put("share_store_id", mShareStoreId);
        params.put("share_commision", commision);
        params.put("coupon_num", coupon_num);
        ApiRequests.execute2("act=store_coupon_get&op=coupon_get", params, handler);
    }

    /**
     * 商城消费选择内部红包
     *
     * @param member_id
     * @param status
     * @param ifgroup
     * @param handler
     */
    public static void payMallUseCoupon(int page, int member_id, int ifgroup, int status, String cart_id, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends all five values as given.
        params.put("page", page);
        params.put("member_id", member_id);
        params.put("status", status);
        params.put("ifgroup", ifgroup);
        params.put("cart_id", cart_id);
        ApiRequests.execute2("act=store_coupon_get&op=payMallUseCoupon", params, handler);
    }

    /**
     * 领取本地红包
     *
     * @param coupon_id
     * @param get_local
     * @param postal
     * @param handler
     */
    public static void couponGetLocal(int coupon_id, int get_local, String postal, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // coupon_get route without member_id.
        params.put("coupon_id", coupon_id);
        params.put("get_local", get_local);
        params.put("postal", postal);
        ApiRequests.execute2("act=store_coupon_get&op=coupon_get", params, handler);
    }

    /**
     * 本地消费选择内部红包
     *
     * @param goods_all
     * @param goods_amount
     * @param status
     * @param handler
     */

    public static void payUseCoupon(String goods_all, int goods_amount, boolean status, String mj_total, int page, String postal, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // status true sends 1, false sends 2.
        params.put("status", status ? 1 : 2);
        params.put("goods_all", goods_all);
        params.put("goods_amount", goods_amount);
        params.put("mj_total", mj_total);
        params.put("page", page);
        params.put("postal", postal);
        ApiRequests.execute2("act=store_coupon_get&op=payUseCoupon", params, handler);
    }

    /**
     * O2O消费选择内部红包（消费）
     *
     * @param store_id
     * @param money
     * @param handler
     */

    public static void payStoreCoupon( int store_id, float money, boolean status, String mj_total, int page, String postal, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Same status rule as payUseCoupon.
        params.put("store_id", store_id);
        params.put("status", status ? 1 : 2);
        params.put("money", money);
        params.put("mj_total", mj_total);
        params.put("page", page);
        params.put("postal", postal);
        ApiRequests.execute2("act=store_coupon_get&op=payUseCoupon", params, handler);
    }

    /**
     * @param goods_all
     * @param goods_amount
     * @param handler
     */

    public static void payActivity(String goods_all, int goods_amount, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends goods_all and goods_amount.
        params.put("goods_all", goods_all);
        params.put("goods_amount", goods_amount);
        ApiRequests.execute2("act=manjian_activity_order&op=payActivity", params, handler);
    }

    /**
     * @param store_id
     * @param money
     * @param handler
     */

    public static void payStoreActivity( int store_id, float money, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends store_id and money.
        params.put("store_id", store_id);
        params.put("money", money);
        ApiRequests.execute2("act=manjian_activity_order&op=payActivity", params, handler);
    }

    /**
     * 商城消费选择内部红包
     *
     * @param cart_id
     * @param mj_arr
     * @param ifgroup
     * @param status
     * @param page
     * @param handler
     */

    public static void payMallCoupon(String cart_id, String mj_arr, boolean ifgroup, boolean status, int page, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("cart_id", cart_id);
        params.put("mj_arr", mj_arr);
        // ifgroup true sends 1, false sends 0; status true sends 1, false sends 2.
        params.put("ifgroup", ifgroup ? 1 : 0);
        params.put("status", status ? 1 : 2);
        params.put("page", page);
        ApiRequests.execute2("act=store_coupon_get&op=payMallUseCoupon", params, handler);
    }

    /*
         * 获得店铺红包列表
         *
         * @param store_id 店铺ID
         * @param money 消费的总金额
         * @param handler
         */

    public static void getStoreCoupon( String store_id, String money, String postal, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends store_id, postal and money.
        params.put("store_id", store_id);
        params.put("postal", postal);
        params.put("money", money);
        ApiRequests.execute2("act=store_coupon&op=getStoreCoupon", params, handler);
    }

    /**
     * 我的红包列表
     *
     * @param businessType
     * @param couponStatus
     * @param page
     */
    public static void getMyCoupons(BusinessType businessType, CouponStatus couponStatus, int page, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // O2O sends store_type 1 and any other type sends 2. status is EXPIRED 2, USED 3, anything
        // else 1; a null couponStatus throws in the switch.
        params.put("store_type", businessType == BusinessType.O2O ? 1 : 2);
        int status = 1;
        switch (couponStatus) {
            case EXPIRED:
                status = 2;
                break;
            case USED:
                status = 3;
                break;
            default:
                break;
        }
        params.put("status", status);
        params.put("page", page);
        ApiRequests.execute2("act=store_coupon_get&op=myCoupon", params, handler);
    }

    /**
     * 我的红包数量
     *
     * @param handler
     */
    public static void getMyCouponCount(BusinessType businessType, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Same store_type rule as getMyCoupons.
        params.put("store_type", businessType == BusinessType.O2O ? 1 : 2);
        ApiRequests.execute2("act=store_coupon_get&op=myCouponCount", params, handler);
    }

    /**
     * 红包对应的商品
     *
     * @param couponId
     * @param page
     */
    public static void getCouponGoods(int couponId, int page, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends page and coupon_id.
        params.put("page", page);
        params.put("coupon_id", couponId);
        ApiRequests.execute2("act=store_coupon&op=get_coupon_goods", params, handler);
    }

    /**
     * 获得随机广告红包
     * @param storeType
     * @param paySn 支付单号
     * @param orderSn 订单号
     * @param adv_pos 广告位，小于0时不传
     * @param city_name
     * @param district_name
     * @param handler
     */
    public static void getRandAdvCoupon(int storeType, String paySn, String orderSn, int adv_pos, String city_name,String district_name, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        params.put("store_type", storeType);
        // pay_sn and order_sn are added only when non-empty.
        if (!StringUtils.isEmpty(paySn)) {
            params.put("pay_sn", paySn);
        }
        if (!StringUtils.isEmpty(orderSn)) {
            params.put("order_sn", orderSn);
        }
        // adv_pos is sent only when it is 0 or more.
        if (adv_pos >= 0) {
            params.put("adv_pos", adv_pos);
        }
        params.put("city_name", city_name);
        params.put("district_name", district_name);
        ApiRequests.execute2("act=store_coupon_get&op=getRandAdvCopuon", params, handler);
    }

    /**
     *
     * @param payId 支付单号
     * @param orderId 订单号，可以为空
     * @param handler
     */
    public static void getManjianCoupon(String payId, String orderId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Either id may be empty; with both empty, no fields are sent.
        if (!StringUtils.isEmpty(payId)) {
            params.put("pay_sn",payId);
        }
        if (!StringUtils.isEmpty(orderId)) {
            params.put("order_sn", orderId);
        }
        ApiRequests.execute2("act=manjian_activity_order&op=getManjianCoupon", params, handler);
    }

    /**
     * 上传图片
     * @param base64Photo
     * @param handler
     */
    public static void uploadImage(String base64Photo, ResponseHandlerInterface handler) {
        LoggedInRequestParams params = new LoggedInRequestParams();
        // The picture is already Base64 text.
        params.put("pic",base64Photo);
        ApiRequests.postForm("act=store_api&op=upload_image_single", params, handler);
    }

    public static void getStoreDetailShop( String storeId, ResponseHandlerInterface handler) {
        // Seller-side store detail.
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("store_id",storeId);
        ApiRequests.postForm("act=store_api&op=store_detail", params, handler);
    }

    /**
     * 编辑店铺信息
     * @param storeId
     * @param storeZy 主营范畴
     * @param is_wifi
     * @param is_stopcart
     * @param is_cash
     * @param wholesale_discount
     * @param store_banner
     * @param store_avatar
     * @param store_phone
     * @param per_consumption
     * @param store_address
     * @param seo_keywords
     * @param seo_description
     * @param lat
     * @param lng
     * @param handler
     */
    public static void editStore(String storeId,String storeZy,String is_wifi,String is_stopcart,
                                 String is_cash,String wholesale_discount,String store_banner,String store_avatar,
                                 String store_phone, String per_consumption, String store_address,
                                 String seo_keywords, String seo_description,
                                 String store_describe,
                                 String lat,String lng, boolean mIsZhaohang, ResponseHandlerInterface handler) {
        LoggedInRequestParams params = new LoggedInRequestParams();
        params.put("store_id",storeId);
        params.put("store_banner",store_banner);
        params.put("store_avatar", store_avatar);
        params.put("is_wifi",is_wifi);
        params.put("is_stopcart",is_stopcart);
        params.put("is_cash",is_cash);
        params.put("store_phone",store_phone);
        // 主营范畴
        params.put("store_zy", storeZy);
        params.put("seo_keywords", seo_keywords);
        params.put("seo_description",seo_description);
        params.put("store_address",store_address);
        params.put("lat",lat);
        params.put("lng",lng);
        params.put("per_consumption",per_consumption);
        params.put("whole_discount",wholesale_discount);
        params.put("store_describe",store_describe);
        // mIsZhaohang true sends 1, false sends 0.
        params.put("is_zhaohang", mIsZhaohang ? 1 : 0);

        ApiRequests.postForm("act=store_api&op=edit_store", params, handler);
    }

    public static void getPayUsable(String storeId, String payType, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends store_id and pay_type.
        params.put("store_id",storeId);
        params.put("pay_type",payType);
        ApiRequests.execute2("act=member_payment&op=pay_usable", params, handler);
    }

    /**
     * 活动列表
     * @param handler
     */
    public static void getActivityList(ResponseHandlerInterface handler) {
        // No fields are sent.
        ApiRequests.execute2("act=activity&op=activity_list", new BaseRequestParams(), handler);
    }

    public static void payMallActivity(String goodsId, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends goods_id.
        params.put("goods_id",goodsId);
        ApiRequests.execute2("act=manjian_activity_order&op=payMallActivity", params, handler);
    }

    /**
     * 其他方式再次支付
     * @param flowId
     * @param paymentCode
     * @return 签名后的请求地址
     */
    public static String getAgainFlowPayString(String flowId, String paymentCode) {
        BaseRequestParams params = new BaseRequestParams();
        // flowId is sent as id.
        params.put("id",flowId);
        params.put("payment_code",paymentCode);
        return PushController.getInstance().buildSignedUrl("act=left_service&op=again_flow_pay", params);
    }

    public static String getAgainPayString(String leftMoney, String paymentCode) {
        BaseRequestParams params = new BaseRequestParams();
        // leftMoney is sent as id.
        params.put("id",leftMoney);
        params.put("payment_code",paymentCode);
        return PushController.getInstance().buildSignedUrl("act=left_service&op=again_pay", params);
    }

    /**
     * @param handler
     */
    public static void getYearHome(ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // No fields are sent.
        ApiRequests.execute2("act=special&op=getYearHome", params, handler);
    }

    /**
     * 商城店铺搜索
     * @param store_name 关键词
     * @param pageIndex 页数
     * @param handler
     */
    public static void searchMallStore(String store_name, int pageIndex, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // store_name and page.
        params.put("store_name", store_name);
        params.put("curpage", pageIndex);
        ApiRequests.execute2("act=home&op=mall_store_search", params, handler);
    }

    public static void searchGoodsListV2(String keyWords, int order, String cityName,String lat, String lng, int pageIndex, String postal, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Keyword, order, location, page and postal.
        params.put("keywords", keyWords);
        params.put("order", order);
        params.put("city_name", cityName);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("curpage", pageIndex);
        params.put("postal", postal);
        ApiRequests.execute2("act=unlimited_invitation&op=search_goods_list", params, handler);
    }

    /**
     * 邮政店铺列表
     * @param curPage
     * @param handler
     */
    public static void getPostalInfo(int curPage, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends the page.
        params.put("curpage", curPage);
        ApiRequests.execute2("act=store_api&op=get_postal_info", params, handler);
    }

    /**
     * 邮政banner图
     * @param handler
     */
    public static void getPostalAdv(ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Signed GET with no fields.
        executeSignedGet("act=index&op=postal_adv", params, handler);
    }

    public static void getStoreCouponMember(String store_id, String money, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // The member id comes from LoginManager.
        params.put("store_id",store_id);
        LoginManager manager = LoginManager.getInstance();
        params.put("member_id",manager.getUserId());
        execute2("act=store_coupon&op=getStoreCoupon", params, handler);
    }

    public static void couponGetAll(String coupon_id, String key, String get_local, ResponseHandlerInterface handler) {
        BaseRequestParams paras = new BaseRequestParams();
        // The token comes from LoginManager.
        paras.put("coupon_id", coupon_id);
        paras.put("get_local", get_local);
        paras.put("key", LoginManager.getInstance().getToken());
        ApiRequests.execute2("act=store_coupon_get&op=coupon_get_all", paras, handler);
    }

    /**
     * 根据本地粮票获取商品数量
     * @param goods_all
     */
    public static void getGoodsListUnlimited(String goods_all, ResponseHandlerInterface handler) {
        BaseRequestParams params = new BaseRequestParams();
        // Sends goods_all.
        params.put("goods_all",goods_all);
        ApiRequests.execute2("act=unlimited_invitation&op=get_goods_list", params, handler);
    }

    /**
     * 可加盟店列表
     * @param handler
     */
    public static void getMemberStoreList( ResponseHandlerInterface handler) {
        // No fields are sent.
        ApiRequests.execute2("act=store_api&op=getMemberStoreList",new BaseRequestParams(),handler);
    }


}
