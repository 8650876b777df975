package com.zhihu.matisse;

import java.io.File;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for Matisse's image types (com.zhihu.matisse, not served here): JPEG and PNG, told
 * apart by the file name's extension.
 */
public enum MimeType {
    JPEG("jpg", "jpeg"),
    PNG("png");

    private final List<String> extensions;

    MimeType(String... extensions) {
        this.extensions = Arrays.asList(extensions);
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    public boolean matches(File file) {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        return extensions.contains(extension);
    }
}
