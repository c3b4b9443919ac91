/*
 * Builds and sends one HTTP request with OkHttp and hands the reply back to the caller. Callers
 * set the URL, request mode and parameters on an instance through chained calls, register a
 * listener, then call fetch. Parameters live in the inner PostData map and are sent as a form body
 * when MeType is 0 or as a JSON body when MeType is 1. With isTread set, the request runs on a new
 * thread and the listener is called through a Handler on the thread that called fetch; otherwise
 * the request runs inline and the caller reads the result and resultJson fields. Sign derives an
 * MD5 signature from the same parameter map.
 */
package table.net.hjf.Sys.Http;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import table.net.hjf.Action.YdataAction;
import table.net.hjf.Common.Comm;
import table.net.hjf.Config.ApiUrl;

/**
 * Http
 * 构造器Get Post相关的，通过OkHttp的访问网络协议
 */

public class Http {
    /**
     * 请求方式
     * 0/Post
     * 1/JSON
     */
    public int MeType = 0;
    // OkHttp的内部实例化
    private OkHttpClient _client = new OkHttpClient.Builder().build();
    // Post 组装类的内部实例化
    private PostData _post = new PostData();
    // Url链接的私有变量
    private String _url;
    // 是否开线程
    public boolean isTread = true;
    // 是否将返回结果解析为Json
    public boolean jsonType = false;
    // 字符串返回的数据
    public String result;
    // Json的解析返回的对象
    public Map<String,Object> resultJson;
    // http异步的
    private Handler handler;
    // http访问请求事件监听
    private HttpRequest _httpRequest;

    // 回调方法
    public interface HttpRequest {
        /**
         * Called on the Handler's thread after the background request ends; result keeps its
         * earlier value (null on a new instance) when the request fails, and json is null unless
         * jsonType was set and the reply parsed as a JSON object.
         */
        void run(String result,Map<String,Object> json);
    }

    /**
     * Url
     * 赋值请求链接
     * @param url
     * @return
     */
    public Http Url(String url)
    {
        // Exccel passes this value to Request.Builder.url, so it must be set before fetch.
        this._url = url;
        return this;
    }

    /**
     * AddPost
     * 增加String类型的请求键值对
     * @param key
     * @param value
     * @return
     */
    public Http AddPost(String key,String value)
    {
        // All AddPost overloads store into the same map, so a repeated key replaces the earlier
        // value and only the last one is sent or signed.
        _post.Add(key,value);
        return this;
    }

    /**
     * AddPost
     * 增加List的String类型的请求键值对
     * @param key
     * @param value
     * @return
     */
    public Http AddPost(String key,List<String> value)
    {
        _post.Add(key,value);
        return this;
    }

    /**
     * AddPost
     * 增加YdataAction类型的请求键值对
     * @param key
     * @param value
     * @return
     */
    public Http AddPost(String key, YdataAction value)
    {
        _post.Add(key,value);
        return this;
    }

    /**
     * AddPost
     * 增加任意类型的请求键值对
     * @param key
     * @param value
     * @return
     */
    public Http AddPost(String key,Object value)
    {
        _post.Add(key,value);
        return this;
    }

    /**
     * AddHttpRequest
     * 为Http 请求监听的方法
     * @param httpRequest
     * @return
     */
    public Http AddHttpRequest(HttpRequest httpRequest)
    {
        // Only the latest listener is kept; with isTread on it is read when the Handler message is
        // handled, not when fetch is called, so registering it right after fetch on the same
        // looper thread still takes effect.
        this._httpRequest = httpRequest;
        return this;
    }

    /**
     * Sign
     * 请求参数加密匙的md5签名
     * @return
     */
    public String Sign() {
        //按照参数名称，将所有请求参数的名称和值生成一个N个参数=参数对的数组。
        List<Map.Entry<String, Object>> list = new ArrayList<Map.Entry<String, Object>>(_post.get_map().entrySet());
        //对参数进行排序
        Collections.sort(list, new Comparator<Map.Entry<String, Object>>() {
            public int compare(Map.Entry<String, Object> o1, Map.Entry<String, Object> o2) {
                // Keys are compared lower-cased, so ordering ignores case: for example keys b, A,
                // C sort as A, b, C.
                return o1.getKey().toString().toLowerCase().compareTo(o2.getKey().toString().toLowerCase());
            }
        });

        // Rid, when present, is written first regardless of sort order, and the loop skips it so
        // it is not repeated.
        String sign = "";
        if(_post.get_map().containsKey("Rid")){
            sign = sign + "Rid=" +_post.get_map().get("Rid");
        }
        //将排序后的参数拼接成字符串，Rid排在最前
        for (Map.Entry<String, Object> m : list) {
            if (m.getKey().equals("Rid")) continue;
            // Entries whose value equals the empty string are left out of the signed string.
            if (m.getValue().equals("")) continue;
            // Only when Rid is absent does the first remaining pair start the string without a
            // leading ampersand; for example {Rid=5, b=2, A=1} gives Rid=5&A=1&b=2, and without
            // Rid gives A=1&b=2.
            if ("".equals(sign)) {
                sign = m.getKey() + "=" + m.getValue();
            } else {
                sign = sign + "&" + m.getKey() + "=" + m.getValue();
            }
        }
        Log.i("HttpAuto",sign);
        // The API key is appended after all parameters, then the whole string is hashed with
        // Comm.MD5.
        sign = sign + "&key=" + ApiUrl.Apikey;
        return Comm.MD5(sign);
    }


    /**
     * fetch
     * 异步访问网络连接
     */
    public void fetch() {
        // The Handler is created here on the calling thread so that handleMessage, and thus the
        // listener, runs on that thread's looper rather than on the worker thread.
        if (isTread) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // What 0 is the only message the worker sends, after Exccel has filled result
                    // and resultJson.
                    if (msg.what == 0) {
                        if (_httpRequest != null) {
                            _httpRequest.run(result,resultJson);
                        }
                    }
                }
            };
        }
        ThreadFilter();
    }

    /**
     * ThreadFilter
     * 线程的封装过滤类
     */
    private void ThreadFilter() {
        if (isTread) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Exccel blocks on the network, so it runs off the caller's thread here;
                    // result and resultJson are written before the message is sent, so
                    // handleMessage sees them.
                    Exccel();

                    synchronized (handler) {
                        handler.sendEmptyMessage(0);
                    }
                }
            }).start();
        } else {
            // Synchronous mode: no message is sent and the listener is not called; the caller
            // reads result and resultJson after fetch returns.
            Exccel();
        }
    }

    /**
     * Exccel
     * http的访问请求，并解析Json对象
     */
    private void Exccel() {
        Request.Builder builder = new Request.Builder();
        // Post处理
        if (MeType == 0) {
            // With MeType 0 and no parameters no body is attached, so OkHttp sends a GET; any
            // MeType other than 0 or 1 likewise sends a GET.
            if(_post.get_map().size()>0){
                Iterator it = _post.get_map().keySet().iterator();
                FormBody.Builder build = new FormBody.Builder();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // Form values are each value's toString, so lists or objects are sent in their
                    // string form.
                    build.add(key, _post.get_map().get(key).toString());
                }
                builder = builder.post(build.build());
            }
        }
        // Json处理
        if (MeType == 1) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            // JSON mode always posts, sending an empty body string when there are no parameters;
            // otherwise fastjson serializes the map as one object.
            String datapost = "";
            if(_post.get_map().size()>0){
                datapost = JSON.toJSONString(_post.get_map());
            }
            Log.i("JSON", datapost);
            builder = builder.post(RequestBody.create(mediaType, datapost));
        }


        Log.i("HttpData",_url);
        try {
            Request request = builder.url(_url).build();
            Response response = _client.newCall(request).execute();
            // On a non-success status the response is closed and result keeps its previous value.
            if (response.isSuccessful()) {
                result = response.body().string();
            } else {
                response.close();
            }

            Log.i("HttpData", (result == null ? "" : result));

        } catch (IOException e) {
            // Network failures are only logged; in threaded mode the listener is still called
            // afterwards with whatever result holds.
            e.printStackTrace();
        }


        // 对返回的数据进行json处理
        if (jsonType) {
            try {
                // Parsing is skipped for null or empty text; if the reply is a JSON array or not
                // valid JSON, the cast or parse throws and is caught, leaving resultJson
                // unchanged.
                if (result != null && !"".equals(result)) {
                    resultJson = (Map<String, Object>) JSON.parse(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * PostData
     * 请求参数的封装处理类
     */
    public class PostData {
        /**
         * Inner class, so each PostData belongs to its Http instance; one map holds every
         * parameter, keyed by name.
         */
        private HashMap<String, Object> _post;

        /**
         * PostData
         * 构造函数
         */
        public PostData() {
            _post = new HashMap<String, Object>();
        }


        /**
         * Add
         * 增加请求的键值对
         * @param key
         * @param value
         */
        public void Add(String key, String value) {
            this._post.put(key, value);
        }

        /**
         * Add
         * 增加任意对象键值对
         * @param key
         * @param value
         */
        public void Add(String key, Object value) {
            this._post.put(key, value);
        }

        /**
         * Add
         * 增加list的string键值对
         * @param key
         * @param value
         */
        public void Add(String key, List<String> value) {
            this._post.put(key, value);
        }

        /**
         * Add
         * 增加YdataAction的键值对
         * @param key
         * @param value
         */
        public void Add(String key, YdataAction value) {
            this._post.put(key, value);
        }

        /**
         * Returns null for an absent key, otherwise the stored value's toString.
         */
        public String Get(String key) {
            String value = null;
            if (!this._post.containsKey(key)) {
                return value;
            }
            value = this._post.get(key).toString();
            return value;
        }

        /**
         * Delete
         * 删除请求键值对
         * @param key
         */
        public void Delete(String key) {
            if (this._post.containsKey(key)) {
                this._post.remove(key);
            }
        }

        // 返回私有_post变量
        public HashMap<String, Object> get_map() {
            // Returns the live map rather than a copy; Sign and Exccel read it directly.
            return _post;
        }


    }

}
