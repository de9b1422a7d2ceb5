/*
 * Holds the switch state for a store settings screen and submits it with the form fields.
 * loadSetting fills the flags through VendorSettingCallback, each toggle method flips one flag and
 * mirrors it on the view, and submitSetting sends all flags with the form values. The zhaohang
 * switch uses two flags: zhaohangEnabled decides whether it can change at all, and
 * zhaohangConfirmed holds its current state.
 */
package app.shop;

import app.api2.StoreSettingApi;
import app.events.VendorApi;
import app.mvp.view.OrderDetailView;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.StringUtils;

import java.util.ArrayList;

/**
 * 店铺设置P层
 */
public class StoreSettingPresenter implements VendorApi {
    boolean wifiEnabled=false;
    boolean stopCartEnabled =false;
    //现金收款设置
    boolean cashEnabled =false;
    //招行支付是否开启
    boolean zhaohangConfirmed =false;
    //总后台是否允许招行支付
    boolean zhaohangEnabled=false;
    StoreSettingApi service;
    OrderDetailView view;

    public StoreSettingPresenter(OrderDetailView view, StoreSettingApi service) {
        this.view=view;
        this.service=service;
    }

    @Override
    public void toggleWifi() {
        wifiEnabled=!wifiEnabled;
        view.setVisible(wifiEnabled);
    }

    @Override
    public void toggleStopCart() {
        stopCartEnabled =!stopCartEnabled;
        view.setEnabled(stopCartEnabled);
    }

    @Override
    public void toggleCash() {
        cashEnabled =!cashEnabled;
        view.onStateChanged(cashEnabled);
    }

    @Override
    public void toggleCmbPay() {
        // When zhaohangEnabled is false the tap is only logged. Switching off happens at once,
        // while switching on only calls showEmpty, because the flag is set only by confirmCmbPay.
        if(!zhaohangEnabled){
            Debug.li(getTag(),"总后台禁用招行支付，不给你选择");
        }else{
            if(!zhaohangConfirmed){
                view.showEmpty();
            }else{
                //关闭招行开关
                zhaohangConfirmed=false;
                view.setRefreshing(false);
            }
        }
    }

    @Override
    public void confirmCmbPay() {
        zhaohangConfirmed=true;
        view.setRefreshing(true);
    }

    @Override
    public void submitSetting(String storeId,String storeName,String lon,String lat,String maxPercentage,String storeArea,String storeaddress,String tag,String storeSummary,String storePhone,String bangAccount,String storeZhaohang,ArrayList<String> backImgList) {
        // An address already containing the area is kept; otherwise the area is prefixed with no
        // separator, so area "North" and address "Road 5" give "NorthRoad 5".
        if(!storeaddress.contains(storeArea)){
            //地址中没有地区时补上地区前缀
            storeaddress=storeArea+storeaddress;
        }
        // Full-width commas in the name and tag are replaced by ASCII commas.
        String no_punctuationName=storeName.replaceAll("，",",");
        String no_punctuationtag=tag.replaceAll("，",",");
        // backImgList needs at least two entries, and index 1 is passed before index 0.
        service.submit(storeId,no_punctuationName,wifiEnabled,stopCartEnabled,cashEnabled,lon,backImgList.get(1),backImgList.get(0),lat,maxPercentage,storeaddress,no_punctuationtag,storeSummary,storePhone,bangAccount,storeZhaohang,zhaohangConfirmed, new SimpleResultCallback(this,view,view));
    }

    /**
     * Returns true only for a non-empty number of at most 10 with at most two decimals. "9.5" and
     * "10" pass, while "10.5" and "3.125" call refresh and fail. An empty value fails without
     * touching the view, and a non-numeric value makes parseFloat throw.
     */
    @Override
    public boolean checkPoundage(String storePoundage) {
        if (!StringUtils.isEmpty(storePoundage)) {
            if (Float.parseFloat(storePoundage) > 10) {
                view.refresh();
            } else if (storePoundage.contains(".") && storePoundage.split("\\.").length > 1) {
                //输入的值小数点后超过两位
                if (storePoundage.split("\\.")[1].length() > 2) {
                    view.refresh();
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadSetting(String sid) {
        service.loadSetting(sid, new VendorSettingCallback(this,view,view));
    }

    String getTag(){
       return getClass().getSimpleName();
    }
}
