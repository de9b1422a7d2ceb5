/*
 * Handles a row's invite button: it takes the IMFriend stored under the R.id.data tag and starts
 * an SMS invitation to its member_name.
 */
package app.chat;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.im.entity.IMFriend;

class SmsInviteClickListener implements View.OnClickListener {
    final ContactMatchFragment fragment;

    SmsInviteClickListener(ContactMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        IMFriend friend = (IMFriend) v.getTag(R.id.data);
        fragment.sendInviteSms(friend.member_name);
    }
}
