package hbw.net.com.work.library.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import hbw.net.com.work.library.config.C;

/**
 * 定位：一次 AMap 定位，成功时把纬度、经度存入 C.lat / C.lnt。
 * The listener (optional) hears ok() after a fix and err() when the location SDK reports an error;
 * on an error C.lat / C.lnt keep their old values.
 */
public class LocationUtils implements AMapLocationListener {

    private Context mContext;
    private AMapLocationClient mlocationClient;
    private OnLocationListner onLocationListner;

    public LocationUtils(Context context) {
        this.mContext = context;
    }

    public void setLocationListner(OnLocationListner listner) {
        this.onLocationListner = listner;
    }

    /**
     * Starts one location request; the answer arrives in onLocationChanged.
     */
    public void getDizhi() {
        mlocationClient = new AMapLocationClient(mContext.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        //高精度定位模式，只定位一次
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        mlocationClient.setLocationOption(option);
        mlocationClient.setLocationListener(this);
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        // Error code 0 means a fix.
        if (aMapLocation.getErrorCode() == 0) {
            C.lat = aMapLocation.getLatitude();
            C.lnt = aMapLocation.getLongitude();
            if (onLocationListner != null) onLocationListner.ok();
        } else {
            Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode()
                    + ", errInfo:" + aMapLocation.getErrorInfo());
            if (onLocationListner != null) onLocationListner.err();
        }
    }

    public interface OnLocationListner {
        void ok();

        void err();
    }
}
