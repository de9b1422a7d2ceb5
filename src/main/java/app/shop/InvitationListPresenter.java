/*
 * Paged loader for invitations that forwards keyword and status changes to the InvitationCallback
 * api. It builds InvitationListCallback for page responses, which also updates the total shown in
 * the ProgressView.
 */
package app.shop;

import app.api2.InvitationCallback;
import app.events.InviterPresenter;
import app.mvp.view.ProgressView;
import com.hk.seldeno.entity.InvitationListItem;
import callback.PageHandler;

public class InvitationListPresenter extends PagedLoader<InvitationListItem> implements InviterPresenter {
    ProgressView view;
    InvitationCallback api;

    public InvitationListPresenter(ProgressView view, InvitationCallback api) {
        super(view, api);
        this.view = view;
        this.api = api;
    }

    @Override
    public void onFilterChanged(String text) {
        api.selectInvitation(text);
    }

    @Override
    public void setInviterType(int selectedIndex) {
        // Only the api is told; no load is started here.
        api.setInvitationStatus(selectedIndex);
    }

    @Override
    PageHandler<InvitationListItem> createCallback() {
        return new InvitationListCallback(this, this);
    }


}
