/*
 * Drives the member home screen. loadAll starts three repository requests, and each of their
 * callbacks checks the view's shouldIgnoreReplies before updating it. MallMineCallback2 also sets
 * hasDistribution, so what refreshView and isDistribution return depends on whether a mall-mine
 * reply with is_distribution has been handled.
 */
package app.shop;

import com.hk.seldeno.entity.VendorListResult;

import app.events.VendorView;
import app.mvp.view.PersonalCenterView;

public class MemberHomePresenter implements VendorView {
    final PersonalCenterView view;
    private final app.api2.MemberHomeCallback repo;
    /**
     * Starts false, so refreshView calls clearData until a mall-mine reply sets the flag.
     */
    boolean hasDistribution = false;

    public MemberHomePresenter(PersonalCenterView view, app.api2.MemberHomeCallback repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void loadAll() {
        // Each request gets its own new callback, and none of the three calls waits on another.
        repo.loadMemberHome(new MemberHomeCallback(this, view, view));
        repo.loadMine(new MallMineCallback2(this, view));
        repo.loadO2oOrder(new OrderO2oCallback(this, view));
    }

    @Override
    public void onVendorList(VendorListResult vendorListResult) {
        if (vendorListResult != null) {
            view.showVendors(vendorListResult);
        }
    }

    @Override
    public void loadQrcode() {
        repo.loadQrcode(new QrcodeCallback(this, view, view));
    }

    @Override
    public void refreshView() {
        if (hasDistribution) {
            view.showEmpty();
        } else {
            view.clearData();
        }
    }

    @Override
    public boolean isDistribution() {
        return hasDistribution;
    }

    @Override
    public void reload() {
        // Hands this presenter itself to the repository as the member model.
        repo.setMemberModel(this);
    }

    @Override
    public void release() {

    }
}
