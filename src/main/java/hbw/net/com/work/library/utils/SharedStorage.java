/*
 * Wraps one Android SharedPreferences file with a write buffer. Each Set overload stages a value
 * in a map for its type, and commit() copies every staged entry into one editor and writes it. The
 * getters read straight from the preferences, so staged values are not seen until commit() runs.
 * Objects are stored as fastjson text and parsed back by GetObject, while remove() writes at once.
 */
package hbw.net.com.work.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SharedStorage {
    private final static String TAG = "SharedStorage";

    private Context mContext;
    private SharedPreferences sharedPreferences;
    /**
     * Each staging map stays null until the first Set of its type, and commit() skips null maps.
     * commit() does not clear the maps, so staged entries are written again by every later
     * commit().
     */
    private HashMap<String, String> hashStringMap;
    private HashMap<String, Boolean> hashBooleanMap;
    private HashMap<String, Integer> hashIntMap;
    private HashMap<String, Float> hashFloatMap;
    private HashMap<String, Long> hashLongMap;

    public SharedStorage(Context context) {
        this(context, TAG);
    }

    /**
     * table names the preferences file, and MODE_PRIVATE keeps it to this app. The one-argument
     * constructor uses the TAG value as the name, so any instances built with the same name share
     * one file.
     */
    public SharedStorage(Context context, String table) {
        mContext = context;
        sharedPreferences = context.getSharedPreferences(table, Context.MODE_PRIVATE);
    }

    public SharedStorage Set(String key, String value) {
        if (hashStringMap == null) {
            hashStringMap = new HashMap();
        }
        hashStringMap.put(key, value);
        return this;

    }

    public SharedStorage Set(String key, Boolean value) {
        if (hashBooleanMap == null) {
            hashBooleanMap = new HashMap();
        }
        hashBooleanMap.put(key, value);
        return this;
    }

    /**
     * A boxed Integer argument lands here and not in Set(String, int), because overload resolution
     * picks this method before it tries unboxing. It is then stored as its JSON text in the string
     * map, while a primitive int goes to the int map.
     */
    public SharedStorage Set(String key, Object v) {
        if (hashStringMap == null) {
            hashStringMap = new HashMap();
        }
        String serStr = JSON.toJSONString(v);

        hashStringMap.put(key, serStr);
        return this;

    }

    public SharedStorage Set(String key, int value) {

        if (hashIntMap == null) {
            hashIntMap = new HashMap();
        }
        hashIntMap.put(key, value);
        return this;
    }

    public SharedStorage Set(String key, Float value) {

        if (hashFloatMap == null) {
            hashFloatMap = new HashMap();
        }
        hashFloatMap.put(key, value);
        return this;
    }

    public SharedStorage Set(String key, Long value) {

        if (hashLongMap == null) {
            hashLongMap = new HashMap();
        }
        hashLongMap.put(key, value);
        return this;
    }

    /**
     * Commits at once and drops any buffered value for the key, so the next commit() doesn't write
     * it back.
     */
    public SharedStorage remove(String key) {
        if (hashStringMap != null)
            hashStringMap.remove(key);
        if (hashBooleanMap != null)
            hashBooleanMap.remove(key);
        if (hashIntMap != null)
            hashIntMap.remove(key);
        if (hashFloatMap != null)
            hashFloatMap.remove(key);
        if (hashLongMap != null)
            hashLongMap.remove(key);
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // 修改完成后记住要commit才会生效
            editor.remove(key);
            editor.commit();
        } catch (Exception e) {

        }
        return this;
    }

    public Map<String, ?> GetAll() {
        return sharedPreferences.getAll();
    }


    /**
     * A key that holds a value of another type makes getString throw ClassCastException. That
     * exception is swallowed here, so the method returns null.
     */
    public String GetString(String key) {
        String result = null;
        try {
            result = sharedPreferences.getString(String.valueOf(key), null);
        } catch (ClassCastException ex) {
        }
        return result;
    }

    /**
     * Missing keys give false, 0 or 0L from these getters. Unlike GetString, a key stored with
     * another type is not caught here.
     */
    public boolean GetBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public Float GetFloat(String key) {
        return sharedPreferences.getFloat(key, 0);
    }

    public int GetInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * Returns null when the key is absent. Otherwise it parses the JSON text written by
     * Set(String, Object) into clazz.
     */
    public <T> T GetObject(String key, Class<T> clazz) {
        String str = sharedPreferences.getString(key, null);
        if (str == null) {
            return null;
        }
        return JSON.parseObject(str, clazz);
    }

    public long GetLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }


    /**
     * Puts go into the editor in this order: string, boolean, int, float, long. If one key is
     * staged in two maps, the later put wins, so a long beats an int for that key. Boxed values
     * pass through toString and valueOf, e.g. Integer 5 becomes "5" and then 5 again.
     */
    public void commit() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (hashStringMap != null) {
            Iterator iter = hashStringMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                editor.putString(String.valueOf(entry.getKey()), (String) entry.getValue());
            }
        }
        if (hashBooleanMap != null) {
            Iterator iter = hashBooleanMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                editor.putBoolean(String.valueOf(entry.getKey()), Boolean.valueOf(entry.getValue().toString()));
            }
        }
        if (hashIntMap != null) {
            Iterator iter = hashIntMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                editor.putInt(String.valueOf(entry.getKey()), Integer.valueOf(entry.getValue().toString()));
            }
        }
        if (hashFloatMap != null) {
            Iterator iter = hashFloatMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                editor.putFloat(String.valueOf(entry.getKey()), Float.valueOf(entry.getValue().toString()));
            }
        }
        if (hashLongMap != null) {
            Iterator iter = hashLongMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                editor.putLong(String.valueOf(entry.getKey()), Long.valueOf(entry.getValue().toString()));
            }
        }
        editor.commit();
    }

}
