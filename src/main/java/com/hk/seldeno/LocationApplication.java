/*
 * At launch it sets the static instance, builds the Dagger component into ComponentHolder, and
 * then initializes the map, push, share, download and chat libraries. The static getters rely on
 * that instance, and the activity list and the bitmap live for the whole process.
 */
package com.hk.seldeno;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.mapapi.SDKInitializer;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.utils.DeviceUtils;
import com.hk.seldeno.utils.HuanXinManager;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.social.UmengShareUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.di.AppModule;
import app.di.app.ComponentHolder;
import app.inject.AppComponent;
import app.inject.AppComponentImpl;
import cn.jpush.android.api.JPushInterface;

/**
 * The application: builds the root Dagger component, starts chat (Easemob), push, share and map at
 * launch, keeps the open activities so that exit can close them all, and hands a bitmap from one
 * photo screen to the next.
 */
public class LocationApplication extends Application {

    private static LocationApplication instance;

    private final List<Activity> activities = new ArrayList<Activity>();

    private HuanXinManager huanXinManager;

    /**
     * A single slot: a later setBitmap replaces the photo for every reader.
     */
    private Bitmap bitmap;

    public static LocationApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Depends on onCreate having already set instance.
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, so code run by the SDK initializers can already use
        // getInstance and getContext.
        instance = this;

        // The component is stored before the SDKs start; getAppComponent and
        // getApplicationComponent both read it back from ComponentHolder.
        ComponentHolder.setComponent(AppComponentImpl.builder().setModule(new AppModule(this)).build());

        SDKInitializer.initialize(this);
        JPushInterface.init(this);
        UmengShareUtils.initialize(this);
        FileDownloader.init(this);

        huanXinManager = new HuanXinManager();
        huanXinManager.init2(this);
    }

    public HuanXinManager getHuanXinManager() {
        return huanXinManager;
    }

    public AppComponent getAppComponent() {
        return ComponentHolder.getComponent();
    }

    public AppComponent getApplicationComponent() {
        return getAppComponent();
    }

    public void addActivity(Activity activity) {
        // Finishing activities are pruned on every add, so the list does not keep screens that
        // have closed; an activity added again is stored only once.
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** Closes every activity that is still open, which ends the app. */
    public void exit() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after finishing so the list holds no closed screens; a second exit finds nothing
        // to finish.
        activities.clear();
    }

    /** The photo handed between the SNS photo screens (cut, filter). */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Reads the same field as getBitmap, so setBitmap changes what both return.
     */
    public Bitmap getPhotoBitmap() {
        return bitmap;
    }

    /** The saved location: the located (GPS) city and the city the user selected. */
    public LocationInfo getLocationInfo() {
        return DeviceUtils.getLocationInfo(this);
    }

    /**
     * No location client runs in this app (there is no location SDK), so a locate is never in
     * progress; the city comes from what was saved.
     */
    public boolean isLocating() {
        return false;
    }
}
