package app.enums;

/**
 * 商品可用性
 *
 */
public enum VoucherUsability {
    CAN_USE, // 可用
    CANNOT_USE, // 不可用
    CAN_TAKE; // 可领取
}
