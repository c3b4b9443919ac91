/*
 * Splash screen shown at launch: it displays cached banner images or a default picture, counts
 * down a few seconds and then opens the main screen, while fetching data other screens rely on.
 * initView starts a location request that stores coordinates in Constants, builds the pager from
 * the banner list cached in storage under run_banner, starts the countdown, and requests fresh
 * banners and the region list. New banners are downloaded through Glide on a worker thread and
 * written back to run_banner for the next launch. Either the countdown ending or a tap on the skip
 * area calls RunApp, which picks the next activity from the stored region name.
 */
package table.net.hjf.View.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import hbw.net.com.work.R;
import hbw.net.com.work.adapter.App_Adapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import table.net.hjf.Action.BannerAction;
import table.net.hjf.Action.RegionNewAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;
import table.net.hjf.Config.Constants;
import table.net.hjf.Sys.Http.Http;

// 加载页

public class RunMainActivity extends TbBaseActivity implements View.OnClickListener {
    @BindView(R.id.app_vp)
    ViewPager appVp;
    @BindView(R.id.app_tv)
    TextView appTv;
    @BindView(R.id.app_come_line)
    LinearLayout appComeLine;
    /**
     * timeMax is the countdown length in ticks; timeIndex counts the ticks already shown.
     */
    private int timeMax = 3;
    private int timeIndex = 0;
    private Timer timer;

    AMapLocationClient mLocationClient;
    AMapLocationClientOption mLocationOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app__huan_ying);
        ButterKnife.bind(this);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();
    }


    public void initView() {
        getDizhi();
        // Banner list cached by getImgThread on an earlier launch; null when nothing has been
        // cached.
        String banners = Constants.storage.GetString("run_banner");
        List<ImageView> imgViews = new ArrayList<>();
        if (banners != null) {
            List<BannerAction> bannerActions = JSON.parseArray(banners, BannerAction.class);
            for (BannerAction bannerAction : bannerActions) {
                // Only banners whose cached file loads as a bitmap are shown; the rest are
                // dropped.
                Bitmap img_banner = Comm.getDiskBitmap(bannerAction.getCachePath());
                if (img_banner != null) {
                    ImageView img = new ImageView(mContext);
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    img.setImageBitmap(img_banner);
                    imgViews.add(img);
                }
            }

            // If no cached image loaded, the default picture is used so the pager is never empty.
            if (imgViews.size() <= 0) {
                ImageView img = new ImageView(mContext);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                img.setImageResource(R.mipmap.wy_bg);
                imgViews.add(img);
            }
            // 时间
            appComeLine.setVisibility(View.VISIBLE);
            // The skip control is made visible only when a banner cache exists, and it starts at
            // the full count, 3.
            appTv.setText("点击跳过 " + String.valueOf(timeMax - timeIndex));
            appComeLine.setOnClickListener(this);

        } else {
            // No cache: only the default picture is shown and the skip control is not made visible
            // here.
            ImageView img = new ImageView(mContext);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            img.setImageResource(R.mipmap.wy_bg);
            imgViews.add(img);
        }
        App_Adapter app_adapter = new App_Adapter(mContext, imgViews);
        appVp.setAdapter(app_adapter);
        Timedown();

        //Banner接口
        getBanner();
        // 区域
        GetQueryRegionSNew();
    }

    //点击跳过
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_come_line:
                RunApp();
                break;
        }
    }

    private void RunApp() {
        // Both the skip tap and the timer reach here, and a tap does not cancel the timer;
        // isFinishing is true after the first call's finish(), so a later tick does not start a
        // second activity.
        if(isFinishing()){
            return;
        }
        // A stored region name matching one of these two opens TbIndexActivity; any other name, or
        // no stored region, opens TbMainActivity.
        String[] gridName = { "京津冀", "武汉" };
        if (null != Constants.qiuGridAction && Arrays.asList(gridName).contains(Constants.qiuGridAction.getRname())) {
            startActivity(new Intent(mContext, TbIndexActivity.class));
        } else {
            startActivity(new Intent(mContext, TbMainActivity.class));
        }

        finish();
    }

    //时间跳过
    private void Timedown() {
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on a timer thread, so the view update and RunApp are posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Trace with timeMax 3: ticks at 1s, 2s and 3s show 3, 2 and 1 and raise
                        // timeIndex to 3; the tick at 4s cancels the timer and calls RunApp.
                        if (timeIndex >= timeMax) {
                            timer.cancel();
                            RunApp();
                        } else {
                            appTv.setText("点击跳过 " + String.valueOf(timeMax - timeIndex));
                            timeIndex++;
                        }
                    }
                });
            }
        };
        // First tick after one second, then every second.
        timer.schedule(timerTask, 1000, 1000);
    }

    //获取区域列表
    private void GetQueryRegionSNew() {
        // No parameters are added and MeType stays 0, so Http sends a GET; a code 200 reply
        // replaces Constants.regionNewActions.
        Http http = new Http();
        http.jsonType = true;
        http.Url(ApiUrl.GetQueryRegionSV4());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> json) {
                if (json == null) {
                    return;
                }
                if (json.get("code").toString().equals("200")) {
                    // body is turned back into text and parsed as a list of RegionNewAction.
                    Constants.regionNewActions = JSON.parseArray(json.get("body").toString(), RegionNewAction.class);
                }
            }
        });
        http.fetch();
    }

    public void getDizhi() {
        // Continuous high-accuracy updates every two seconds are configured, but the listener
        // stops and destroys the client on its first callback with a result, so in effect one
        // reading is taken.
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        //可选，是否只定位一次
        mLocationOption.setOnceLocation(false);
        //可选，设置是否开启wifi扫描
        mLocationOption.setWifiActiveScan(true);
        //可选， 设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //可选，定位间隔2秒
        mLocationOption.setInterval(2 * 1000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    int locationType = aMapLocation.getLocationType();
                    double accuracy = aMapLocation.getAccuracy();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String date = sdf.format(new Date(aMapLocation.getTime()));
                    String address = aMapLocation.getAddress();
                    String country = aMapLocation.getCountry();
                    String province = aMapLocation.getProvince();
                    // Only latitude and longitude are kept, in Constants; NearbyActivity treats
                    // lat 0 as no fix yet.
                    Constants.lat = aMapLocation.getLatitude();
                    Constants.lnt = aMapLocation.getLongitude();
                    String city = aMapLocation.getCity();
                    String district = aMapLocation.getDistrict();
                    String street = aMapLocation.getStreet();
                    String streetNum = aMapLocation.getStreetNum();
                    String cityCode = aMapLocation.getCityCode();
                    String adCode = aMapLocation.getAdCode();
                    String aoiName = aMapLocation.getAoiName();
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                } else {
                    // On a location error the banners are requested again and a tip is shown
                    // before the client is shut down.
                    getBanner();
                    Comm.Tip(mContext, "暂时无法获取当前城市");
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                }
            }
        }
    };


    //获取Banner数据
    private void getBanner() {
        // A stored region is needed for its Rid; without one no banners are requested and the
        // cache keeps its old contents.
        if (Constants.qiuGridAction == null) {
            return;
        }
        Http http = new Http();
        http.AddPost("Btype", "2");
        http.AddPost("Rid", Constants.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetBannerByType());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> json) {
                if (json == null) {
                    return;
                }

                if (json.get("code").toString().equals("200")) {
                    // body is read as a list of string maps; the id is read from the lower-case
                    // key id, while Bpath, Btype and Url use capitalised keys.
                    List<Map<String, String>> listMap = (List<Map<String, String>>) json.get("body");
                    List<BannerAction> bannerActions = new ArrayList<>();
                    for (Map<String, String> itemk : listMap) {
                        BannerAction bannerAction = new BannerAction();
                        bannerAction.setBpath(itemk.get("Bpath"));
                        bannerAction.setBtype(itemk.get("Btype"));
                        bannerAction.setId(itemk.get("id"));
                        bannerAction.setUrl(itemk.get("Url"));
                        bannerActions.add(bannerAction);
                    }
                    getImgThread(bannerActions);

                }
            }
        });
        http.fetch();
    }

    private void getImgThread(final List<BannerAction> bannerActions) {
        // An empty banner list removes the cache, so the next launch shows only the default
        // picture.
        if (bannerActions.size() == 0) {
            Constants.storage.remove("run_banner");
            return;
        }
        // FutureTarget.get blocks until each download finishes, so the downloads run one after
        // another on this worker thread, off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (BannerAction itemp : bannerActions) {
                    Log.i("RunTime", itemp.getBpath());
                    FutureTarget<File> futureTarget = Glide.with(mContext)
                            .load(itemp.getBpath())
                            .downloadOnly(640, 640);
                    try {
                        // On success the banner records the local file path that initView later
                        // loads with getDiskBitmap; on failure the exception is logged and the
                        // path stays unset.
                        File cacheFile = futureTarget.get();
                        String cachefilePath = cacheFile.getAbsolutePath();
                        itemp.setCachePath(cachefilePath);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } finally {
                        // The target is cleared after each banner, whether or not its download
                        // succeeded.
                        Glide.with(mContext).clear(futureTarget);
                    }
                }

                // The whole list, including any banner without a cache path, is saved as JSON
                // under run_banner for the next launch's initView.
                String pics = JSON.toJSONString(bannerActions);
                Constants.storage.Set("run_banner", pics).commit();
            }
        }).start();
    }
}
