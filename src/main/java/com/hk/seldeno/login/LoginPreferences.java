/*
 * Persists login state in four private SharedPreferences files. User session values go in
 * login_info and vendor session values in vendor_login_info, and each file is wiped wholesale by
 * its own clear method. forever_user_info and forever_vendor_info hold the remembered phone,
 * account and password data, which no clear method touches. Every accessor looks its file up again
 * through getSharedPreferences and writes with apply(), so writes reach disk asynchronously while
 * later reads in the process already see them. Missing values read as fixed defaults, mostly -1 or
 * empty, which LoginManager's logged-in checks rely on.
 */
package com.hk.seldeno.login;

import android.content.Context;
import android.content.SharedPreferences;

import app.enums.LoginType;

/**
 * Providing setters and getters for SharePreferences.
 */
public class LoginPreferences {

    Context context;

    public LoginPreferences(Context context) {
        // The application context is kept so this store does not hold on to the Activity or
        // Service passed in.
        this.context = context.getApplicationContext();
    }

    SharedPreferences loginPrefs() {
        return context.getSharedPreferences("login_info", Context.MODE_PRIVATE);
    }

    /**
     * This is a separate file from login_info, so its username and postal keys never collide with
     * the user's keys of the same name.
     */
    SharedPreferences vendorPrefs() {
        return context.getSharedPreferences("vendor_login_info", Context.MODE_PRIVATE);
    }

    /**
     * Not cleared by either clear method, so the phone number and remembered password survive
     * logout.
     */
    SharedPreferences foreverUserPrefs() {
        return context.getSharedPreferences("forever_user_info", Context.MODE_PRIVATE);
    }

    SharedPreferences foreverVendorPrefs() {
        return context.getSharedPreferences("forever_vendor_info", Context.MODE_PRIVATE);
    }

    public int getUserId() {
        // -1 means no user is stored, as after clearLoginInfo.
        return loginPrefs().getInt("user_id", -1);
    }

    public void setUserId(int userId) {
        loginPrefs().edit().putInt("user_id", userId).apply();
    }

    public String getMemberAvatar() {
        return loginPrefs().getString("member_avatar", "");
    }

    public String getUsername() {
        return loginPrefs().getString("username", "");
    }

    public void setUsername(String username) {
        loginPrefs().edit().putString("username", username).apply();
    }

    public String getKey() {
        return loginPrefs().getString("key", "");
    }


    public void setKey(String key) {
        loginPrefs().edit().putString("key", key).apply();
    }

    public String getMemberToken() {
        return loginPrefs().getString("member_token", "");
    }

    public void setMemberToken(String memberToken) {
        loginPrefs().edit().putString("member_token", memberToken).apply();
    }

    public String getMyCode() {
        return loginPrefs().getString("myCode", "");
    }

    public void setMyCode(String myCode) {
        loginPrefs().edit().putString("myCode", myCode).apply();
    }

    public String getNickName() {
        return loginPrefs().getString("nick_name", "");
    }

    public void setNickName(String nickName) {
        loginPrefs().edit().putString("nick_name", nickName).apply();
    }

    public String getBindingPhone() {
        return loginPrefs().getString("bindingPhone", "");
    }

    public void setBindingPhone(String bindingPhone) {
        loginPrefs().edit().putString("bindingPhone", bindingPhone).apply();
    }

    public int getVendorMemberId() {
        // A missing value reads as 0, and LoginManager.isSeller treats only positive values as a
        // seller.
        return loginPrefs().getInt("vendorMemberId", 0);
    }

    /**
     * The enum is stored by ordinal, so reordering LoginType's constants changes what saved values
     * mean. A missing value (-1) or an index past the last constant yields null.
     */
    public LoginType getLoginType() {
        LoginType loginType = null;

        int index = loginPrefs().getInt("loginType", -1);
        LoginType[] loginTypes = LoginType.values();
        if (index >= 0 && index < LoginType.values().length) {

            loginType = loginTypes[index];
        }

        return loginType;
    }

    public void setLoginType(LoginType loginType) {
        // loginType must be non-null, since ordinal() is called on it.
        loginPrefs().edit().putInt("loginType", loginType.ordinal()).apply();
    }

    public String getPhoneNumber() {
        return foreverUserPrefs().getString("phoneNumber", "");
    }

    public void setPhoneNumber(String phoneNumber) {
        foreverUserPrefs().edit().putString("phoneNumber", phoneNumber).apply();
    }

    public String getHumanPassword() {
        return foreverUserPrefs().getString("humanPassword", "");
    }

    public void setHumanPassword(String password) {
        // Stores the text as given; LoginManager.savePassword passes it already encrypted.
        foreverUserPrefs().edit().putString("humanPassword", password).apply();
    }

    public String getEncryptVersion() {
        return foreverUserPrefs().getString("encrypt_version", "");
    }

    public void setEncryptVersion(String version) {
        foreverUserPrefs().edit().putString("encrypt_version", version).apply();
    }

    public boolean isRemember() {
        // Stored as the string "1" or "0". Any stored text other than "0" counts as remembered,
        // and a missing entry reads as "0", meaning not remembered.
        return !"0".equals(foreverUserPrefs().getString("isRemember", "0"));
    }

    public void setRemember(boolean remember) {
        foreverUserPrefs().edit().putString("isRemember", remember ? "1" : "0").apply();
    }

    public void clearLoginInfo() {
        // Empties only login_info; LoginManager.saveUser calls this before writing, so no field
        // from the previous user survives.
        loginPrefs().edit().clear().apply();
    }

    public void setMemberAvatar(String url) {
        loginPrefs().edit().putString("member_avatar", url).apply();
    }

    public void setVendorMemberId(int id) {
        loginPrefs().edit().putInt("vendorMemberId", id).apply();
    }

    public String getPostal() {
        return loginPrefs().getString("postal", "");
    }

    public void setPostal(String postal) {
        loginPrefs().edit().putString("postal", postal).apply();
    }

    public String getVendorToken() {
        return vendorPrefs().getString("KEY_VENDOR_TOKEN", "");
    }

    public void setVendorToken(String vendorToken) {
        vendorPrefs().edit().putString("KEY_VENDOR_TOKEN", vendorToken).apply();
    }

    public int getVendorId() {
        // A missing value reads as -1, and LoginManager.isVendorLoggedIn needs a shop id above 0,
        // so no stored shop means the vendor is not logged in.
        return vendorPrefs().getInt("vendorId", -1);
    }

    public void setVendorId(int id) {
        vendorPrefs().edit().putInt("vendorId", id).apply();
    }

    public int getShopAdminId() {
        return vendorPrefs().getInt("shop_admin_id", -1);
    }

    public void setShopAdminId(int id) {
        vendorPrefs().edit().putInt("shop_admin_id", id).apply();
    }

    public int getMemberId() {
        // LoginManager.isVendorSessionValid compares this with the user id to tell whether the
        // vendor session belongs to the logged-in member.
        return vendorPrefs().getInt("member_id", -1);
    }

    public void setMemberId(int id) {
        vendorPrefs().edit().putInt("member_id", id).apply();
    }

    public String getVendorUsername() {
        return vendorPrefs().getString("username", "");
    }

    public void setVendorUsername(String username) {
        vendorPrefs().edit().putString("username", username).apply();
    }

    public String getStoreName() {
        return vendorPrefs().getString("storeName", "");
    }

    public void setStoreName(String storeName) {
        vendorPrefs().edit().putString("storeName", storeName).apply();
    }

    public int getVendorType() {
        // -1 means no vendor type is stored.
        return vendorPrefs().getInt("vendor_type", -1);
    }

    public void setVendorType(int type) {
        vendorPrefs().edit().putInt("vendor_type", type).apply();
    }

    public String getPoints() {
        // Unlike the other strings, points default to "0" rather than empty.
        return vendorPrefs().getString("points", "0");
    }

    public void setPoints(String points) {
        vendorPrefs().edit().putString("points", points).apply();
    }

    public String getBindMobile() {
        return vendorPrefs().getString("bindMobile", "");
    }

    public void setBindMobile(String bindMobile) {
        vendorPrefs().edit().putString("bindMobile", bindMobile).apply();
    }

    public String getVendorLoginAccount() {
        return foreverVendorPrefs().getString("vendor_login_account", "");
    }

    public void setVendorLoginAccount(String account) {
        foreverVendorPrefs().edit().putString("vendor_login_account", account).apply();
    }

    public boolean isAgreeVendorProtocol() {
        // LoginManager.loadVendor reads this back into the vendor's is_agree as 1 or 0.
        return vendorPrefs().getBoolean("is_agree_vendor_protocol", false);
    }

    public void setAgreeVendorProtocol(boolean isAgree) {
        vendorPrefs().edit().putBoolean("is_agree_vendor_protocol", isAgree).apply();
    }

    public String getVendorLoginPhone() {
        return foreverVendorPrefs().getString("vendor_login_phone", "");
    }

    public void setVendorLoginPhone(String phone) {
        foreverVendorPrefs().edit().putString("vendor_login_phone", phone).apply();
    }

    public boolean isVendorRememberPwd() {
        // The key must stay spelled as written, because stored values are found only under that
        // exact string.
        return foreverVendorPrefs().getBoolean("vendor_remeber_pwd", false);
    }

    public void setVendorRememberPwd(boolean rememberPwd) {
        foreverVendorPrefs().edit().putBoolean("vendor_remeber_pwd", rememberPwd).apply();
    }

    public String getVendorEncryptedPassword() {
        return foreverVendorPrefs().getString("vendor_encrypted_password", "");
    }

    public void setVendorEncryptedPassword(String password) {
        foreverVendorPrefs().edit().putString("vendor_encrypted_password", password).apply();
    }

    public String getVendorEncryptedPasswordVersion() {
        // The same holds for this key: changing its spelling would orphan saved values.
        return foreverVendorPrefs().getString("vendor_encrypted_password_vesion", "");
    }

    public void setVendorEncryptedPasswordVersion(String version) {
        foreverVendorPrefs().edit().putString("vendor_encrypted_password_vesion", version).apply();
    }

    public void clearVendorInfo() {
        // Empties only vendor_login_info; the remembered vendor account, phone and password in
        // forever_vendor_info stay.
        vendorPrefs().edit().clear().apply();
    }

    public void setVendorPostal(String postal) {
        // This lives in the vendor file, so it is independent of the user's postal in login_info.
        vendorPrefs().edit().putString("postal", postal).apply();
    }

    public String getVendorPostal() {
        return vendorPrefs().getString("postal", "");
    }

}
