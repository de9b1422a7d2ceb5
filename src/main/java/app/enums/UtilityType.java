package app.enums;

/**
 * 缴费类型
 *
 */
public enum UtilityType {
    WATER, // 缴水费
    ELECTRIC, // 缴电费
    GAS; // 缴燃气费
}
