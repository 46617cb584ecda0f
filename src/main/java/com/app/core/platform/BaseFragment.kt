/*
 * Base fragment that inflates its layout once and caches the root view, so later view creations
 * reuse it. onViewCreated stores the view and runs onInit and onRestoreState only for a freshly
 * inflated one, while screen tracking runs every time. onResume hands initToolbar's config to a
 * host activity that implements the toolbar listener. invalidateBinding or onDestroy clears the
 * cache, so the next view is inflated and initialized again.
 */
package com.app.core.platform

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.app.HarmonyApplication
import com.app.core.di.ApplicationComponent
import com.app.core.exception.Failure
import com.app.core.extension.makeLongToast
import com.app.features.util.AnalyticsManager
import com.app.features.util.ToolbarManager
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Base Fragment class with helper methods for handling views and back button pressed.
 */
abstract class BaseFragment<out T : ViewBinding>(@LayoutRes layoutId: Int) :
    Fragment(layoutId) {

    /**
     * A non-null value means onInit has already run for this view.
     */
    private var _binding: View? = null
    @set:JvmName("argBundle")
    var argBundle: Bundle? = null

    @Inject
    @get:JvmName("viewModelFactory")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Needs an attached activity: a null activity makes the cast throw on first read.
     */
    @get:JvmName("appComponent")
    val appComponent: ApplicationComponent by lazy(mode = LazyThreadSafetyMode.NONE) {
        (activity?.application as HarmonyApplication).appComponent
    }

    fun getAppComponent() = appComponent

    fun getViewModelFactory() = viewModelFactory

    fun setArgBundle(bundle: Bundle?) {
        argBundle = bundle
    }

    protected val binding: View?
        get() = _binding

    abstract val viewBinding: T

    /**
     * Returning the cached view reuses the already initialized one instead of inflating the layout
     * again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = this.binding ?: super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the assignment below, since afterwards the cache is always set.
        val shouldInit = _binding == null
        _binding = view
        if (shouldInit) {
            onInit(view)
            // Restoring only alongside onInit keeps a reused view from being overwritten by saved
            // state.
            savedInstanceState?.let { onRestoreState(it) }
        }
        trackOpenScreenWithId(this.trackOpenScreenId())
    }

    /**
     * Makes the next onCreateView inflate a new view and run onInit again.
     */
    fun invalidateBinding() {
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? ToolbarManager.ToolbarListener)?.let {
            it.onToolbarConfigLoaded(initToolbar())
        }
    }

    /**
     * Final so subclasses save through onSaveState, which runs before the superclass writes its
     * own state.
     */
    final override fun onSaveInstanceState(state: Bundle) {
        onSaveState(state)
        super.onSaveInstanceState(state)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * This must be implemented to apply for this fragment the correct configuration of the top toolbar
     */
    abstract fun initToolbar(): ToolbarManager.ToolbarConfig?

    abstract fun layoutId(): Int

    /**
     * Override this function to handle back button pressed
     * @return boolean whether event was handled or not
     */
    open fun onBackPressed() = false

    /**
     * Override to return the id to track open page
     */
    open fun trackOpenScreenId(): String?{
        // An empty id is blank, so trackOpenScreenWithId skips analytics unless a subclass
        // overrides this.
        return ""
    }

    /**
     * Override to return the context to track open page
     */
    open fun trackOpenScreenContext(): Context?{
        return null
    }

    protected open fun onInit(view: View) {}

    protected open fun onSaveState(state: Bundle) {}

    protected open fun onRestoreState(state: Bundle) {}

    fun trackOpenScreenWithId(id: String?){
        // Null, empty and whitespace-only ids are not sent.
        if(!id.isNullOrBlank()){
            AnalyticsManager.trackOpenPage(id)
        }
    }

    fun printFailure(failure: Failure?){
        // Only server failures put their message in the toast; any other type, or null, shows the
        // bare word Failure.
        if(failure is Failure.ServerFailure){
            makeLongToast(requireContext(), "Failure: ${failure.message}")
        }else{
            makeLongToast(requireContext(), "Failure")
        }
    }
}
