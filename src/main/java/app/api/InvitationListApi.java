/*
 * Loads invitation records page by page using a status filter and a search key set beforehand,
 * then turns each record into a HumanItem. toList skips null entries, prefers the real name over
 * the account name and returns null when there is nothing to show.
 */
package app.api;

import api.ApiRequests2;
import app.api2.InvitationCallback;
import callback.PageHandler;
import com.hk.seldeno.entity.HumanItem;
import com.hk.seldeno.entity.InvitationListItem;
import com.hk.seldeno.utils.ResponseCallback;
import com.hk.seldeno.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class InvitationListApi implements InvitationCallback {
    /**
     * Holds 0 until setInvitationStatus is called.
     */
    int statusFilter;
    /**
     * Empty by default, so a load before selectInvitation sends an empty search key.
     */
    String searchKey = "";
    ApiRequests2 apiClient;

    public InvitationListApi(ApiRequests2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void selectInvitation(String type) {
        // Stores the search key sent by the next loadPage.
        searchKey = type;
    }

    @Override
    public void setInvitationStatus(int type) {
        statusFilter = type;
    }

    @Override
    public void loadPage(int page, PageHandler<InvitationListItem> listener) {
        // Sends the status, the key and the page number, and parses the reply as
        // InvitationListItem.
        apiClient.getInvitations(statusFilter, searchKey, page, new ResponseCallback<>(InvitationListItem.class, listener));
    }

    @Override
    public List<?> toList(InvitationListItem t) {
        final List<HumanItem> beans;
        if (t != null && t.data != null && t.data.datas != null &&
                t.data.datas.invitation_list != null && !t.data.datas.invitation_list.isEmpty()) {
            final List<InvitationListItem.DataEntity.DatasEntity.InvitationListEntity> invitationList = t.data.datas.invitation_list;
            beans = new ArrayList<>();
            for (int i = 0; i < invitationList.size(); i++) {
                final InvitationListItem.DataEntity.DatasEntity.InvitationListEntity item = invitationList.get(i);
                // Null entries are skipped, so the result can be shorter than the server list.
                if (item != null) {
                    final HumanItem bean = new HumanItem();
                    // The avatar is set only when it is non-empty; otherwise the bean keeps its
                    // default.
                    if (StringUtils.isNotEmpty(item.avator)) {
                        bean.setHeadimgurl(item.avator);
                    }
                    bean.setHuman_account(item.member_id);
                    // The real name is used when present; otherwise the account name is used.
                    if (StringUtils.isNotEmpty(item.member_truename)) {
                        bean.setHuman_name(item.member_truename);
                    } else {
                        bean.setHuman_name(item.member_name);
                    }
                    bean.setHuman_type(item.member_type);
                    bean.setCreate_time(item.member_time);
                    bean.human_phone_number = item.member_mobile;
                    bean.postal = item.postal;
                    beans.add(bean);
                }
            }
        } else {
            // Null rather than an empty list when any level is missing or the list is empty.
            beans = null;
        }
        return beans;
    }

}
