/*
 * Shows a full-screen maintenance dialog that the user cannot cancel, and connects it to Hilt. On
 * attach it creates a context wrapper and injects the localization and in-app message managers
 * once from appComponent; view models come through the Hilt factory. Once the view exists, back
 * presses finish the whole activity, the two buttons get MaintenanceClickListener handlers, and
 * two coroutines collect the view model's state and events while the view is at least STARTED. The
 * back-press callback is removed in onDestroyView so it does not outlive the view.
 */
package app.selvovo.com.presentation.maintenance

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import analytics.events.DialogsPlanedSupportEvent
import app.coroutines2.InAppMessageManager
import app.selvovo.com.R
import app.di.FragmentCImpl
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import localization.LocalizationManager
import maintenance.MaintenanceBindingFunction
import maintenance.MaintenanceClickListener
import maintenance.MaintenanceStateCollector
import maintenance.MaintenanceViewModel
import ui.InAppMessageDialog
import ui.binding.MaintenanceDialogFragmentBinding

class MaintenanceDialogFragment : InAppMessageDialog<ViewBinding>(R.layout.maintenance_dialog_fragment), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: FragmentComponentManager? = null

    val componentLock = Any()

    var contextFixEnabled = false

    var viewContextWrapper: ContextWrapper? = null

    /**
     * Kept in a field so that onDestroyView can remove it from the activity's dispatcher.
     */
    var backPressCallback: OnBackPressedCallback? = null

    /**
     * viewModels() creates the MaintenanceViewModel on the first read of value, through
     * defaultViewModelProviderFactory below. It lives as long as the fragment, not just its view,
     * so state survives view recreation.
     */
    val viewModelDelegate = viewModels<MaintenanceViewModel>()

    val stateLabels = MaintenanceBindingFunction.INSTANCE

    val dateFormatter =  DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    init {
        val event = DialogsPlanedSupportEvent.DIALOGS_PLANED_SUPPORT
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val bindingFactory: Function1<View, ViewBinding> get() {
        return stateLabels
    }

    fun createContextWrapper() {
        if (viewContextWrapper == null) {
            viewContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    var injected = false

    /**
     * The flag stops a second onAttach from injecting again; both managers are taken from
     * appComponent.
     */
    fun injectOnce() {
        if (!injected) {
            injected = true
            val singletonComponent = (generatedComponent() as FragmentCImpl).appComponent
            localization = singletonComponent.localizationProvider.get() as LocalizationManager
            inAppMessageController = singletonComponent.analyticsSource.get() as InAppMessageManager
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixEnabled) {
            return null
        }
        createContextWrapper()
        return viewContextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        createContextWrapper()
        injectOnce()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val hilt_viewContextWrapper = viewContextWrapper
        // Only a first attach, or a reattach to the same activity, passes; any other activity
        // makes checkState throw.
        val paramFalse = hilt_viewContextWrapper === null || FragmentComponentManager.findActivity(hilt_viewContextWrapper) === activity
        Preconditions.checkState(paramFalse,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        createContextWrapper()
        injectOnce()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // With isCancelable set to false, neither the back key nor touches outside the dialog
        // cancel it.
        isCancelable = false
    }


    override fun onDestroyView() {
        backPressCallback?.remove()
        // Clearing the field lets a recreated view register a new callback, and no reference to
        // the removed one is left.
        backPressCallback = null

        super.onDestroyView()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // addCallback with no lifecycle owner stays registered on the activity's dispatcher until
        // it is removed, which is why onDestroyView removes it. While it is registered, back
        // finishes the activity.
        backPressCallback = requireActivity().onBackPressedDispatcher.addCallback {
            requireActivity().finish()
        }
        (binding!! as MaintenanceDialogFragmentBinding).apply {
            btnConfirm.text = "OK"
            // Both buttons use MaintenanceClickListener and are told apart only by the second
            // argument: 0 for btnConfirm and 1 for btnClose.
            btnConfirm.setOnClickListener(MaintenanceClickListener(this@MaintenanceDialogFragment, 0))
            btnClose.setOnClickListener(MaintenanceClickListener(this@MaintenanceDialogFragment, 1))
        }
        val stateFlow = viewModelDelegate.value.state
        // repeatOnLifecycle cancels the collection when the view stops and starts a new collect
        // each time it reaches STARTED again. The view's lifecycleScope ends both coroutines when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The same MaintenanceStateCollector class handles state with index 0 and events
                // with index 1.
                stateFlow.collect(MaintenanceStateCollector(this@MaintenanceDialogFragment, 0))
            }
        }
        val eventsReadOnly = viewModelDelegate.value.eventsReadOnly
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // CloseScreen closes the dialog and SkipScreen the activity; events that arrive
                // while the view is stopped are not collected.
                eventsReadOnly.collect(MaintenanceStateCollector(this@MaintenanceDialogFragment, 1))
            }
        }
    }
}
