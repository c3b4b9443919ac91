package hbw.net.com.work.library.vendor;

import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * WebChromeClient that makes the public static methods of a class callable from the page's
 * JavaScript as {@code <injectedName>.<method>(...)}.
 * <p>
 * While a page loads, a small JS object of that name is put into it. Each of its functions hands
 * the call to prompt() as JSON {obj, func, args}; onJsPrompt takes it back, calls the static
 * method of the same name by reflection and returns its result (as text) to the page. A method
 * whose first parameter is a WebView gets the calling WebView there; the page's arguments fill the
 * other parameters.
 */
public class InjectedChromeClient extends WebChromeClient {
    private static final String TAG = "InjectedChromeClient";

    private final String injectedName;
    private final Map<String, Method> methods = new HashMap<>();
    private final String injectJs;

    public InjectedChromeClient(String injectedName, Class injectedCls) {
        this.injectedName = injectedName;
        StringBuilder js = new StringBuilder("javascript:(function(){if(window.").append(injectedName)
                .append(")return;var o={};");
        for (Method m : injectedCls.getMethods()) {
            if (!Modifier.isStatic(m.getModifiers())) continue;
            methods.put(m.getName(), m);
            js.append("o.").append(m.getName()).append("=function(){return prompt(JSON.stringify({obj:'")
                    .append(injectedName).append("',func:'").append(m.getName())
                    .append("',args:Array.prototype.slice.call(arguments)}));};");
        }
        js.append("window.").append(injectedName).append("=o;})()");
        injectJs = js.toString();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The script leaves a page that already has the object alone, so repeating it is harmless.
        view.loadUrl(injectJs);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        JSONObject call;
        try {
            call = new JSONObject(message);
        } catch (JSONException e) {
            // A prompt of the page itself.
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        if (!injectedName.equals(call.optString("obj"))) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
        Method method = methods.get(call.optString("func"));
        JSONArray args = call.optJSONArray("args");
        try {
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[types.length];
            int a = 0;
            for (int i = 0; i < types.length; i++) {
                if (i == 0 && WebView.class.isAssignableFrom(types[i])) {
                    values[i] = view;
                } else {
                    values[i] = toType(types[i], args == null ? null : args.opt(a++));
                }
            }
            Object ret = method.invoke(null, values);
            result.confirm(ret == null ? "" : String.valueOf(ret));
        } catch (Exception e) {
            Log.e(TAG, "call " + message + " failed", e);
            result.cancel();
        }
        return true;
    }

    /** A JSON value of the page as the parameter's type. */
    private static Object toType(Class<?> type, Object v) {
        if (v == null || v == JSONObject.NULL) return null;
        if (type == String.class) return String.valueOf(v);
        if (type == int.class || type == Integer.class) return ((Number) v).intValue();
        if (type == long.class || type == Long.class) return ((Number) v).longValue();
        if (type == double.class || type == Double.class) return ((Number) v).doubleValue();
        if (type == boolean.class || type == Boolean.class) return (Boolean) v;
        return v;
    }
}
