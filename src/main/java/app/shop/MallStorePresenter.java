/*
 * Store page presenter that pages through a store's goods and handles follow state and activity
 * info through MallStoreGoodsCallback. setStoreId comes first, because the load and follow calls
 * use the stored id. followStatus, written by updateFollowState from the detail, follow and
 * unfollow callbacks, decides whether toggleFollow follows or unfollows. When the api is a
 * StoreGoodsRequest, changeSort edits its sort settings and StoreGoodsListCallback reads them
 * after each page.
 */
package app.shop;

import android.text.TextUtils;

import app.api.StoreGoodsRequest;
import app.api2.MallStoreGoodsCallback;
import app.events.SettingView;
import app.mvp.view.StoreDetailView;

import com.hk.seldeno.entity.MallStoreGoodsListEntity;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.utils.ImageUtils;

import callback.PageHandler;

public class MallStorePresenter
        extends PagedLoader<MallStoreGoodsListEntity>
        implements SettingView {
    StoreDetailView view;
    MallStoreGoodsCallback api;

    private String storeId;
    private int followStatus;
    MjsActivity mjsActivity;

    public MallStorePresenter(StoreDetailView view,
                              MallStoreGoodsCallback api) {
        super(view, api);
        this.view = view;
        this.api = api;
    }

    @Override
    public void loadMjsInfo() {
        if (!TextUtils.isEmpty(storeId)) {
            api.loadStoreMjs(ImageUtils.toInt(storeId, 0), new MjsInfoCallback2(this, view));
        }
    }

    @Override
    public void loadStoreDetail() {
        view.onShow();
        api.queryStoreGoods(this.storeId, new StoreDetailCallback(this, view, view));
    }

    /**
     * A status of 1 means followed and refreshes the view; any other value shows the unfollowed
     * state.
     */
    void updateFollowState(final int status) {
        this.followStatus = status;
        if (status == 1) {
            view.refresh();
        } else {
            view.showUnfollowed();
        }
    }

    @Override
    public void toggleFollow() {
        view.onShow();
        if (followStatus != 1) {
            api.follow(this.storeId, "2", new FollowStoreCallback(this, view, view));
        } else {
            api.unfollow(this.storeId, "store", new UnfollowStoreCallback(this, view, view));
        }
    }

    @Override
    public void setStoreId(String storeId) {
        this.storeId = storeId;
        api.selectStoreGoods(storeId);
    }

    @Override
    public void changeSort(String sortType) {
        if (api instanceof
                StoreGoodsRequest) {
            String currentType = ((StoreGoodsRequest) api).getSortType();
            String currentOrder = ((StoreGoodsRequest) api).getSortOrder();
            // Choosing the current sort again flips its order between "0" and "1" only for type
            // "3"; other types return without reloading. For example, type "3" with order "0"
            // becomes order "1" and reloads, while choosing a new type resets the order to "0".
            if (currentType.equals(sortType)) {
                if (!currentType.equals("3")) return;
                if (currentOrder.equals("0")) {
                    ((StoreGoodsRequest) api).setSortOrder("1");
                } else {
                    ((StoreGoodsRequest) api).setSortOrder("0");
                }
            } else {
                ((StoreGoodsRequest) api).setSortType(sortType);
                ((StoreGoodsRequest) api).setSortOrder("0");
            }
        }
        load(true);
    }

    @Override
    public String getLabel(int id) {
        return null;
    }

    @Override
    PageHandler<MallStoreGoodsListEntity> createCallback() {
        return new StoreGoodsListCallback(this, this);
    }
}
