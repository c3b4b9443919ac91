package hbw.net.com.work.library.exception;

import android.os.AsyncTask;
import android.os.Build;

import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.utils.Http;

/**
 * Sends a saved crash log to the server in the background: execute(log). The log is posted as
 * JSON {Content, Model, Sdk} to ApiUrl.AddErrorLog(); the reply is not read.
 */
public class SendCrashLog extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... logs) {
        for (String log : logs) {
            Http http = new Http();
            http.isTread = false;
            http.MeType = 1;
            http.AddPost("Content", log);
            http.AddPost("Model", Build.MODEL);
            http.AddPost("Sdk", String.valueOf(Build.VERSION.SDK_INT));
            http.Url(ApiUrl.AddErrorLog());
            http.fetch();
        }
        return null;
    }
}
