/*
 * A splash entry screen. On first run it pages through five bundled welcome images that end in an
 * enter button; otherwise it shows banners cached by an earlier launch, with a three-second skip
 * countdown. Meanwhile it probes a list of API hosts. Once one answers, or all probes return
 * without one, it loads the region list into C.regionNewActions and asks for fresh banners, whose
 * images a background thread downloads and saves for the next launch. The countdown and the skip
 * bar wait for C.regionNewActions before calling RunApp, which picks the next screen from
 * C.qiuGridAction and is guarded by isOpen.
 */
package hbw.net.com.work.view.Run;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import table.net.hjf.Action.BannerAction;
import hbw.net.com.work.Filds.RegionV5;
import hbw.net.com.work.R;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;
import hbw.net.com.work.library.exception.SendCrashLog;
import hbw.net.com.work.library.utils.Comm;
import hbw.net.com.work.library.utils.Http;
import hbw.net.com.work.library.utils.LocationUtils;
import hbw.net.com.work.view.Adapter.RunPagerAdapter;
import hbw.net.com.work.view.Base.BaseActivity;
import hbw.net.com.work.view.City.SelectCityActivity;
import hbw.net.com.work.view.Main.MainActivity;
import hbw.net.com.work.view.Main.NewIndexActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

public class RunMainActivity extends BaseActivity {
    @BindView(R.id.app_vp)
    ViewPager appVp;
    @BindView(R.id.app_tv)
    TextView appTv;
    @BindView(R.id.app_come_line)
    LinearLayout appComeLine;
    @BindView(R.id.run_botton)
    LinearLayout runBotton;
    @BindView(R.id.gun_liune)
    LinearLayout gunLiune;
    @BindView(R.id.sc_home)
    ImageView scHome;
    /**
     * Drives the skip countdown and is created only in Timedown, so it stays null on the
     * welcome-page path.
     */
    private Timer timer;
    /**
     * Countdown length in seconds: with 3, the label reads 3, 2, 1 on the first three ticks, and
     * the fourth tick, about four seconds in, is the first that can launch.
     */
    private int timeMax = 3;
    private int timeIndex = 0;
    private boolean isOpen = false;
    boolean isOne;
    /**
     * Candidate API hosts, one probe each from initView; the array length is what dnsIndex is
     * compared against to know every probe has returned.
     */
    private String[] UrlMenth = new String[]{
            "http://www.api-one.example:8075",
            "https://api-two.example",
            "http://app-three.example",
            "http://app-four.example",
    };
    /**
     * Counts probes that have returned, successful or not, so it is a completion count rather than
     * a host position.
     */
    private int dnsIndex = 0;
    /**
     * Set by the first probe that answers 200; after that, later successes and the all-returned
     * fallback do nothing, so the region and banner loads start only once.
     */
    private boolean isDnsOk = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_main);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        initView();
        Permission();
        new LocationUtils(mContext).getDizhi();
    }

    public void initView() {
        // run_one is stored true only by the enter button on the last welcome page, so the welcome
        // pages keep appearing until a user has tapped through them once.
        Boolean runOne = C.storage.
                GetBoolean("run_one");
        if (runOne == false) {
            isOne = true;
            welcomePage();
        } else {
            dmPage();
        }

        // Probing starts on both splash paths; the cached-banner path's countdown and skip bar
        // wait on the region list that these probes lead to.
        for (int i = 0; i < UrlMenth.length; i++) {
            checkDns(i);
        }
    }

    // Probes every API host; the first one answering with code 200 becomes ApiUrl.Apihttp.
    // Once all probes have returned without a working host, loading goes on with the current one.
    private void checkDns(int index) {
        Http http = new Http();
        http.MeType = 3;
        http.jsonType = true;
        http.Url(UrlMenth[index] + "/api/Summary/GetQueryNormal");
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> obj) {
                // Counted before the null check so that failed requests still count towards the
                // all-returned test.
                dnsIndex++;
                if (obj == null) {
                    // Only the last probe to return can reach this, and only if no earlier one
                    // succeeded.
                    if (dnsIndex == UrlMenth.length && !isDnsOk) {
                        GetQueryRegionSNew();
                        getBanner();
                    }
                    return;
                }
                if (!isDnsOk && obj.get("code") != null &&
                        obj.get("code").toString().equals("200")) {
                    isDnsOk = true;
                    ApiUrl.Apihttp = UrlMenth[index];
                    GetQueryRegionSNew();
                    getBanner();
                } else if (dnsIndex == UrlMenth.length && !isDnsOk) {
                    GetQueryRegionSNew();
                    getBanner();
                }
            }
        });
        http.fetch();
    }

    private void welcomePage() {
        List<Integer> resIds = new ArrayList<>();
        List<ImageView> list = new ArrayList<>();
        resIds.add(R.mipmap.banner_01);
        resIds.add(R.mipmap.banner_02);
        resIds.add(R.mipmap.banner_03);
        resIds.add(R.mipmap.banner_04);
        resIds.add(R.mipmap.banner_05);
        // Draws the five page dots with the first one selected before any page change fires.
        wirCiler(5, 0);
        scHome.setVisibility(View.VISIBLE);
        for (int imageRes : resIds) {
            ImageView imageview = new ImageView(mContext);
            imageview.setScaleType(ImageView.ScaleType.FIT_XY);
            imageview.setAdjustViewBounds(true);
            imageview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            imageview.setImageResource(imageRes);
            list.add(imageview);
        }
        RunPagerAdapter runPagerAdapter = new RunPagerAdapter(mContext, list);
        appVp.setAdapter(runPagerAdapter);
        appVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                wirCiler(5, position);
                // Page 4 is the last of the five welcome images, and only there is the enter
                // button shown.
                if (position == 4)
                    runBotton.setVisibility(View.VISIBLE);
                else
                    runBotton.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Rebuilds the whole dot row on every call: size square dots of dp_7, each but the last
     * followed by a dp_4 gap, with the one at index drawn selected. For example, wirCiler(5, 2)
     * gives five dots, four right margins and the third dot highlighted.
     */
    private void wirCiler(int size, int index) {
        gunLiune.removeAllViews();
        for (int i = 0; i < size; i++) {
            View view = new View(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_7), (int) getResources().getDimension(R.dimen.dp_7));
            if (i + 1 < size)
                params.setMargins(0, 0, (int) getResources().getDimension(R.dimen.dp_4), 0);
            view.setLayoutParams(params);

            if (i == index)
                view.setBackgroundResource(R.drawable.run_cicler_select);
            else
                view.setBackgroundResource(R.drawable.run_cicler_while);
            view.setLayoutParams(params);
            gunLiune.addView(view);
        }


    }

    /**
     * Builds the splash from banners that getImgThread saved on an earlier launch, keeping only
     * those whose cached file yields a bitmap.
     */
    private void dmPage() {
        String jsonRun = C.storage.
                GetString("run_banner");
        scHome.setVisibility(View.GONE);

        List<ImageView> list = new ArrayList<>();
        if (jsonRun != null) {
            List<BannerAction> banners = JSON.parseArray(jsonRun, BannerAction.class);
            for (BannerAction banner : banners) {
                Bitmap bitmap = Comm.getDiskBitmap(banner.getCachePath());
                if (bitmap != null) {
                    ImageView imageview = new ImageView(mContext);
                    imageview.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    imageview.setImageBitmap(bitmap);
                    list.add(imageview);
                }

            }
        }
        // If no banners are stored, or none can be read, the single bundled wy_bg image is used,
        // so the pager is never empty.
        if (list.size() <= 0) {
            ImageView imageview = new ImageView(mContext);
            imageview.setScaleType(ImageView.ScaleType.FIT_XY);
            imageview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageview.setImageResource(R.mipmap.wy_bg);
            list.add(imageview);
        }
        RunPagerAdapter runPagerAdapter = new RunPagerAdapter(mContext, list);
        appVp.setAdapter(runPagerAdapter);
        appComeLine.setVisibility(View.VISIBLE);
        // The label starts at timeMax - timeIndex, which is 3, before the first timer tick.
        appTv.setText("点击跳过 " + String.valueOf(timeMax - timeIndex));
        appComeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A skip is refused with a loading tip until GetQueryRegionSNew has filled the
                // region list, the same condition the countdown waits for.
                if (C.regionNewActions != null) {
                    RunApp();
                } else
                    Comm.Tip(mContext, "加载数据中..");
            }
        });
        Timedown();
    }

    /**
     * Can be reached from the countdown, the skip bar and the enter button; isOpen lets only the
     * first call start an activity, and isFinishing stops a launch once the screen is already
     * closing, e.g. after the load-failure dialog.
     */
    private void RunApp() {
        if (isOpen)
            return;
        if (isFinishing())
            return;
        isOpen = true;
        // Without a chosen region the user goes to city selection; otherwise a region whose name
        // is listed in C.newCityAr opens NewIndexActivity and any other opens MainActivity. Every
        // branch finishes this activity.
        if (C.qiuGridAction == null) {
            Intent intent = new Intent(mContext, SelectCityActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (Arrays.asList(C.newCityAr).contains(C.qiuGridAction.getRname())) {
                Intent intent = new Intent(mContext, NewIndexActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Ticks once a second after a one-second delay on the Timer thread and hands each tick to the
     * UI thread, where timeIndex and the label change. Tick n, for n from 1 to 3, shows timeMax -
     * (n - 1) and advances timeIndex; from tick 4 on, each tick launches if the region list is set
     * and otherwise keeps ticking.
     */
    private void Timedown() {
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (timeIndex >= timeMax) {
                            if (C.regionNewActions != null) {
                                // Cancelled before RunApp so that no further ticks run after the
                                // launch.
                                timer.cancel();
                                RunApp();
                            }
                        } else {
                            appTv.setText("点击跳过 " + String.valueOf(timeMax - timeIndex));
                            timeIndex++;
                        }
                    }
                });
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Needs a selected region for the Rid parameter; without one no banner request is made and the
     * stored banners stay as they are.
     */
    private void getBanner() {
        if (C.qiuGridAction == null)
            return;
        Http http = new Http();
        http.AddPost("Btype", "2");
        http.AddPost("Rid", C.qiuGridAction.getRid());
        http.MeType = 1;
        http.jsonType = true;
        http.Url(ApiUrl.GetBannerByType());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> obj) {
                if (obj == null)
                    return;
                if (obj.get("code") != null && obj.get("code").toString().equals("200")) {
                    // Each body entry is a map with Bpath, Btype, id and Url, copied into a
                    // BannerAction; getImgThread fills in the cache path later.
                    List<Map<String, String>> body = (List<Map<String, String>>) obj.get("body");
                    List<BannerAction> bannerActions = new ArrayList<>();
                    for (Map<String, String> map : body) {
                        BannerAction bannerAction = new BannerAction();
                        bannerAction.setBpath(map.get("Bpath"));
                        bannerAction.setBtype(map.get("Btype"));
                        bannerAction.setId(map.get("id"));
                        bannerAction.setUrl(map.get("Url"));
                        bannerActions.add(bannerAction);
                    }
                    getImgThread(bannerActions);
                }
            }
        });
        http.fetch();
    }

    /**
     * An empty banner list deletes the stored banners, so the next launch falls back to wy_bg in
     * dmPage.
     */
    private void getImgThread(List<BannerAction> banners) {
        if (banners.size() == 0) {
            C.storage.remove("run_banner");
            return;
        }
        // Runs on its own thread because FutureTarget.get blocks until Glide has downloaded the
        // file.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                File cacheFile = null;
                for (BannerAction bs : banners) {
                    Log.i("RunTime", bs.getBpath());
                    FutureTarget<File> future = Glide.with(mContext)
                            .load(bs.getBpath())
                            .downloadOnly(640, 640);
                    try {
                        // If a download fails, the exception is printed and that banner keeps no
                        // cache path.
                        cacheFile = future.get();
                        String path = cacheFile.getAbsolutePath();
                        bs.setCachePath(path);
                    } catch (final InterruptedException | ExecutionException e) {
                        e.printStackTrace();
                    } finally {
                        // Releases the Glide request whether or not the download succeeded.
                        Glide.with(mContext).clear(future);
                    }
                }
                // All banners are written together after the loop, replacing the run_banner value
                // that dmPage reads.
                String objStr = JSON.toJSONString(banners);
                C.storage.
                        Set("run_banner", objStr).commit();
            }
        });
        thread.start();
    }

    /**
     * The enter button on the last welcome page marks the first run as done, so later launches
     * take the dmPage path, and then launches.
     */
    @OnClick(R.id.run_botton)
    public void onViewClicked() {
        C.storage.
                Set("run_one", true).commit();
        RunApp();
    }


    /**
     * On success it fills C.regionNewActions, which unblocks the countdown and the skip bar; any
     * other code shows a dialog whose button finishes this activity. A null response does neither,
     * leaving the splash waiting.
     */
    private void GetQueryRegionSNew() {
        Http http = new Http();
        http.jsonType = true;
        http.Url(ApiUrl.GetQueryRegionSV5());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String result, Map<String, Object> obj) {
                if (obj == null)
                    return;

                if (obj.get("code") != null &&
                        obj.get("code").toString().equals("200")) {
                    C.regionNewActions = JSON.parseArray(obj.get("body").toString(), RegionV5.class);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("警告");
                    builder.setMessage("抱歉，数据加载失败，请关闭APP，重新尝试进入。");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                    builder.show();
                }
            }
        });
        http.fetch();
        // Apart from the region request, any crash log stored earlier is sent with SendCrashLog
        // and then removed, so the same log is not sent on the next launch.
        String errorLog = C.storage.GetString("error_log");
        if (errorLog != null) {
            SendCrashLog sendLog = new SendCrashLog();
            sendLog.execute(errorLog);
            C.storage.remove("error_log");
        }

    }


    /**
     * If any of the five permissions is missing, all five are requested together in one call with
     * request code 100; the loop stops at the first missing one.
     */
    private void Permission() {
        // Errors are caught and ignored, including NoSuchMethodError on platforms without the
        // runtime-permission methods, and the screen then runs without a request.
        try {
            String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.REQUEST_INSTALL_PACKAGES
            };
            int REQUEST_CODE_PERMISSION_STORAGE = 100;
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissions, REQUEST_CODE_PERMISSION_STORAGE);
                    break;
                }

            }
        } catch (NoSuchMethodError | Exception e) {
        }
    }

    /**
     * Cancelling the timer stops ticks from calling RunApp on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }
}
