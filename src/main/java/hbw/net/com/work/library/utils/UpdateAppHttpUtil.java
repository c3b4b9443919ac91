/*
 * Adapts the app's Http helper and OkHttp to the HttpManager interface of the update library. GET
 * and POST requests go through Http, and the response text is handed to the library's callback. A
 * download enqueues an OkHttp call and streams the body into a file. It reports each stage by
 * posting numbered messages to handler, which runs the FileCallback methods on the handler's
 * thread. Progress travels through three instance fields that the network thread writes and
 * handler reads.
 */
package hbw.net.com.work.library.utils;

import android.os.Handler;
import android.os.Message;

import com.vector.update_app.HttpManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateAppHttpUtil implements HttpManager {

    /**
     * The OkHttp callback thread writes these fields, and handler reads them when it handles each
     * message. A progress message therefore reports the count at handling time, not at sending
     * time, and one instance should run only one download at a time.
     */
    private long rootProcess;
    private long rootTotal;
    private String rootPath;

    /**
     * Only the URL goes into the request, and the response text v reaches callBack unchanged.
     */
    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {

        Http http = new Http();
        http.Url(url);
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                callBack.onResponse(v);
            }
        }).fetch();
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {

        Http http = new Http();
        http.Url(url);
        // Each param becomes a post field before fetch() runs.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            http.AddPost(entry.getKey(), entry.getValue());
        }
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String v, Map<String, Object> obj) {
                callBack.onResponse(v);
            }
        }).fetch();
    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {

        // path and fileName are joined with no separator added, so path must end with one, e.g.
        // "/sdcard/app/" + "a.apk".
        rootPath = path + fileName;
        // The thread only builds and enqueues the call. OkHttp runs onFailure and onResponse on
        // its own worker thread, which is why the results reach the callback through handler
        // messages.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                OkHttpClient mOkHttpClient = new OkHttpClient();
                Request request = new Request.Builder().url(url).build();

                Call call = mOkHttpClient.newCall(request);
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message msg = handler.obtainMessage();
                        msg.what = -1;
                        msg.obj = callback;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (!response.isSuccessful()) {
                            response.close();
                            Message err = handler.obtainMessage();
                            err.what = -1;
                            err.obj = callback;
                            handler.sendMessage(err);
                            return;
                        }
                        // A zero content length sends only a progress message and returns, so
                        // onBefore and onResponse are not called in that case.
                        if (response.body().contentLength() == 0) {
                            Message msg = handler.obtainMessage();
                            msg.what = 1;
                            msg.obj = callback;
                            handler.sendMessage(msg);
                            response.close();
                            return;
                        }
                        // Codes for handler: -1 is an error, 0 means before the start, 1 is
                        // progress and 2 means finished. Each message carries callback in obj, so
                        // one handler serves every download.
                        Message msg = handler.obtainMessage();
                        msg.what = 0;
                        msg.obj = callback;
                        handler.sendMessage(msg);

                        InputStream is = null;
                        BufferedInputStream bis = null;
                        RandomAccessFile randomAccessFile = null;
                        rootTotal = response.body().contentLength();
                        rootProcess = 0;
                        byte[] buff = new byte[2048];
                        int len = 0;
                        try {
                            is = response.body().byteStream();
                            bis = new BufferedInputStream(is);

                            File file = getFile(rootPath);
                            // Mode "rwd" writes content through to storage on each write.
                            // setLength(0) truncates any older file at rootPath so that no stale
                            // bytes remain past the new end.
                            randomAccessFile = new RandomAccessFile(file, "rwd");
                            randomAccessFile.setLength(0);
                            randomAccessFile.seek(0);
                            // One progress message is sent per read of up to 2048 bytes. For
                            // example, a 4096-byte body read in full chunks gives two messages.
                            while ((len = bis.read(buff)) != -1) {
                                randomAccessFile.write(buff, 0, len);
                                rootProcess += len;
                                Message m = handler.obtainMessage();
                                m.what = 1;
                                m.obj = callback;
                                handler.sendMessage(m);
                            }
                            Message msg1 = handler.obtainMessage();
                            msg1.what = 2;
                            msg1.obj = callback;
                            handler.sendMessage(msg1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Message msg1 = handler.obtainMessage();
                            msg1.what = -1;
                            msg1.obj = callback;
                            handler.sendMessage(msg1);
                        } finally {
                            try {
                                if (is != null) {
                                    is.close();
                                }
                                if (bis != null) {
                                    bis.close();
                                }
                                if (randomAccessFile != null) {
                                    randomAccessFile.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
        thread.start();
    }


    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs this object. That thread must have a Looper, such as the main thread, and all
     * callbacks run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final FileCallback callback = (FileCallback) msg.obj;
            if (msg.what == -1) {
                callback.onError("err");
            }
            if (msg.what == 0) {
                callback.onBefore();
            }
            if (msg.what == 1) {
                // Progress is the downloaded fraction: e.g. 1024 of 4096 bytes gives 0.25. It is
                // formatted with the pattern "0.00", parsed back to a float and passed with
                // rootTotal as the total size.
                String v = Comm.FloatToStr((float) rootProcess / rootTotal, "0.00");
                callback.onProgress(Float.parseFloat(v), rootTotal);
            }
            if (msg.what == 2) {
                // The File is built from rootPath as it stands when the message is handled.
                callback.onResponse(getFile(rootPath));
            }
        }
    };

    private File getFile(String path) {
        return new File(path);
    }
}
