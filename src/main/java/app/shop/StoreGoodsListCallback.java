/*
 * After the base PageHandler processes a page of store goods, picks a follow-up view call from the
 * sort settings on the presenter's api, when that api is a StoreGoodsRequest. Types "0", "1" and
 * "2" each map to one view method, and type "3" picks between two by sort order "0" or anything
 * else. Other types, or another api class, add nothing.
 */
package app.shop;

import com.hk.seldeno.entity.MallStoreGoodsListEntity;

import app.api.StoreGoodsRequest;

import callback.PageHandler;

class StoreGoodsListCallback
        extends PageHandler<MallStoreGoodsListEntity> {
    final MallStorePresenter owner;

    StoreGoodsListCallback(MallStorePresenter owner,
                                  PagedLoader loader) {
        super(loader);
        this.owner = owner;
    }

    @Override
    public void onResult(MallStoreGoodsListEntity response) {
        super.onResult(response);
        if(owner.api instanceof StoreGoodsRequest) {
            String currentType = ((StoreGoodsRequest) owner.api).getSortType();
            String currentOrder = ((StoreGoodsRequest) owner.api).getSortOrder();
            if(currentType.equals("0")) {
                owner.view.showStoreEmpty();
            }else if(currentType.equals("1")) {
                owner.view.showError();
            }else if(currentType.equals("2")){
                owner.view.followStore();
            } else if(currentType.equals("3")){
                if(currentOrder.equals("0")) {
                    owner.view.unfollowStore();
                }else {
                    owner.view.showShareDialog();
                }
            }
        }
    }
}
