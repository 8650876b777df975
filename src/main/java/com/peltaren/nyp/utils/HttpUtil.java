/*
 * Uploads text fields and files as a multipart/form-data POST over HttpURLConnection. The request
 * is wrapped in an RxJava Observable, so the blocking work runs only on subscription and on
 * whatever scheduler the subscriber picks. post writes each text field as a part, then each file
 * as a part with a guessed content type, then the closing boundary. It then reads the whole
 * response body as UTF-8. copy moves the bytes both for the file upload and for the response.
 */
package com.peltaren.nyp.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import rx.Observable;

/**
 * 文件上传
 */
public class HttpUtil {
    /**
     * Each part starts with "--" plus this value, and the body ends with "--" plus this value plus
     * "--".
     */
    private static final String BOUNDARY = "----NYPFormBoundary";

    /**
     * multipart/form-data 方式上传文件，订阅时才发送请求
     *
     * @param url    上传地址
     * @param params 普通参数，可为null
     * @param files  文件参数
     * @return 服务器返回的内容
     */
    public static Observable<String> sendMultipart(final String url, final Map<String, String> params, final Map<String, File> files) {
        // fromCallable defers the request until subscription and sends any IOException to onError.
        return Observable.fromCallable(() -> post(url, params, files));
    }

    /**
     * The finally block disconnects the connection whether writing, reading or the server response
     * fails.
     */
    private static String post(String url, Map<String, String> params, Map<String, File> files) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // The connect timeout is 15 s and the read timeout is 60 s, both given in
            // milliseconds.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            // This enables a request body and has to be set before getOutputStream is called.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            // Closing this stream completes the body before the response is read.
            try (OutputStream out = connection.getOutputStream()) {
                if (params != null) {
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        // Each text part is a boundary line, a disposition header with the field
                        // name, a blank line, the value and a CRLF.
                        out.write(("--" + BOUNDARY + "\r\n"
                                + "Content-Disposition: form-data; name=\"" + param.getKey() + "\"\r\n\r\n"
                                + param.getValue() + "\r\n").getBytes("UTF-8"));
                    }
                }
                for (Map.Entry<String, File> file : files.entrySet()) {
                    String fileName = file.getValue().getName();
                    // The type is guessed from the file name's extension, and an unknown extension
                    // falls back to application/octet-stream.
                    String contentType = URLConnection.guessContentTypeFromName(fileName);
                    out.write(("--" + BOUNDARY + "\r\n"
                            + "Content-Disposition: form-data; name=\"" + file.getKey() + "\"; filename=\"" + fileName + "\"\r\n"
                            + "Content-Type: " + (contentType == null ? "application/octet-stream" : contentType) + "\r\n\r\n").getBytes("UTF-8"));
                    // File contents are streamed in 8 KB chunks rather than loaded whole.
                    try (InputStream in = new FileInputStream(file.getValue())) {
                        copy(in, out);
                    }
                    // The CRLF ends the file part, so the next boundary starts on its own line.
                    out.write("\r\n".getBytes("UTF-8"));
                }
                out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
            }
            // getInputStream throws an IOException for 4xx and 5xx status codes, so those replies
            // reach the subscriber as errors.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream result = new ByteArrayOutputStream();
                copy(in, result);
                return result.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Copies until end of stream and closes neither stream.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
    }
}
