/*
 * Holds one gesture: its type, delay since the previous gesture, duration, start and end points,
 * and the script it belongs to via scriptId.
 */
package com.zaldevik.xclick.bean

import java.io.Serializable

/**
 * 保存一个手势
 */
class MyGesture (var type:Int = -1,
                 var timeBefore:Long,//1 距离上一次手势多久开始
                 var timeDuration:Long = 10L,//2 持续时间
                 var x1:Int = 1,var y1:Int = 1,//3 4
                 var x2:Int = 1,var y2:Int = 1,//5 6 起始结束位置
                 var scriptId:Long = -1,//外键
                 var gestureId:Int = -1//主键


):Serializable{
    /**
     * Codes for type; the constructor default of -1 matches none of them.
     */
    companion object{
        const val TYPE_CLICK = 0 //单击
        const val TYPE_LONG_PRESS = 1 //长按
        const val TYPE_SLIDE = 2 //滑动
        const val TYPE_BACK = 3 //返回
        const val TYPE_HOME = 4 //桌面
        const val TYPE_RECENT = 5 //任务栏
    }
}
