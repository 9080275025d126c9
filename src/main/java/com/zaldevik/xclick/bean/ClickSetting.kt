/*
 * Bundles one run's settings (loop count, interval, start delay, duration, clocked start time,
 * sound and naming), stored through LitePal via LitePalSupport and passable between components as
 * Serializable.
 */
package com.zaldevik.xclick.bean

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
class ClickSetting(var times : Int = 1,//循环次数
                   var interval : Long = 50L,//每次动作的时间间隔
                   var startTime : Long = 0L,//延时启动时间
                   var duration : Long = 1L,//持续时间
                   var isClocked : Boolean = false,
                   var hour:Int = 0,var minute:Int = 0,//定时启动的默认时间
                   var isSound : Boolean = false,//是否报时
                   var soundId : Int = 7,//报时音效
                   var isNameAuto : Boolean = false,//是否自动命名
                   var name : String = "未命名",
                   var id : Long = -1):LitePalSupport(),Serializable{

}
