package app.enums;

/**
 * 区域/类型
 *
 */
public enum BannerType {
    /**
     * Each constant carries a numeric area/type ID, 1 through 5 in declaration order.
     */
    O2O_HOME_BANNER(1), // O2O首页
    MALL_HOME_BANNER(2), // 公共商城首页
    MALL_HOME_HOT(3), // 公共商城首页套餐
    O2O_PAY_SUCCESS(4), // O2O支付成功
    MALL_PAY_SUCCESS(5); // 公共商城支付成功

    /**
     * Set once in the constructor and never changed afterwards.
     */
    private int code;

    /**
     * 构造函数
     *
     * @param code
     *            区域/类型ID
     */
    private BannerType(int code) {
        this.code = code;
    }

    /**
     * 区域/类型ID
     */
    public int getCode() {
        return this.code;
    }
}
