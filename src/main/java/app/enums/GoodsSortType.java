package app.enums;

/**
 * 超市商品列表商品排序类型
 *
 */
public enum GoodsSortType {
    GENERAL, // 综合排序
    SALE_NUM, // 销量排序
    PRICE, // 按价格排序
    NEW_GOODS; // 上架时间排序
}
