/*
 * Reads the activity list from the MJSInfo reply. When the list is non-empty, the first entry is
 * kept on the MallStorePresenter and its mj_type and mj_desc are shown. A null or empty list
 * leaves the view unchanged.
 */
package app.shop;

import com.hk.seldeno.entity.MJSInfo;

import app.mvp.view.MessageView2;

import callback.ResultCallback;

class MjsInfoCallback2
        extends ResultCallback<MJSInfo> {
    final MallStorePresenter owner;

    MjsInfoCallback2(MallStorePresenter owner,
                     MessageView2 view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onResult(MJSInfo response) {
        if (response.data != null &&
                null != response.data.data &&
                !response.data.data.isEmpty()) {
            owner.mjsActivity = response.data.data.get(0);
            owner.view.showStoreInfo(owner.mjsActivity.mj_type, owner.mjsActivity.mj_desc);
        }
    }
}
