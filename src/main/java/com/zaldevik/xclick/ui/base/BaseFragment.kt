/*
 * Gives fragments the same binding setup as the activities. onCreateView takes a manual binding or
 * inflates the type argument through reflection, then calls initView and returns the binding's
 * root. onDestroyView drops the binding, so it is non-null only while the view exists.
 */
package com.zaldevik.xclick.ui.base

import android.os.Bundle
import android.os.Process
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * Fragment泛型参数是该Fragment中的ViewBinding类型
 */
abstract class BaseFragment<T : ViewBinding?> : Fragment() {
    /**
     * Valid from onCreateView until onDestroyView; outside that window it is null.
     */
    var binding: T? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (getBindingManual() != null) {
            binding = getBindingManual()!!
        } else {
            // Same direct-superclass lookup as in the activity base, so T must be given concretely
            // by the immediate subclass.
            val type = (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
            try {
                binding = getBindingAuto(type)
            } catch (e: ReflectiveOperationException) {
                exitAppWhenError(e)
            }
        }
        // Runs before the root is returned to the framework.
        initView()
        // If binding was never assigned, this throws NullPointerException.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding drops references to the destroyed views; the next onCreateView
        // builds a new one.
        binding = null
    }

    // Calls the static inflate(LayoutInflater) generated for the binding class
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    private fun getBindingAuto(cls: Class<T>): T {
        val method: Method = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // Uses the fragment's own layoutInflater, not the inflater argument, and passes no parent
        // container.
        return method.invoke(null, layoutInflater) as T
    }

    private fun exitAppWhenError(e: ReflectiveOperationException) {
        Toast.makeText(activity, "启动失败:$e", Toast.LENGTH_SHORT).show()
        Log.e(TAG, "start activity error:$e")
        Process.killProcess(Process.myPid())
        System.exit(0)
        e.printStackTrace()
    }

    /**
     * Protected, so only subclasses can show toasts this way.
     */
    protected fun String.toast() {
        Toast.makeText(requireActivity(), this, Toast.LENGTH_SHORT).show()
    }

    /**
     * 当前Fragment根布局中的ViewBinding
     *只有当自动生成binding的方式失败时才需要重写此函数
     *
     */
    open fun getBindingManual(): T? {
        return null
    }

    /**
     * Fragment中初始化View的相关代码应该放在这个函数中
     */
    abstract fun initView()

    companion object {
        private const val TAG = "BaseFragment"
    }
}
