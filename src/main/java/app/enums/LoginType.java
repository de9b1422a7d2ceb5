package app.enums;

/**
 * 登录方式
 *
 */
public enum LoginType {
    ACCOUNT, // 帐号密码登录
    VERIFY_CODE, // 验证码登录
    WECHAT; // 微信登录
}
