/*
 * Shows a list of destination points on a 2D AMap view, finds the device's position once, and
 * hands a chosen destination to one of three external map apps. onCreate binds the views and
 * attaches the MapView to the lifecycle. initView then reads the serialized point list under
 * "XYS", centres the map on the first point, drops one marker per point and starts periodic
 * location requests. The first non-null location callback records the start coordinates, stops the
 * client and closes the loading dialog. Marker taps overwrite endW, endJ and titleName, and the
 * three launch methods read those fields when the navigation chooser is used.
 */
package hbw.net.com.work.view.Main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import hbw.net.com.work.Filds.ProductAction;
import hbw.net.com.work.R;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.XPermissionUtils;
import hbw.net.com.work.library.vendor.LoadingDialog;
import hbw.net.com.work.view.Base.BaseActivity;

import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives position fixes through onLocationChanged; the four route-search callbacks below have
 * empty bodies, so route results are not used.
 */
public class MapActivity extends BaseActivity implements AMapLocationListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.opendaohang)
    ImageView opendaohang;
    private AMap aMap;
    /**
     * startW and endW hold latitudes, and startJ and endJ hold longitudes, as assigned in
     * onLocationChanged and initView; each stays 0.0 until set, and the end pair follows the last
     * tapped marker.
     */
    private double startW;
    private double startJ;
    private double endW;
    private double endJ;
    /**
     * Destination points from the intent; during initView, element 0 gets any empty X or Y
     * replaced by "0" in place.
     */
    private List<ProductAction.XYsBean> list;
    private String code;
    /**
     * names and imageIds are parallel arrays: index i gives the label and icon of chooser row i,
     * and that row index picks the launch method in the dialog listener (0, 1, 2).
     */
    private String[] names = {"百度地图", "高德地图", "腾讯地图"};
    private int[] imageIds = {R.mipmap.baiduditu, R.mipmap.gaode,
            R.mipmap.tengxun};
    /**
     * Shown in initView and dismissed by the first non-null location callback, whether the fix
     * succeeded or failed.
     */
    LoadingDialog dialog;
    private String titleName;

    /**
     * Route endpoints built from start and end on each successful fix; null until then.
     */
    private RouteSearch.FromAndTo fromAndTo;//来自，目的
    private RouteSearch routeSearch;
    private LatLonPoint start;
    private LatLonPoint end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        // Fetches the map object once; initView needs aMap to be non-null when it moves the camera
        // and adds markers.
        if (aMap == null) {
            aMap = map.getMap();//获取地图对象
        }
        // The MapView must get the saved state here; onResume, onPause and onDestroy forward the
        // other lifecycle events to it.
        map.onCreate(savedInstanceState);//显示地图
        initView();
        // Runs after initView has already started the location client, so this check cannot hold
        // location back; it can only raise the settings prompt.
        checkLocationPermission();
    }

    private void initView() {
        dialog = new LoadingDialog(this);
        // Not cancelable, so the user stays on the loading state until onLocationChanged dismisses
        // it.
        dialog.setCancelable(false);
        dialog.SetText("定位中...");
        dialog.show();

        Intent intent = getIntent();
        // Expects a Serializable list with at least one element; element 0 sets the initial camera
        // centre and the default destination and title.
        list = (List<ProductAction.XYsBean>) intent.getExtras().getSerializable("XYS");
        String X = list.get(0).getX();
        String Y = list.get(0).getY();
        X = X.equals("") ? "0" : X;
        Y = Y.equals("") ? "0" : Y;
        list.get(0).setX(X);
        list.get(0).setY(Y);
        // X is taken as longitude and Y as latitude. LatLng takes latitude first, which is why Y
        // is parsed before X when the camera target is built.
        endJ = Double.parseDouble(X);
        endW = Double.parseDouble(Y);
        titleName = list.get(0).getName();
        LatLng latLng = new LatLng(Double.parseDouble(list.get(0).getY()), Double.parseDouble(list.get(0).getX()));
        // Zoom and centre are applied as two separate camera moves: zoom level 12 first, then the
        // first point.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12)); // 设置缩放级别
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng)); // 将地图移动到定位点
        // Element 0 is included, so the default destination also gets its own tappable marker.
        for (int i = 0; i < list.size(); i++) {
            // 自定义图标
            BitmapDescriptor BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.dingwe));

            // 设置标记
            MarkerOptions markOptiopns = new MarkerOptions();//参数设置
            // An empty X or Y is treated as "0", as was done for element 0.
            markOptiopns.position(new LatLng(Double.parseDouble(list.get(i).getY().equals("") ? "0" : list.get(i).getY()), Double.parseDouble(list.get(i).getX().equals("") ? "0" : list.get(i).getX())));// 编写经纬度
            markOptiopns.icon(BitmapDescriptor);//设置标记样式
            markOptiopns.title(list.get(i).getName());//设置标记标题
            markOptiopns.draggable(true);//设置可拖动
            aMap.addMarker(markOptiopns);//设置标记

        }
        // A tap toggles the marker's info window and makes that marker the destination for the
        // launch methods; returning true marks the click as handled.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                } else {
                    marker.showInfoWindow();
                }
                LatLng name = marker.getPosition();
                endJ = name.longitude;
                endW = name.latitude;
                titleName = marker.getTitle();
                return true;
            }
        });


        // The client is stopped and destroyed in onLocationChanged after the first non-null
        // callback, and again in onDestroy.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //每隔2000ms发起一次定位请求
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @OnClick({R.id.opendaohang, R.id.top_back})
    public void onViewClicked(View view) {
        // Both bound views route here; the back button finishes, and the navigation button opens a
        // chooser of map apps.
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.opendaohang:
                AlertDialog.Builder b = new AlertDialog.Builder(this);
                // 利用Adapter生成ListView中要显示的内容
                final List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
                for (int i = 0; i < names.length; i++) {
                    Map<String, Object> listItem = new HashMap<String, Object>();
                    // 添加相应的键值对
                    listItem.put("CDs", imageIds[i]);// 图片
                    listItem.put("CDname", names[i]);// 文字
                    listItems.add(listItem);
                }
                SimpleAdapter simpleAdapter = new SimpleAdapter(this, listItems,
                        R.layout.map_select, new String[] {"CDname", "CDs" },
                        new int[] {R.id.name, R.id.header });
                b.setAdapter(simpleAdapter,
                        new DialogInterface.OnClickListener() {
                            // 点击触发事件
                            public void onClick(DialogInterface dialogInterface,
                                                int which) {
                                // which is the clicked row index, in the same order as names and
                                // imageIds.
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
                                    default:
                                        break;
                                }

                            }
                        });// 建立对话框
                b.create();
                b.show();

                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        mlocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
        mlocationClient.onDestroy();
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


    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Both branches stop and destroy the client and dismiss the dialog, so the periodic requests
     * from initView end after the first non-null callback. A null location is ignored and leaves
     * the dialog showing.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 is the success case; any other code is logged with its info text
            // and leaves startW, startJ and fromAndTo unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                long time = aMapLocation.getLocationType();
                startW = aMapLocation.getLatitude();
                startJ = aMapLocation.getLongitude();
                code = aMapLocation.getCityCode();
                //定位时间
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);
                //停止定位
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
                // LatLonPoint takes latitude first. The end point is whatever endW and endJ hold
                // at this moment (element 0 or the last tapped marker); later taps update those
                // fields but not fromAndTo.
                start = new LatLonPoint(startW, startJ);
                end = new LatLonPoint(endW, endJ);
                fromAndTo = new RouteSearch.FromAndTo(start, end);
                routeSearch = new RouteSearch(this);
                routeSearch.setRouteSearchListener(this);
                dialog.dismiss();
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                //停止定位
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
                dialog.dismiss();
            }
        }
    }


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Opens the destination in the AMap app, with poiname set to the URI-encoded titleName so
     * spaces and symbols survive the query string. If the package is absent, getUrl offers a
     * download; a URISyntaxException is only printed, so nothing opens.
     */
    public void getGaoDeMap() {
        Intent intent = null;
        try {
            // Uses endW as lat and endJ as lon.
            intent = Intent.getIntent("androidamap://viewMap?sourceApplication=我的位置&poiname="
                    + Uri.encode(titleName)
                    + "&lat="
                    + endW
                    + "&lon=" + endJ + "&dev=0");

            if (isInstallByread("com.autonavi.minimap")) {
                startActivity(intent); //启动调用
            } else {
                getUrl("高德地图客户端","http://wap.amap.com/?type=smpz03");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a driving route from the device fix to the destination, writing each coordinate as
     * latitude,longitude. Before a successful fix, startW and startJ are still 0.0 and fromcoord
     * goes out as 0.0,0.0; if the app is absent, getUrl runs instead.
     */
    public void getTenXunMap() {
        Intent intent = null;
        try {
            intent = Intent
                    .getIntent("qqmap://map/routeplan?type=drive&from=我的位置&fromcoord="
                            + startW
                            + ","
                            + startJ
                            + "&to="
                            + Uri.encode(titleName)
                            + "&tocoord="
                            + endW
                            + "," + endJ);
            if (isInstallByread("com.tencent.map")) {
                startActivity(intent); //启动调用
            } else {
                getUrl("腾讯地图客户端","http://map.qq.com/mobile/");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an intent: URI whose #Intent;...;end suffix Intent.getIntent parses into a scheme and
     * a target package, so the intent addresses that package directly. The installed check uses
     * the same package name, and an absent app leads to getUrl.
     */
    public void getBaiDuMap() {
        Intent intent = null;
        try {
            // bd_encrypt takes (longitude, latitude) and returns [lng, lat]; location= is "lat,lng".
            List<Double> list = bd_encrypt(endJ, endW);
            intent = Intent
                    .getIntent("intent://map/marker?location="
                            + String.valueOf(list.get(1))
                            + ","
                            + String.valueOf(list.get(0))
                            + "&title=" + Uri.encode(titleName) + "&content=" + Uri.encode(titleName)
                            + "&src=yourCompanyName|yourAppName#Intent;" +
                            "scheme=bdapp;package=com.baidu.BaiduMap;end");

            if (isInstallByread("com.baidu.BaiduMap")) {
                startActivity(intent); //启动调用
            } else {
                getUrl("百度地图客户端","http://downpack.baidu.com/baidumap_AndroidPhone_1017278e.apk");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据包名，判断是否安装应用
     */
    private boolean isInstallByread(String packageName) {
        // Asks the package manager (the manifest's <queries> makes the map apps visible).
        try {
            return getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Applies a fixed offset-and-rotation transform (AMap/GCJ-02 to Baidu coordinates) and returns
     * [longitude from the cos term, latitude from the sin term]. gaode_x is the longitude, gaode_y
     * the latitude.
     */
    public List<Double> bd_encrypt(Double gaode_x, Double gaode_y) {
        List<Double> list = new ArrayList<Double>();
        double pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gaode_x;
        double y = gaode_y;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * pi);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        list.add(bd_lng);
        list.add(bd_lat);
        return list;
    }

    /**
     * The "是" label sits on the neutral button, which shows a tip and opens urldown with
     * ACTION_VIEW, leaving the choice of handler to the system. The "否" label sits on the positive
     * button, which only shows a failure tip.
     */
    public void getUrl(String name,final String urldown) {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle("您没有安装"+name+"客户端，是否下载");//设置标题
        b.setNeutralButton("是",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                Comm.Tip(mContext, "正在下载，请稍后");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urldown));
                startActivity(intent);
            }
        });
        b.setPositiveButton("否",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int which) {
                Comm.Tip(mContext, "开启导航失败");
            }
        });//建立对话框
        b.show();
    }



    //校验位置权限（op 2 与 op 1，结果为1表示被忽略）
    private void checkLocationPermission() {
        // Both ops are checked with the same permission name; if either returns 1 the settings
        // prompt appears, and any other result passes silently.
        int checkGps = XPermissionUtils.checkOp(this, 2, "android:fine_location");
        int checkLocation = XPermissionUtils.checkOp(this, 1, "android:fine_location");
        if (1 == checkGps || 1 == checkLocation) {
            Comm.OpenSeting("你位置权限未开启，请点击确定，设置位置权利！", mContext);
        }
    }
}
