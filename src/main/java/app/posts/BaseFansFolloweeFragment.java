/*
 * Shared base for fans and followee list fragments. It plugs a FansFolloweeAdapter and a
 * FansFolloweeWrapper JSON parser into BaseListFragment2's adapter and parse hooks. Item clicks
 * open the tapped user's personal info screen. Subclasses can override createAdapter or
 * parseResponse to change either step.
 */
package app.posts;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.sns.entity.FansFollowee;
import com.hk.seldeno.sns.entity.wrapper.FansFolloweeWrapper;
import com.hk.seldeno.sns.ui.activity.PersonalInfoActivity;
import com.hk.seldeno.ui.adapter.ListDataAdapter;
import com.hk.seldeno.ui.fragment.BaseListFragment2;
import com.hk.seldeno.utils.JsonParser;

import app.message.FansFolloweeAdapter;

public abstract class BaseFansFolloweeFragment extends BaseListFragment2
		implements AdapterView.OnItemClickListener {

	/**
	 * Set only by the default createAdapter. A subclass that overrides createAdapter leaves it
	 * null unless it assigns it.
	 */
	protected FansFolloweeAdapter followeeAdapter;

	@Override
	protected BaseAdapter createListAdapter() {
		return createAdapter();
	}

	@Override
	protected SimpleResult1 parseResult(String response) {
		return parseResponse(response);
	}

	@Override
	protected void initViews() {
		super.initViews();
		// The listener is set after super.initViews, so the base setup has finished before clicks
		// are wired.
		listView.setOnItemClickListener(this);
	}

	protected ListDataAdapter<?> createAdapter() {
		followeeAdapter = new FansFolloweeAdapter();
		return followeeAdapter;
	}

	protected FansFolloweeWrapper parseResponse(String response) {
		return JsonParser.getInstance().fromJson(response,
				FansFolloweeWrapper.class);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list position includes header rows, so the header count is subtracted to get the
		// adapter index. For example, with one header, position 3 is item 2.
		FansFollowee followee = (FansFollowee) parent.getAdapter().getItem(
				position - listView.getHeaderViewsCount());
		Intent i = new Intent(getActivity(), PersonalInfoActivity.class);
		i.putExtra("EXTRA_USER_ID", followee.member_id);
		i.putExtra("EXTRA_USER_NICKNAME", followee.member_name);
		i.putExtra("EXTRA_USER_AVATAR", followee.member_avatar);
		startActivity(i);
	}

}
