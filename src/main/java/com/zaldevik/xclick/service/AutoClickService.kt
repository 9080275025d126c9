package com.zaldevik.xclick.service

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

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
    }

    companion object {
        /** The connected service, null while it does not run. */
        var instance: AutoClickService? = null

        @JvmStatic
        fun isStartAutoClickService(): Boolean = instance != null
    }
}
