package app.enums;

/**
 * 业务类型
 *
 */
public enum BusinessType {
    O2O, // O2O
    MALL; // 公共商城
}
