/*
 * Converts latitude/longitude pairs between WGS84 and GCJ02 using a fixed polynomial-plus-sine
 * offset model. `wgs84_To_Gcj02` and the private `transform` share the same forward math.
 * `transformLat` and `transformLon` give raw offsets from coordinates shifted by 105 and 35, and
 * these are then scaled to degrees using the ellipsoid constants. `gcj02_To_Wgs84` inverts
 * approximately by applying the forward shift once and reflecting. Points outside a fixed lat/lon
 * box come back unshifted, with the china flag set to false.
 */
package com.callador.cs.utils;

import com.callador.cs.beans.LocateInfo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 地球坐標轉換工具
 */
public class GCJ02_WGS84Utils {

    public static double a = 6378245.0;// 長半軸
    public static double ee = 0.00669342162296594323;// 偏心率平方
    public static double pi = 3.1415926535897932384626;// π


    /**
     * WGS84轉GCj02
     */
    public static LocateInfo wgs84_To_Gcj02(double lat, double lon) {
        LocateInfo turnInfo = new LocateInfo();
        if (isOutOfChina(lat, lon)) {
            turnInfo.setChina(false);
            turnInfo.setLatitude(lat);
            turnInfo.setLongitude(lon);
        } else {
            // Both offset functions take longitude as x and latitude as y, each shifted first;
            // swapping them would give a different offset.
            double adjustLat = transformLat(lon - 105.0, lat - 35.0);
            double adjustLon = transformLon(lon - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * pi;
            double magic = Math.sin(radLat);
            // `magic` becomes 1 − ee·sin²(lat). Its square root and 3/2 power are used for the
            // curvature radii below.
            magic = 1 - ee * magic * magic;
            double sqrtMagic = Math.sqrt(magic);
            // Latitude offset is converted to degrees by dividing by the meridian radius
            // a(1−ee)/magic^1.5 times pi/180. Longitude uses a/√magic·cos(lat), so its degree
            // scale grows as latitude rises.
            adjustLat = (adjustLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
            adjustLon = (adjustLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
            turnInfo.setChina(true);
            // Only the shifted branch is rounded to six decimals; the unshifted branch above
            // returns the inputs exactly.
            turnInfo.setLatitude(getFixNumber(lat + adjustLat));
            turnInfo.setLongitude(getFixNumber(lon + adjustLon));
        }
        return turnInfo;
    }

    /**
     * 格式数字为 x.6 位小数
     */
    public static double getFixNumber(double turnParam) {
        // Locale.US forces '.' as the separator so `Double.parseDouble` can read the string back.
        // The default rounding is half-even, so 31.2345675 formats as 31.234568 and then parses
        // back to that value.
        DecimalFormat turnFormat = new DecimalFormat("#.000000", DecimalFormatSymbols.getInstance(Locale.US));
        String turnString = turnFormat.format(turnParam);
        double resultValue = Double.parseDouble(turnString);
        return resultValue;
    }

    /**
     * GC02转WGS84
     */
    public static LocateInfo gcj02_To_Wgs84(double lat, double lon) {
        LocateInfo turnInfo = new LocateInfo();
        // `transform` applies the forward shift to the GCJ02 input itself, treating it as if it
        // were WGS84.
        LocateInfo gps = transform(lat, lon);
        // 2·input − forward(input) equals input − offset. For example, a forward shift of +0.002°
        // in latitude gives lat − 0.002. This is a one-step approximation, so its error is the
        // change in offset between the two points.
        double lontitude = lon * 2 - gps.getLongitude();
        double latitude = lat * 2 - gps.getLatitude();
        turnInfo.setChina(gps.isChina());
        turnInfo.setLatitude(getFixNumber(latitude));
        turnInfo.setLongitude(getFixNumber(lontitude));
        return turnInfo;
    }


    /**
     * Same math as `wgs84_To_Gcj02` but unrounded, so the reflection in `gcj02_To_Wgs84` works on
     * full-precision values.
     */
    private static LocateInfo transform(double lat, double lon) {
        LocateInfo turnInfo = new LocateInfo();
        if (isOutOfChina(lat, lon)) {
            turnInfo.setChina(false);
            turnInfo.setLatitude(lat);
            turnInfo.setLongitude(lon);
            return turnInfo;
        }
        double adjustLat = transformLat(lon - 105.0, lat - 35.0);
        double adjustLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        adjustLat = (adjustLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
        adjustLon = (adjustLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
        double mgLat = lat + adjustLat;
        double mgLon = lon + adjustLon;
        turnInfo.setChina(true);
        turnInfo.setLatitude(mgLat);
        turnInfo.setLongitude(mgLon);
        return turnInfo;
    }


    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }


    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Strict comparisons put points exactly on a bound inside the box.
     */
    private static boolean isOutOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347
                || lat < 0.8293 || lat > 55.8271;
    }
}
