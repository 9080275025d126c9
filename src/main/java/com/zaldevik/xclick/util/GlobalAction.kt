package com.zaldevik.xclick.util

import com.zaldevik.xclick.service.AutoClickService

// The system's back, home and recent actions, performed through the accessibility service; each
// does nothing and returns false while the service does not run.

fun goBack(): Boolean = AutoClickService.instance?.back() ?: false

fun goHome(): Boolean = AutoClickService.instance?.home() ?: false

fun goRecent(): Boolean = AutoClickService.instance?.recent() ?: false
