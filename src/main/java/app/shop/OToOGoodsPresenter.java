/*
 * Paged presenter for the one-to-one goods list that forwards search, sort and error actions to
 * the callback it was given, and reads launch arguments to choose between postal and non-postal
 * goods.
 */
package app.shop;

import android.os.Bundle;

import com.hk.seldeno.entity.OToOGoodsResult;
import com.hk.seldeno.utils.Debug;

import app.enums.GoodsSortOrder;
import contract.OToOGoodsView;
import app.api2.OToOGoodsCallback;
import app.mvp.view.RefreshingView;

public class OToOGoodsPresenter extends PagedLoader<OToOGoodsResult> implements OToOGoodsView {
    /**
     * view holds the callback passed second, while router holds the refreshing view passed first,
     * which also goes to the parent class.
     */
    OToOGoodsCallback view;
    RefreshingView router;

    public OToOGoodsPresenter(RefreshingView view, OToOGoodsCallback view2) {
        super(view, view2);
        this.view = view2;
        router = view;
    }

    @Override
    public void onError(String action) {
        view.searchOToO(action);
    }

    @Override
    public void onStateChanged(GoodsSortOrder order) {
        view.queryOToOGoods(order);
    }

    @Override
    public void readArguments(Bundle arguments) {
        // A null bundle leaves both the selection and the refreshing state untouched.
        if (arguments != null) {
            Debug.li(getClassName(), "parseArguments\n" + arguments);
            boolean isPostal = arguments.getBoolean("postal", false);
            // "postal" true selects "1" and turns refreshing on; a missing or false value selects
            // "0" and turns it off.
            view.selectOToO(isPostal ? "1" : "0");
            router.setRefreshing(isPostal);
        }
    }

    public String getClassName() {
        return this.getClass().getSimpleName();
    }
}
