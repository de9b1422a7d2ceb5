/*
 * Pages through group-buy activities. loadPage sends the page number to getMallActivities and
 * parses the reply as PinTuanInfo, and toList extracts data.act_list for the paging handler. A
 * private builder also assembles a fixed PinTuanInfo in memory with ten activities and code 200.
 */
package app.api;

import api.ApiRequests2;
import app.api2.PinTuanInfoCallback;
import callback.PageHandler;
import com.hk.seldeno.entity.PinTuanInfo;
import com.hk.seldeno.utils.JsonCallback;

import java.util.ArrayList;
import java.util.List;

public class PinTuanListApi implements PinTuanInfoCallback {


    ApiRequests2 api;

    /**
     * @param api 网络服务
     * */
    public PinTuanListApi(ApiRequests2 api){
        this.api = api;
    }

    /**
     * @param mPage 当前page
     * @param handler 返回请求结果
     * */
    @Override
    public void loadPage(int mPage, PageHandler<PinTuanInfo> handler) {
        api.getMallActivities(mPage, new JsonCallback<>(PinTuanInfo.class, handler));
    }

    @Override
    public List<?> toList(PinTuanInfo data) {
        // A null at any level and an empty act_list both give null, so the handler sees a single
        // no-data case.
        return (data != null && data.data != null && data.data.act_list != null &&
                !data.data.act_list.isEmpty()) ? data.data.act_list : null;
    }

    /**
     * act_list is assigned after dataBean is attached to info, which works because info.data
     * refers to the same DataBean object.
     */
    private PinTuanInfo buildSampleData() {
        PinTuanInfo info = new PinTuanInfo();
        PinTuanInfo.DataBean dataBean = new PinTuanInfo.DataBean();
        List<PinTuanInfo.DataBean.ActListBean> actListBeans = new ArrayList<>();
        List<PinTuanInfo.DataBean.ActListBean.ActJoinRecordBean> actJoinRecordBeans = new ArrayList<>();
        // Creates ten join records with identical values. Each is a separate object, but all of
        // them go into one list.
        for(int i = 0; i < 10; i++){
            PinTuanInfo.DataBean.ActListBean.ActJoinRecordBean actJoinRecordBean = new PinTuanInfo.DataBean.ActListBean.ActJoinRecordBean();
            actJoinRecordBean.act_id = "61";
            actJoinRecordBean.act_record_id = "307";
            actJoinRecordBean.act_sn = "660527708553656783";
            actJoinRecordBean.avator = "http://wx.qlogo.cn/mmopen/NTFwaQ9NG7IcHxePPIwbHqscowPKzIehpow73Uokia5PIiahLMiaoRia0DTSUKjzdKKdZ4jrYqTIGicMzPO7CBiaiaPyiaz5Jf7qEuLg/0";
            actJoinRecordBean.has_join = 0;
            actJoinRecordBean.leave_people = 1;
            actJoinRecordBean.leave_time = "1474458153";
            actJoinRecordBean.limit_people = "2";
            actJoinRecordBean.now_people = "1";
            actJoinRecordBean.leave_time_dist = 6262000;
            actJoinRecordBeans.add(actJoinRecordBean);
        }
        // All ten activities point to the same actJoinRecordBeans list, so changing one activity's
        // records changes them for every activity.
        for(int j = 0; j < 10; j++){
            PinTuanInfo.DataBean.ActListBean actListBean = new PinTuanInfo.DataBean.ActListBean();
            actListBean.act_end_time = "1474473480";
            actListBean.act_img = "http://img2.shop.example/05270769697239802.jpg";
            actListBean.state = 1;
            actListBean.act_name = "拼团";
            actListBean.win_limit = "2";
            actListBean.act_id = "61";
            actListBean.act_start_time = "1474361880";
            actListBean.goods_price = "9.90";
            actListBean.act_sub_title = "拼团中";
            actListBean.share_desc = "纠结纠结纠结纠结";
            actListBean.goods_id = "451079";
            actListBean.goods_promotion_price = "0.05";
            actListBean.act_rule = "拼团拼团拼团拼团拼团拼团";
            actListBean.share_title = "纠结";
            actListBean.act_join_record = actJoinRecordBeans;
            actListBeans.add(actListBean);
        }
        info.code = 200;
        info.data = dataBean;
        dataBean.act_list = actListBeans;
        return info;
    }
}
