/*
 * Builds a fixed list of device parameters whose lambdas read the device only when a collector
 * runs, so each value is taken at collection time and not in the constructor. hasPermissions
 * checks one parameter's permissions before its collector is called. The two result maps keep
 * insertion order.
 */
package ru.lorvimex.tds.sdk.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The EMVCo common device parameters (C001-C017) of this device and app.
 */
public class DeviceParamCollector {
    public final ObjectMapper objectMapper;
    public final Context context;
    /**
     * LinkedHashMap, so iteration follows the order entries are put in.
     */
    public final Map<String, String> values = new LinkedHashMap<>();
    public final Map<String, String> statuses = new LinkedHashMap<>();
    public final List<DeviceParam> params;

    public DeviceParamCollector(ObjectMapper objectMapper, Context context, String sdkAppId, String sdkVersion) {
        this.objectMapper = objectMapper;
        this.context = context;
        // Arrays.asList gives a fixed-size list in this order. Only C011 and C012 list a
        // permission.
        this.params = Arrays.asList(
                new DeviceParam("C001", p -> p.value = "Android"),
                new DeviceParam("C002", p -> p.value = Build.MANUFACTURER + "||" + Build.MODEL),
                new DeviceParam("C003", p -> p.value = "Android " + Build.VERSION.CODENAME),
                new DeviceParam("C004", p -> p.value = Build.VERSION.RELEASE),
                new DeviceParam("C005", p -> p.value = Locale.getDefault().toLanguageTag()),
                new DeviceParam("C006", p -> p.value = TimeZone.getDefault().getID()),
                new DeviceParam("C008", p -> {
                    DisplayMetrics m = context.getResources().getDisplayMetrics();
                    // Pixels, width first, so a 1080 by 2340 screen gives 1080x2340.
                    p.value = m.widthPixels + "x" + m.heightPixels;
                }),
                new DeviceParam("C009", p -> p.value = Build.DEVICE),
                new DeviceParam("C011", p -> p.value = lastLocation(true), Manifest.permission.ACCESS_FINE_LOCATION),
                new DeviceParam("C012", p -> p.value = lastLocation(false), Manifest.permission.ACCESS_FINE_LOCATION),
                new DeviceParam("C013", p -> p.value = context.getPackageName()),
                new DeviceParam("C014", p -> p.value = sdkAppId),
                new DeviceParam("C015", p -> p.value = sdkVersion),
                new DeviceParam("C017", p -> {
                    // A new format per call, since SimpleDateFormat is not thread-safe. The result
                    // is 14 digits from year to second, in UTC.
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    p.value = format.format(new Date());
                }));
    }

    public boolean hasPermissions(DeviceParam param) {
        // Every listed permission must be granted. A parameter with none returns true.
        for (String permission : param.permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private String lastLocation(boolean latitude) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider's cached fix is read, so without one both coordinates are null. A
        // latitude of 55.75 gives "55.75".
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            return null;
        }
        return String.valueOf(latitude ? location.getLatitude() : location.getLongitude());
    }
}
