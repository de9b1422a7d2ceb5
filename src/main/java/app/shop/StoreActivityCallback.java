/*
 * Subscriber that decides, store by store, which MjsActivity the order confirmation uses, and
 * stores it through putActivity on the presenter reached via OrderConfirmCallback. A null item, or
 * a store that already has an activity, triggers refreshFreight instead. Otherwise the choice
 * follows the store's entry in extras.
 */
package app.shop;

import android.text.TextUtils;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.MjsActivity;
import com.hk.seldeno.utils.StringUtils;

class StoreActivityCallback extends rx.Subscriber {
    final OrderConfirmCallback presenter;

    StoreActivityCallback(OrderConfirmCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object object) {
        onResult((MjsActivity) object);
    }

    public void onResult(MjsActivity mjsActivity) {
        if (mjsActivity == null) {
            this.presenter.presenter.refreshFreight();
            return;
        }
        // Each non-null activity is marked usable before any decision, even one that ends up not
        // stored.
        mjsActivity.canUse = true;
        int storeId = mjsActivity.store_id;
        // The first activity stored for a store id wins; later ones for that store only refresh
        // freight.
        if (this.presenter.presenter.activities.get(storeId) != null) {
            this.presenter.presenter.refreshFreight();
            return;
        }
        // extras is looked up by the store id as text; for example, store 12 uses the key 12.
        String s = this.presenter.presenter.extras.get(storeId + "");
        // "-1" marks a store for which no activity is to be used
        if (StringUtils.isEqual(s, "-1")) {
            MjsActivity m = new MjsActivity();
            m.activity_id = -1;
            m.mj_desc = this.presenter.presenter.context.getString(R.string.msj_no_use);
            this.presenter.presenter.putActivity(storeId, m);
        } else if (StringUtils.isEmpty(s)) {
            this.presenter.presenter.putActivity(storeId, mjsActivity);
        } else if (TextUtils.equals(s, mjsActivity.activity_id + "")) {
            this.presenter.presenter.putActivity(storeId, mjsActivity);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
