/*
 * Routes clicks in the profile header to the owning fragment by view id. Back finishes the host
 * activity and follow goes to onFollowClick. Chat opens a chat for a logged-in user and the login
 * screen otherwise.
 */
package app.posts;

import android.view.View;

import com.hk.seldeno.R;
import com.hk.seldeno.login.LoginManager;

class HeaderClickListener implements View.OnClickListener {

	final PersonalInfoFragment owner;
	
	HeaderClickListener(PersonalInfoFragment owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			owner.getActivity().finish();
			break;
		case R.id.btn_follow:
			owner.onFollowClick();
			break;
		case R.id.btn_chat:
			if (LoginManager.getInstance().isLoggedIn()) {
				owner.startChat();
			} else {
				owner.gotoLogin();
			}
			break;
		default:
			break;
		}
		
	}

}
