/*
 * Buffers typed values in memory and writes them to one private SharedPreferences file only when
 * commit() runs. The Get methods read the file directly, so a value passed to Set is not visible
 * to them until it is committed. Each Set overload lazily creates the map for its type and returns
 * this for chaining. remove() discards a key from every buffer and deletes it from the file at
 * once.
 */
package table.net.hjf.Org;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

public class SharedStorage {
    private static final String TAG = "SharedStorage";

    private SharedPreferences sharedPreferences;

    /**
     * One buffer per stored type, each null until its first Set; commit() walks them in the order
     * string, boolean, int, float, long.
     */
    private HashMap<String, Boolean> hashBooleanMap;
    private HashMap<String, String> hashStringMap;
    private HashMap<String, Integer> hashIntMap;
    private HashMap<String, Float> hashFloatMap;
    private HashMap<String, Long> hashLongMap;
    private Context mContext;

    public SharedStorage(Context context) {
        this(context, "SharedStorage");
    }

    /**
     * Instances built with the same name read and write the same stored data but keep separate
     * buffers.
     */
    public SharedStorage(Context context, String name) {
        mContext = context;
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * A String argument picks this overload over the Object one, so it is saved as plain text
     * rather than as JSON with quotes.
     */
    public SharedStorage Set(String key, String value) {
        if (hashStringMap == null)
            hashStringMap = new HashMap<>();
        hashStringMap.put(key, value);
        return this;
    }

    public SharedStorage Set(String key, Boolean value) {
        if (hashBooleanMap == null)
            hashBooleanMap = new HashMap<>();
        hashBooleanMap.put(key, value);
        return this;
    }

    /**
     * Serializes with fastjson into the string buffer. Java picks this overload for any reference
     * type that has no overload of its own, including a boxed Integer and a Double. For example,
     * Set(key, 1.5) stores the text 1.5, which GetString returns but GetFloat cannot read.
     */
    public SharedStorage Set(String key, Object value) {
        if (hashStringMap == null)
            hashStringMap = new HashMap<>();
        String s = JSON.toJSONString(value);
        hashStringMap.put(key, s);
        return this;
    }

    /**
     * Takes a primitive int, so a byte, short or char argument widens into it.
     */
    public SharedStorage Set(String key, int value) {
        if (hashIntMap == null)
            hashIntMap = new HashMap<>();
        hashIntMap.put(key, value);
        return this;
    }

    public SharedStorage Set(String key, Float value) {
        if (hashFloatMap == null)
            hashFloatMap = new HashMap<>();
        hashFloatMap.put(key, value);
        return this;
    }

    public SharedStorage Set(String key, Long value) {
        if (hashLongMap == null)
            hashLongMap = new HashMap<>();
        hashLongMap.put(key, value);
        return this;
    }

    /**
     * Saves the removal at once and drops any buffered value for the key, so the next commit()
     * doesn't write it back. Any exception is ignored.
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
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove(key);
            edit.commit();
        } catch (Exception ignored) {
        }
        return this;
    }

    /**
     * Returns only committed entries; buffered values are absent.
     */
    public Map<String, ?> GetAll() {
        return sharedPreferences.getAll();
    }

    /**
     * A missing key yields null here, false in GetBoolean and 0 in the number getters, so absence
     * can't be told from a stored default.
     */
    public String GetString(String key) {
        return sharedPreferences.getString(key, null);
    }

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
     * Parses the string stored by Set(String, Object) back into mClass; a missing key gives null.
     */
    public <T> T GetObject(String key, Class<T> mClass) {
        String string = sharedPreferences.getString(key, null);
        if (string == null) {
            return null;
        } else {
            return JSON.parseObject(string, mClass);
        }
    }

    public long GetLong(String key) {
        return sharedPreferences.getLong(key, 0);
    }

    /**
     * Writes every buffered map in one editor and commits synchronously. The buffers are never
     * cleared, so each later commit writes them again. A null string is saved as a removal; a null
     * value in any other map makes toString() throw before anything is saved.
     */
    public void commit() {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (hashStringMap != null)
            for (Map.Entry<String, String> entry : hashStringMap.entrySet()) {
                edit.putString(String.valueOf(entry.getKey()), entry.getValue());
            }
        if (hashBooleanMap != null)
            for (Map.Entry<String, Boolean> entry : hashBooleanMap.entrySet()) {
                edit.putBoolean(String.valueOf(entry.getKey()), Boolean.valueOf(entry.getValue().toString()));
            }
        if (hashIntMap != null)
            for (Map.Entry<String, Integer> entry : hashIntMap.entrySet()) {
                edit.putInt(String.valueOf(entry.getKey()), Integer.valueOf(entry.getValue().toString()));
            }
        if (hashFloatMap != null)
            for (Map.Entry<String, Float> entry : hashFloatMap.entrySet()) {
                edit.putFloat(String.valueOf(entry.getKey()), Float.valueOf(entry.getValue().toString()));
            }
        if (hashLongMap != null)
            for (Map.Entry<String, Long> entry : hashLongMap.entrySet()) {
                edit.putLong(String.valueOf(entry.getKey()), Long.valueOf(entry.getValue().toString()));
            }
        edit.commit();
    }
}
