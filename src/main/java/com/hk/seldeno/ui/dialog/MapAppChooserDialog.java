/*
 * Lets the user pick an installed app that handles geo: URIs and opens it at a position labelled
 * with a store name. newInstance packs the coordinates, name and coordinate type into arguments,
 * and onCreate reads them back into fields. onCreateDialog queries the package manager and builds
 * a non-cancelable AlertDialog list over MapAppAdapter. Taps on the list go to
 * MapAppClickListener, which passes this fragment's fields to launchMapNavigation.
 */
package com.hk.seldeno.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import android.support.annotation.NonNull;

import com.hk.seldeno.R;
import com.hk.seldeno.ui.views.CustomToast;
import com.hk.seldeno.utils.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;

public class MapAppChooserDialog extends BaseDialogFragment {
    /**
     * Values for coordinateType; they decide whether launchMapNavigation first runs bd09ToGcj02.
     */
    public static final int COORDINATE_TYPE_GCJ = 1;
    public static final int COORDINATE_TYPE_BD09 = 2;
    public static final String KEY_LATITUDE = "EXTRA_LATITUDE";
    public static final String KEY_LONGITUDE = "EXTRA_LONGITUDE";
    public static final String KEY_STORE_NAME = "EXTRA_STORE_NAME";
    public static final String KEY_COORDINATE_TYPE = "EXTRA_COORDINATE_TYPE";
    /**
     * These fields are package-private so that MapAppClickListener can read them when an item is
     * tapped.
     */
    double latitude;
    double longitude;
    String storeName;
    MapAppAdapter appAdapter;
    /**
     * Stays GCJ when the arguments carry no coordinate type.
     */
    int coordinateType = COORDINATE_TYPE_GCJ;

    public static MapAppChooserDialog newInstance(double latitude,
                                                  double longitude, String storeName, int coordinateType) {
        MapAppChooserDialog dialog = new MapAppChooserDialog();
        Bundle b = new Bundle();
        b.putInt(KEY_COORDINATE_TYPE, coordinateType);
        b.putDouble(KEY_LATITUDE, latitude);
        b.putDouble(KEY_LONGITUDE, longitude);
        b.putString(KEY_STORE_NAME, storeName);
        dialog.setArguments(b);
        return dialog;
    }

    public static void launchMapNavigation(Context context, String packageName,
                                           double latitude, double longitude, String storeName, int coordinateType) {
        try {
            CoordinateConverter.LatLng2 gcj = new CoordinateConverter.LatLng2(latitude, longitude);
            // With GCJ the input goes through bd09ToGcj02; with BD09 or any other value it is used
            // unchanged.
            if (COORDINATE_TYPE_GCJ == coordinateType) {
                gcj = CoordinateConverter.bd09ToGcj02(gcj);
            }
            // Only Baidu Map gets the further converted coordinates
            CoordinateConverter.LatLng2 wgs = CoordinateConverter.gcj02ToWgs84(gcj);
            if (!"com.baidu.BaiduMap".equals(packageName)) {
                wgs = gcj;
            }
            // Example: lat 31.2, lng 121.5 and name Shop give "geo:0,0?q=31.2,121.5(Shop)". The
            // name is concatenated without encoding.
            Uri uri = Uri.parse("geo:0,0?q=" + wgs.getLat() + "," + wgs.getLng() + "(" + storeName + ")");
            Intent naviIntent = new Intent(Intent.ACTION_VIEW, uri);
            // Limits the intent to the chosen app; if that app cannot handle it,
            // ActivityNotFoundException leads to the toast below.
            naviIntent.setPackage(packageName);
            // NEW_TASK lets the start succeed even when context is not an Activity.
            naviIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(naviIntent);
        } catch (ActivityNotFoundException e) {
            CustomToast.makeText(context,
                    context.getString(R.string.no_any_map_app_installed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onCreateDialog runs later in the DialogFragment
        // lifecycle.
        readArguments();
        loadInstalledMapApps();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The list can be null; addApps ignores both null and empty lists, which leaves the dialog
        // with no rows.
        List<MapApp> apps = loadInstalledMapApps();
        appAdapter = new MapAppAdapter();
        appAdapter.addApps(apps);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setAdapter(appAdapter, new MapAppClickListener(this)).setTitle(R.string.chose_map).create();
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        // Back presses and outside touches do not close the dialog; picking a row does, by the
        // AlertDialog list default.
        dialog.setCancelable(false);
        initDialog(dialog);
        return dialog;
    }

    private void readArguments() {
        Bundle b = getArguments();
        // Without arguments, the coordinates stay 0.0 and storeName stays null.
        if (b != null) {
            latitude = b.getDouble(KEY_LATITUDE);
            longitude = b.getDouble(KEY_LONGITUDE);
            storeName = b.getString(KEY_STORE_NAME);
            coordinateType = b.getInt(KEY_COORDINATE_TYPE, coordinateType);
        }
    }

    private List<MapApp> loadInstalledMapApps() {
        List<MapApp> list;
        PackageManager pm = getActivity().getPackageManager();
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setData(Uri.parse("geo:0,0"));
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which is how
        // a plain VIEW intent resolves.
        List<ResolveInfo> apps = pm.queryIntentActivities(it, PackageManager.MATCH_DEFAULT_ONLY);
        if (apps != null) {
            list = new ArrayList<MapApp>();
            for (int i = 0; i < apps.size(); i++) {
                MapApp app = new MapApp();
                ResolveInfo info = apps.get(i);
                app.packageName = info.activityInfo.packageName;
                // The label and icon are loaded for every app up front, so getView only reads
                // fields.
                app.label = info.loadLabel(pm).toString();
                app.icon = info.loadIcon(pm);
                list.add(app);
            }
        } else {
            list = null;
        }
        return list;
    }

    /**
     * Rows are shown in the order given to addApps; getItemId returns the position itself.
     */
    static class MapAppAdapter extends BaseAdapter {
        private List<MapApp> apps = new ArrayList<MapApp>();

        @Override
        public Object getItem(int position) {
            return getApp(position);
        }

        public MapAppAdapter() {
        }

        @Override
        public int getCount() {
            return apps.size();
        }

        public MapApp getApp(int index) {
            return apps.get(index);
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        @Override
        public View getView(int index, View convert, ViewGroup parent) {
            ViewHolder holder;
            // Inflates only when no recycled view is given, and caches the child views in the tag
            // so later rows skip findViewById.
            if (convert == null) {
                convert = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_app, parent, false);
                holder = new ViewHolder();
                holder.icon = (ImageView) convert.findViewById(R.id.item_app_icon);
                holder.name = (TextView) convert.findViewById(R.id.item_app_name);
                convert.setTag(holder);
            } else {
                holder = (ViewHolder) convert.getTag();
            }
            MapApp app = getApp(index);
            holder.icon.setImageDrawable(app.icon);
            holder.name.setText(app.label);
            return convert;
        }

        public void addApps(List<MapApp> apps) {
            if (apps != null && !apps.isEmpty()) {
                // New apps are appended after any already present, and listeners are notified.
                this.apps.addAll(apps);
                notifyDataSetChanged();
            }
        }

        private static class ViewHolder {
            public ImageView icon;
            public TextView name;
        }
    }

    static class MapApp {
        public String packageName;
        public String label;
        public Drawable icon;

        /**
         * The private constructor still lets the enclosing dialog create instances, but no other
         * class can.
         */
        private MapApp() {
        }
    }
}
