package app.enums;

/**
 * 支付结果
 *
 */
public enum PayResult2 {
    ILLEGAL, // 未支付
    ALIPAY_SUCCESS, // 支付宝支付成功
    ALIPAY_FAILED, // 支付宝支付失败
    WX_SUCCESS, // 微信支付成功
    WX_FAILED, // 微信支付失败
    FACE_TO_FACE, // 当面付二维码
    PASSWORD, // 需要输入密码进行支付
    CMB_FINISH; // 完成招行支付
}
