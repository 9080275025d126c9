package com.zaldevik.xclick.bean

import java.io.Serializable

/**
 * 每个脚本的信息
 *
 */
class MyScript(var name:String,var gestures:List<MyGesture>,
               var times:Int = 1,var startTime:Long = 0L,
               var isClocked : Boolean = false,
               var hour:Int = 0,var minute:Int = 0
               ,var id : Long = -1):Serializable{
}
