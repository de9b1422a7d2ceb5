/*
 * Paged InvitationListItem list with an int status setter and selection by invitation id.
 */
package app.api2;

import com.hk.seldeno.entity.InvitationListItem;

public interface InvitationCallback extends ListCallback<InvitationListItem> {
    public void setInvitationStatus(int status);
    public void selectInvitation(String invitationId);
}
