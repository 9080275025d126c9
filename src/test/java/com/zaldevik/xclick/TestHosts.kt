package com.zaldevik.xclick

import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaldevik.xclick.service.AutoClickService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The windows the WindowManager shows: the activities' and the overlays. */
val shownWindows: List<View>
    get() = Shadow.extract<ShadowWindowManagerImpl>(
        RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java)).views

/** Allows overlays and connects AutoClickService, which the floating menus need. */
fun connectService(): AutoClickService {
    ShadowSettings.setCanDrawOverlays(true)
    return Robolectric.setupService(AutoClickService::class.java).also { AutoClickService.instance = it }
}

/** Runs the main looper until what holds, for at most ten seconds. */
fun waitUntil(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!what()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Shows fragment in a plain activity, laid out. */
fun hostFragment(fragment: Fragment): FragmentActivity {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** Row i of a laid-out list, or its view id when id is not 0. */
fun RecyclerView.row(i: Int, id: Int = 0): View =
    findViewHolderForAdapterPosition(i)!!.itemView.let { if (id == 0) it else it.findViewById(id) }
