/*
 * Handles the server reply to a post report. Both outcomes clear the fragment's reporting flag, so
 * another report can be sent. A passing result shows a success toast and closes the hosting
 * activity, while a request failure shows a server error toast instead.
 */
package app.posts;

import android.content.Context;
import android.widget.Toast;

import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.R;
import com.hk.seldeno.entity.SimpleResult1;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class ReportPostCallback extends JsonResponseHandler {
    final ReportPostFragment fragment;

    ReportPostCallback(ReportPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        super.onSuccess(statusCode, headers, response);
        fragment.reporting = false;
        SimpleResult1 result = JsonParser.getInstance().parse(response, SimpleResult1.class);
        if (checkResult(result, fragment.getActivity())) {
            // The toast uses the application context, so it doesn't depend on the fragment being
            // attached. The activity is finished only while the fragment still has one.
            Context context = LocationApplication.getContext();
            CustomToast.makeText(context, context.getString(R.string.report_post_success), Toast.LENGTH_SHORT).show();
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
        super.onFailure(statusCode, headers, errorResponse, throwable);
        fragment.reporting = false;
        CustomToast.makeTextFromRes(fragment.getActivity(), R.string.server_error, Toast.LENGTH_SHORT).show();
    }
}
