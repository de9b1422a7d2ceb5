/*
 * Opens the screen that a tapped promotion ad points to. navigate logs the ad, then picks a
 * destination from its type and, for goods, stores and goods classes, also from its target, either
 * o2o or mall. Each open method builds an explicit Intent with the extras that screen reads and
 * starts it from the held Activity. A type or target that is not listed does nothing.
 */
package app.promotion;

import android.app.Activity;
import android.content.Intent;

import com.hk.seldeno.entity.PromotionAd;
import com.hk.seldeno.ui.activity.ActivityDetailsActivity;
import com.hk.seldeno.ui.activity.MallShopActivity;
import com.hk.seldeno.ui.activity.MallTopicsDetailActivity;
import com.hk.seldeno.ui.activity.NearbyListActivity;
import com.hk.seldeno.ui.activity.ProductDetailActivity;
import com.hk.seldeno.ui.activity.ShopDetailsActivity;
import com.hk.seldeno.ui.activity.WebActivity;
import com.hk.seldeno.ui.activity.YearBuyActivity;
import com.hk.seldeno.utils.Debug;

/**促销页广告跳转工具*/
public class PromotionAdNavigator {
    Activity activity;

    public PromotionAdNavigator(Activity activity) {
        super();
        this.activity = activity;
    }

    /**根据类型，跳转到相应页面 */
    public void navigate(PromotionAd ad) {
        if (ad == null) {
            Debug.li(getClassName(), "PromotionAd is null");
            return;
        }
        Debug.li(getClassName(), ad.toString());

        // A string switch calls hashCode on its value, so a null type throws NullPointerException
        // here. The same holds for target in the nested switches.
        switch (ad.type) {
            case "url":
                openWebPage(ad.data, ad.title);
                break;
            case "special":
                // Special subjects use subject type 1 and class subjects use type 3. Both open the
                // same topic detail screen, and activity_special also uses type 1.
                openSpecialSubject(ad.data, ad.title);
                break;
            case "class_special":
                openClassSubject(ad.data, ad.title);
                break;
            case "good_class":
                // For good_class, o2o opens the nearby list for the category id, while mall reuses
                // the class subject screen with type 3.
                switch (ad.target) {
                    case "o2o":
                        openNearbyList(ad.data, ad.title);
                        break;
                    case "mall":
                        openClassSubject(ad.data, ad.title);
                        break;
                }
                break;
            case "goods":
                //点击商品跳转到相应详情页
                switch (ad.target) {
                    case "o2o":
                        openActivityDetail(ad.data);
                        break;
                    case "mall":
                        openProductDetail(ad.data);
                        break;
                }
                break;
            case "store":
                //点击商店跳转到相应页面
                switch (ad.target) {
                    case "o2o":
                        openShopDetail(ad.data);
                        break;
                    case "mall":
                        openMallShop(ad.data);
                        break;
                }
                break;
            // This branch ignores data and title and opens the year-buy page with no extras.
            case "nhj"://年货节
                openYearBuyPage();
                break;
            case "activity_special":
                openSpecialSubject(ad.data, ad.title);
                break;
        }
    }

    /**跳转到年货节活动页*/
    private void openYearBuyPage() {
        startIntent(new Intent(getActivity(), YearBuyActivity.class));
    }

    void openSpecialSubject(String id, String name) {
        openSubjectDetail(id, name, 1);
    }

    void openClassSubject(String id, String name) {
        openSubjectDetail(id, name, 3);
    }

    void openSubjectDetail(String id, String name, int type) {
        startIntent(new Intent(getActivity(), MallTopicsDetailActivity.class)
                .putExtra("EXTRA_SUBJECT_ID", id)
                .putExtra("EXTRA_SUBJECT_TYPE", type)
                .putExtra("EXTRA_SUBJECT_NAME", name)
        );
    }

    void openWebPage(String url, String title) {
        startIntent(new Intent(getActivity(), WebActivity.class)
                .putExtra("EXTRA_TITLE_TEXT", title)
                .putExtra("web_url", url)
                .putExtra("EXTRA_HIDE_TITLE_BAR", true)
        );
    }

    void openActivityDetail(String id) {
        startIntent(new Intent(getActivity(), ActivityDetailsActivity.class)
                .putExtra(ActivityDetailsActivity.productIdExtra, id)
        );
    }

    void openProductDetail(String id) {
        startIntent(new Intent(getActivity(), ProductDetailActivity.class)
                .putExtra("goodsId", id)
        );
    }

    void openShopDetail(String id) {
        startIntent(new Intent(getActivity(), ShopDetailsActivity.class)
                .putExtra(ShopDetailsActivity.STORE_ID_KEY, id)
        );
    }

    void openMallShop(String id) {
        startIntent(new Intent(getActivity(), MallShopActivity.class)
                .putExtra("store_id", id)
        );
    }

    void openNearbyList(String id, String name) {
        startIntent(new Intent(getActivity(), NearbyListActivity.class)
                .putExtra("category_id", id)
                .putExtra("category_name", name)
        );
    }

    /**
     * startActivity is called on the held Activity with no flags added, so the new screen joins
     * that Activity's task.
     */
    private void startIntent(Intent intent) {
        activity.startActivity(intent);
    }

    private Activity getActivity() {
        return activity;
    }

    private String getClassName() {
        return getClass().getSimpleName();
    }
}
