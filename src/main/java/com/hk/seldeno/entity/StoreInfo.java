/*
 * Flat store record built for Java serialization: every field is a String, int, float or boolean,
 * all serializable, so a field of another type must also be serializable or writing the object
 * fails. Its String fields start as the empty string rather than null, so a fresh instance can be
 * shown without null checks; only assigning null later brings null back. store_credit here is a
 * single String, unlike the nested object in RefundDetailEntity's ExtendStoreBean, so the two
 * store types cannot be mapped onto each other field for field.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;

public class StoreInfo implements Serializable {
    /**
     * The only int id; unassigned it reads 0, which cannot be told apart from a real 0.
     */
    public int store_id;
    public String store_name = "";
    public String grade_id = "";
    public String member_id = "";
    public String member_name = "";
    public String seller_name = "";
    public String sc_id = "";
    public String store_company_name = "";
    public String province_id = "";
    public String area_info = "";
    public String store_address = "";
    public String store_zip = "";
    public String store_state = "";
    public String store_close_info = "";
    public String store_sort = "";
    public String store_time = "";
    public String store_end_time = "";
    public String store_label = "";
    public String store_banner = "";
    public String store_avatar = "";
    public String store_keywords = "";
    public String store_description = "";
    public String store_qq = "";
    public String store_ww = "";
    public String store_phone = "";
    public String store_zy = "";
    public String store_domain = "";
    public String store_domain_times = "";
    public String store_recommend = "";
    public String store_theme = "";
    public String store_credit = "";
    public String evaluate_count = "";
    public String store_desccredit = "";
    public String store_servicecredit = "";
    public String store_deliverycredit = "";
    public String store_collect = "";
    public String store_slide = "";
    public String store_slide_url = "";
    public String store_stamp = "";
    public String store_printdesc = "";
    public String store_sales = "";
    public String store_presales = "";
    public String store_aftersales = "";
    public String store_workingtime = "";
    public String store_free_price = "";
    public String store_decoration_switch = "";
    public String store_decoration_only = "";
    public String store_decoration_image_count = "";
    public String live_store_name = "";
    public String live_store_address = "";
    public String live_store_tel = "";
    public String live_store_bus = "";
    public String is_own_shop = "";
    public String bind_all_gc = "";
    public String store_vrcode_prefix = "";
    public String store_baozh = "";
    public String store_baozhopen = "";
    public String store_baozhrmb = "";
    public String store_qtian = "";
    public String store_zhping = "";
    public String store_erxiaoshi = "";
    public String store_tuihuo = "";
    public String store_shiyong = "";
    public String store_shiti = "";
    public String store_xiaoxie = "";
    public String store_huodaofk = "";
    public String store_free_time = "";
    public String store_type = "";
    public String lng = "";
    public String lat = "";
    public String store_commis_rates = "";
    public String city_name = "";
    public String city_id = "";
    public String district_name = "";
    public String district_id = "";
    public String is_agree = "";
    public String whole_discount = "";
    /**
     * per_consumption is a float with no initialiser, so it starts at 0.0f, unlike the String
     * fields around it that start empty.
     */
    public float per_consumption;
    public String distance = "";
    public String image = "";
    public String invitation = "";
    public String note_info = "";
    /**
     * zh_py_flag starts false and zh_py_comment empty; the two are ordinary fields and nothing
     * here ties one to the other.
     */
    public boolean zh_py_flag;
    public String zh_py_comment = "";
}
