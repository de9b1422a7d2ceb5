/*
 * Starts the member info request through the model and exposes the distributor flag that
 * MallMineInfoCallback sets on the reply; updateView picks the view page from that flag.
 */
package app.shop;

import app.api2.MallMineCallback;
import app.events.RefreshView;
import app.mvp.view.MemberView;

public class MallMinePresenter implements RefreshView {
    MallMineCallback model;
    MemberView view;
    /**
     * Stays false until a reply carries is_distribution.
     */
    boolean distributor = false;

    public MallMinePresenter(MemberView view, MallMineCallback model) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void loadMine() {
        model.onMineLoaded(new MallMineInfoCallback(this, view, view));
    }

    @Override
    public void updateView() {
        if (distributor) {
            view.showEmptyPage();
        } else {
            view.clearData();
        }
    }

    @Override
    public boolean isDistributor() {
        return distributor;
    }
}
