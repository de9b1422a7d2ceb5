/*
 * Runs the READ_CONTACTS flow for a ContactMatchFragment. requestContactsPermission either calls
 * the granted callback at once or asks the system. handleContactsPermissionResult, fed from the
 * fragment's permission result, maps the answer to granted, denied or never-ask.
 */
package app.chat;

import android.Manifest;
import permissions.dispatcher.PermissionUtils;

/**
 * Requests the contacts permission for {@link ContactMatchFragment} and dispatches the result.
 */
final class ContactsPermissionHelper {

  /**
   * Request code that ties the system's answer back to this helper; handleContactsPermissionResult
   * ignores any other code.
   */
  private static final int REQUEST_CONTACTS = 10;

  private static final String[] CONTACT_PERMISSIONS =
      new String[] {Manifest.permission.READ_CONTACTS};

  private ContactsPermissionHelper() {
  }

  static void requestContactsPermission(ContactMatchFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), CONTACT_PERMISSIONS)) {
      fragment.onContactsPermissionGranted();
    } else {
      fragment.requestPermissions(CONTACT_PERMISSIONS, REQUEST_CONTACTS);
    }
  }

  static void handleContactsPermissionResult(ContactMatchFragment fragment,
      int requestCode, int[] grantResults) {
    switch (requestCode) {

      case REQUEST_CONTACTS:
        // With a target SDK below 23 the grant results are not relied on, so the permission is
        // checked directly and a missing one counts as denied.
        if ((PermissionUtils.getTargetSdkVersion(fragment.getActivity()) < 23)
            && !PermissionUtils.hasSelfPermissions(fragment.getActivity(), CONTACT_PERMISSIONS)) {
          fragment.onContactsPermissionDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.onContactsPermissionGranted();
        } else {
          // After a denial, having no rationale to show means the user chose not to be asked
          // again; otherwise it is an ordinary denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment.getActivity(),
              CONTACT_PERMISSIONS)) {
            fragment.onContactsPermissionNeverAsk();
          } else {
            fragment.onContactsPermissionDenied();
          }
        }
        break;

      default:
        break;
    }
  }

}
