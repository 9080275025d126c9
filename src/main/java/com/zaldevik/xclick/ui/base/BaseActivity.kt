/*
 * Gives activities a shared setup path. onCreate makes the system bars transparent, gets the view
 * binding (a manual override, or the generated inflate method found by reflection) and sets it as
 * content. It then applies the immersive window settings and only then calls the subclass's
 * initView. onStart and onStop keep an app-wide count of started activities.
 */
package com.zaldevik.xclick.ui.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.zaldevik.xclick.MyApplication
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        transparentNavigationBar(window)
        super.onCreate(savedInstanceState)
        // A non-null manual binding takes precedence, and reflection is skipped entirely.
        if (getBindingManual() != null) {
            binding = getBindingManual()!!
            setContentView(binding.root)
        } else {
            // T is read from the direct superclass's type argument, so VoiceNowActivity :
            // BaseActivity<ActivityVoiceNowBinding> yields ActivityVoiceNowBinding. A subclass of
            // such a subclass fails this cast with ClassCastException, which the catch below does
            // not handle.
            val type = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
            try {
                binding = getBindingAuto(type)
                setContentView(binding.root)
            } catch (e: ReflectiveOperationException) {
                exitAppWhenError(e)
            }
        }
        // Runs after setContentView and before initView, so initView can use binding and sees the
        // final window flags.
        setImmersive()
        initView()
    }

    @Suppress("DEPRECATION")
    private fun setImmersive() {
        // Assigning systemUiVisibility below replaces the flags set by transparentNavigationBar,
        // so only LAYOUT_FULLSCREEN remains.
        setImmersive(true)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onStart() {
        // Paired with the decrement in onStop, the count equals the number of BaseActivity
        // instances started but not yet stopped.
        MyApplication.activityCount++
        Log.i("TTT","activityCount++:"+MyApplication.activityCount)
        super.onStart()
    }

    override fun onStop() {
        MyApplication.activityCount--
        Log.i("TTT","activityCount--:"+MyApplication.activityCount)
        super.onStop()
    }

    // Calls the static inflate(LayoutInflater) generated for the binding class
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    private fun getBindingAuto(cls: Class<T>): T {
        // The generated binding class has a static inflate(LayoutInflater), so invoke is passed a
        // null receiver.
        val method: Method = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, layoutInflater) as T
    }

    private fun exitAppWhenError(e: ReflectiveOperationException) {
        Toast.makeText(this, "启动失败:$e", Toast.LENGTH_SHORT).show()
        Log.e(TAG, "start activity error:$e")
        Process.killProcess(Process.myPid())
        System.exit(0)
        e.printStackTrace()
    }

    /**
     * Extension available to subclasses for showing a short toast of any string.
     */
    fun String.toast() {
        Toast.makeText(this@BaseActivity, this, Toast.LENGTH_SHORT).show()
    }


    /**
     * 当前Activity根布局中的ViewBinding
     *只有当自动生成binding的方式失败时才需要重写此函数
     *
     */
    open fun getBindingManual(): T? {
        return null
    }

    /**
     * Activity中初始化View的相关代码应该放在这个函数中
     */
    abstract fun initView()

    companion object {
        private const val TAG = "BaseActivity"
    }

    @Suppress("DEPRECATION")
    fun transparentNavigationBar(window: Window) {
        // isNavigationBarContrastEnforced exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The existing visibility flags are kept, and LAYOUT_HIDE_NAVIGATION is added to them.
        var flags = window.decorView.systemUiVisibility
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.decorView.systemUiVisibility = flags
        window.navigationBarColor = Color.TRANSPARENT
    }

}
