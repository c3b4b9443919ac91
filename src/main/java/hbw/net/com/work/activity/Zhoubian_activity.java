/*
 * Shows the points passed in by the caller as markers on an AMap map and locates the device once.
 * It then draws a bus, driving or walking route from the device to the chosen point, or hands the
 * trip to an installed Baidu, Amap or Tencent map app. onCreate runs in a fixed order: getKey
 * reads the points and takes the first as the destination, init centres the map and adds the
 * markers behind a progress dialog, and then location starts. The first location callback records
 * the start point and city code, stops the client and creates the RouteSearch. The route buttons
 * do nothing until that object exists. Tapping a marker replaces the destination fields, and each
 * route callback redraws the map with the first returned path.
 */
package hbw.net.com.work.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.overlay.BusRouteOverlay;
import com.amap.api.maps2d.overlay.DrivingRouteOverlay;
import com.amap.api.maps2d.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;

import hbw.net.com.work.R;
import hbw.net.com.work.base.BaseActivity;
import hbw.net.com.work.bean.Xys;

import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*地图上自动获取自己位置*/

public class Zhoubian_activity extends BaseActivity implements RouteSearch.OnRouteSearchListener, AMapLocationListener, View.OnClickListener, AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    /**
     * The view needs every lifecycle call forwarded to it; onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy below each do so.
     */
    private MapView map;
    private AMap aMap;
    private RouteSearch routeSearch;
    /**
     * start, end and fromAndTo are always rebuilt together, in onLocationChanged and in
     * onMarkerClick, so the route queries use the latest pair.
     */
    private LatLonPoint start;
    private LatLonPoint end;
    /**
     * City code from the location fix; only the bus query uses it.
     */
    private String code;
    private RouteSearch.FromAndTo fromAndTo;
    private TextView daohang_bus, daohang_car, daohang_walk;
    private AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * startW and startJ receive the fix's latitude and longitude, while endW and endJ hold the
     * destination's latitude and longitude. They stay 0.0 until assigned.
     */
    private double startW, startJ, endW, endJ;
    private ImageView opendaohang;
    /**
     * Points read from the intent: each X string is a longitude, each Y string a latitude, and the
     * name is both the marker title and the key matched on a marker tap.
     */
    private List<Xys> list;
    private ImageView dingtu_back_img;
    private LinearLayout dingtu_back;
    /**
     * Shown in init and dismissed by the first non-null location callback or by onDestroy.
     */
    private ProgressDialog pd;
    /**
     * Id shared by showDialog in onClick and the switch in onCreateDialog.
     */
    final int LIST_DIALOG = 275;
    /**
     * Destination label passed to the external map apps; it starts as the first point's name and
     * is replaced on a marker tap.
     */
    private String title_Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhoubian_activity);
        setActivity(this);
        getKey();
        /*获取经纬度*/
        map = (MapView) findViewById(R.id.map);
        // The saved state is passed to the map view before getMap is used; init below relies on
        // the map already existing.
        map.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = map.getMap();
        }
        // init must follow getKey, because it reads list, and must follow the map setup, because
        // it adds markers to it.
        init();
        initView();
        initViewOpen();
        indingwei();
        initMapListener();
    }

    /*初始化控件*/
    private void initView() {
        daohang_bus = (TextView) findViewById(R.id.daohang_bus);
        daohang_car = (TextView) findViewById(R.id.daohang_car);
        daohang_walk = (TextView) findViewById(R.id.daohang_walk);
        opendaohang = (ImageView) findViewById(R.id.opendaohang);
        dingtu_back_img = (ImageView) findViewById(R.id.dingtu_back_img);
        dingtu_back = (LinearLayout) findViewById(R.id.dingtu_back);
    }

    /*点击事件*/
    private void initViewOpen() {
        daohang_bus.setOnClickListener(this);
        daohang_car.setOnClickListener(this);
        daohang_walk.setOnClickListener(this);
        opendaohang.setOnClickListener(this);
        dingtu_back_img.setOnClickListener(this);
        dingtu_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dingtu_back:
                this.getActivity().finish();
                break;
            case R.id.dingtu_back_img:
                this.getActivity().finish();
                break;
            case R.id.daohang_bus:
                if (routeSearch == null) {
                    break;
                }
                // routeSearch is created in the same step that sets fromAndTo and code, so this
                // point is reached only once both are filled.
                RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 0, code, 0);
                routeSearch.calculateBusRouteAsyn(query);
                // The selected mode is highlighted as soon as the query is sent, before any result
                // comes back.
                daohang_bus.setTextColor(Color.parseColor("#f5f5f5"));
                daohang_car.setTextColor(Color.parseColor("#cccccc"));
                daohang_walk.setTextColor(Color.parseColor("#cccccc"));
                break;
            case R.id.daohang_car:
                if (routeSearch == null) {
                    break;
                }
                RouteSearch.DriveRouteQuery query1;
                // Driving needs no city code, so it works the same after a location fix or after a
                // marker tap.
                query1 = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
                routeSearch.calculateDriveRouteAsyn(query1);
                daohang_bus.setTextColor(Color.parseColor("#cccccc"));
                daohang_car.setTextColor(Color.parseColor("#f5f5f5"));
                daohang_walk.setTextColor(Color.parseColor("#cccccc"));
                break;
            case R.id.daohang_walk:
                if (routeSearch == null) {
                    break;
                }
                RouteSearch.WalkRouteQuery query2;
                query2 = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
                routeSearch.calculateWalkRouteAsyn(query2);
                daohang_bus.setTextColor(Color.parseColor("#cccccc"));
                daohang_car.setTextColor(Color.parseColor("#cccccc"));
                daohang_walk.setTextColor(Color.parseColor("#f5f5f5"));
                break;
            case R.id.opendaohang:
                // Opens the map-app chooser built in onCreateDialog.
                showDialog(LIST_DIALOG);
                break;
        }
    }

    /**
     * names and imageIds are parallel arrays. Their index order must stay in step with the which
     * switch in onCreateDialog: 0 Baidu, 1 Amap, 2 Tencent.
     */
    private String[] names = {"百度地图", "高德地图", "腾讯地图"};
    private int[] imageIds = {R.mipmap.baiduditu, R.mipmap.gaode, R.mipmap.tengxun};

    /*选择导航地图的对话框*/
    public Dialog onCreateDialog(int id, Bundle savedInstanceState) {
        // Any id other than LIST_DIALOG returns null.
        Dialog dialog = null;
        switch (id) {
            case LIST_DIALOG:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
                // Each row map stores the icon under "CDs" and the label under "CDname"; the
                // adapter's from/to arrays bind CDname to R.id.name and CDs to R.id.header.
                for (int i = 0; i < names.length; i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("CDs", imageIds[i]);
                    map.put("CDname", names[i]);
                    list.add(map);
                }
                SimpleAdapter simpleAdapter = new SimpleAdapter(this, list, R.layout.ditu_xuanzhe,
                        new String[]{"CDname", "CDs"}, new int[]{R.id.name, R.id.header});
                builder.setAdapter(simpleAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's position, so the cases follow the order of
                        // names.
                        switch (which) {
                            case 0:
                                getBaiDuMap();
                                break;
                            case 1:
                                getGaoDeMap();
                                break;
                            case 2:
                                getTenXunMap();
                                break;
                        }
                    }
                });
                dialog = builder.create();
                break;
        }
        return dialog;
    }

    /*打开高德地图*/
    public void getGaoDeMap() {
        try {
            // Only the destination is passed: latitude endW, longitude endJ and the encoded title.
            // Intent.getIntent parses the string and may throw URISyntaxException, which is only
            // printed.
            Intent intent = Intent
                    .getIntent("androidamap://viewMap?sourceApplication=我的位置&poiname=" + Uri.encode(title_Name) + "&lat=" + endW + "&lon=" + endJ + "&dev=0");
            // When the package is absent, getUrl asks whether to open a download page instead.
            boolean isInstalled = isInstallByread("com.autonavi.minimap");
            if (isInstalled) {
                startActivity(intent);
            } else {
                getUrl("高德地图客户端", "http://wap.amap.com/?type=smpz03");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /*打开腾讯地图*/
    public void getTenXunMap() {
        try {
            // Route plan from the last fix (startW,startJ) to the destination. Before any fix
            // arrives the start fields are still 0.0.
            Intent intent = Intent
                    .getIntent("qqmap://map/routeplan?type=drive&from=我的位置&fromcoord=" + startW + "," + startJ + "&to=" + Uri.encode(title_Name) + "&tocoord=" + endW + "," + endJ);
            boolean isInstalled = isInstallByread("com.tencent.map");
            if (isInstalled) {
                startActivity(intent);
            } else {
                getUrl("腾讯地图客户端", "http://map.qq.com/mobile/");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /*打开百度地图*/
    public void getBaiDuMap() {
        try {
            /*endW、endJ两个参数需要转化为百度地图经纬度*/
            List<Double> lodou = bd_encrypt(endW, endJ);
            // The intent: URI names the bdapp scheme and the Baidu package, so the parsed intent
            // targets that app directly.
            Intent intent = Intent.getIntent("intent://map/marker?location=" + lodou.get(0) + "," + lodou.get(1)
                    + "&title=" + Uri.encode(title_Name) + "&content=" + Uri.encode(title_Name) + "&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            boolean isInstalled = isInstallByread("com.baidu.BaiduMap");
            if (isInstalled) {
                startActivity(intent);
            } else {
                getUrl("百度地图客户端", "http://downpack.baidu.com/baidumap_AndroidPhone_1017278e.apk");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /*判断是否安装*/
    private boolean isInstallByread(String packageName) {
        // An app counts as installed when the package manager knows its package.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /*百度坐标转换*/
    public List<Double> bd_encrypt(Double gg_lat, Double gg_lon) {
        // Returns a two-element list in the order latitude, longitude. Example: lat 0 and lon 0
        // give z = 0 and theta = 0.000003, so the result is [0.006, 0.0065].
        List<Double> lodou = new ArrayList<Double>();
        double x = gg_lon, y = gg_lat;
        // 52.35987755982988 = 3000 * PI / 180
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double bd_lat = z * Math.sin(theta) + 0.006;
        double bd_lon = z * Math.cos(theta) + 0.0065;
        lodou.add(bd_lat);
        lodou.add(bd_lon);
        return lodou;
    }

    /*提示下载地图客户端*/
    public void getUrl(String name, final String urldown) {
        // Prompts whether to fetch the missing app. "是" is set as the neutral button and "否" as
        // the positive one.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("您没有安装" + name + "客户端，是否下载");
        builder.setNeutralButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showToast("正在下载，请稍后");
                // ACTION_VIEW with the download link lets the system pick an app, such as a
                // browser, to open it.
                String url = urldown;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining only shows a toast; nothing else happens.
                showToast("开启导航失败");
            }
        });
        builder.show();
    }

    /*连续自动获取位置*/
    private void indingwei() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The client would poll every 2000 ms, but onLocationChanged stops it at the first
        // callback, so the interval only matters until then.
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    private void init() {
        // The dialog cannot be cancelled, so the screen stays blocked until onLocationChanged or
        // onDestroy dismisses it.
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("定位中...");
        pd.show();
        // This local variable shadows the field but refers to the same map.getMap() object.
        AMap aMap = map.getMap();
        // The first point can be parsed without a check because getKey already replaced its empty
        // strings. A non-numeric string would still throw NumberFormatException.
        LatLng endtLat = new LatLng(Double.parseDouble(list.get(0).getY()), Double.parseDouble(list.get(0).getX()));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(endtLat));
        for (int i = 0; i < list.size(); i++) {
            MarkerOptions options =
                    new MarkerOptions();
            // For the other points, an empty X or Y becomes "0", placing that marker at coordinate
            // 0 instead of failing to parse.
            LatLng endLat = new LatLng(Double.parseDouble(list.get(i).getY().equals("") ? "0" : list.get(i).getY()), Double.parseDouble(list.get(i).getX().equals("") ? "0" : list.get(i).getX()));
            options.position(endLat);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.mipmap.dingwe));
            options.icon(bitmapDescriptor);
            // The title is what onMarkerClick compares against the point names, so points with the
            // same name cannot be told apart.
            options.title(list.get(i).getName());
            // Dragging a marker changes neither list nor the destination fields.
            options.draggable(true);
            aMap.addMarker(options);
        }
    }

    private void initMapListener() {
        // The load and camera handlers are empty; only the marker click listener does any work.
        aMap.setOnMapLoadedListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
    }

    /*从上一个页面获取经、纬度*/
    public void getKey() {
        // Requires the starting intent to carry a list under "XYS"; list.get(0) throws
        // IndexOutOfBoundsException if the list is empty.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Here the first entry has an empty X or Y replaced by "0" (init and the marker tap do the
        // same for every entry); X is stored as longitude (endJ) and Y as latitude (endW), and the
        // first entry also sets the initial destination and title.
        list = (List<Xys>) bundle.getSerializable("XYS");
        String x = list.get(0).getX();
        String y = list.get(0).getY();
        if (x.equals("")) {
            x = "0";
        }
        if (y.equals("")) {
            y = "0";
        }
        // The normalised values are written back so init can parse the first point directly.
        list.get(0).setX(x);
        list.get(0).setY(y);
        endJ = Double.parseDouble(x);
        endW = Double.parseDouble(y);
        title_Name = list.get(0).getName();
    }

    /*获取地址自动定位*/
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored. The dialog stays up and the client keeps running.
        if (amapLocation != null) {
            // An error code of 0 means the fix succeeded.
            if (amapLocation.getErrorCode() == 0) {
//可在其中解析amapLocation获取相应内容。
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                startW = amapLocation.getLatitude();//获取纬度
                startJ = amapLocation.getLongitude();//获取经度
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                code = amapLocation.getCityCode();//城市编码
                // The client is stopped and destroyed after the first fix, so the start point does
                // not follow the device afterwards.
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
                start = new LatLonPoint(startW, startJ);//起点
                end = new LatLonPoint(endW, endJ);//终点
                // The route is built from this fix to whichever destination is current, which is
                // the first point unless a marker was tapped earlier.
                fromAndTo = new RouteSearch.FromAndTo(start, end);
                // Creating routeSearch here is what activates the route buttons.
                routeSearch = new RouteSearch(this);
                routeSearch.setRouteSearchListener(this);
                pd.dismiss();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // On failure, location also stops with no retry. routeSearch stays null unless a
                // marker is tapped, so the route buttons do nothing.
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
                pd.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        // This also releases the client and the dialog when the activity closes before any
        // location callback.
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        pd.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {
        // With no result or no paths the map is left untouched; rCode is not checked.
        if (result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
            return;
        }
        // Only the first suggested path is drawn.
        BusPath busPath = result.getPaths().get(0);
        // clear removes the previous route and also every point marker added in init; those
        // markers are not re-added.
        aMap.clear();
        BusRouteOverlay busRouteOverlay = new BusRouteOverlay(this,
                aMap, busPath, result.getStartPos(),
                result.getTargetPos());
        // Removes any existing overlay, draws the path, then zoomToSpan fits the camera to the
        // route's extent.
        busRouteOverlay.removeFromMap();
        busRouteOverlay.addToMap();
        busRouteOverlay.zoomToSpan();
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        if (result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
            return;
        }
        // Same steps as the bus callback: first path, clear the map, redraw, fit the camera.
        DrivePath busPath = result.getPaths().get(0);
        aMap.clear();
        DrivingRouteOverlay busRouteOverlay = new DrivingRouteOverlay(this,
                aMap, busPath, result.getStartPos(),
                result.getTargetPos());
        busRouteOverlay.removeFromMap();
        busRouteOverlay.addToMap();
        busRouteOverlay.zoomToSpan();
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
        if (result == null || result.getPaths() == null || result.getPaths().isEmpty()) {
            return;
        }
        // Same steps as the bus callback for the first walking path.
        WalkPath busPath = result.getPaths().get(0);
        aMap.clear();
        WalkRouteOverlay busRouteOverlay = new WalkRouteOverlay(this,
                aMap, busPath, result.getStartPos(),
                result.getTargetPos());
        busRouteOverlay.removeFromMap();
        busRouteOverlay.addToMap();
        busRouteOverlay.zoomToSpan();
    }

    @Override
    public void onRideRouteSearched(com.amap.api.services.route.RideRouteResult result, int rCode) {
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every entry is compared, so when several share the tapped title, the last one wins.
        for (int i = 0; i < list.size(); i++) {
            if (marker.getTitle().equals(list.get(i).getName())) {
                title_Name = list.get(i).getName();
                // Empty coordinates become "0", as in init.
                endJ = Double.parseDouble(list.get(i).getX().equals("") ? "0" : list.get(i).getX());
                endW = Double.parseDouble(list.get(i).getY().equals("") ? "0" : list.get(i).getY());
                // The start point is the last fix; before any fix it is 0.0, 0.0.
                start = new LatLonPoint(startW, startJ);//起点
                end = new LatLonPoint(endW, endJ);
                fromAndTo = new RouteSearch.FromAndTo(start, end);
                // A fresh RouteSearch also activates the route buttons, even if no location fix
                // has arrived yet.
                routeSearch = new RouteSearch(this);
                routeSearch.setRouteSearchListener(this);
            }
        }
        // Returning false does not consume the tap, so the map's default marker handling still
        // runs.
        return false;
    }
}
