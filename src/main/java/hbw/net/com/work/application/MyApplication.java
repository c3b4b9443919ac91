/*
 * Sets up process-wide services when the app starts and holds mutable static state that screens
 * read and write through plain getters and setters. The system calls attachBaseContext first,
 * which installs MultiDex. It then calls onCreate, which creates the database manager and
 * preferences storage in Constants. Next it loads cached user, location and system objects from
 * that storage into Constants and C, marks the process context, and registers a crash handler.
 * None of the static fields is volatile or synchronized, and nothing here resets them except their
 * own setters.
 */
package hbw.net.com.work.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.alibaba.fastjson.util.TypeUtils;

import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.bean.DingdanBean;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.bean.ShouhuoXinxiBean;
import hbw.net.com.work.bean.User_Bean;

import java.util.ArrayList;
import java.util.List;

import table.net.hjf.Action.QiuGridAction;
import table.net.hjf.Action.SysAction;
import table.net.hjf.Action.UserAction;
import table.net.hjf.Config.Constants;
import table.net.hjf.Exception.MythouCrashHandler;
import table.net.hjf.Org.SharedStorage;
import table.net.hjf.Sqlite.Manager.DBManager;

public class MyApplication extends Application {
	public static String Code;

    public static int kongzhishouye;
    public  static String User_Phone="";
    /**
     * Created when the class loads, so readers get an empty bean rather than null; shouhuobean on
     * the next line, by contrast, starts as null until something assigns it.
     */
    public static DingdanBean dingdanBean = new DingdanBean();
    public static ShouhuoXinxiBean shouhuobean;
    public static String jingquweiyiId="";
    public static String tehui = "";
    public static String shouhuo_xuanzhong="";
    public static String shouhuo_dizhixinxi="";
    /**
     * Starts as an empty bean, but setUb stores whatever it is given, so after setUb(null) getUb
     * returns null.
     */
    public  static User_Bean ub = new User_Bean();
    public static Context sContext;
    public static Activity sActivity;
    /**
     * Activities registered through setContexts, in the order they were added; nothing in this
     * class removes entries.
     */
    public static List<Activity> sContexts = new ArrayList<>();

    /**
     * Returns the live shared list, not a copy, so a caller that adds, removes or clears changes
     * what every other caller sees.
     */
    public static List<Activity> getContexts(){
        return  sContexts;
    }

    /**
     * A null argument is silently ignored, so the list never holds null entries added through this
     * method.
     */
    public static void setContexts(Activity contexts){
        if(contexts !=null) sContexts.add(contexts);
    }



    /**
     * 手机号
     *
     * @return
     */
    public static String getUser_Phone() {
        return User_Phone;
    }

    /**
     * 数据
     *
     * @return
     */
    public static String getCode() {
        return Code;
    }

    public static void setCode(String code) {
        Code=code;
    }

    /**
     * 个人信息
     * @return
     */
    public static User_Bean getUb() {
        return ub;
    }

    public static void setUb(User_Bean ub) {
        MyApplication .ub = ub;
    }

    /**
     * 存储 手机号
     *
     * @param User_Phone
     */
    public static void setUser_Phone(String User_Phone) {
        MyApplication.User_Phone = User_Phone;
    }

    /**
     * Defaults to 0 until setAddressCount is called.
     */
    public static int addressCount;

    public static int getAddressCount() {
        return addressCount;
    }

    public static String dingdanID;

    public static String getDingdanID() {
        return dingdanID;
    }

    public static void setDingdanID(String dingdanID) {
        MyApplication.dingdanID = dingdanID;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Storage must exist before initCinfig and initC run, because both read cached objects
        // from it; moving these two lines below them would make those reads fail.
        Constants.dbManager = new DBManager(this);
        Constants.storage = new SharedStorage(this);
        initCinfig();
        initC();
        // Assigned only after both init methods, so sContext is still null while they run.
        sContext = this;
        Constants.ApplicationContenxt=this;

        // A process-wide fastjson setting that changes how fastjson maps getter and setter names
        // to JSON keys; it applies to every fastjson conversion after this point.
        TypeUtils.compatibleWithJavaBean = true;

        initHttpReporter();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here rather than in onCreate, because attachBaseContext runs
        // earlier, before classes from secondary dex files are needed.
        MultiDex.install(this);
    }

    /**
     * Each cached object replaces the current Constants value only when storage returns one, so a
     * missing key keeps the earlier value. The "sys" entry is the exception: when it is absent, a
     * fresh SysAction is created, so Constants.sysAction is never null after this method.
     */
    private void initCinfig() {
        UserAction cache = Constants.storage.GetObject("userLogin", UserAction.class);
        if (cache != null) {
            Constants.userAction = cache;
        }
        QiuGridAction cache_loc = Constants.storage.GetObject("Location",
                QiuGridAction.class);
        if (cache_loc != null) {
            Constants.qiuGridAction = cache_loc;
        }

        SysAction cache_sys = Constants.storage.GetObject("sys",
                SysAction.class);
        if (cache_sys != null) {
            Constants.sysAction = cache_sys;
        } else {
            cache_sys = new SysAction();
            Constants.sysAction = cache_sys;
        }

    }

    /**
     * C is the same kind of process state for the newest screens: the same database and
     * preferences file, and the user, city and region saved by their screens.
     */
    private void initC() {
        C.dbManager = Constants.dbManager;
        // A separate storage object of a different class from the one in Constants.storage, built
        // on the same context.
        C.storage = new hbw.net.com.work.library.utils.SharedStorage(this);
        // Unlike initCinfig, the result is assigned even when it is null, so a missing key leaves
        // the matching C field null. The location keys differ from the "Location" key used in
        // initCinfig, so the two location caches are read independently.
        C.userAction = C.storage.GetObject("userLogin", hbw.net.com.work.Filds.UserAction.class);
        C.qiuGridAction = C.storage.GetObject("Location20", QiuGridAction.class);
        C.qiuRegion = C.storage.GetObject("LocationBody", RegionV5.RbodyBean.class);
    }

    private void initHttpReporter() {
        // Becomes the handler for any thread that has no uncaught-exception handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(MythouCrashHandler.getInstance());
    }

    /**
     * Stores the number as given, with no range check, so negative values are kept as they are.
     */
    public static void setAddressCount(int number) {
         addressCount = number;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void setActivity(Activity activity) {
        sActivity = activity;
    }
}
