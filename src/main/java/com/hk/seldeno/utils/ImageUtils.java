/*
 * Static helpers grouped by section. Most image overloads funnel into request(), which builds
 * Picasso requests. The calls that take DisplayImageOptions use Universal Image Loader instead,
 * and need init() to have run first. Number text goes through fixed(), which rounds half up with
 * BigDecimal. The string parsers return a default on empty or bad input, and fall back to a
 * decimal parse when an integer parse fails. Location getters read the gps_info preferences.
 * startLocation answers at once through EventBus from the application's current LocationInfo. Many
 * public methods are plain aliases that share one implementation.
 */
package com.hk.seldeno.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hk.seldeno.LocationApplication;
import com.hk.seldeno.entity.LocationInfo;
import com.hk.seldeno.login.LoginManager;
import com.hk.seldeno.ui.activity.LoginActivity;
import com.hk.seldeno.entity.AllAreaDataItem;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import de.greenrobot.event.EventBus;

import api.BaseRequestParams;
import app.event.LocationEvent;
import area.store.AreaDataLoader;

/**
 * The app's shared helper: image loading (Picasso; Universal Image Loader where display options
 * are passed), bitmaps and files, number/price/date text, parsing with defaults, device and
 * network facts and the stored GPS location ("gps_info" preferences).
 */
public class ImageUtils {

    /**
     * Preferences file read by gps() and by every location getter below it.
     */
    private static final String GPS_PREFS = "gps_info";
    /**
     * A single Gson instance shared by all callers; Gson keeps no per-call state, so it can be
     * reused.
     */
    private static final Gson GSON = new Gson();

    /** Display options for the shop header cover image. */
    public static DisplayImageOptions shopHeaderOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).build();

    /** Sets up the image loader; called once at start. */
    public static void init() {
        Context context = LocationApplication.getContext();
        // Guarded so only the first call configures the loader; later calls leave the existing
        // configuration in place.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        }
    }

    public static String logTag() {
        return "ImageUtils";
    }

    public static String tag() {
        return logTag();
    }

    public static Gson getGson() {
        return GSON;
    }

    // ---- image loading ----

    private static RequestCreator request(Context context, String url, int placeholder) {
        // Picasso rejects an empty path string but accepts null, for which it only shows the
        // placeholder; mapping empty to null avoids the exception.
        RequestCreator rc = Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url);
        // A placeholder of 0 means no resource. A nonzero id is also used as the error image, so a
        // failed download leaves the placeholder showing.
        if (placeholder != 0) {
            rc = rc.placeholder(placeholder).error(placeholder);
        }
        return rc;
    }

    /**
     * Every overload that takes an int placeholder ends up here or in the callback form below.
     */
    public static void loadImage(Context context, String url, ImageView view, int placeholder) {
        request(context, url, placeholder).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        loadImage(context, url, view, 0);
    }

    /** Same as {@link #loadImage(Context, String, ImageView, int)} with the arguments swapped. */
    public static void loadImage(Context context, String url, int placeholder, ImageView view) {
        loadImage(context, url, view, placeholder);
    }

    /** Loads into the view and reports success or failure to the callback. */
    public static void loadImage(Context context, String url, ImageView view, int placeholder, Callback callback) {
        // Picasso calls the callback once the load finishes, whether it succeeded or failed.
        request(context, url, placeholder).into(view, callback);
    }

    public static void loadImage(ImageView view, String url) {
        loadImage(view.getContext(), url, view, 0);
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        loadImage(view.getContext(), url, view, placeholder);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        // Same empty-url handling as request(), but with a Drawable placeholder; null means no
        // placeholder and no error image.
        RequestCreator rc = Picasso.with(view.getContext()).load(TextUtils.isEmpty(url) ? null : url);
        if (placeholder != null) {
            rc = rc.placeholder(placeholder).error(placeholder);
        }
        rc.into(view);
    }

    public static void load(Context context, String url, ImageView view) {
        loadImage(context, url, view, 0);
    }

    public static void load(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void display(Context context, String url, ImageView view) {
        loadImage(context, url, view, 0);
    }

    public static void display(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void displayImage(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void displayImage(ImageView view, String url, Drawable placeholder) {
        loadImage(view, url, placeholder);
    }

    public static void displayImage(Context context, String url, ImageView view) {
        loadImage(context, url, view, 0);
    }

    public static void displayImage(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void displayImage(Context context, String url, int placeholder, ImageView view) {
        loadImage(context, url, view, placeholder);
    }

    public static void displayWithPlaceholder(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder);
    }

    public static void loadAvatar(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void loadImageOrDefault(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void loadImageWithDefault(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView view, int placeholder) {
        loadImage(context, url, view, placeholder);
    }

    /** Loads the image and keeps it in the memory and disk caches of the image loader. */
    public static void loadImageAndCache(ImageView view, String url) {
        // Uses Universal Image Loader, so init() must have run; each call builds a new options
        // object with both caches on.
        ImageLoader.getInstance().displayImage(url, view,
                new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build());
    }

    /** Loads a picture from a local file path. */
    public static void loadLocalImage(ImageView view, String path) {
        // An empty path returns without touching the view, so the view keeps its previous image.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // fit() defers loading until the view has been measured, and centerCrop fills the view by
        // cropping the overflow.
        Picasso.with(view.getContext()).load(new File(path)).fit().centerCrop().into(view);
    }

    public static void loadAndDisplayImage(String url, ImageView view, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, view, options);
    }

    public static DisplayImageOptions.Builder optionsBuilder() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true);
    }

    public static DisplayImageOptions.Builder createImageOptionsBuilder() {
        return optionsBuilder();
    }

    /** Downloads the picture synchronously; call off the main thread. */
    public static Bitmap getBitmap(Context context, String url) throws IOException {
        // Picasso's get() blocks while it downloads, and throws if it is called on the main
        // thread.
        return Picasso.with(context).load(url).get();
    }

    // ---- bitmaps and files ----

    private static File imageDir(Context context) {
        // Uses the app's external pictures folder, falling back to internal files when external
        // storage is unavailable; both locations belong to the app.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Creates the folder on first use so that later writes into it can succeed.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Path of a file in the app's picture folder, where saveBitmap writes. */
    public static String getFilePath(Context context, String name) {
        // Shares imageDir with saveBitmap, so getFilePath(context, "a.png") names exactly the file
        // saveBitmap writes for "a.png".
        return new File(imageDir(context), name).getAbsolutePath();
    }

    /**
     * Writes the bitmap into the app's picture folder; the extension of the format is added when
     * the name has none.
     */
    public static void saveBitmap(Bitmap bitmap, String name, Context context, Bitmap.CompressFormat format) {
        // Any dot counts as an extension, so "photo.v2" keeps its name unchanged. "photo" saved as
        // PNG becomes "photo.png". Formats other than PNG and JPEG get ".webp".
        if (name.indexOf('.') < 0) {
            name = name + (format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp");
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(getFilePath(context, name));
            // Quality 100 is the top setting for lossy formats; PNG is lossless and ignores it.
            bitmap.compress(format, 100, out);
            out.flush();
        } catch (IOException e) {
            // A failure is only logged: the caller gets no signal, and a partial file may be left
            // behind.
            Debug.e(logTag(), "saveBitmap: " + e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Inserts a file saved by saveBitmap into the system gallery. */
    public static void addToAlbum(Context context, String name) {
        // Builds the path from the name as given, so pass the name with its extension if
        // saveBitmap added one.
        String path = getFilePath(context, name);
        try {
            // Errors from the insert are logged, and the scan broadcast below is sent either way.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path, name, null);
        } catch (Exception e) {
            Debug.e(logTag(), "addToAlbum: " + e);
        }
        refreshGallery(context, name);
    }

    /** Asks the media scanner to pick up a file saved by saveBitmap. */
    public static void refreshGallery(Context context, String name) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scanner is pointed at the file's own path inside the app's picture folder.
        intent.setData(Uri.fromFile(new File(getFilePath(context, name))));
        context.sendBroadcast(intent);
    }

    private static File cacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // Uses the external cache when it exists, otherwise the internal cache; the system may
        // clear either one.
        return dir != null ? dir : context.getCacheDir();
    }

    public static String getCacheDirPath(Context context) {
        return cacheDir(context).getAbsolutePath();
    }

    public static String getCacheFilePath(Context context, String name) {
        return new File(cacheDir(context), name).getAbsolutePath();
    }

    public static boolean hasSdcard() {
        // Only a read-write mount counts; read-only external storage returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static int sampleSize(BitmapFactory.Options o, int width, int height) {
        int size = 1;
        // Keeps doubling while a further halving would still leave both sides at least the target.
        // The result is the largest power of two that keeps the image no smaller than width x
        // height. For a 4000x3000 file and a 1000x700 target, size 2 gives 2000x1500, size 4 gives
        // 1000x750, and size 8 would give 500x375, so the loop returns 4.
        while (o.outWidth / (size * 2) >= width && o.outHeight / (size * 2) >= height) {
            size *= 2;
        }
        return size;
    }

    /** Decodes the picture file sampled down to about the given size. */
    public static Bitmap decodeSampledBitmap(String path, int width, int height) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this first pass only fills outWidth and outHeight and
        // allocates no pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inSampleSize = sampleSize(o, width, height);
        // Must be reset, or the second decode would again return only the bounds and no bitmap.
        o.inJustDecodeBounds = false;
        // Returns null when the file is missing or is not a decodable image.
        return BitmapFactory.decodeFile(path, o);
    }

    public static Bitmap decodeBitmap(String path, int width, int height) {
        return decodeSampledBitmap(path, width, height);
    }

    public static Bitmap loadScaledBitmap(String path, int width, int height) {
        return decodeSampledBitmap(path, width, height);
    }

    /** Decodes the picture at most width x height and returns it as JPEG bytes. */
    public static byte[] compressImage(String path, int width, int height) {
        // The decoded size comes from sampleSize: a 4000x3000 file asked for 1000x700 decodes at
        // 1000x750 and is not scaled any further.
        Bitmap bitmap = decodeSampledBitmap(path, width, height);
        if (bitmap == null) {
            // A file that cannot be decoded yields an empty array, not null.
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80; JPEG has no alpha channel, so any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Passing true filters the scaled pixels for smoother output. The aspect ratio follows the
        // given width and height, not the source bitmap.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static String encodeBase64(byte[] data) {
        // NO_WRAP keeps the whole output on one line, without the line breaks the default flag
        // inserts, so it fits into a single JSON value or form field.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String toBase64(byte[] data) {
        return encodeBase64(data);
    }

    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Uses the same JPEG quality 80 as compressImage.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return encodeBase64(out.toByteArray());
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        return toBase64(bitmap);
    }

    /** Draws the text as a black-on-white QR code bitmap. */
    public static Bitmap createQrCode(String text, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // The UTF-8 character set lets non-ASCII text be encoded. A margin of 1 keeps a one-module
        // quiet zone, narrower than the library's default.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // QRCodeWriter scales the code to fill width x height, so the matrix matches the pixel
        // grid filled in below.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        // One int per pixel, rows stored one after another: pixel (x, y) sits at y * width + x, so
        // (3, 2) in a 10-wide image is index 23.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Bitmap createQrCode(String text, int size) {
        try {
            return createQrCode(text, size, size);
        } catch (WriterException e) {
            Debug.e(logTag(), "createQrCode: " + e);
            // A null bitmap is how this overload reports an encoding failure to its callers.
            return null;
        }
    }

    public static String readStringFromAssetFile(Context context, String name) {
        try {
            return readAll(context.getAssets().open(name));
        } catch (IOException e) {
            Debug.e(logTag(), "readStringFromAssetFile: " + e);
            // Returns null, not an empty string, when the asset cannot be opened or read.
            return null;
        }
    }

    public static String readStringFromApplicationFile(Context context, String name) {
        try {
            return readAll(context.openFileInput(name));
        } catch (IOException e) {
            Debug.e(logTag(), "readStringFromApplicationFile: " + e);
            return null;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Reads in 4 KB chunks until the end of the stream; the whole content is held in
            // memory.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // Decodes as UTF-8 only after all bytes are in, so a multi-byte character split across
            // two chunks stays intact.
            return out.toString("UTF-8");
        } finally {
            // The stream is closed even when reading fails.
            in.close();
        }
    }

    /** The area list (all_area.json). */
    public static AllAreaDataItem loadAreaData(Context context) {
        return new AreaDataLoader(context).loadAreaData();
    }

    /** The district names of a city, or null. */
    public static List<String> getDistricts(Context context, String cityName) {
        return new AreaDataLoader(context).getSubAreas(cityName);
    }

    // ---- text ----

    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            // A null array becomes the empty string, so callers can use the result directly.
            return "";
        }
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The Java platform must support UTF-8, so this fallback to the default charset is not
            // expected to run.
            return new String(bytes);
        }
    }

    public static String toText(byte[] bytes) {
        return bytesToString(bytes);
    }

    private static String fixed(double value, int scale) {
        // BigDecimal.valueOf goes through Double.toString, so 2.675 at scale 2 gives "2.68", and
        // -2.5 at scale 0 gives "-3" because half up rounds away from zero. toPlainString avoids
        // exponent form, so 1e7 at scale 2 gives "10000000.00".
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The value with the given number of decimals, rounded half up. */
    public static String formatDecimal(double value, int scale) {
        return fixed(value, scale);
    }

    public static String formatDecimal(String value, int scale) {
        // Text that cannot be parsed becomes 0, so "abc" at scale 2 gives "0.00".
        return fixed(parseDouble(value, 0), scale);
    }

    public static String formatPrice(double value) {
        return fixed(value, 2);
    }

    public static String formatPrice(String value) {
        return formatDecimal(value, 2);
    }

    public static String formatPrice(double value, int scale) {
        return fixed(value, scale);
    }

    public static String formatPrice(String value, int scale) {
        return formatDecimal(value, scale);
    }

    public static String formatMoney(double value) {
        return fixed(value, 2);
    }

    public static String formatMoney(double value, int scale) {
        return fixed(value, scale);
    }

    /** Keeps a money input to at most two decimals and no leading zeros, editing it in place. */
    public static void formatMoney(Editable s) {
        fixMoneyFormat(s);
    }

    public static String formatNumber(double value) {
        return fixed(value, 2);
    }

    public static String formatNumber(double value, int scale) {
        return fixed(value, scale);
    }

    public static String formatNumber(String value, int scale) {
        return formatDecimal(value, scale);
    }

    public static String formatAmount(double value) {
        return fixed(value, 2);
    }

    public static String formatAmount(String value, int scale) {
        return formatDecimal(value, scale);
    }

    /** Points with two decimals. */
    public static String formatPoints(double value) {
        return fixed(value, 2);
    }

    /** The value rounded to the scale, as text. */
    public static String scale(double value, int scale) {
        return fixed(value, scale);
    }

    /** A coupon value without trailing zeros, e.g. 10 or 2.5. */
    public static String formatDenomination(double value) {
        // Shows up to two decimals and drops trailing zeros: 10.0 gives "10", 2.50 gives "2.5",
        // 3.456 gives "3.46". The decimal separator follows the default locale.
        return new DecimalFormat("0.##").format(value);
    }

    /** Counts below ten thousand as they are, larger ones in units of 万 with one decimal. */
    public static String formatCount(Context context, long count) {
        // The unit switch already happens at exactly 10000.
        if (count < 10000) {
            return String.valueOf(count);
        }
        // 12345 gives "1.2万", and 20000 gives "2万" because the "0.#" pattern drops a zero decimal.
        return new DecimalFormat("0.#").format(count / 10000.0) + "万";
    }

    /** A distance in meters as "xxxm" below one kilometer, else "x.xkm". */
    public static String formatDistance(long meters) {
        if (meters < 1000) {
            // Whole meters below one kilometer, so 999 gives "999m"; negative values also land
            // here.
            return meters + "m";
        }
        // Always shows one decimal: 1000 gives "1.0km", 1234 gives "1.2km".
        return new DecimalFormat("0.0").format(meters / 1000.0) + "km";
    }

    public static String formatDistance(String meters) {
        // Text that cannot be parsed counts as 0 meters, giving "0m".
        return formatDistance(parseDistance(meters, 0L));
    }

    public static long parseDistance(String value, long def) {
        // Parses as a decimal and then truncates toward zero, so "12.9" gives 12.
        return (long) parseDouble(value, def);
    }

    /** The label followed by the distance in kilometers. */
    public static String getDistanceGroup(String km, String label) {
        // With no distance, only the label is returned, without the "km" suffix.
        if (TextUtils.isEmpty(km)) {
            return label;
        }
        return label + km + "km";
    }

    /** A duration in milliseconds as mm:ss. */
    public static String formatDuration(long millis) {
        // Sub-second remainders are dropped, and minutes are not folded into hours, so 3725000 ms
        // gives "62:05".
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A unix time in seconds with the pattern. */
    public static String formatTime(long seconds, String pattern) {
        // Seconds are multiplied by 1000 because Date takes milliseconds; the device's default
        // time zone is used.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    public static String formatTime(String seconds, String pattern) {
        // Text that cannot be parsed becomes second 0.
        return formatTime(parseLong(seconds, 0L), pattern);
    }

    public static String formatDate(long seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    public static String formatDate(String seconds, String pattern) {
        return formatTime(seconds, pattern);
    }

    /** Spec values joined with spaces, in the order of the map. */
    public static String joinSpecs(Map<String, String> spec) {
        if (spec == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Keys are ignored, and order follows the map's iteration order: a LinkedHashMap keeps
        // insertion order, a HashMap does not. A null value appears as "null".
        for (String value : spec.values()) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(value);
        }
        return sb.toString();
    }

    public static String formatSpec(Map<String, String> spec) {
        return joinSpecs(spec);
    }

    public static String formatGoodsSpec(Map<String, String> spec) {
        return joinSpecs(spec);
    }

    /** Puts a small icon before the text of the view. */
    public static void setTextWithIcon(Context context, TextView view, CharSequence text, int iconRes) {
        // Two leading spaces: the icon span covers the first, and the second separates the icon
        // from the text.
        SpannableStringBuilder sb = new SpannableStringBuilder("  ");
        sb.append(text);
        Drawable icon = context.getResources().getDrawable(iconRes);
        int h = (int) view.getTextSize();
        // The icon's height equals the text size in pixels, and its width keeps the icon's aspect
        // ratio: a 48x32 icon with 42 px text becomes 63x42. An icon with no intrinsic height is
        // drawn square.
        icon.setBounds(0, 0, icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicWidth() * h / icon.getIntrinsicHeight() : h, h);
        // The span covers only index 0, the first space.
        sb.setSpan(new ImageSpan(icon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(sb);
    }

    /** The member id for the follow API, made from the id and the type. */
    public static String encodeId(String id, int type) {
        // Type 0 leaves the id unchanged; other types prefix it, so ("42", 3) gives "3_42".
        return type == 0 ? id : type + "_" + id;
    }

    /** The goods id of the full-reduction activity query as a number; def when it is not one. */
    public static int buildMjsParams(String goodsId, int def) {
        // Decimal text falls through parseInt's decimal path, so "12.7" gives 12.
        return parseInt(goodsId, def);
    }

    /** Appends the parameters to the url as its query. */
    public static String addParams(String url, RequestParams params) {
        if (params == null) {
            return url;
        }
        // The query is whatever RequestParams.toString produces; this method encodes nothing
        // itself.
        String query = params.toString();
        if (TextUtils.isEmpty(query)) {
            return url;
        }
        // A url that already has a query gets "&", otherwise "?": "a?x=1" with "y=2" gives
        // "a?x=1&y=2".
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    /**
     * Appends the parameters and a sign (md5 of the parameter string) to the url of a GET request.
     */
    public static String signUrl(String url, BaseRequestParams params) {
        // The sign is computed over exactly the parameter string that gets appended, so a change
        // to BaseRequestParams.toString changes the sign as well.
        String query = params == null ? "" : params.toString();
        String sign = md5(query);
        String full = TextUtils.isEmpty(query) ? url : url + (url.contains("?") ? "&" : "?") + query;
        // The sign always goes last: "a" with "x=1" gives "a?x=1&sign=" followed by 32 hex digits.
        // With no parameters, the sign is still added.
        return full + (full.contains("?") ? "&" : "?") + "sign=" + sign;
    }

    private static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // Masking with 0xff maps a signed byte to 0–255, so -1 prints as "ff" and every
                // byte prints as two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // MD5 and UTF-8 are both required on the platform, so this empty fallback is not
            // expected to run.
            return "";
        }
    }

    // ---- parsing with defaults ----

    public static double parseDouble(String value, double def) {
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        try {
            // trim allows surrounding blanks, so " 3.5 " gives 3.5; Double.parseDouble also
            // accepts forms such as "1e3" and "NaN".
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double parseDoubleOrDefault(String value, double def) {
        return parseDouble(value, def);
    }

    public static double parsePrice(String value, double def) {
        return parseDouble(value, def);
    }

    public static double toDouble(String value, double def) {
        return parseDouble(value, def);
    }

    public static float parseFloat(String value, float def) {
        // Narrowing to float keeps only about seven significant digits.
        return (float) parseDouble(value, def);
    }

    public static float parseFloatPrice(String value, float def) {
        return parseFloat(value, def);
    }

    public static float toFloat(String value, float def) {
        return parseFloat(value, def);
    }

    public static int parseInt(String value, int def) {
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            // Falls back to the decimal parser and truncates, so "3.9" gives 3 and "abc" gives
            // def. "3000000000" exceeds int, and the cast clamps it to Integer.MAX_VALUE. "NaN"
            // casts to 0.
            return (int) parseDouble(value, def);
        }
    }

    public static int parseIntOrDefault(String value, int def) {
        return parseInt(value, def);
    }

    public static int toInt(String value, int def) {
        return parseInt(value, def);
    }

    public static int toInt(String value) {
        return parseInt(value, 0);
    }

    public static long parseLong(String value, long def) {
        if (TextUtils.isEmpty(value)) {
            return def;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            // Same fallback as parseInt: "3.9" gives 3, and decimals beyond the long range clamp
            // to its limits.
            return (long) parseDouble(value, def);
        }
    }

    public static long toLong(String value, long def) {
        return parseLong(value, def);
    }

    // ---- phone numbers ----

    /** Keeps the digits of a number and drops a leading +86 / 86. */
    public static String normalizePhone(String phone) {
        if (phone == null) {
            return "";
        }
        // Every non-digit is removed, including a leading "+", spaces and dashes.
        String digits = phone.replaceAll("[^0-9]", "");
        // Only a 13-digit result starting with 86 is treated as a country code plus an 11-digit
        // mobile: "+86 130 0000 0000" gives "13000000000". An 11-digit number starting with 86 is
        // left alone.
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits;
    }

    public static String formatPhoneNumber(String phone) {
        return normalizePhone(phone);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isValidPhone(String phone) {
        // Checks only the shape; spaces or a +86 prefix make it fail, so callers normalize the
        // number first.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    public static boolean isValidPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isValidMobile(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isMobile(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    // ---- input fields ----

    private static void removeSpaces(Editable s) {
        // Walks backwards so that deleting a character does not shift the indices still to be
        // visited.
        for (int i = s.length() - 1; i >= 0; i--) {
            // Any whitespace counts, including tabs and newlines.
            if (Character.isWhitespace(s.charAt(i))) {
                s.delete(i, i + 1);
            }
        }
    }

    /** Removes blanks typed into a password field, in place. */
    public static void checkInput(Context context, Editable s) {
        removeSpaces(s);
    }

    public static void checkInputText(Context context, Editable s) {
        removeSpaces(s);
    }

    public static void processText(Context context, Editable s) {
        removeSpaces(s);
    }

    public static void updateHint(Context context, Editable s) {
        removeSpaces(s);
    }

    /** Stores the typed account so the login screen shows it next time. */
    public static void saveInput(Context context, Editable s) {
        // Whatever the text is, it is stored under "phoneNumber" in "login_info"; apply writes to
        // disk asynchronously.
        context.getSharedPreferences("login_info", Context.MODE_PRIVATE).edit()
                .putString("phoneNumber", s.toString()).apply();
    }

    /**
     * Keeps a money input valid: a leading "." becomes "0.", leading zeros go, at most two
     * decimals. Returns true when it changed the text.
     */
    public static boolean fixMoneyFormat(Editable s) {
        String text = s.toString();
        String fixed = text;
        // A leading dot gets a zero, so ".5" becomes "0.5".
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        // Removes zeros until a non-zero digit or "0." leads: "007" gives "7", "00.5" gives "0.5",
        // and a lone "0" stays.
        while (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        int dot = fixed.indexOf('.');
        // Digits beyond the second decimal are cut, not rounded: "1.239" gives "1.23".
        if (dot >= 0 && fixed.length() - dot - 1 > 2) {
            fixed = fixed.substring(0, dot + 3);
        }
        if (!fixed.equals(text)) {
            // When this runs from a TextWatcher, the replace triggers the watcher again; that pass
            // finds nothing to change and returns false, which ends the cycle.
            s.replace(0, s.length(), fixed);
            return true;
        }
        return false;
    }

    // ---- device and app ----

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dpToPx(Context context, float dp) {
        // The result is truncated toward zero: 10 dp at density 2.75 is 27.5 and gives 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context));
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** The row view of the list for an adapter position, or null when it is not laid out. */
    public static View getViewAtPosition(ListView listView, int position) {
        // getFirstVisiblePosition counts header views and adapter positions do not, hence the
        // subtraction. With 2 headers and first visible 5, adapter position 10 is child index 7.
        int first = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
        int index = position - first;
        // Rows outside the laid-out range have no child view, so the method returns null.
        if (index < 0 || index >= listView.getChildCount()) {
            return null;
        }
        return listView.getChildAt(index);
    }

    public static int getSdkVersion(Context context) {
        return Build.VERSION.SDK_INT;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flag 0 requests only the basic package info, which includes versionCode and
            // versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns 0 when the package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getDeviceId(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId needs the phone-state permission; without it the SecurityException is
            // caught, and the code falls back below.
            id = tm == null ? null : tm.getDeviceId();
        } catch (SecurityException e) {
            id = null;
        }
        if (TextUtils.isEmpty(id)) {
            // ANDROID_ID is used when there is no telephony id, for example on devices without
            // telephony or without the permission.
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Never returns null; the empty string means no id was found.
        return id == null ? "" : id;
    }

    /** The user's login token. */
    public static String getRequestToken(Context context) {
        return LoginManager.getInstance().getToken();
    }

    /** True when a user is logged in; otherwise opens the login screen and returns false. */
    public static boolean checkLogin(Context context) {
        if (LoginManager.getInstance().isLoggedIn()) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise the framework throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /** True when the activity is the only one of its task, so closing it must open the main screen. */
    public static boolean shouldOpenMainActivity(Activity activity) {
        // True when the activity is the root of its task, for example one opened from a
        // notification with nothing beneath it.
        return activity.isTaskRoot();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network can be present but not yet connected; only a connected active network counts.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts here, unlike DeviceUtils.isLocationEnabled, which also
        // accepts the network provider.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Opens the app's page in the market, or its details in the system settings when no market is there. */
    public static void openAppSettings(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets this start from an application context as well as from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(details);
        }
    }

    public static void openSystemSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // If no settings screen handles the intent, nothing happens.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** True when some app can take a shared text. */
    public static boolean canShare(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Returns false when no installed app handles ACTION_SEND with text/plain.
        return !activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Shares the title, text and link through the system chooser titled with the platform label. */
    public static void share(Activity activity, String label, String title, String text, String imageUrl, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The title goes into EXTRA_SUBJECT, which only some receiving apps show.
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The url is appended after a space; a null url adds the text "null".
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        try {
            // The label becomes the title of the system chooser dialog.
            activity.startActivity(Intent.createChooser(intent, label));
        } catch (ActivityNotFoundException e) {
            Debug.e(logTag(), "share: " + e);
        }
    }

    // ---- stored location (gps_info) ----

    private static SharedPreferences gps(Context context) {
        return context.getSharedPreferences(GPS_PREFS, Context.MODE_PRIVATE);
    }

    public static String getLatitude(Context context) {
        // Coordinates are stored as strings; the empty string means none has been saved.
        return gps(context).getString("latitude", "");
    }

    public static String getLongitude(Context context) {
        return gps(context).getString("longitude", "");
    }

    public static String getProvinceName(Context context) {
        return gps(context).getString("province", "");
    }

    public static String getCityCode(Context context) {
        return gps(context).getString("city_code", "");
    }

    public static String getPrefString(Context context, String key) {
        return gps(context).getString(key, "");
    }

    public static String getPreference(Context context, String key) {
        return getPrefString(context, key);
    }

    /**
     * Asks the application's location service for the place; the answer is posted as an
     * app.event.LocationEvent (success when a position is known).
     */
    public static void startLocation() {
        // Reads the location the application already holds; no new fix is requested here.
        LocationInfo info = LocationApplication.getInstance().getLocationInfo();
        // The success flag is true only when a LocationInfo exists with a non-empty latitude; the
        // event carries info even when it is null.
        EventBus.getDefault().post(new LocationEvent(info != null && !TextUtils.isEmpty(info.latitude), info));
    }

    /** Same as startLocation, asking for a GPS fix. */
    public static void enableGps() {
        startLocation();
    }
}
