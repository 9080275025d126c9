package com.zaldevik.xclick.bean

/**
 * 无障碍服务关闭时产生的事件
 *
 */
class AccCloseEvent
