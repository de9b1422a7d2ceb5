package app.enums;

/**
 * 优惠券状态
 *
 */
public enum CouponStatus {
    NOT_USED, // 未使用
    EXPIRED, // 已过期
    USED; // 已使用
}
