/*
 * Pairs a list item's text with the listener its click runs.
 */
package com.zaldevik.xclick.bean

import android.view.View

class CommonListBean (var content: String,var clickListener:View.OnClickListener){
}
