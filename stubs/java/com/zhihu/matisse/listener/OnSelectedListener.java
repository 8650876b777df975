package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for Matisse's selection listener (com.zhihu.matisse, not served here): told the chosen
 * images (file Uris and absolute paths) each time a tap in the picker changes a non-empty selection.
 */
public interface OnSelectedListener {

    void onSelected(List<Uri> uriList, List<String> pathList);
}
