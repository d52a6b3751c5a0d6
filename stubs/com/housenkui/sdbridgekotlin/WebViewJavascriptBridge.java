// Stand-in for SDBridgeKotlin (com.housenkui.sdbridgekotlin), which no reachable registry serves.
// Written from the app's call sites: a two-way message bridge between native code and the page in a
// WebView, over addJavascriptInterface (page -> native) and evaluateJavascript (native -> page).
package com.housenkui.sdbridgekotlin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Native side of the bridge. The page side is the script injectJavascript() puts into the page:
 * {@code window.WebViewJavascriptBridge} with {@code registerHandler(name, function(data, reply))},
 * {@code callHandler(name, data, function(reply))}; console.log output goes to the consolePipe.
 * Call injectJavascript() for each page (WebViewClient.onPageStarted or onPageFinished); calls made
 * before the first injection wait and are sent then. Handlers and callbacks run on the main thread.
 */
public class WebViewJavascriptBridge {
    private static final String TAG = "WebViewJavascriptBridge";
    private static final String SCRIPT = "(function() {\n"
            + "  if (window.WebViewJavascriptBridge) { return; }\n"
            + "  var handlers = {}, callbacks = {}, uniqueId = 1;\n"
            + "  function send(message) { window.normalPipe.postMessage(JSON.stringify(message)); }\n"
            + "  window.WebViewJavascriptBridge = {\n"
            + "    registerHandler: function(name, handler) { handlers[name] = handler; },\n"
            + "    callHandler: function(name, data, callback) {\n"
            + "      if (typeof data === 'function') { callback = data; data = null; }\n"
            + "      var message = { handlerName: name, data: data };\n"
            + "      if (callback) {\n"
            + "        var id = 'js_cb_' + (uniqueId++) + '_' + new Date().getTime();\n"
            + "        callbacks[id] = callback; message.callbackId = id;\n"
            + "      }\n"
            + "      send(message);\n"
            + "    },\n"
            + "    handleMessageFromNative: function(json) {\n"
            + "      var message = JSON.parse(json);\n"
            + "      if (message.responseId) {\n"
            + "        var callback = callbacks[message.responseId];\n"
            + "        if (callback) { delete callbacks[message.responseId]; callback(message.responseData); }\n"
            + "        return;\n"
            + "      }\n"
            + "      var handler = handlers[message.handlerName];\n"
            + "      if (!handler) { console.log('WebViewJavascriptBridge: no handler for ' + message.handlerName); return; }\n"
            + "      handler(message.data, function(responseData) {\n"
            + "        if (message.callbackId) { send({ responseId: message.callbackId, responseData: responseData }); }\n"
            + "      });\n"
            + "    }\n"
            + "  };\n"
            + "  var log = console.log;\n"
            + "  console.log = function() {\n"
            + "    var parts = [];\n"
            + "    for (var i = 0; i < arguments.length; i++) {\n"
            + "      var a = arguments[i];\n"
            + "      parts.push(typeof a === 'object' ? JSON.stringify(a) : String(a));\n"
            + "    }\n"
            + "    window.consolePipe.post(parts.join(' '));\n"
            + "    log.apply(console, arguments);\n"
            + "  };\n"
            + "  var event = document.createEvent('Events');\n"
            + "  event.initEvent('WebViewJavascriptBridgeReady');\n"
            + "  document.dispatchEvent(event);\n"
            + "})();";

    private final WebView webView;
    private final android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Callback> callbacks = new HashMap<>();
    private final List<String> pending = new ArrayList<>();
    private boolean injected;
    private long uniqueId;
    private ConsolePipe consolePipe;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebViewJavascriptBridge(Context context, WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new NormalPipe(), "normalPipe");
        webView.addJavascriptInterface(new ConsolePipeInterface(), "consolePipe");
    }

    public ConsolePipe getConsolePipe() {
        return consolePipe;
    }

    public void setConsolePipe(ConsolePipe consolePipe) {
        this.consolePipe = consolePipe;
    }

    /** Lets the page call handler by name. */
    public void register(String handlerName, Handler handler) {
        handlers.put(handlerName, handler);
    }

    /** Calls the page's handler handlerName with data; its reply goes to callback. */
    public void call(String handlerName, HashMap<String, Object> data, Callback callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", new JSONObject(gson.toJson(data)));
            }
            if (callback != null) {
                String callbackId = "native_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                callbacks.put(callbackId, callback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        send(message.toString());
    }

    /** Puts the page side of the bridge into the loaded page and sends the calls that waited for it. */
    public void injectJavascript() {
        runOnMain(() -> {
            // Scripts run in the order they are given, so the calls sent after this find the bridge.
            webView.evaluateJavascript(SCRIPT, null);
            injected = true;
            List<String> waiting = new ArrayList<>(pending);
            pending.clear();
            for (String message : waiting) {
                dispatch(message);
            }
        });
    }

    private void send(String message) {
        runOnMain(() -> {
            if (injected) {
                dispatch(message);
            } else {
                pending.add(message);
            }
        });
    }

    private void dispatch(String message) {
        webView.evaluateJavascript("WebViewJavascriptBridge.handleMessageFromNative(" + JSONObject.quote(message) + ");", null);
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** A message from the page: a reply to a native call, or a call of a native handler. */
    private void receive(String json) {
        try {
            JSONObject message = new JSONObject(json);
            String responseId = message.optString("responseId", "");
            if (!responseId.isEmpty()) {
                Callback callback = callbacks.remove(responseId);
                if (callback != null) {
                    callback.call(toMap(message.opt("responseData")));
                }
                return;
            }
            String handlerName = message.optString("handlerName", "");
            Handler handler = handlers.get(handlerName);
            if (handler == null) {
                Log.w(TAG, "no handler registered for " + handlerName);
                return;
            }
            String callbackId = message.optString("callbackId", "");
            handler.handler(toMap(message.opt("data")), map -> {
                if (callbackId.isEmpty()) {
                    return;
                }
                JSONObject reply = new JSONObject();
                try {
                    reply.put("responseId", callbackId);
                    if (map != null) {
                        reply.put("responseData", new JSONObject(gson.toJson(map)));
                    }
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                send(reply.toString());
            });
        } catch (JSONException e) {
            Log.w(TAG, "bad message from page: " + json, e);
        }
    }

    /** An object becomes a map; another value v becomes {"data": v}; nothing becomes null. */
    private static HashMap<String, Object> toMap(Object value) throws JSONException {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return objectToMap((JSONObject) value);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", toJava(value));
        return map;
    }

    private static HashMap<String, Object> objectToMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toJava(object.get(key)));
        }
        return map;
    }

    private static Object toJava(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return objectToMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        return value;
    }

    private final class NormalPipe {
        @JavascriptInterface
        public void postMessage(String json) {
            runOnMain(() -> receive(json));
        }
    }

    private final class ConsolePipeInterface {
        @JavascriptInterface
        public void post(String message) {
            runOnMain(() -> {
                if (consolePipe != null) {
                    consolePipe.post(message);
                }
            });
        }
    }
}
