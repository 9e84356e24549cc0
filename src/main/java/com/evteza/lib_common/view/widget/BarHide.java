package com.evteza.lib_common.view.widget;

/**
 * Which system bars to hide or show.
 */
public enum BarHide {
    FLAG_HIDE_STATUS_BAR, // 隐藏状态栏
    FLAG_HIDE_NAVIGATION_BAR, // 隐藏导航栏
    FLAG_HIDE_BAR, // 隐藏状态栏与导航栏
    FLAG_SHOW_BAR // 显示 状态栏与导航栏
}
