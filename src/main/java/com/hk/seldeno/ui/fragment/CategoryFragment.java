/*
 * Shows all product categories in an expandable list under the all-categories title. The first
 * onCreateView inflates the layout, binds the title and list, opens a loading dialog and starts
 * the category request. CategoryResponseHandler later fills the shared categories, adapter and
 * dialog fields, and CategoryGroupClickListener reads categories by group position. Later
 * onCreateView calls reuse the cached root view instead of rebuilding it.
 */
package com.hk.seldeno.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.entity.Category;
import com.hk.seldeno.ui.activity.BaseActivity;
import com.hk.seldeno.ui.adapter.CategoryExpandableAdapter;
import com.hk.seldeno.ui.dialog.LoadingDialog;

import api.ApiRequests;
import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment{
	ExpandableListView categoryList;
	CategoryExpandableAdapter adapter;
	/**
	 * Replaced as a whole by CategoryResponseHandler on a good response; group clicks index it by
	 * group position, so its order must match the adapter's groups.
	 */
	List<Category.Data> categories = new ArrayList<Category.Data>();
	LoadingDialog loadingDialog;

	private TextView titleView;
	private View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@android.support.annotation.Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		// The root view is cached across view re-creations; it is detached from its old parent
		// first because a view can have only one parent before it is returned again.
		if(rootView!=null){
			ViewGroup parent = (ViewGroup)rootView.getParent();
			if(parent != null)
				parent.removeView(rootView);
		}else {
			rootView = inflater.inflate(R.layout.activity_category, container, false);
			initViews();
			// Runs only when the root view is first built, so coming back to the fragment shows
			// the cached list without fetching the categories again.
			loadCategories();
		}
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}

	@Override
	public void onResume() {
		super.onResume();
		Analytics.onEvent(getActivity(),"umAcountCategory");
		((BaseActivity) getActivity()).setStatusBarColor(R.color.transparent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Lookups go to the cached root view.
	 */
	@Override
	protected <T extends View> T findViewById(@android.support.annotation.IdRes int id) {
		return super.findView(rootView, id);
	}

	private void initViews(){
		titleView = findView(rootView, R.id.title);
		categoryList = findView(rootView, R.id.expand_ctv);
		titleView.setText(R.string.all_categories);
	}

	private void loadCategories() {
		// Kept in a field so the response handler can dismiss it on both success and failure.
		loadingDialog = new LoadingDialog(getActivity());
		loadingDialog.show();

		ApiRequests.getAllClasses(new CategoryResponseHandler(this));
		// Attached before any data arrives; the listener reads the categories field at click time,
		// so it always sees the list the handler stored last.
		categoryList.setOnGroupClickListener(new CategoryGroupClickListener(this));
	}
}
