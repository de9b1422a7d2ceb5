/*
 * Click handler on a guide page. It starts MainActivity from the fragment's host activity and then
 * finishes that host, so pressing Back on the main screen does not return to the guide.
 */
package com.hk.seldeno.ui.activity;

import android.content.Intent;
import android.view.View;

class GuideEnterMainClickListener implements View.OnClickListener {

    final NewGuideActivity.GuideFragment host;

    GuideEnterMainClickListener(NewGuideActivity.GuideFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(host.getActivity(), MainActivity.class);
        host.startActivity(intent);
        // This runs after startActivity, so the host activity is finished only once the main
        // screen has been launched.
        host.getActivity().finish();
    }
}
