/*
 * Base for dialogs with a view binding. onCreateView wraps the layout the superclass inflated,
 * using bindingInflater or else binder, and onDestroyView drops it again. From onStart to onStop
 * the dialog's class name is stored as the controller's pending key, so inAppMessageController
 * must be set before the dialog starts. While the host MainActivity is loading, onStart also hides
 * the system bars; otherwise it shows the navigation bar.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.selvovo.com.presentation.main.MainActivity
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.coroutines2.InAppMessageManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import logging.LogHolder
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class InAppMessageDialog<B : ViewBinding>(@LayoutRes layoutId: Int) : LocalizedDialogFragment(layoutId) {
    /** The binding factory; a dialog overrides it under this name, as bindingInflater or as binder. */
    open val bindingInflater: ((View) -> B)? = null
    open val binder: ((View) -> B)? = null
    /**
     * bindingInflater wins over binder. If both are null, this throws IllegalStateException during
     * onCreateView.
     */
    open val bindingFactory: (View) -> B
        get() = checkNotNull(bindingInflater ?: binder) { "${javaClass.simpleName} has no binding factory" }
    var _binding: B? = null

    /** Throws outside the view's lifetime. */
    val binding: B
        get() = checkNotNull(_binding) { "${javaClass.simpleName} has no view binding" }
    lateinit var inAppMessageController: InAppMessageManager

    final override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        Firebase.crashlytics.log("Open dialog " + this::class.simpleName)
        // This relies on the constructor's layout id, so that the superclass returns a view.
        val view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState)!!
        _binding = bindingFactory(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // An anonymous class has no simple name, so its key is empty. onStop uses the same
        // fallback, so the key it clears matches.
        val dialogKey = this::class.simpleName ?: ""
        "Pause dialog " + dialogKey
        LogHolder.logger.g()
        inAppMessageController.pendingKey = dialogKey

        // dialog is null when the fragment is not shown as a dialog, and then the window is left
        // alone.
        if (dialog != null) {
            val insetsController = WindowCompat.getInsetsController(requireDialog().window!!, requireDialog().window!!.decorView)
            // Any host that is not a MainActivity throws ClassCastException here.
            val activity = requireActivity() as MainActivity
            if (activity.isLoading) {
                LogHolder.logger.E("SYSTEMNAVIGATIONDialog")
                javaClass.toString()
                LogHolder.logger.g()
                // While the activity is loading, the system bars are hidden and come back briefly
                // on a swipe. Otherwise the navigation bar is shown.
                insetsController.hide(WindowInsetsCompat.Type.systemBars())
                insetsController.systemBarsBehavior = 2
            } else insetsController.show(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /** Collects the flow into [action] while the dialog's view is started, again after each restart. */
    fun <T> Flow<T>.viewLifecycleRepeat(action: suspend (T) -> Unit) {
        // This uses viewLifecycleOwner, so call it only between onCreateView and onDestroyView.
        // Collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
        }
    }

    final override fun onStop() {
        super.onStop()

        inAppMessageController.clearKey(this::class.simpleName ?: "")
    }
}
