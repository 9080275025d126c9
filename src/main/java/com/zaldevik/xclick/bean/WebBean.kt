/*
 * Describes a linked app: name, icon resource, URL and package name.
 */
package com.zaldevik.xclick.bean

class WebBean(var appName:String,var iconResId:Int,var url:String,var packageName:String) {
}
