package app.enums;

/**
 * 收藏类型
 *
 */
public enum FavoriteType {
    GOODS, // 商品
    SHOP; // 店铺
}
