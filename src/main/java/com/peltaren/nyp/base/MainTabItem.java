/*
 * Plain data for one bottom tab, read by MagicIndicatorBuilder: its label, plus the drawable
 * resources shown when the tab is selected and when it is not.
 */
package com.peltaren.nyp.base;

/**
 * 底部导航标签：标题、选中图标、未选中图标
 */
public class MainTabItem {
    public String title;
    public int selectedIconRes;
    public int normalIconRes;

    public MainTabItem(String title, int selectedIconRes, int normalIconRes) {
        this.title = title;
        this.selectedIconRes = selectedIconRes;
        this.normalIconRes = normalIconRes;
    }
}
