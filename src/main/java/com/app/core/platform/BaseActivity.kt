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
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Subclasses return their binding here; it may be null when none is created.
     */
    protected abstract fun getViewBinding(): T?

    val appComponent: ApplicationComponent by lazy(mode = LazyThreadSafetyMode.NONE) {
        (application as HarmonyApplication).appComponent
    }
}
