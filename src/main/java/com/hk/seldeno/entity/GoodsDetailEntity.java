/*
 * Models the goods-detail reply. data carries the goods record in goods_info, plus its store, one
 * evaluation, recommended goods, spec options, purchase limits and related flags. Spec selection
 * spans three fields: new_goods_spec lists each spec with its items, default_spec holds the
 * preselected items, and spec_list maps a string key to an Integer. These classes define no
 * behavior and only hold parsed values.
 */
package com.hk.seldeno.entity;

import java.util.List;
import java.util.Map;

//商品详情
public class GoodsDetailEntity extends SimpleResult1 {

    public DataBean data;

    public static class DataBean {
        /**
         * A top-level image, separate from the images_array inside goods_info.
         */
        public String goods_image;

        public GoodsInfoBean goods_info;


        public int cart_count;

        /**
         * The Integer value type matches GoodsSpecification.specGoodsMap, so this map can be
         * handed over as it is.
         */
        public Map<String, Integer> spec_list; //商品所有规格及对应的商品id
        public StoreInfoBean store_info;
        public GoodsEvaluateBean goods_evaluate;

        /**
         * Kept as an int flag, unlike most flags in GoodsInfoBean, which are strings.
         */
        public int is_busy;//1-是 0-否


        public ZhPy zh_py;

        public int follow_status;
        /**
         * Each recommendation keeps price and id as strings, unlike goods_info, whose goods_price
         * is a float.
         */
        public List<GoodsCommendListBean> goods_commend_list;


        public List<String> gift_array;


        public String mansong_info;

        /**
         * Like every nested object here, it stays null until assigned, so check it before reading
         * is_limit.
         */
        public OnBuyLimitBean on_buy_limit;



        public static class GoodsCommendListBean {

            public String goods_name;
            public String goods_id;
            public String goods_image_url;
            public String goods_price;
        }

        /**
         * Holds a single evaluation, not a list. isanonymous is an int flag, while scores and
         * addtime are strings.
         */
        public static class GoodsEvaluateBean {

            public String frommemberavara;
            public String scores;
            public String content;
            public String addtime;
            public int isanonymous;
            public String frommembername;
            public List<String> images;
        }

        public static class StoreInfoBean {

            public String store_id;
            public String avatar;
            public String member_name;
            public String member_id;
            public String store_name;
        }


        /**
         * A boolean flag paired with a comment text.
         */
        public static class ZhPy {

            public boolean zh_py_flag;
            public String zh_py_comment;
        }


        /**
         * is_limit is the only boolean. The remaining time, prices and counts are strings that
         * callers must parse.
         */
        public static class OnBuyLimitBean {

            public boolean is_limit;
            public String remain_time;

            public String sale_num;
            public String end_time;
            public String goods_price;
            public String buy_storage;
            public String limit_price;

        }


        //货源区域控制列表
        public class GoodsInfoDistributionBean {

            /**
             * Declared as a non-static inner class, so creating one directly needs an enclosing
             * DataBean. Every field is a string, including the first_ and second_ price and profit
             * pairs.
             */
            public String id;
            public String goods_commonid;
            public String first_class;
            public String first_price;
            public String first_profit;
            public String second_price;
            public String second_profit;
            public String class_names;
            public String class_limit_status;
            public String area_names;
            public String province_ids;
            public String city_ids;
            public String area_limit_status;
            public String goods_id;
            public String is_recommend;

            public String second_class;


        }

        /**
         * Numeric values are split between typed fields and string fields. goods_price,
         * goods_marketprice and goods_promotion_price are floats. goods_storage, goods_salenum,
         * evaluation_count, is_own_shop and is_distribution are ints. Values such as limit_count
         * and goods_freight stay strings.
         */
        public static class GoodsInfoBean {

            //预售开始     = activity_start_time
            //预售结束     = activity_end_time
            public String activity_start_time;
            /**
             * Paired with activity_start_time; both are strings, so any time comparison needs
             * parsing first.
             */
            public String activity_end_time;
            public String goods_url;
            public String activity_notes;
            public String activity_number;
            public String buy_notes;

            public String using_time;
            public String free_delivery;
            public String dis_url;
            public int is_own_shop;
            public int evaluation_count;
            public float evaluation_good_star;

            public int goods_salenum;//销售数量
            public String  appoint_satedate;

            public String goods_promotion_type;
            public float goods_promotion_price;

            public String share_url;
            public String try_area;  //区域控制
            public String validity_time;    //商品到期时间


            public String is_appoint;  // 是否允许预约 0-不允许 1-允许
            public String xianshi_info;  //限时

            public String sort;
            public String virtual_indate;
            public String is_presell;
            public String presell_deliverdate;

            public String groupbuy_info;

            public String need_appoint; //是否需要预约 0 不要预约 1 需要

            public String validate_time;

            public String have_gift;

            public String virtual_limit;
            public String virtual_invalid_refund;

            public String is_rich_goods;


            public String gc_name1;
            public String is_fcode;

            public String color_id;
            public String gc_id_1;
            public String gc_id_2;
            public String gc_id_3;

            public String transport_title;//店铺默认运费模板
            public String transport_id;
            public String goods_freight;

            public String goods_stcids;  //所属店铺内分类



            public String bar_code;
            public String is_virtual;
            public String  goods_vat;
            public String gc_id1_1;
            public String gc_id1_2;
            public String gc_id1_3;
            public String gc_id1;
            public String areaid_1;
            public String areaid_2;
            public int is_distribution;
            public String plateid_bottom;
            public String plateid_top;

            public String goods_storage_alarm;

            /**
             * Both are strings here but ints in GoodInfo, so copying between the two classes needs
             * parsing.
             */
            public String limit_count;
            public String limit_storage;


            public String goods_specname;



            public String goods_id;
            public String goods_name;// 名称
            public String goods_jingle;//广告标题
            public String goods_size;//规格
            public String goods_serial;//商品货号
            public int goods_storage;// 库存
            public float goods_marketprice;//市场价
            public float goods_price;//价格
            public String goods_costprice;
            public String goods_state;
            public String goods_click;
            public String goods_collect;
            public String good_type;
            public String opt_type;
            public String opt_user;
            public String package_note;


            public List<String> images_array;//轮播图
            public String mobile_body;//详情


            /**
             * mobile_body is one string, while mobile_body_pre splits the details into pieces that
             * each hold a type and a value.
             */
            public List<MobileBodyPreBean> mobile_body_pre;//详情


            //图文详情
            public static class MobileBodyPreBean{

                public String type;
                public String value;

            }


            //规格
            public List<SpecItemsBean> default_spec; //默认规格
            /**
             * Each entry gives specID, specName and its spec_items, and the same element type
             * fills GoodsSpecification.goodsSpec.
             */
            public List<NewGoodsSpecBean>  new_goods_spec; //规格列表

            //商品折扣
            public String goods_discount;


            /**
             * A string-to-string map, unlike spec_list in DataBean, whose values are Integer.
             */
            public Map<String,String> goods_spec;
            //规格
            public static class NewGoodsSpecBean {

                /**
                 * specID is the only int. spec_items uses SpecItemsBean, the same element type as
                 * default_spec.
                 */
                public int specID;
                public String specName;

                public List<SpecItemsBean> spec_items;


            }



        }
    }
}
