package table.net.hjf.Config;

import android.content.Context;

import java.util.List;

import table.net.hjf.Action.ProductAction;
import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Action.RegionNewAction;
import table.net.hjf.Action.SysAction;
import table.net.hjf.Action.UserAction;
import table.net.hjf.Org.SharedStorage;
import table.net.hjf.Sqlite.Manager.DBManager;
import table.net.hjf.View.Activity.TbMainActivity;

/**
 * Process-wide state of the table screens. Everything here lives only as long as the process;
 * MyApplication fills storage, dbManager and ApplicationContenxt in onCreate and restores
 * userAction, qiuGridAction and sysAction from storage.
 */
public class Constants {
    /** Application context, set in MyApplication.onCreate. */
    public static Context ApplicationContenxt;
    /** Preferences file "SharedStorage", set in MyApplication.onCreate. */
    public static SharedStorage storage;
    /** greenDAO database, set in MyApplication.onCreate. */
    public static DBManager dbManager;

    /** Logged-in user; null means logged out. */
    public static UserAction userAction;
    /** Selected region; null until one has been chosen. */
    public static QiuGridAction qiuGridAction;
    /** Region settings (QQ number …). */
    public static SysAction sysAction;
    /** Regions with their tickets, loaded by RunMainActivity / TbCitySelectActivity. */
    public static List<RegionNewAction> regionNewActions;
    /** Product whose booking flow (IsDate == "1") is open. */
    public static ProductAction productAction;
    /** The running TbMainActivity (its tab bar is switched from other screens); null until it opens. */
    public static TbMainActivity tbMainActivity;

    /** Service telephone number; "" until loaded (callers call equals on it). */
    public static String Tel400 = "";
    /** Invitation code last shown on the invitation screen. */
    public static String vCode;
    /** Pay result: 1 = the order has been paid. */
    public static int PayTypeCode;

    /** Last known location; 0 = unknown. */
    public static double lat;
    public static double lnt;

    /** Set once the user has left the 京津冀 index screen for the main screen in this process. */
    public static boolean isOpenHome;
}
