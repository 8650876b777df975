package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's capture settings (com.zhihu.matisse, not served here): whether a photo
 * goes to the public Pictures folder (else the app's own external Pictures folder), and the
 * FileProvider authority its content Uri is made with.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
