package com.youth.banner.listener;

/**
 * Stand-in for youth Banner's click listener (com.youth.banner, not served here):
 * told the index of the page that was tapped.
 */
public interface OnBannerListener {

    void onBannerClick(int position);
}
