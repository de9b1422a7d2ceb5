package app.enums;

/**
 * 商店筛选分类
 *
 */
public enum ShopFilterType {
    HOT, // 热门
    NEARBY, // 附近
    FREE, // 免费
    SELF; // 自营
}
