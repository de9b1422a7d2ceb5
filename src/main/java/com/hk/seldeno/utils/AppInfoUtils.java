/*
 * Static helpers for the card, pay and React Native screens. Most of them hand straight off to
 * ImageUtils. The code that lives here asks for the storage permission at runtime, encodes a
 * bitmap as PNG Base64, decodes a picture from a uri, and saves bitmaps into one app folder. Read
 * and write failures are logged through Debug and give null or nothing; they are never thrown to
 * the caller.
 */
package com.hk.seldeno.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers of the card, pay and React Native screens: app facts, pictures (QR codes, pictures
 * picked by uri, saving under the app's folder on the SD card) and number text.
 */
public class AppInfoUtils {

    public static String getVersionName(Context context) {
        return ImageUtils.getVersionName(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return ImageUtils.isNetworkAvailable(context);
    }

    /** True when the storage permission is held; otherwise asks for it and returns false. */
    public static boolean checkPermission(Activity activity) {
        // Below API 23 the permission is granted at install, so there is no runtime check.
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(activity,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Request code 1; the answer comes to the activity's onRequestPermissionsResult, and this
        // call still returns false, so the caller has to try again once access is granted.
        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    public static void loadHeadImage(Context context, String url, ImageView view) {
        ImageUtils.loadImage(context, url, view);
    }

    public static void loadImage(Context context, String url, ImageView view, int placeholder) {
        ImageUtils.loadImage(context, url, view, placeholder);
    }

    public static double parseDouble(String value, double def) {
        return ImageUtils.parseDouble(value, def);
    }

    public static double parseDouble(double value, double def) {
        // The value is already a number, so it is returned as given and def is not used.
        return value;
    }

    public static int parseInt(String value, int def) {
        return ImageUtils.parseInt(value, def);
    }

    public static String formatDouble(double value, int scale) {
        return ImageUtils.formatDecimal(value, scale);
    }

    public static String formatNumber(double value, int scale) {
        return ImageUtils.formatDecimal(value, scale);
    }

    public static String formatNumber(String value, int scale) {
        return ImageUtils.formatDecimal(value, scale);
    }

    public static Bitmap createQRCode(String text, int size) {
        return ImageUtils.createQrCode(text, size);
    }

    /** The bitmap as PNG in Base64. */
    public static String encodeBase64(Bitmap bitmap) {
        if (bitmap == null) {
            // A null bitmap gives an empty string, not null.
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return ImageUtils.encodeBase64(out.toByteArray());
    }

    /** Decodes the picture at a content or file uri; null when it cannot be read. */
    public static Bitmap getBitmapFromUri(Context context, String uri) {
        // Declared outside the try so the finally block can close the stream on every path.
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(Uri.parse(uri));
            // BitmapFactory returns null when the data is not a picture it can decode, so null
            // here can also mean unreadable content, not only a failed open.
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            Debug.e("AppInfoUtils", "getBitmapFromUri: " + e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** The app's folder on the SD card (or in its own files when there is no card). */
    public static String getSdPath(Context context) {
        // With a card, this is a folder named after the package at the root of external storage;
        // otherwise it is the app's private files folder.
        File dir = ImageUtils.hasSdcard()
                ? new File(Environment.getExternalStorageDirectory(), context.getPackageName())
                : context.getFilesDir();
        if (!dir.exists()) {
            // Created on demand, so callers can write into the returned path directly.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Saves the bitmap as name.png (or .jpg) in getSdPath. */
    public static void saveBitmap(Bitmap bitmap, String name, Context context, Bitmap.CompressFormat format) {
        // The extension is .png for PNG and .jpg for any other format, so name "card" with PNG
        // gives card.png; an existing file of that name is overwritten.
        File file = new File(getSdPath(context), name + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            // A failed save is only logged, so the caller is not told that no file was written.
            Debug.e("AppInfoUtils", "saveBitmap: " + e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
