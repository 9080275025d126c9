/*
 * Holds a tab's title and icons; the one-argument constructor leaves the title empty and the
 * selected icon 0.
 */
package com.zaldevik.xclick.bean

class TabBean (var title:String = "",var unselectedIconResId:Int = 0,var selectedIconResId:Int = 0)
{
    constructor(unselectedIconResId:Int):this("",unselectedIconResId,0)
}
