/*
 * Base screen that binds its view, keeps the activity in portrait and hands configuration changes
 * to onConfigChanged. onCreateView wraps the inflated layout with bindingFactory and onDestroyView
 * drops it. So binding, binding<T>() and launch work only between those two calls, and hasBinding
 * lets code check first. Screen tracing comes from PerfTracedFragment.
 */
package ui

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import logging.LogHolder
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class PortraitFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : PerfTracedFragment(layoutId) {

    /** The binding factory; a screen overrides it under this name or as bindingFactory. */
    open val bindingInflater: ((View) -> B)? = null
    /**
     * Override either one. With neither, this throws when the view is created.
     */
    open val bindingFactory: (View) -> B
        get() = checkNotNull(bindingInflater) { "${javaClass.simpleName} has no binding factory" }
    open fun onConfigChanged() { }

    /** The sign-in screens' error: a snackbar over the activity's content. */
    fun showSnackBarError(message: String, activity: Activity) =
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()

    var _binding: B? = null

    /** Throws outside the view's lifetime. */
    val binding: B
        get() = checkNotNull(_binding) { "${javaClass.simpleName} has no view binding" }

    fun hasBinding(): Boolean = _binding != null

    /** Collects [flow] into [block] while the view is at least started (the paid-feature screens' lost helper). */
    fun <T> launch(flow: Flow<T>, block: suspend (T) -> Unit) {
        // Collection starts again each time the view reaches STARTED, is cancelled below that
        // state, and ends with the view.
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { block(it) } } }
    }

    /** The binding as the screen's own binding type; throws outside the view's lifetime. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> binding(): T = binding as T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val timestamp: Long = System.currentTimeMillis()

    }

    final override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {

        val timestamp: Long = System.currentTimeMillis()
        // This needs the constructor's layout id, so that the superclass returns a view.
        val view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState)!!

        System.currentTimeMillis()
        toString()
        LogHolder.logger.t()
        _binding = bindingFactory(view)

        return view
    }
    override fun onDestroyView() {
        // The binding is cleared before super, so hasBinding is already false during the
        // superclass teardown.
        _binding = null
        super.onDestroyView()

        toString()
        LogHolder.logger.t()
    }

    override fun onResume() {
        super.onResume()
        val timestamp: Long = System.currentTimeMillis()

        toString()
        LogHolder.logger.t()
    }

    /**
     * This is final, so subclasses react through onConfigChanged, which runs after the superclass
     * has handled the change.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val uiMode = newConfig.uiMode
        onConfigChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The orientation is written only when it is not already portrait. Nothing shown here
        // resets it, so the activity stays in portrait after this screen.
        when(requireActivity().requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> { }
            else -> {
                LogHolder.logger.t()
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }
}
