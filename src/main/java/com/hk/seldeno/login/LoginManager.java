package com.hk.seldeno.login;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import cn.jpush.android.api.JPushInterface;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.entity.AggUser;
import com.hk.seldeno.entity.AggVendor;
import com.hk.seldeno.entity.VendorLoginResult;
import com.hk.seldeno.utils.CipherUtils;
import com.hk.seldeno.utils.HuanXinManager;
import com.hk.seldeno.utils.ImageUtils;
import com.hk.seldeno.utils.StringUtils;

import app.di.app.ComponentHolder;
import app.enums.LoginType;

import event.UserLogoutEvent;
import event.VendorLogoutEvent;

import chat.NotificationHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Managing user and vendor login information.
 */
public class LoginManager {

    /**
     * Empty string representing empty property of login information.
     */
    public static final String EMPTY = "";

    private static LoginManager instance;

    LoginPreferences prefs;

    AggUser user;
    AggVendor vendor;

    Context context;
    EventBus eventBus;

    ArrayList<LoginStateListener> listeners = new ArrayList<>();

    /**
     * Get singleton instance of LoginManager.
     *
     * @return LoginManager.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }

        return instance;
    }

    /**
     * Constructor for the singleton.
     */
    LoginManager() {
        this(LocationApplication.getInstance());
    }

    /**
     * Creates a manager bound to the given context.
     *
     * @param context Application context.
     */
    LoginManager(Context context) {
        this.context = context.getApplicationContext();
        prefs = new LoginPreferences(context);
        eventBus = ComponentHolder.getComponent().provideEventBus();

        user = loadUser();
        vendor = loadVendor();
    }

    /**
     * Load user data from persistent storage.
     */
    LoginItem.Data loadUser() {
        LoginItem.Data data = new LoginItem.Data();

        data.user_id = prefs.getUserId();
        data.is_seller = prefs.getVendorMemberId();
        data.member_avatar_url = prefs.getMemberAvatar();
        data.nickname = prefs.getNickName();
        data.username = prefs.getUsername();
        data.token = prefs.getKey();
        data.member_token = prefs.getMemberToken();
        data.invitation = prefs.getMyCode();
        data.member_mobile = prefs.getBindingPhone();
        data.postal = prefs.getPostal();

        return data;
    }

    public VendorLoginResult.Data loadVendor() {
        VendorLoginResult.Data data = new VendorLoginResult.Data();

        data.key = prefs.getVendorToken();
        data.shop_id = prefs.getVendorId();
        data.shop_admin_id = prefs.getShopAdminId();
        data.member_id = prefs.getMemberId();
        data.username = prefs.getVendorUsername();
        data.storeName = prefs.getStoreName();
        data.tag = prefs.getVendorType();
        data.points = prefs.getPoints();
        data.bindMobile = prefs.getBindMobile();
        data.is_agree = prefs.isAgreeVendorProtocol()?1:0;
        data.postal = prefs.getVendorPostal();

        return data;
    }

    /**
     * Query user ID.
     *
     * @return User ID. Query from persistent storage if no data was loaded from one.
     */
    public int getUserId() {
        return user != null ? user.user_id : prefs.getUserId();
    }

    /**
     * Query name of this user.
     *
     * @return username. Query from persistent storage if no data was loaded from one.
     */
    public String getUsername() {
        return user != null ? user.username : prefs.getUsername();
    }

    /**
     * Set name of this user both in memory and persistent storage.
     *
     * @param username Username.
     */
    public void setUsername(String username) {
        if (user != null) user.username = username;
        prefs.setUsername(username);
    }

    /**
     * Query url of avatar belongs to this user.
     *
     * @return url. Query from persistent storage if no data was loaded from one.
     */
    public String getMemberAvatarUrl() {
        return user != null ? user.member_avatar_url : prefs.getMemberAvatar();
    }

    /**
     * Set url of avatar belongs to this user both in memory and persistent storage.
     *
     * @param avatarUrl Url of avatar.
     */
    public void setMemberAvatarUrl(String avatarUrl) {
        if (user != null) user.member_avatar_url = avatarUrl;
        prefs.setMemberAvatar(avatarUrl);
    }

    /**
     * Query authentication token belongs to this user.
     *
     * @return Token. Query from persistent storage if no data was loaded from one.
     */
    public String getToken() {
        return user != null ? user.token : prefs.getKey();
    }

    /**
     * Query authentication token belongs to the member of this user.
     *
     * @return Token. Query from persistent storage if no data was loaded from one.
     */
    public String getMemberToken() {
        return user != null ? user.member_token : prefs.getMemberToken();
    }

    /**
     * Query invitation code for inviting others to register.
     *
     * @return Invitation code. Query from persistent storage if no data was loaded from one.
     */
    public String getInvitation() {
        return user != null ? user.invitation : prefs.getMyCode();
    }

    /**
     * Set invitation code for inviting others to register both in memory and persistent storage.
     *
     * @param code Invitation code.
     */
    public void setInvitation(String code) {
        if (user != null) user.invitation = code;
        prefs.setMyCode(code);
    }

    /**
     * Set authentication token.
     *
     * @param token authentication token.
     */
    public void setToken(String token) {
        if (user != null) user.token = token;
        prefs.setKey(token);
    }

    /**
     * Query nickname of this user.
     *
     * @return Nickname. Query from persistent storage if no data was loaded from one.
     */
    public String getNickname() {
        return user != null ? user.nickname : prefs.getNickName();
    }

    /**
     * Set nickname of this user both in memory and persistent storage.
     *
     * @param nickname Nickname
     */
    public void setNickname(String nickname) {
        if (user != null) user.nickname = nickname;
        prefs.setNickName(nickname);
    }

    /**
     * Query phone number of this user.
     *
     * @return Phone number. Query from persistent storage if no data was loaded from one.
     */
    public String getMemberMobile() {
        return user != null ? user.member_mobile : prefs.getBindingPhone();
    }

    /** Stores the phone now bound to the member account. */
    public void setUserMobile(String mobile) {
        if (user != null) user.member_mobile = mobile;
        prefs.setBindingPhone(mobile);
    }

    public boolean isSeller() {
        if (user != null) {
            return user.is_seller > 0;
        } else {
            return prefs.getVendorMemberId() > 0;
        }
    }

    public String getPhoneNumber() {
        return prefs.getPhoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        prefs.setPhoneNumber(phoneNumber);
    }

    public String getHumanPassword() {
        String encryptedPassword = prefs.getHumanPassword();
        String encryptedVersion = prefs.getEncryptVersion();
        if (StringUtils.isEmpty(encryptedVersion) || StringUtils.isEmpty(encryptedPassword)) {
            return null;
        } else {
            return CipherUtils.decrypt(encryptedPassword, "");
        }
    }

    public boolean isRemember() {
        return prefs.isRemember();
    }

    public void setRemember(boolean remember) {
        prefs.setRemember(remember);
    }

    /**
     * Check if is in the state of logged in.
     *
     * @return True if logged in, false otherwise.
     */
    public boolean isLoggedIn() {
        return !StringUtils.isEmpty(getToken());
    }

    /**
     * Check if no postal code.
     *
     * @return True if there is no postal code, false otherwise.
     */
    public boolean isPostalEmpty() {
        return prefs.getPostal().equals(EMPTY);
    }

    public boolean isVendorPostalEmpty() {
        return prefs.getVendorPostal().equals(EMPTY);
    }

    /**
     * Check if user is logged in by WeChat.
     *
     * @return True if WeChat user, false otherwise.
     */
    public boolean isWechatLogin() {
        LoginType loginType = prefs.getLoginType();

        return loginType != null && loginType == LoginType.WECHAT && isLoggedIn();
    }

    public void savePassword(String password) {
        String encryptedPassword = CipherUtils.encrypt(password, "");//encrpyt password.
        prefs.setHumanPassword(encryptedPassword);
        prefs.setEncryptVersion("");
    }

    public void setLoginType(LoginType loginType) {
        prefs.setLoginType(loginType);
    }

    /**
     * Update session of user.
     *
     * @param data Login data.
     */
    public void loginUser(LoginItem.Data data) {
        user = data;
        saveUser(data);

        boolean isReallyVendor = isSeller() && data.seller_arr != null && data.seller_arr.tag == 1;
        if (isReallyVendor) {
            if (isVendorLoggedIn()) {
                setVendorKey(data.seller_arr.key);
            } else {
                saveVendor(data.seller_arr);
            }

            vendor = data.seller_arr;
        }
    }

    /**
     * Save user to persistent storage.
     */
    private void saveUser(AggUser user) {
        prefs.clearLoginInfo();
        prefs.setUserId(user.user_id);
        prefs.setUsername(user.username);
        prefs.setMemberAvatar(user.member_avatar_url);
        prefs.setKey(user.token);
        prefs.setMemberToken(user.member_token);
        prefs.setMyCode(user.invitation);
        //nick name
        prefs.setNickName(user.nickname);
        //bind phone
        prefs.setBindingPhone(ImageUtils.isValidMobile(user.member_mobile) ? user.member_mobile : "");
        //vendor
        prefs.setVendorMemberId(user.is_seller);
        //postal
        prefs.setPostal(user.postal);
    }

    /**
     * Log out the user, clearing the vendor session first when it belongs to the same member.
     */
    public void logout() {
        if (isVendorSessionValid()) {
            clearVendorSession();
        }

        clearUserSession();
    }

    /**
     * Clear user session in persistent storage and memory.
     */
    private void clearUserSession() {
        user = null;
        prefs.clearLoginInfo();
        JPushInterface.clearAllNotifications(context);
        NotificationHelper.getInstance(context).cancelMessageNotification();
        HuanXinManager.getInstance().logout2();
        // 清除WebView缓存
        clearCookies();
        eventBus.post(new UserLogoutEvent());

    }

    void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                cookieManager.removeAllCookies(null);
                cookieManager.removeSessionCookies(null);
            } else {
                CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(LocationApplication.getInstance());
                cookieSyncManager.startSync();
                cookieManager.removeAllCookie();
                cookieManager.removeSessionCookie();
                cookieSyncManager.stopSync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getVendorKey() {
        return vendor != null ? vendor.key : prefs.getVendorToken();
    }

    public void setVendorKey(String vendorKey) {
        if (vendor != null) vendor.key = vendorKey;
        prefs.setVendorToken(vendorKey);
    }

    public int getShopId() {
        return vendor != null ? vendor.shop_id : prefs.getVendorId();
    }

    public void setShopId(int id) {
        if (vendor != null) vendor.shop_id = id;
        prefs.setVendorId(id);
    }

    public int getShopAdminId() {
        return vendor != null ? vendor.shop_admin_id : prefs.getShopAdminId();
    }

    public int getVendorMemberId() {
        return vendor != null ? vendor.member_id : prefs.getMemberId();
    }

    public boolean isVendorAgree() {
        return vendor != null ? vendor.is_agree != 0 : prefs.isAgreeVendorProtocol();
    }

    public void setVendorAgree(boolean isAgree) {
        if (vendor != null) vendor.is_agree = isAgree ? 1 : 0;
        prefs.setAgreeVendorProtocol(isAgree);
    }

    public String getVendorLoginAccount() {
        return prefs.getVendorLoginAccount();
    }

    public void setVendorLoginAccount(String account) {
        prefs.setVendorLoginAccount(account);
    }

    public String getVendorLoginPhone() {
        return prefs.getVendorLoginPhone();
    }

    public void setVendorLoginPhone(String phone) {
        prefs.setVendorLoginPhone(phone);
    }

    public boolean isVendorRememberPwd() {
        return prefs.isVendorRememberPwd();
    }

    public void setVendorRememberPwd(boolean rememberPwd) {
        prefs.setVendorRememberPwd(rememberPwd);
    }

    public String getVendorPassword() {
        String encryptedPassword = prefs.getVendorEncryptedPassword();
        String encryptedVersion = prefs.getVendorEncryptedPasswordVersion();
        if (StringUtils.isEmpty(encryptedVersion) || StringUtils.isEmpty(encryptedPassword)) {
            return null;
        } else {
            return CipherUtils.decrypt(encryptedPassword, "");
        }
    }

    public boolean isVendorLoggedIn() {
        if (vendor == null) {
            vendor = loadVendor();
        }

        return !StringUtils.isEmpty(getVendorKey()) && getShopId() > 0;
    }

    public boolean isVendorSessionValid() {
        return isLoggedIn() && isVendorLoggedIn() && getVendorMemberId() == getUserId();
    }

    public void setVendorPassword(String password) {
        String encryptedPassword = CipherUtils.encrypt(password, "");//encrpyt password.
        prefs.setVendorEncryptedPassword(encryptedPassword);
        prefs.setVendorEncryptedPasswordVersion("");
    }

    public void logoutVendor() {
        if (isVendorSessionValid()) {
            clearUserSession();
        }

        clearVendorSession();
    }

    private void clearVendorSession() {
        vendor = null;
        prefs.clearVendorInfo();
        if (!isLoggedIn()) {
            JPushInterface.clearAllNotifications(context);
        }

        eventBus.post(new VendorLogoutEvent());
    }

    public void notifyLogout(String username) {
        logoutVendor();

        for (LoginStateListener listener : listeners) {
            listener.onUserChanged(username);
        }
    }

    public void addListener(LoginStateListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void removeListener(LoginStateListener listener) {
        if (listener != null) listeners.remove(listener);
    }

    public void loginVendor(VendorLoginResult.Data data) {
        vendor = data;
        saveVendor(data);

        if (data.user_arr != null && data.member_id == data.user_arr.user_id) {
            // Only the member already logged in keeps its saved login; another member is saved.
            if (isLoggedIn() && getUserId() == data.user_arr.user_id) {
                user = data.user_arr;
                setToken(data.user_arr.token);
            } else {
                user = data.user_arr;
                setToken(data.user_arr.token);
                saveUser(data.user_arr);
            }
        }
    }


    /**
     * Save vendor to persistent storage.
     */
    private void saveVendor(AggVendor vendor) {
        prefs.setVendorToken(vendor.key);
        prefs.setVendorId(vendor.shop_id);
        prefs.setShopAdminId(vendor.shop_admin_id);
        prefs.setMemberId(vendor.member_id);
        prefs.setVendorUsername(vendor.username);
        prefs.setStoreName(vendor.storeName);
        prefs.setVendorType(vendor.tag);
        prefs.setPoints(vendor.points);
        prefs.setBindMobile(vendor.bindMobile);
        prefs.setAgreeVendorProtocol(vendor.is_agree != 0);
        prefs.setVendorPostal(vendor.postal);
    }


    public interface LoginStateListener {
        void onUserChanged(String message);
    }

}
