package com.hk.seldeno;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.EditText;

import com.hk.seldeno.entity.IndexNewsItem;
import com.hk.seldeno.entity.IndexRecommendItem;
import com.hk.seldeno.utils.ConstantUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopServer;

/**
 * Every older screen of the manifest (the root package, mall, vendor) opens, each with the
 * extras that its own callers put, and with none where nothing starts it (but NewsListActivity and
 * RecommendDetailActivity, which nothing starts and which show only the item their extras hand them);
 * the first version's login tells why its request failed, and its consume-amount dialogs refuse an
 * amount that is no number.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensJobTest {

    @Test
    public void everyOlderScreenOpens() throws Exception {
        JobSteps.logIn();
        Application app = RuntimeEnvironment.getApplication();
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            String name = info.name.substring("com.hk.seldeno.".length());
            if (!name.matches("[A-Z]\\w*|(mall|vendor)\\.[A-Z]\\w*")) {
                continue;
            }
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            try {
                Robolectric.buildActivity(cls, new Intent(app, cls).replaceExtras(extras(name))).setup();
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failures);
    }

    @Test
    public void olderLoginShowsWhyTheServerFailed() throws Exception {
        // the stand-in serves no "ws/" service, so the first version's login request fails
        ShopServer.start();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginPhoneEditText)).setText(JobSteps.MOBILE);
        ((EditText) login.findViewById(R.id.loginPswEditText)).setText(JobSteps.PASSWORD);
        login.findViewById(R.id.loginTextView).performClick();
        JobSteps.waitFor(() -> ShadowToast.showedToast("请检查网络连接状况!"));
    }

    @Test
    public void olderConsumeAmountThatIsNoNumberIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the first version's login (not served) keeps the user id here
        app.getSharedPreferences("login_info", 0).edit().putString("userId", "1").commit();
        for (Class<? extends Activity> cls : Arrays.asList(ProductDetailsActivity.class, YaoYiYaoActivity.class)) {
            String name = cls.getSimpleName();
            Activity screen = Robolectric.buildActivity(cls, new Intent(app, cls).replaceExtras(extras(name))).setup().get();
            screen.findViewById(R.id.inputConsume).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.consumeValueEditText)).setText(".");
            dialog.findViewById(R.id.dialog_ok).performClick();
            assertEquals(name, "消费金额不能小于1元", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The extras that the screen's callers put, or null for none. */
    private static Bundle extras(String screen) {
        Bundle b = new Bundle();
        switch (screen) {
            case "CategoryVendorsListActivity":
            case "mall.MallCategoryProductsListActivity":
                b.putString("category_id", "1");
                b.putString("category_name", "Food");
                break;
            case "ProductDetailsActivity":
            case "mall.MallProductDetailsActivity":
                b.putString("url", ConstantUtils.getUrl("ws/app/showproductdetailapp?id=1001"));
                b.putString("title", "Product");
                b.putString("productId", "1001");
                b.putString("productName", "Green tea");
                b.putString("vendorName", "Tea House");
                break;
            case "mall.MallBuyNowActivity":
                b.putString("url", ConstantUtils.getMallUrl("mall/buyNow?userId=1"));
                break;
            case "mall.MallShopProductsListActivity":
                b.putString("company_id", "1");
                b.putString("company_name", "Tea House");
                break;
            case "NewsListActivity":
                b.putSerializable("travel", new IndexNewsItem());
                break;
            case "RecommendDetailActivity":
                IndexRecommendItem item = new IndexRecommendItem();
                item.createTime = "2016/05/01 10:00";
                b.putSerializable("recom", item);
                break;
            default:
                return null;
        }
        return b;
    }
}
