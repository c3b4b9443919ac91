/*
 * Process-wide singleton over the private preferences file "info", exposing string and boolean
 * access, a full clear and a stored picture path. Instances come only from getInstance, which
 * keeps the first instance created for the rest of the process.
 */
package hbw.net.com.work.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用shareprefrences进行存取数据
 */
public class SharedPreferencesUtils {

	/**
	 * Created lazily and never reset, without synchronization; later calls reuse the first
	 * instance whatever context they pass.
	 */
	private static SharedPreferencesUtils spUtil = null;

	private SharedPreferences sp;
	/**
	 * One editor is shared by saveString, saveBoolean and clear; each call commits right after its
	 * change.
	 */
	private SharedPreferences.Editor editor;

	public static final String ISAUTOLOGIN = "isAutoLogin";
	public static final String NICKNAME = "nickname";
	public static final String UUSERID = "userid";
	public static final String AVATARURL = "avatarUrl";
	public static final String FIELDSERVICE = "fieldService";
	public static final String USEREXPLAIN = "userExplain";
	public static final String PROFESSION =" profession";
	public static final String UESRTYPE =" usertype";


	private SharedPreferencesUtils(Context context) {
		if (sp == null) {
			// 第一个参数为文件名
			// 第二个参数为文件的操作模式，MODE_PRIVATE为默认操作模式，代表该文件是私有数据，只能被应用本身访问
			sp = context.getSharedPreferences("info", Context.MODE_PRIVATE);
			editor = sp.edit();
		}
	}

	/**
	 * 获取spUtil的对象
	 *
	 * @param context
	 * @return
	 */
	public static SharedPreferencesUtils getInstance(Context context) {
		if (spUtil == null) {
			spUtil = new SharedPreferencesUtils(context);
		}
		return spUtil;
	}


	/**
	 * key+value的键值对存放数据
	 *
	 * @param key
	 * @param value
	 */
	public void saveString(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * 获取String类型的值
	 *
	 * @param key
	 * @return
	 */
	public String getString(String key) {
		// A missing key gives null here, whereas getPicPath gives "" and getBoolean gives false.
		return sp.getString(key, null);
	}

	/**
	 * 获取boolean类型值
	 *
	 * @param key
	 * @return
	 */
	public boolean getBoolean(String key) {
		return sp.getBoolean(key, false);
	}

	/**
	 * key+value的键值对存放boolean类型值
	 *
	 * @param key
	 * @param value
	 */
	public void saveBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * 清除所有的数据
	 */
	public void clear(){
		editor.clear();
		editor.commit();
	}
	//保存图片虚拟路径，不保存图片
	public void savePicPath(String path){
		// Stores only the path string under "picpath", using a fresh editor rather than the shared
		// one.
		sp.edit().putString("picpath",path).commit();
	}
	public String getPicPath(){
		return sp.getString("picpath","");
	}
}
