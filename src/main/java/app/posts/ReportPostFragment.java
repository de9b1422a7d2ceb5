/*
 * Lets the user report a post by picking a reason from a list. The post id comes from the
 * arguments, a tap on a reason reaches submitReport through ReportReasonClickListener, and the
 * server's reply goes to ReportPostCallback. The reporting flag is set before the request and
 * cleared by the callback, so a second tap during the request doesn't send a duplicate report.
 */
package app.posts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.ImageUtils;

import api.ApiRequests;
import app.message.PostReportReasonAdapter;

public class ReportPostFragment extends BaseFragment {

    public static final String EXTRA_POST_ID_KEY = "EXTRA_POST_ID";

    /**
     * Stays 0 when no id argument is given, and submitReport ignores any id below 1.
     */
    private int postId = 0;

    private ListView reasonList;

    boolean reporting = false;

    private AdapterView.OnItemClickListener itemClickListener = new ReportReasonClickListener(this);

    void submitReport(String reason) {
        // With no network, a toast is shown and no request is made. While a report is in flight,
        // further taps are only logged.
        if (postId > 0) {
            if (!ImageUtils.isNetworkConnected(getActivity())) {
                CustomToast.makeTextFromRes(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
            } else {
                if (reporting) {
                    Debug.i(getLogTag(), "正在请求，本次操作放弃");
                } else {
                    reporting = true;
                    ApiRequests.reportTheme(postId, reason, new ReportPostCallback(this));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPostId();
    }

    private void loadPostId() {
        if(getArguments() != null) {
            postId = getArguments().getInt(EXTRA_POST_ID_KEY, postId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_post, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is created, because findViews looks up the list through getView().
        findViews();
        setupReasonList();
    }

    private void findViews() {
        reasonList = (ListView) getView().findViewById(R.id.report_reason_list_view);
    }

    private void setupReasonList() {
        PostReportReasonAdapter adapter = new PostReportReasonAdapter(getActivity());
        reasonList.setAdapter(adapter);
        reasonList.setOnItemClickListener(itemClickListener);
    }

}
