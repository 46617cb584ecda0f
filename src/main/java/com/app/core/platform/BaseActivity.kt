/*
 * Base activity that inflates the layout given by its constructor's resource id and exposes the
 * injected view-model factory and the application's dependency graph to subclasses, which supply a
 * typed view binding.
 */
package com.app.core.platform

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.app.HarmonyApplication
import com.app.core.di.ApplicationComponent
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

abstract class BaseActivity<out T : ViewBinding>(@LayoutRes idRes: Int) :
    AppCompatActivity(idRes) {

    @Inject
    @get:JvmName("viewModelFactory")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract val viewBinding: T

    /**
     * Resolved on first read with no synchronization; the cast throws if the application is not
     * HarmonyApplication.
     */
    @get:JvmName("appComponent")
    val appComponent: ApplicationComponent by lazy(mode = LazyThreadSafetyMode.NONE) {
        (application as HarmonyApplication).appComponent
    }

    fun getAppComponent() = appComponent

    fun getViewModelFactory() = viewModelFactory
}
