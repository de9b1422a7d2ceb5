/*
 * Reads the area hierarchy JSON, either from the app's files directory or from the bundled asset,
 * and parses it into an AllAreaDataItem. getSubAreas builds on loadAreaData to list a city's
 * districts. The "area_version" preference decides which source is read. Each call reads and
 * parses the file again, with nothing cached between calls.
 */
package area.store;

import android.content.Context;
import android.preference.PreferenceManager;

import com.hk.seldeno.entity.AllAreaDataItem;
import com.hk.seldeno.utils.Debug;
import com.hk.seldeno.utils.JsonParser;
import com.hk.seldeno.utils.StringUtils;
import com.hk.seldeno.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AreaDataLoader {

    Context context;

    public AreaDataLoader(Context context) {
        this.context = context;
    }

    /**
     * Finds the first city_district whose area_name equals the city and returns the names of its
     * sub areas in order; for example "A" with sub areas "A1" and "A2" gives ["A1", "A2"]. Returns
     * null for an empty city, for data that is missing or failed to parse, or when no city
     * matches.
     */
    public List<String> getSubAreas(String city) {
        if (StringUtils.isEmpty(city)) {
            return null;
        }
        AllAreaDataItem data = loadAreaData();
        if (data == null || data.data == null || data.data.city_district == null) {
            return null;
        }
        for (AllAreaDataItem.CityDistrict item : data.data.city_district) {
            if (!StringUtils.isEqual(item.area_name, city)) {
                continue;
            }
            List<String> list = new ArrayList<>();
            for (AllAreaDataItem.SubArea sub : item.sub_area) {
                list.add(sub.area_name);
            }
            return list;
        }
        return null;
    }

    /**
     * Returns null when the chosen source yields an empty string; otherwise it returns whatever
     * JsonParser produces from that text.
     */
    public AllAreaDataItem loadAreaData() {
        String allAreaDataString;
        // Without a stored area version only the bundled asset file is used
        if (StringUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(context).getString("area_version", ""))) {
            allAreaDataString = ImageUtils.readStringFromAssetFile(context, "all_area.json");
        }
        else {
            // With a stored version set, a file saved in the files directory takes priority, and
            // the asset is used when that file is absent.
            File file = new File(context.getFilesDir() + File.separator + "all_area.json");
            if (file.exists()) {
                Debug.li(getTag(), "readStringFromApplicationFile\n path : " + file.getAbsolutePath());
                allAreaDataString = ImageUtils.readStringFromApplicationFile(context, "all_area.json");
            }
            else {
                Debug.li(getTag(), "readStringFromAssetFile\n path : " + file.getAbsolutePath());
                allAreaDataString = ImageUtils.readStringFromAssetFile(context, "all_area.json");
            }
        }
        if (StringUtils.isEmpty(allAreaDataString)) {
            return null;
        }
        return JsonParser.getInstance().fromJson(allAreaDataString, AllAreaDataItem.class);
    }

    String getTag() {
        return getClass().getSimpleName();
    }

}
