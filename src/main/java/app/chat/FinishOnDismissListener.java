/*
 * Finishes the hosting activity when the permission dialog it is attached to is dismissed, so
 * denied contacts access closes the screen.
 */
package app.chat;

import android.content.DialogInterface;

class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    final ContactMatchFragment fragment;

    FinishOnDismissListener(ContactMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.getActivity().finish();
    }
}
