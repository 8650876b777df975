/*
 * Sends one form-encoded POST built from a chained setup of url, headers, params and an optional
 * progress dialog, and hands the reply to a listener on the main thread. execute runs request on a
 * shared daemon thread pool, and request turns the body into a Message whose data has the
 * requested type. A network error, a parse error or a null parse result becomes a Message with
 * status -1, so listeners always receive a message rather than an exception. All the add methods
 * must be called before execute, because the worker thread reads url, heads and params after
 * execute returns.
 */
package com.peltaren.nyp.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.bean.base.Message;
import com.peltaren.nyp.utils.JsonUtil;
import com.peltaren.nyp.utils.LogUtil;
import com.peltaren.nyp.utils.ProgressDialogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求
 * 参数以表单方式POST到服务器，返回的{status,msg,data}解析为Message后在主线程回调
 */
public class DataTransport {
    /**
     * A cached pool reuses idle threads and grows for concurrent requests; daemon threads do not
     * keep the process alive.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "DataTransport");
        thread.setDaemon(true);
        return thread;
    });

    private String url;
    /**
     * Insertion order is kept, so headers and form fields go out in the order they were added; a
     * repeated key replaces the old value but keeps its first position.
     */
    private final Map<String, String> heads = new LinkedHashMap<>();
    private final Map<String, Object> params = new LinkedHashMap<>();
    private Context progressContext;
    private String progressMessage;

    public DataTransport() {
    }

    public DataTransport addUrl(String url) {
        this.url = url;
        return this;
    }

    public DataTransport addHead(String name, String value) {
        heads.put(name, value);
        return this;
    }

    /**
     * 添加参数，值为null时不发送
     */
    public DataTransport addParam(String key, Object value) {
        // A non-null value is turned into text later with String.valueOf, so an Integer 3 is sent
        // as "3".
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * 请求时显示等待框，请求结束后自动隐藏
     */
    public DataTransport addProgressing(Context context, String message) {
        progressContext = context;
        progressMessage = message;
        return this;
    }

    /**
     * 不指定类型，data为JsonElement
     */
    @SuppressWarnings("unchecked")
    public void execute(DataListener listener) {
        // With a raw listener the data stays as a parsed JSON tree for the caller to read.
        send(listener, JsonElement.class);
    }

    public <T> void execute(DataListener<T> listener, Class<T> type) {
        send(listener, type);
    }

    public <T> void execute(DataListener<T> listener, TypeToken<T> typeToken) {
        // A TypeToken keeps the full generic type, such as a list of beans, which a Class cannot
        // express.
        send(listener, typeToken.getType());
    }

    private <T> void send(final DataListener<T> listener, final Type type) {
        if (progressContext != null) {
            ProgressDialogUtil.showProgress(progressContext, progressMessage);
        }
        // The handler is bound to the main looper, so the listener runs on the main thread
        // whichever thread called execute.
        final Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final Message<T> message = request(type);
            handler.post(() -> {
                // The dialog is hidden only when it was shown, and this happens before the
                // listener runs.
                if (progressContext != null) {
                    ProgressDialogUtil.hideProgress();
                }
                listener.onMessage(message);
            });
        });
    }

    @SuppressWarnings("unchecked")
    private <T> Message<T> request(Type type) {
        String body;
        try {
            body = post();
        } catch (IOException e) {
            LogUtil.w("请求失败：" + url + " " + e.toString());
            return failMessage("网络连接失败，请稍后重试");
        }
        LogUtil.i("DataTransport", url + " " + body);
        Message<T> message;
        try {
            // The envelope type is built at runtime: for type Foo it becomes Message<Foo>, so data
            // is parsed straight into Foo.
            message = JsonUtil.fromJson(body, (TypeToken<Message<T>>) TypeToken.getParameterized(Message.class, type));
        } catch (JsonParseException e) {
            message = null;
        }
        if (message == null) {
            return failMessage("数据解析失败");
        }
        // A JSON null in data arrives as JsonNull when the target is JsonElement; it is replaced
        // with null so callers test only one case.
        if (message.data instanceof JsonNull) {
            message.data = null;
        }
        // 列表类型没有数据时返回空列表
        if (message.data == null && List.class.isAssignableFrom(TypeToken.get(type).getRawType())) {
            message.data = (T) new ArrayList<>();
        }
        return message;
    }

    private String post() throws IOException {
        StringBuilder form = new StringBuilder();
        // Builds a body such as a=1&b=x, with every key and value URL-encoded as UTF-8, so a space
        // becomes "+".
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // A connect or read that takes longer than 15 seconds throws an IOException, which
            // request reports as a network failure.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Custom headers are set after Content-Type, so a head with that name replaces the
            // default.
            for (Map.Entry<String, String> head : heads.entrySet()) {
                connection.setRequestProperty(head.getKey(), head.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes("UTF-8"));
            }
            // getInputStream throws an IOException for an HTTP error status, so a 4xx or 5xx reply
            // also ends as a failure message.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    result.write(buffer, 0, length);
                }
                // The reply is always decoded as UTF-8, whatever charset the server declares.
                return result.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Status -1 marks a failure detected on the device; data is left null.
     */
    private static <T> Message<T> failMessage(String msg) {
        Message<T> message = new Message<>();
        message.status = -1;
        message.msg = msg;
        return message;
    }
}
