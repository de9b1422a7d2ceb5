/*
 * Every call and dial variant ends in start, which builds a tel: intent, adds the new-task flag
 * for non-Activity contexts, and only logs a missing handler or refused permission. The confirm
 * variants only show a dialog and leave what happens next to the callback, so the caller chooses
 * between call and dial on agreement. Many methods are plain aliases of one of these paths.
 */
package com.hk.seldeno.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.dialog.CommonDialog;
import com.hk.seldeno.ui.views.ConfirmDialogFragment;
import com.hk.seldeno.ui.views.CustomToast;

/**
 * Phone calls: calling straight away (needs the CALL_PHONE permission), opening the dialer with
 * the number (needs none, so it is also the way out when the permission is refused), and asking
 * the user first with a confirm dialog that hands the answer to a callback.
 */
public class PhoneUtils {

    private static void start(Context context, String action, String phone) {
        // A null or empty number does nothing and tells no one.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // Spaces around the number are trimmed; for example " 123 " becomes tel:123.
        Intent intent = new Intent(action, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // throws, so services and the application context get the flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Debug.e("PhoneUtils", "cannot start " + action + ": " + e);
        }
    }

    /** Calls the number. */
    public static void call(Context context, String phone) {
        start(context, Intent.ACTION_CALL, phone);
    }

    public static void callPhone(Context context, String phone) {
        // Calls at once; the three-argument callPhone asks first instead.
        call(context, phone);
    }

    /** Opens the dialer with the number. */
    public static void dial(Context context, String phone) {
        start(context, Intent.ACTION_DIAL, phone);
    }

    public static void dialPhone(Context context, String phone) {
        dial(context, phone);
    }

    public static void openDialer(Context context, String phone) {
        dial(context, phone);
    }

    /** The way out when the call permission is refused: the dialer with the number. */
    public static void callFallback(Context context, String phone) {
        // This and the four methods below all just open the dialer.
        dial(context, phone);
    }

    public static void callPhoneFallback(Context context, String phone) {
        dial(context, phone);
    }

    public static void onCallDenied(Context context, String phone) {
        dial(context, phone);
    }

    public static void onCallRefused(Context context, String phone) {
        dial(context, phone);
    }

    public static void showCallDenied(Context context, String phone) {
        dial(context, phone);
    }

    /** Asks "call this number?" and tells the callback when the user agrees. */
    public static void showCallDialog(Context context, String phone, ConfirmDialogFragment.ConfirmListener callback) {
        // The dialog needs a support FragmentManager, so any other context, or an empty number,
        // shows nothing and the callback is never invoked.
        if (TextUtils.isEmpty(phone) || !(context instanceof FragmentActivity)) {
            return;
        }
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("KEY_CONTENT_RES_STR", "拨打电话 " + phone + " ?");
        args.putBoolean("showtitle", false);
        dialog.setArguments(args);
        // This method places no call itself; what happens when the user agrees is up to the
        // callback.
        dialog.setConfirmListener(callback);
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), dialog.getDialogTag());
    }

    /**
     * Overloaded with a Dialog2Callback version, so passing a literal null callback does not
     * compile because the call is ambiguous.
     */
    public static void showCallPhoneDialog(Context context, String phone, ConfirmDialogFragment.ConfirmListener callback) {
        showCallDialog(context, phone, callback);
    }

    /** The same question in a CommonDialog, whose buttons are reported to a Dialog2Callback. */
    public static void showCallPhoneDialog(Context context, String phone, final CommonDialog.Dialog2Callback callback) {
        if (TextUtils.isEmpty(phone) || !(context instanceof FragmentActivity)) {
            return;
        }
        new CommonDialog.Builder().setShowTitle(false).setMessage("拨打电话 " + phone + " ?")
                .setLeftText(R.string.cancel).setRightText(R.string.btn_ok)
                .setLeftListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick2(CommonDialog dialog, int whichButton) {
                        // Each button dismisses the dialog before reporting, so the callback sees
                        // it already closed.
                        dialog.dismiss();
                        callback.onNegativeClick(dialog);
                    }
                })
                .setRightListener(new CommonDialog.ButtonListener() {
                    @Override
                    public void onClick2(CommonDialog dialog, int whichButton) {
                        dialog.dismiss();
                        callback.onPositiveClick(dialog);
                    }
                })
                .create().showWithManager(((FragmentActivity) context).getSupportFragmentManager());
    }

    public static void confirmCall(Context context, String phone, ConfirmDialogFragment.ConfirmListener callback) {
        showCallDialog(context, phone, callback);
    }

    public static void confirmAndCall(Context context, String phone, ConfirmDialogFragment.ConfirmListener callback) {
        showCallDialog(context, phone, callback);
    }

    public static void requestCall(Context context, String phone, ConfirmDialogFragment.ConfirmListener callback) {
        showCallDialog(context, phone, callback);
    }

    /**
     * Unlike callPhone(Context, String), this asks the user before anything happens.
     */
    public static void callPhone(Context context, String phone, ConfirmDialogFragment.ConfirmListener callback) {
        showCallDialog(context, phone, callback);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isValidPhone(String phone) {
        return ImageUtils.isValidPhone(phone);
    }

    public static void showText(Context context, String message) {
        // showText uses the short toast duration; showMessage uses the long one.
        CustomToast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        CustomToast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
