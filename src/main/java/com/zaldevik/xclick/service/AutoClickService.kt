package com.zaldevik.xclick.service

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.graphics.Path
import android.view.accessibility.AccessibilityEvent
import com.zaldevik.xclick.bean.AccCloseEvent
import com.zaldevik.xclick.bean.MyGesture
import org.greenrobot.eventbus.EventBus

/**
 * The accessibility service of the manifest: it performs the clicks, long presses, slides and the
 * back, home and recent actions on the user's behalf.
 */
class AutoClickService : AccessibilityService() {

    override fun onServiceConnected() {
        super.onServiceConnected()
        instance = this
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}

    override fun onDestroy() {
        instance = null
        super.onDestroy()
        // Tells the screens that show the service's state that it no longer runs.
        EventBus.getDefault().post(AccCloseEvent())
    }

    /**
     * Touches (x1, y1), moves to (x2, y2) and lifts after duration ms: a click or a long press
     * when both points are the same, a slide otherwise. Returns whether the system took it.
     */
    fun dispatchStroke(
        x1: Int, y1: Int, x2: Int, y2: Int, duration: Long,
        callback: GestureResultCallback? = null
    ): Boolean {
        val path = Path()
        path.moveTo(x1.toFloat(), y1.toFloat())
        if (x1 != x2 || y1 != y2) path.lineTo(x2.toFloat(), y2.toFloat())
        val stroke = GestureDescription.StrokeDescription(path, 0, duration.coerceAtLeast(1))
        return dispatchGesture(GestureDescription.Builder().addStroke(stroke).build(), callback, null)
    }

    fun click(x: Int, y: Int, duration: Long = CLICK_DURATION) = dispatchStroke(x, y, x, y, duration)

    fun back() = performGlobalAction(GLOBAL_ACTION_BACK)

    fun home() = performGlobalAction(GLOBAL_ACTION_HOME)

    fun recent() = performGlobalAction(GLOBAL_ACTION_RECENTS)

    /** Performs a recorded gesture of any of MyGesture's types; false for a type it has none of. */
    fun perform(gesture: MyGesture, callback: GestureResultCallback? = null): Boolean =
        when (gesture.type) {
            MyGesture.TYPE_CLICK, MyGesture.TYPE_LONG_PRESS, MyGesture.TYPE_SLIDE -> dispatchStroke(
                gesture.x1, gesture.y1, gesture.x2, gesture.y2, gesture.timeDuration, callback
            )
            MyGesture.TYPE_BACK -> back()
            MyGesture.TYPE_HOME -> home()
            MyGesture.TYPE_RECENT -> recent()
            else -> false
        }

    companion object {
        /** How long a click holds the point, in milliseconds. */
        const val CLICK_DURATION = 10L

        /** The connected service, null while it does not run. */
        var instance: AutoClickService? = null

        @JvmStatic
        fun isStartAutoClickService(): Boolean = instance != null
    }
}
