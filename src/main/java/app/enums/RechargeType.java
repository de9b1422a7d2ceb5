package app.enums;

/**
 * 通讯费充值类型
 *
 */
public enum RechargeType {
    FLOW, // 充流量
    PHONE_NUMBER; // 充话费
}
