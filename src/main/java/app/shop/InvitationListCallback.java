/*
 * Page handler for invitations that lets PageHandler process each page, then reports the total
 * count to InvitationListPresenter's view.
 */
package app.shop;

import com.hk.seldeno.entity.InvitationListItem;
import com.hk.seldeno.utils.ImageUtils;
import callback.PageHandler;

class InvitationListCallback extends PageHandler<InvitationListItem> {
    final InvitationListPresenter owner;

    InvitationListCallback(InvitationListPresenter owner, PagedLoader<InvitationListItem> pagedLoader){
        super(pagedLoader);
        this.owner = owner;
    }

    @Override
    public void onSuccess(InvitationListItem result) {
        super.onSuccess(result);
        showTotal(result);
    }

    private void showTotal(InvitationListItem result){
        // A missing level sends 0; otherwise total_number is parsed with 0 as the fallback
        // argument, and the view is updated in both cases.
        int total = 0;
        if (result != null && result.data != null
                && result.data.datas != null) {
            total = ImageUtils.parseInt(result.data.datas.total_number, 0);
        }
        owner.view.setProgress(total);
    }
}
