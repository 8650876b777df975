/*
 * A Glide transformation that approximates a Gaussian blur with a box blur applied twice in each
 * direction. Each pass blurs rows and writes the result transposed into the other array, so the
 * next pass over that data blurs the original columns. After two pairs of passes the pixels are
 * back in their original orientation and go into a pooled or new ARGB_8888 bitmap. getId includes
 * the radius so Glide caches each radius separately.
 */
package com.peltaren.nyp.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide高斯模糊（近似）：横向、纵向各做两次均值模糊
 */
public class BlurTransformation extends BitmapTransformation {
    private final int radius;

    /**
     * @param radius 模糊半径（像素）
     */
    public BlurTransformation(Context context, float radius) {
        super(context);
        // The radius is rounded and kept at 1 or more, so 2.4 becomes 2 and 0.3 becomes 1.
        this.radius = Math.max(1, Math.round(radius));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Two full-size arrays are needed because each pass reads one and writes the other.
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < 2; i++) {
            // 每次横向模糊后转置，两次调用即完成横向和纵向
            blurAndTranspose(pixels, buffer, width, height);
            // Width and height are swapped here because buffer holds the transposed image.
            blurAndTranspose(buffer, pixels, height, width);
        }

        // The result keeps the source size and ignores outWidth and outHeight.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The pool returns null when it has no matching bitmap, so a new one is created.
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * 按行做半径为radius的均值模糊（边缘像素重复），结果转置写入out
     */
    private void blurAndTranspose(int[] in, int[] out, int width, int height) {
        // A radius of 2 averages a 5-pixel window.
        int window = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0, r = 0, g = 0, b = 0;
            // Seeds the running sums for the first output pixel. Indices outside the row are
            // clamped to the edge, so with radius 2 pixel 0 counts three times.
            for (int i = -radius; i <= radius; i++) {
                int color = in[row + Math.min(Math.max(i, 0), width - 1)];
                // The unsigned shift keeps alpha at 0–255 even when the top bit is set.
                a += color >>> 24;
                r += (color >> 16) & 0xff;
                g += (color >> 8) & 0xff;
                b += color & 0xff;
            }
            for (int x = 0; x < width; x++) {
                // Writing to x * height + y stores the row as a column, which transposes the
                // image.
                out[x * height + y] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
                // Slides the window one step by adding the pixel entering on the right and
                // dropping the one leaving on the left, so each row costs O(width) whatever the
                // radius.
                int add = in[row + Math.min(x + radius + 1, width - 1)];
                int remove = in[row + Math.max(x - radius, 0)];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    @Override
    public String getId() {
        // The radius is part of the key so different radii never share cache entries.
        return "com.peltaren.nyp.utils.glide.BlurTransformation(radius=" + radius + ")";
    }
}
