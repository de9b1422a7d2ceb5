package app.enums;

/**
 * 支付方式
 *
 */
public enum PayMethod {
    ALIPAY, // 支付宝支付
    WECHAT_PAY, // 微信支付
    CASH_PAY, // 现金支付
    CMB_PAY; // 招商银行一网通

}
