/*
 * Builds and runs one HTTP request with OkHttp: callers chain Url, AddPost and AddHttpRequest,
 * then call fetch. Parameters sit in the inner PostData map, which Exccel sends as form fields
 * when MeType is 0 or as a JSON body when it is 1. Exccel stores the response text in result and,
 * if jsonType is set, parses it into resultJson. With isTread true the request runs on a new
 * thread and a Handler made in fetch runs the callback; otherwise it blocks the caller and no
 * callback runs. Sign builds a signature from the same map.
 */
package hbw.net.com.work.library.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.library.config.ApiUrl;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * http协议
 */
public class Http {
    /**
     * Any other value attaches no body, so the request goes out as a GET; 0 with an empty map does
     * the same.
     */
    public int MeType = 0;//接口交互类型0：formlength ,1json
    private String _url;//请求链接
    private PostData _post;//发送参数
    /**
     * Left unchanged when the call throws an IOException, so a reused instance can still hold an
     * earlier response.
     */
    public String result;//接口返回参数
    public Map<String, Object> resultJson;//json结果
    private HttpRequest _httpRequest;
    private OkHttpClient _client;
    /**
     * True runs the request on a new thread and delivers the callback; false blocks the caller and
     * never calls HttpRequest.
     */
    public boolean isTread=true;
    /**
     * Only when this is true is result parsed into resultJson after the call.
     */
    public boolean jsonType=false;

    /**
     * 默认链接超时时间，数据读取超时时间，数据传送超时时间 15秒
     */
    public Http() {
        // Each instance builds its own client with 15-second connect, read and write timeouts and
        // the platform default certificate and hostname checks.
        _client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getX509TrustManager())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .build();
        _post = new PostData();
    }

    /**
     * 设置请求url
     *
     * @param url
     * @return
     */
    public Http Url(String url) {
        _url = url;
        return this;
    }

    /**
     * 添加参数
     *
     * @param key
     * @param value
     * @return
     */
    public Http AddPost(String key, String value) {
        _post.Add(key, value);
        return this;
    }

    /**
     * 添加参数
     *
     * @param key
     * @param value
     * @return
     */
    public Http AddPost(String key, List<String> value) {
        _post.Add(key, value);
        return this;
    }

    /**
     * 添加参数
     *
     * @param key
     * @param v
     * @return
     */
    public Http AddPost(String key, Object v) {
        _post.Add(key, v);
        return this;
    }


    /**
     * 接口回调
     * @param httpRequest
     * @return
     */
    public Http AddHttpRequest(HttpRequest httpRequest) {
        _httpRequest = httpRequest;
        return this;
    }

    /**
     * 获取签名信息
     *
     * @return
     */
    public String Sign() {
        return this.Sign(true);
    }

    /**
     * 获取签名信息
     *
     * @return
     */
    public String Sign(boolean b) {
        // Keys are sorted by their lowercase form, Rid goes first, null and empty values are
        // skipped, the rest are joined as key=value with &, and then one of two ApiUrl keys is
        // appended before Comm.MD5. Example: {b=2, Rid=9, A=1, c=""} gives Rid=9&A=1&b=2&key=
        // followed by Apikey.
        List<Map.Entry<String, Object>> infoIds = new ArrayList<Map.Entry<String, Object>>(_post.get_map().entrySet());
        // 排序
        Collections.sort(infoIds, new Comparator<Map.Entry<String, Object>>() {
            public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
                return (o1.getKey().toString().toLowerCase()).compareTo(o2.getKey().toString().toLowerCase());
            }
        });
        String _str = "";
        if (_post.get_map().containsKey("Rid")) {
            _str = "Rid=" + _post.get_map().get("Rid");
        }
        for (Map.Entry<String, Object> entry : infoIds) {
            if (entry.getKey().equals("Rid")) continue;
            // A List value is written in its toString form; if every value is skipped and there is
            // no Rid, the string starts with &key=.
            if (entry.getValue() == null || entry.getValue().equals("")) continue;
            if ("".equals(_str))
                _str = entry.getKey()
                        + "=" + entry.getValue();
            else
                _str += "&" + entry.getKey() + "=" + entry.getValue();
        }
        // True selects ApiUrl.Apikey and false ApiUrl.Apikey2; the no-argument Sign passes true.
        if (b)
            _str += "&key=" + ApiUrl.Apikey;
        else
            _str += "&key=" + ApiUrl.Apikey2;
        return Comm.MD5(_str);
    }

    /**
     * 回调函数
     */
    public interface HttpRequest {
        void run(String res,Map<String, Object> resultJson);
    }

    /**
     * 请求数据规则
     */
    public class PostData {
        /**
         * As a HashMap, adding an existing key replaces its value, and iteration order, which sets
         * the form field order, is not defined.
         */
        private HashMap<String, Object> _post = new HashMap<String, Object>();

        /**
         * 添加post值
         *
         * @param key
         * @param value
         */
        public void Add(String key, String value) {
            _post.put(key, value);
        }

        /**
         * 添加post值
         *
         * @param key
         * @param value
         */
        public void Add(String key, Object value) {
            // Overload resolution picks the String or List version when the static type matches;
            // all three store the value the same way.
            _post.put(key, value);
        }
        /**
         * 添加post值
         *
         * @param key
         * @param list
         */
        public void Add(String key, List<String> list) {
            _post.put(key,list);
        }

        /**
         * 获取post的值
         *
         * @param key
         * @return
         */
        public String Get(String key) {
            // Returns null both for a missing key and for a key mapped to null; any other value
            // comes back as its toString.
            if (!_post.containsKey(key) || _post.get(key) == null)
                return null;
            else {
                return _post.get(key).toString();
            }
        }

        /**
         * 删除已存在的值
         *
         * @param key
         */
        public void Delete(String key) {
            if (_post.containsKey(key))
                _post.remove(key);
        }

        /**
         * 获取post键值对象
         *
         * @return
         */
        public HashMap<String, Object> get_map() {
            // Returns the live map itself, so Sign and Exccel see every later Add or Delete.
            return _post;
        }
    }
    public void fetch(){
        if(isTread)
        {
            // The Handler binds to the Looper of the thread calling fetch, so fetch must run on a
            // thread with a Looper, normally the main one; the callback then runs there.
            handler =new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    Log.i("HttpData", String.valueOf(msg.what));
                    super.handleMessage(msg);
                    // 0 is the only message sent, after Exccel returns, whether or not the request
                    // succeeded.
                    if(msg.what==0) {
                        if (_httpRequest != null)
                            _httpRequest.run(result,resultJson);
                    }
                }
            };
        }
        ThreadFilter();
    }
    private Handler handler;
    /**
     * 线程请求交互
     */
    private void ThreadFilter(){
        if(isTread)
        {
            // Exccel returns before the message is sent, so result and resultJson are written
            // before the handler thread reads them.
            Thread thread=new Thread(new Runnable() {
                @Override
                public void run() {
                    Exccel();
                    synchronized (handler) {
                        handler.sendEmptyMessage(0);
                    }
                }
            });
            thread.start();
        }else{
            Exccel();
        }
    }
    private void Exccel() {
        Request.Builder builder = new Request.Builder();
        // 创建一个FormBody.Builder
        if (MeType == 0 && _post.get_map().size() > 0) {
            Iterator<String> iter = _post.get_map().keySet().iterator();
            FormBody.Builder formEncodingBuilder = new FormBody.Builder();
            while (iter.hasNext()) {
                String key = iter.next();
                // Every value is sent as its toString() (null as an empty string), so a List goes out as its string form.
                Object value = _post.get_map().get(key);
                formEncodingBuilder.add(key, value == null ? "" : value.toString());
            }
            RequestBody formBody = formEncodingBuilder.build();
            // 创建一个Request
            builder = builder.post(formBody);
        }
        if (MeType == 1) {
            // JSON mode always attaches a body, an empty string when the map is empty.
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
            String json="";
            if(_post.get_map().size()>0)
                json=JSON.toJSONString(_post.get_map());
            Log.i("JSON",json);
            RequestBody formBody=RequestBody.create(jsonType,json);
            builder = builder.post(formBody);
        }
        Log.i("HttpData",_url);
        try {
            Request request = builder.url(_url).build();
            Response response = _client.newCall(request).execute();
            // The whole body is read as text whatever the status code, so error responses also
            // land in result.
            result = response.body().string();
            Log.i("HttpData", String.valueOf(response.isSuccessful()));
            Log.i("HttpData", result != null ? result : "");
        } catch (IOException e) {
            Log.i("HttpData", e.getMessage());
            e.printStackTrace();
        }
        if(jsonType)
            try {
                if (result != null&&!"".equals(result)) {
                    // The cast expects a JSON object at top level; a top-level array or a parse
                    // error is caught and resultJson keeps its earlier value.
                    resultJson = (Map<String, Object>) JSON.parse(result);
                }
            }
            catch (Exception o)
            {
              o.printStackTrace();
            }
    }


    /**
     * 证书认证
     */
    public static class SSLSocketClient {
        //获取这个SSLSocketFactory
        public static SSLSocketFactory getSSLSocketFactory() {
            try {
                SSLContext sslContext = SSLContext.getInstance("SSL");
                // A null key manager array means no client certificate is offered; trust comes
                // from the platform default trust managers.
                sslContext.init(null, getTrustManager(), new SecureRandom());
                return sslContext.getSocketFactory();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // OkHttp takes the trust manager beside the factory: it cannot read it out of the factory
        // on JDK 9+ or on newer Android.
        public static X509TrustManager getX509TrustManager() {
            try {
                // Takes the first default trust manager as the X509 one; each call builds a new
                // factory from the default store.
                return (X509TrustManager) getTrustManager()[0];
            } catch (GeneralSecurityException e) {
                throw new RuntimeException(e);
            }
        }

        //获取TrustManager（系统默认证书校验）
        private static TrustManager[] getTrustManager() throws GeneralSecurityException {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory.getTrustManagers();
        }

        //获取HostnameVerifier（系统默认主机名校验）
        public static HostnameVerifier getHostnameVerifier() {
            return HttpsURLConnection.getDefaultHostnameVerifier();
        }
    }
}
