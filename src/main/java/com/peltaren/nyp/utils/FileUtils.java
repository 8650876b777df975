/*
 * Resolves a Uri to a local File. A file-scheme Uri maps straight to its path. Any other Uri is
 * streamed through the ContentResolver into a new cache file named from the current time and an
 * extension taken from its MIME type.
 */
package com.peltaren.nyp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件处理
 */
public class FileUtils {

    /**
     * Uri转为文件，content类型的Uri会复制到缓存目录
     *
     * @return 文件，复制失败返回null
     */
    public static File getFileByUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // No copy is made here; the returned File points at the original path.
            return new File(uri.getPath());
        }
        // When the MIME type yields no extension, the file name falls back to jpg.
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        // Each call creates a new name such as upload_1700000000000.png, and nothing here deletes
        // the file.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + "." + (extension == null ? "jpg" : extension));
        // Try-with-resources closes both streams on success and on failure.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return file;
        } catch (IOException e) {
            LogUtil.w("文件复制失败：" + e.toString());
            // Callers receive null when the copy fails and must check for it.
            return null;
        }
    }
}
