/*
 * Loads contacts only when READ_CONTACTS is granted. showContactsWithPermissionCheck loads them
 * right away if the permission is held, otherwise it requests it with its own request code. The
 * activity must pass its permission result to handleContactsPermissionResult. That method then
 * either loads the contacts, reports a denial, or reports never-ask-again.
 */
package com.hk.seldeno.im.ui.activity;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SearchFriendPermissions {
    private static final String[] CONTACTS_PERMISSIONS = new String[]{
            Manifest.permission.READ_CONTACTS
    };
    /**
     * The result handler acts only when this same code comes back as requestCode; other codes fall
     * through untouched.
     */
    private static final int REQUEST_CONTACTS_PERMISSION = 2;

    private SearchFriendPermissions() {
    }

    static void showContactsWithPermissionCheck(IMSearchFriendActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, CONTACTS_PERMISSIONS)) {
            activity.loadContacts();
        } else {
            ActivityCompat.requestPermissions(activity, CONTACTS_PERMISSIONS, REQUEST_CONTACTS_PERMISSION);
        }
    }

    static void handleContactsPermissionResult(IMSearchFriendActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CONTACTS_PERMISSION:
                // When the app targets an API level below 23, a missing permission counts as
                // denied no matter what grantResults holds.
                if ((PermissionUtils.getTargetSdkVersion(activity) < 23) && !PermissionUtils.hasSelfPermissions(activity, CONTACTS_PERMISSIONS)) {
                    activity.onContactsPermissionDenied();
                    return;
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.loadContacts();
                    return;
                } else {
                    // A denial without a rationale to show is treated as never-ask-again; a denial
                    // with a rationale is treated as a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CONTACTS_PERMISSIONS)) {
                        activity.onContactsNeverAskAgain();
                    } else {
                        activity.onContactsPermissionDenied();
                    }
                }
                break;
        }
    }
}
