/*
 * Handles the reply to a contact-match request for a ContactMatchFragment. It parses the body and,
 * when checkResult accepts it, passes the data to the fragment's adapter and toggles the
 * fragment's empty state. Both onFinish and onFailure dismiss the fragment's loading dialog.
 */
package app.chat;

import com.hk.seldeno.im.entity.IMContactMatchResult;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.JsonResponseHandler;

class ContactMatchCallback extends JsonResponseHandler {
  final ContactMatchFragment outer;

  ContactMatchCallback(ContactMatchFragment outer) {
    super();
    this.outer = outer;
  }

  @Override
  public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
    super.onSuccess(statusCode, headers, responseBody);

    IMContactMatchResult result =
        JsonParser.getInstance().fromJson(responseBody, IMContactMatchResult.class);
    boolean checked = checkResult(result, outer.getActivity());
    if (checked) {
      // Data counts as present when either the y list or the n list is non-empty. For example, an
      // empty y with one entry in n still fills the adapter.
      boolean hasData = (result != null && result.data != null)
          && ((result.data.y != null && !result.data.y.isEmpty())
          || (result.data.n != null && !result.data.n.isEmpty()));
      if (hasData) {
        outer.adapter.setContactMatchData(result.data);

      }
      // This runs whether or not data was found, so the empty state is shown exactly when hasData
      // is false. When checkResult rejects the result, neither the adapter nor the empty state
      // changes.
      outer.showEmptyState(!hasData);
    }
  }

  @Override
  public void onFinish() {
    super.onFinish();
    outer.loadingDialog.dismiss();
  }

  @Override
  public void onFailure() {
    super.onFailure();
    outer.loadingDialog.dismiss();
  }
}
