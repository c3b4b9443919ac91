/*
 * Stores and reads single string values in the private preferences file "test", keyed by the
 * caller's type string.
 */
package hbw.net.com.work.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Cunchu {
    public static void cun(Context context, String type, String value){
        SharedPreferences sp = null;
        sp = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(type, value);
        // commit writes to disk synchronously on the calling thread before returning.
        editor.commit();
    }

    public static String qu(Context context, String type){
        String s="";
        try {
             SharedPreferences sp = null;
             sp = context.getSharedPreferences("test", Context.MODE_PRIVATE);
             // A missing key gives "", and any exception is swallowed, so callers also get "" on
             // failure.
             s = sp.getString(type, "");
        }catch (Exception e){
        }
        return s;
    }
}
