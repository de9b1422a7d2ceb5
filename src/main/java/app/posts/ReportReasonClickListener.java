/*
 * Takes the tapped report reason as text through the adapter item's toString and asks the fragment
 * to submit the report with it.
 */
package app.posts;

import android.view.View;
import android.widget.AdapterView;

class ReportReasonClickListener implements AdapterView.OnItemClickListener {
    final ReportPostFragment fragment;

    ReportReasonClickListener(ReportPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String reason = parent.getAdapter().getItem(position).toString();
        fragment.submitReport(reason);
    }
}
