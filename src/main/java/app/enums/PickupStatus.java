package app.enums;

/**
 * 自提状态
 *
 */
public enum PickupStatus {
    CAN_TAKE, // 可以提货
    WAIT_TO_TAKE; // 等待提货
}
