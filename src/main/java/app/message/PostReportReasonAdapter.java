/*
 * Supplies the fixed list of report reasons from a string-array resource. Each row is a single
 * TextView found once and cached in a tag holder.
 */
package app.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hk.seldeno.R;

public class PostReportReasonAdapter extends BaseAdapter {
	
	private static class ReasonViewHolder {
		public TextView reasonText;
	}
	
	private String[] reasons;
	
	public Object getItem(int position) {
		return getReason(position);
	}

	public PostReportReasonAdapter(Context context) {
		// The array is read once at construction, so the adapter never changes size afterwards.
		reasons = context.getResources().getStringArray(R.array.post_report_reasons);
	}

	public int getCount() {
		return reasons.length;
	}

	/**
	 * No bounds check: a position outside 0 to getCount() - 1 throws.
	 */
	public String getReason(int position) {
		return reasons[position];
	}

	public long getItemId(int position) {
		// The position doubles as the id because the reason list is fixed.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Context context = parent.getContext();
		ReasonViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_post_report_reason, parent, false);
			holder = new ReasonViewHolder();
			holder.reasonText = (TextView) convertView.findViewById(R.id.report_reason);
			// The holder is stored as the plain tag, so recycled rows skip findViewById in the
			// else branch.
			convertView.setTag(holder);
		} else {
			holder = (ReasonViewHolder) convertView.getTag();
		}
		holder.reasonText.setText(getReason(position));
		return convertView;
	}

}
