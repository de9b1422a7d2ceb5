package app.enums;

/**
 * 商品排序方式
 *
 */
public enum GoodsSortOrder {
    DEFAULT, // 默认排序
    SALE_NUM, // 销量排序
    PRICE_DEC, // 价格降序
    NEW, // 新品由新到旧
    PRICE_ASC; // 价格升序
}
