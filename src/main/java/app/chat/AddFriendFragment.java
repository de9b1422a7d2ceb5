/*
 * Shows the add-friend screen: a search bar plus two rows, scan and contacts, whose icon, title
 * and subtitle are filled in from parallel arrays once the view exists. Every tap arrives at
 * onClick. It opens the friend search or the contact list, or, for scanning, asks
 * CameraPermissions for camera access. The annotated methods are the permission outcomes: a grant
 * starts the capture screen, while a denial or a "never ask again" shows a one-button dialog. The
 * system's answer comes back through onRequestPermissionsResult and is handed to CameraPermissions
 * together with this fragment.
 */
package app.chat;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hk.seldeno.R;
import com.hk.seldeno.im.ui.activity.IMContactListActivity;
import com.hk.seldeno.im.ui.activity.IMSearchFriendActivity;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.fragment.BaseFragment;
import com.hk.seldeno.vendor.ui.activity.CaptureActivity;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class AddFriendFragment extends BaseFragment implements View.OnClickListener {

  /**
   * Holder for the views found in bindViews; its fields stay null until onViewCreated has run.
   */
  private Views views = new Views();

  @android.support.annotation.Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container,
                           @android.support.annotation.Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.im_fragment_add_friend, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // bindViews must run before setupViews, because setupViews sets listeners and text on the
    // views it found.
    bindViews();
    setupViews();
  }

  private void bindViews() {
    views.searchBar = findView(R.id.search_bar);

    views.scanItem = findView(R.id.item_scan);
    views.contactItem = findView(R.id.item_contact);
  }

  private void setupViews() {
    views.searchBar.setOnClickListener(this);

    views.scanItem.setOnClickListener(this);
    views.contactItem.setOnClickListener(this);

    // icons, itemTitles, itemSubtitles and items are parallel arrays: index 0 fills the scan row
    // and index 1 the contact row, so all four must keep the same length and order.
    int[] icons = new int[]{
        R.drawable.im_add_friend_item_scan,
        R.drawable.im_add_friend_item_contact,
    };
    String[] itemTitles = new String[]{
        getString(R.string.im_add_friend_item_title_scan),
        getString(R.string.im_title_contact),
    };
    String[] itemSubtitles = new String[]{
        getString(R.string.im_add_friend_item_subtitle_scan),
        getString(R.string.im_add_friend_item_subtitle_contact),
    };

    View[] items = new View[]{views.scanItem, views.contactItem,};
    for (int i = 0, count = icons.length; i < count; ++i) {
      // Both rows reuse the same inner ids, so the sub-views are looked up inside the given row
      // rather than in the whole fragment.
      ImageView iconView = (ImageView) findSubView(items[i], R.id.item_icon);
      TextView titleView = (TextView) findSubView(items[i], R.id.item_title);
      TextView subtitleView = (TextView) findSubView(items[i], R.id.item_subtitle);

      iconView.setImageResource(icons[i]);
      titleView.setText(itemTitles[i]);
      subtitleView.setText(itemSubtitles[i]);
    }
  }

  private void openSearchFriend() {
    Intent intent = new Intent(getActivity(), IMSearchFriendActivity.class);
    intent.putExtra("EXTRA_SEARCH_FRIEND", false);
    startActivity(intent);
  }

  private void openContactList() {
    startActivity(new Intent(getActivity(), IMContactListActivity.class));
  }

  @NeedsPermission(Manifest.permission.CAMERA)
  public void onCameraGranted() {
    Intent intent = new Intent(getActivity(), CaptureActivity.class);
    intent.putExtra("request_category", 258);
    startActivity(intent);
  }

  @OnPermissionDenied(Manifest.permission.CAMERA)
  public void showCameraRationale() {
    // The camera permission's display name fills both placeholders of the message format.
    String name = getString(R.string.permission_camera);
    showDialog(getString(R.string.permission_deny_temporarily, name, name));
  }

  @OnNeverAskAgain(Manifest.permission.CAMERA)
  public void onCameraNeverAsk() {
    String name = getString(R.string.permission_camera);
    showDialog(getString(R.string.permission_deny_never_ask, name, name));
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions,
                                         @android.support.annotation.NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The super call keeps the base behaviour, then the request code and results go to
    // CameraPermissions with this fragment so it can pick the matching callback.
    CameraPermissions.onCameraPermissionResult(this, requestCode, grantResults);
  }

  private void showDialog(String message) {
    // A dialog with no title and a single OK button, shown through the child fragment manager so
    // it belongs to this fragment.
    new CommonDialog.Builder().setShowTitle(false).setMessage(message).setSingleButton(true)
                              .setSingleText(R.string.btn_ok).create()
                              .showWithManager(getChildFragmentManager());
  }

  @Override
  public void onClick(View v) {
    // Ids that match no case are ignored.
    switch (v.getId()) {
      case R.id.search_bar:
        openSearchFriend();
        break;

      case R.id.item_scan:
        // Scanning goes through CameraPermissions rather than opening CaptureActivity directly, so
        // the capture screen starts only from onCameraGranted.
        CameraPermissions.requestCamera(this);
        break;

      case R.id.item_contact:
        openContactList();
        break;
    }
  }

  private static class Views {

    View searchBar;

    View scanItem;
    View contactItem;
  }
}
