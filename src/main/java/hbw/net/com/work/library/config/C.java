package hbw.net.com.work.library.config;

import android.app.Activity;

import hbw.net.com.work.Filds.ProductAction;
import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.Filds.UserAction;
import hbw.net.com.work.library.utils.SharedStorage;

import java.util.List;

import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Sqlite.Manager.DBManager;

/**
 * Process state shared by the newest screens. Everything lives in static fields, so it lasts as
 * long as the process. MyApplication sets storage and dbManager and restores the saved user
 * ("userLogin"), city ("Location20") and region entry ("LocationBody").
 */
public class C {
    /**
     * The logged-in user, null for a guest.
     */
    public static UserAction userAction;
    /**
     * The selected city (Rid, Rname). Null until a city is picked.
     */
    public static QiuGridAction qiuGridAction;
    /**
     * The selected annual-pass region entry of the city. Null on the "new home" path.
     */
    public static RegionV5.RbodyBean qiuRegion;
    /**
     * All cities with their region entries, as loaded by GetQueryRegionSV5.
     */
    public static List<RegionV5> regionNewActions;
    /**
     * The current home shell (NewIndexActivity or MainActivity).
     */
    public static Activity mAcitivy;
    /**
     * The JPush registration id, null until known.
     */
    public static String registrationId;
    /**
     * Hotline number, "" until loaded.
     */
    public static String Tel400 = "";
    /**
     * Service QQ number of the city.
     */
    public static String QQ;
    /**
     * The id of the order being paid (read by WXPayEntryActivity).
     */
    public static String dingdanID;
    /**
     * Last known location (latitude, longitude); 0 until located.
     */
    public static double lat;
    public static double lnt;
    /**
     * Cities that get the new home (NewIndexActivity); any other city goes through the region
     * choice (CityActivity) to MainActivity.
     */
    public static String[] newCityAr = new String[]{"京津冀", "武汉"};
    /**
     * The product being bought, handed from BuyNpiaoActivity to the order screens.
     */
    public static ProductAction productAction;
    public static SharedStorage storage;
    public static DBManager dbManager;
}
