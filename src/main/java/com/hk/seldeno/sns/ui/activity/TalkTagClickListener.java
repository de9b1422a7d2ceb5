package com.hk.seldeno.sns.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * Returns the tapped hot tag the same way TalkActivity returns a typed one.
 */
class TalkTagClickListener implements View.OnClickListener {
    final TalkActivity.HotTagAdapter adapter;
    final String tagText;

    TalkTagClickListener(TalkActivity.HotTagAdapter adapter, String tagText) {
        this.adapter = adapter;
        this.tagText = tagText;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("tag_content", tagText);
        intent.setAction("tag_type_talk");
        adapter.activity.setResult(1, intent);
        adapter.activity.finish();
    }
}
