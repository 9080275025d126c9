/*
 * Pairs a sound's display name with its resource id.
 */
package com.zaldevik.xclick.bean

class SoundBean(val soundName:String,val soundResId:Int){
}
