package com.zaldevik.xclick.bean

/**
 * 设置重复时间的一个item的bean
 *
 */
class RepeatBean(var name:String,var index:Int = 0){
}
