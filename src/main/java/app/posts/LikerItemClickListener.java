package app.posts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.hk.seldeno.sns.entity.Liker;
import com.hk.seldeno.sns.ui.activity.PersonalInfoActivity;

/**
 * Opens the profile of the liker whose row was tapped.
 */
class LikerItemClickListener implements AdapterView.OnItemClickListener {
    final LikerListFragment fragment;

    LikerItemClickListener(LikerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows count toward the click position, and the list's wrapping adapter already
        // offsets them, so the click position is used as the index directly.
        int index = position;
        Liker item = (Liker) parent.getAdapter().getItem(index);
        Intent intent = new Intent(fragment.getActivity(), PersonalInfoActivity.class);
        intent.putExtra("EXTRA_USER_ID", item.member_id);
        intent.putExtra("EXTRA_USER_NICKNAME", item.member_name);
        intent.putExtra("EXTRA_USER_AVATAR", item.member_avatar);
        fragment.startActivity(intent);
    }
}
