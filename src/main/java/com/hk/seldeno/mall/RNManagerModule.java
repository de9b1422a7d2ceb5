/*
 * Exposes native Android features to React Native JavaScript as the module named "RNManager":
 * sharing, payment, QR codes and image-to-Base64 conversion, saving a QR image to the gallery,
 * login state and token, stored location, and opening native screens. Methods marked
 * `@ReactMethod` are called from JS and reply through a `Callback`, a `Promise` or not at all. The
 * public `sendEvent` methods push events the other way, through the device event emitter. Share
 * and pay work is posted with `runOnUiThread` on the current activity. Login data is read from the
 * `LoginManager` singleton on each call, except for the token constant.
 */
package com.hk.seldeno.mall;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.hk.seldeno.entity.GoodsOrderItem;
import com.hk.seldeno.entity.MemberHomeItem;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.DistributionManagerActivity;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.ui.activity.WebActivityWithSolidBar;
import com.hk.seldeno.ui.views.ToastUtils;
import com.hk.seldeno.utils.AboutUrls;
import com.hk.seldeno.utils.AppInfoUtils;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.PayHelper;
import com.hk.seldeno.utils.SendCodeCallback;
import com.hk.seldeno.utils.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class RNManagerModule extends ReactContextBaseJavaModule {

    public RNManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNManager";
    }

    @Override
    public Map<String, Object> getConstants() {
        // React Native reads these constants when the module is set up, so the `token` seen in JS
        // is a snapshot from that moment, while `getToken` and `getToken2` read it afresh. The
        // build, debug and version entries are fixed literals here, not read from the build.
        final Map<String,Object> constants = new HashMap<>();
        constants.put("token", LoginManager.getInstance().getToken());
        constants.put("BUILD_TYPE", "release");
        constants.put("SERVER_TYPE", "release");
        constants.put("DEBUG", false);
        constants.put("PRINT_LOG", false);
        constants.put("VERSION_CODE", 47);
        constants.put("VERSION_NAME", "2.1.12");
        constants.put("VERSION_SDK_INT", Build.VERSION.SDK_INT);
        constants.put("PHP_URL", AboutUrls.getPhpUrl().toString());
        return constants;
    }

    @ReactMethod
    public void show(String message, int duration) {
        // `duration` goes straight to `Toast`, so JS must pass `Toast.LENGTH_SHORT` (0) or
        // `Toast.LENGTH_LONG` (1).
        Toast.makeText(getReactApplicationContext(), message, duration).show();
    }

    @ReactMethod
    public void share(final String shareUrl, final String title, String content, final String imgUrl) {

        final Activity currentActivity = getCurrentActivity();

        Log.d("React", "share...");

        boolean vt = TextUtils.isEmpty(title);
        boolean vc = TextUtils.isEmpty(content);
        final String shareContent;
        // The fallback text replaces `content` only when title and content are both empty. A title
        // "Sale" with empty content still shares an empty content.
        if (vt && vc) {
            shareContent = "优品商城";
        }else {
            shareContent = content;
        }

        // React methods run off the main thread, so the share UI is posted to the activity's UI
        // thread.
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareHelper.share(currentActivity, title, shareContent, shareUrl, imgUrl);
            }
        });
    }

    @ReactMethod
    public void shareTopic(final String title, final String content, final String imgUrl, final String shareUrl) {

        final Activity currentActivity = getCurrentActivity();

        Log.d("React", "share...");

        boolean vt = TextUtils.isEmpty(title);
        boolean vc = TextUtils.isEmpty(content);
        final String shareContent;
        if (vt && vc) {
            shareContent = "优品商城";
        }else {
            shareContent = content;
        }


        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareHelper.share(currentActivity,  title, shareContent, shareUrl,imgUrl);
            }
        });

    }

    @ReactMethod
    public void showMessage(String message) {
        ToastUtils.makeText(getCurrentActivity(), message, Toast.LENGTH_SHORT).show();

    }

    @ReactMethod
    public void shareToWhere(final String platform, final String title, final String content, final String imgUrl, final String shareUrl) {
        Log.d("React", "share... " + "platform " + platform +  " title " + title +  " content " + content +  " imgUrl " + imgUrl +  " shareUrl " + shareUrl);
        // Maps the display label sent from JS to a `SHARE_MEDIA` target. A label outside these
        // five cases matches nothing, and no share happens.
        switch (platform) {
            case "微信":
                showShare(SHARE_MEDIA.WEIXIN, title, content, imgUrl, shareUrl);
                break;
            case "微信朋友圈":
                showShare(SHARE_MEDIA.WEIXIN_CIRCLE, title, content, imgUrl, shareUrl);
                break;
            case "QQ":
                showShare(SHARE_MEDIA.QQ, title, content, imgUrl, shareUrl);
                break;
            case "QQ空间":
                showShare(SHARE_MEDIA.QZONE, title, content, imgUrl, shareUrl);
                break;
            case "微博":
                showShare(SHARE_MEDIA.SINA, title, content, imgUrl, shareUrl);
                break;
        }
    }

    /**
     * `shareToWhere` passes `imgUrl` as `logoImage` and `shareUrl` as `iconUrl`, so `ShareHelper`
     * receives shareUrl and then imgUrl as its last two arguments.
     */
    private void showShare(final SHARE_MEDIA media, final String title, final String content, final String logoImage, final String iconUrl) {
        this.getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShareHelper.share(getCurrentActivity(), media, title, content, iconUrl, logoImage);
            }
        });
    }

    @ReactMethod
    public void pay(final ReadableMap params) {
        // A null map does nothing. Otherwise the map must hold "paySN" as a string and "payType"
        // as an int.
        if (params!= null) {
            Debug.i("alipay: " + params +  ", paysn = " + params.getString("paySN"));

            this.getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Builds an order entity that has only `pay_sn` set, which is all `PayHelper`
                    // is given apart from the pay type and the activity.
                    GoodsOrderItem.DataEntity item = new GoodsOrderItem.DataEntity();
                    item.pay_sn = params.getString("paySN");
                    int type = params.getInt("payType");

                    PayHelper payHelper = PayHelper.getInstance(getCurrentActivity());
                    payHelper.pay(type, getCurrentActivity(), item);
                }
            });
        }
    }


    /**
     * Emits through `RCTDeviceEventEmitter`, so JS listeners subscribed to `eventName` on the
     * device event emitter receive `params`.
     */
    private void sendEvent(ReactContext reactContext,
                           String eventName,
                           @Nullable WritableMap params) {
  reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
    .emit(eventName, params);
}


    public void sendEventPaySuccess(){
        // "RNPaySuccess" carries an empty map, so listeners get only the signal.
        WritableMap params = Arguments.createMap();
        sendEvent(getReactApplicationContext(),
                "RNPaySuccess",
                params);
    }

    public void sendEvent(String eventName,String msg){
        WritableMap params = Arguments.createMap();
        // The message is wrapped under the key "data", so JS reads `event.data`.
        params.putString("data",msg);
        sendEvent(getReactApplicationContext(),
                eventName,
                params);
    }



    @ReactMethod
    public void getBase64QRcode(String code, Callback callback){
        callback.invoke(AppInfoUtils.encodeBase64(AppInfoUtils.createQRCode(code, 500)));
    }

    @ReactMethod
    public void getBase64QRcodeFromUri(String uri, Callback callback) {
        Activity activity = getCurrentActivity();
        Bitmap bitmap = AppInfoUtils.getBitmapFromUri(activity, uri);
        String picBase64 = AppInfoUtils.encodeBase64(bitmap);
        callback.invoke(picBase64);
    }

    @ReactMethod
    public void getBase64QRcodeFromUris(String uris, Callback callback) {

        // Java's `split` drops trailing empty strings, so "a#b#" yields two entries. The output
        // keeps input order, joined with "#" and without a trailing separator: "a#b" gives
        // "A64#B64".
        String[] uriArray = uris.split("#");
        StringBuilder picBases = new StringBuilder();

        for (int i = 0; i < uriArray.length; i++) {
            Bitmap bitmap = AppInfoUtils.getBitmapFromUri(getCurrentActivity(), uriArray[i]);
            String picBase64 = AppInfoUtils.encodeBase64(bitmap);
            picBases.append(picBase64);
            if (i + 1 < uriArray.length) {
                picBases.append("#");
            }
        }
        callback.invoke(picBases.toString());
    }

    @ReactMethod
    public void saveBitmapToSD(String code, String fileName, Callback cb) {
        // Renders `code` as a QR bitmap, stores it as PNG under `fileName`, then registers it with
        // the gallery. The callback gets "success" whatever `saveImgToGallery` returns.
        Bitmap bitmap = AppInfoUtils.createQRCode(code, 500);
        AppInfoUtils.saveBitmap(bitmap, fileName, getReactApplicationContext(), Bitmap.CompressFormat.PNG);

        saveImgToGallery(fileName);

        cb.invoke("success");
    }

    public boolean saveImgToGallery(String fileName){
        boolean result = false;
        // Rebuilds the path that `saveImgToGallery` expects the PNG at: the SD path, then "/",
        // then the name plus ".png".
        String dirName = AppInfoUtils.getSdPath(getReactApplicationContext());
        fileName = fileName + ".png";
        String filePath = dirName + "/" + fileName;
        // Only a mounted external storage lets the gallery steps run; otherwise the method returns
        // false without touching MediaStore.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            result = true;
        }
        if (result) {
            try {
                // A failed insert is caught and printed, then the media scan still runs and the
                // method returns true.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATE_TAKEN, new Date().toString());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.DATA, filePath);

                getReactApplicationContext().getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //通知图库更新
            MediaScannerConnection.scanFile(getReactApplicationContext(), new String[]{new File(filePath).getParentFile().getAbsolutePath()}, null, null);

            return true;
        } else {
            return false;
        }
    }

    private void sendBroadCaseRemountSDcard(String fileName) {
        Intent intent = new Intent();
        // KitKat and later use the single-file scan action; older versions broadcast media-mounted
        // instead. Both point at sdPath/fileName.png.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        }else {
            intent.setAction(Intent.ACTION_MEDIA_MOUNTED);
        }

        intent.setData(Uri.fromFile(new File(AppInfoUtils.getSdPath(getReactApplicationContext()) + "/" + fileName + ".png")));
        getReactApplicationContext().sendBroadcast(intent);

    }

    @ReactMethod
    public void getToken(final Callback callback) {
        String token = LoginManager.getInstance().getToken();
        Debug.i("[React] token requested");
        callback.invoke(token);
    }

    /**
     * This is the Promise form of `getToken`: a throw inside `getToken` becomes a rejection
     * instead of an uncaught error.
     */
    @ReactMethod
    public void getToken2(final Promise promise) {
        try {
            promise.resolve(LoginManager.getInstance().getToken());
        } catch (Exception e) {
            promise.reject(e);
        }
    }

    @ReactMethod
    public void startLoginPage(){
        Intent intent = new Intent(getCurrentActivity(), LoginActivity.class);
        getCurrentActivity().startActivity(intent);
    }


    @ReactMethod
    public void getUserId(final Callback callback){
        // A logged-out user yields "" rather than null, so JS can test for an empty string.
        if (LoginManager.getInstance().isLoggedIn()) {
            String mid = String.valueOf(LoginManager.getInstance().getUserId());
            callback.invoke(mid);
        }else {
            callback.invoke("");
        }
    }

    @ReactMethod
    public void getLocation(final Callback callback){
        // Both values come from the "gps_info" preferences with "" as the default, so with nothing
        // stored JS receives ",".
        String location=getReactApplicationContext().getSharedPreferences("gps_info", Context.MODE_PRIVATE).getString("latitude", "")
                + ","
                + getReactApplicationContext().getSharedPreferences("gps_info", Context.MODE_PRIVATE).getString("longitude", "");
        callback.invoke(location);
    }

    @ReactMethod
    public void toBecomeDistribution(){
        Intent intent = new Intent(getCurrentActivity(), WebActivityWithSolidBar.class);
        // The flags tell `WebActivityWithSolidBar` to hide its title bar and to treat the page as
        // the distribution flow.
        intent.putExtra("EXTRA_HIDE_TITLE_BAR", true);
        intent.putExtra("is_distribution", true);
        intent.putExtra("web_url", AboutUrls.distributionUrl);
        getCurrentActivity().startActivity(intent);
    }


    @ReactMethod
    public void jumpBrowser(String url){
        SendCodeCallback.openBrowser(url, getCurrentActivity());
    }

    @ReactMethod
    public void clearLogin(){
        LoginManager.getInstance().logout();
    }

    @ReactMethod
    public void toFirstClassDistributionChartController(String message){
        // `message` must be "nick#avatar#isDistribution#points", for example "nick#img#1#4.5",
        // giving `is_distribution` 1 and `distribution_points` 4.5f. Fewer than four parts throws
        // `ArrayIndexOutOfBoundsException`, and a non-numeric third or fourth part throws
        // `NumberFormatException`.
        Intent intent=new Intent(getCurrentActivity(), DistributionManagerActivity.class);
        MemberHomeItem.DataEntity.MemberInfoEntity memberInfoEntity=new MemberHomeItem.DataEntity.MemberInfoEntity();
        memberInfoEntity.nick_name=message.split("#")[0];
        memberInfoEntity.avator=message.split("#")[1];
        memberInfoEntity.is_distribution=Integer.parseInt(message.split("#")[2]); //是否是分销
        memberInfoEntity.distribution_points=Float.parseFloat(message.split("#")[3]); //星级数
        intent.putExtra("distribution_item",memberInfoEntity);
        getCurrentActivity().startActivity(intent);

    }
    /**
     * 页面返回值接口
     *
     * @param cb1 成功返回回调
     * @param cb2 失败返回回调
     */
    @ReactMethod
    public void getDataFromIntent(final Callback cb1, final Callback cb2){
        // Missing extras become empty segments, so id "12", no type and title "Shoes" give
        // "12##Shoes". Any exception in this block goes to `cb2` with its message instead of
        // reaching the bridge.
        try {
            Activity activity = getCurrentActivity();
            //获取商品ID
            String id = activity.getIntent().getStringExtra("goodsId");
            String type = activity.getIntent().getStringExtra("type");
            String title = activity.getIntent().getStringExtra("title");
            //id#type#title
            String returnData = (TextUtils.isEmpty(id) ? "" :id) + "#" + (TextUtils.isEmpty(type) ? "" : type) + "#"+(TextUtils.isEmpty(title) ? "" : title);

            cb1.invoke(returnData);
        } catch (Exception e) {
            cb2.invoke(e.getMessage());
        }
    }
}
