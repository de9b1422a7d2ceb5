/*
 * Paged list of system messages built on BaseListFragment2. It loads the first page once the
 * activity is created, fetches pages with getMessageList and parses responses into a
 * MessageWrapper. On the default EventBus, a TitleEvent shows loading and sends deleteMessage with
 * the title as key, and a MsgReadEvent sends updateMessageRead for that message id.
 */
package com.hk.seldeno.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleListResult;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.sns.entity.wrapper.MessageWrapper;
import com.hk.seldeno.ui.adapter.SystemMsgAdapter;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.StringUtils;

import api.ApiRequests;

import app.event.MsgReadEvent;
import app.event.TitleEvent;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

public class SystemMessageFragment extends BaseListFragment2 {
	
	@Override
	protected SimpleResult1 parseResponse(String content) {
		return parseWrapper(content);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		refresh(true);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		listView.setDivider(new ColorDrawable(getResources().getColor(R.color.light_gray)));
    }
		
	public void onEventMainThread(TitleEvent event) {
		if (StringUtils.isNotEmpty(event.title)){
			// Empty titles are skipped, so no request is sent and no loading state is shown.
			loadFirstPageByKey(event.title);	
		}
	}
	
	public void onEventMainThread(MsgReadEvent event) {
		if (StringUtils.isNotEmpty(event.messageId)) {
			loadFirstPageByTag(event.messageId);
		}
	}
	
	private void loadFirstPageByKey(String key) {
		showLoading();
		// showLoading runs before the request, so progress shows while the delete is in flight.
		ApiRequests.deleteMessage(key, new RefreshOnSuccessCallback(this));
	}

	private void loadFirstPageByTag(String messageId) {
		ApiRequests.updateMessageRead(messageId, new NoOpSuccessCallback(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	protected BaseAdapter createAdapter() {
		return new SystemMsgAdapter(getActivity());
	}

	@Override
	protected void requestData() {
		// The inherited page field chooses which page to fetch.
		ApiRequests.getMessageList(this.page, this.createCallback());
	}
	
	protected SimpleListResult parseWrapper(String content) {
		return JsonParser.getInstance().parse(content, MessageWrapper.class);
	}
	
	@Override
	protected void setupEmptyView() {
		super.setupEmptyView();
		((ImageView) rootView.findViewById(R.id.empty_image)).setImageResource(R.drawable.mascot_empty_system_message);
		// The no-system-message text is set after the base setup and again after every load,
		// success or failure, so this wording stays in the empty view.
		setEmptyMessage();
	}

	@Override
	protected void onLoadSuccess(int statusCode, Header[] headers, String response, boolean refresh) {
		super.onLoadSuccess(statusCode, headers, response, refresh);
		setEmptyMessage();
	}

	@Override
	protected void onLoadFailure(int statusCode, Header[] headers, String response, Throwable error) {
		// Unlike onLoadSuccess, the text is set here before the base failure handling runs.
		setEmptyMessage();
		super.onLoadFailure(statusCode, headers, response, error);
	}

	private void setEmptyMessage() {
		((TextView) rootView.findViewById(R.id.empty_text)).setText(R.string.no_system_msg_record);
	}
	
}
