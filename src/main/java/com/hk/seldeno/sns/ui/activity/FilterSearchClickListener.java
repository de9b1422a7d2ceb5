package com.hk.seldeno.sns.ui.activity;

import android.view.View;

class FilterSearchClickListener implements View.OnClickListener {

	final FilterActivity activity;

	FilterSearchClickListener(FilterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadingDialog.show();

		// Don't run other save tasks, if there are any
		if (activity.saveTask != null) {
			activity.saveTask.cancel(true);
			activity.saveTask = null;
		}

		// Launch the save task
		activity.saveTask = activity.new SaveImageTask();
		// The loading dialog shown above is expected to be dismissed when the save task ends.
		activity.saveTask.execute();
	}

}
