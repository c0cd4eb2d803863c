/*
 * Shows a dialog whose message text comes from a view model, with Hilt dependency wiring done by
 * hand inside the fragment. On attach, the fragment builds a context wrapper bound to its fragment
 * component, then pulls the localization and message managers from the app component. The
 * overridden getContext, layout inflater and view-model factory all route through that component.
 * onViewCreated then labels the close button and keeps the message text in step with the view
 * model's state.
 */
package app.selvovo.com.presentation.info

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.selvovo.com.R
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import ui.binding.InfoMessageDialogBinding
import app.di.FragmentCImpl
import app.info.InfoViewModel
import app.coroutines2.InAppMessageManager
import kotlinx.coroutines.launch
import localization.LocalizationManager
import localization.StringKeys
import ui.InAppMessageDialog

class InfoMessageDialogFragment :
    InAppMessageDialog<ViewBinding>(layoutId = R.layout.info_message_dialog),
    GeneratedComponentManager<Any> {
    /**
     * Stays null until createComponentManager runs, and getContext returns this wrapper.
     */
    private var componentManager: ContextWrapper? = null
    @Volatile
    private var generatedComponentManager: FragmentComponentManager? = null
    private var disableGetContextFix = false
    private val componentManagerLock = Any()
    private var injected = false

    private val viewModel: InfoViewModel by viewModels()

    override val bindingInflater: (View) -> ViewBinding = InfoMessageDialogBinding::bind

    override fun generatedComponent(): Any  {
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.generatedComponentManager!!.generatedComponent()
    }

    fun createComponentManager() {
        if (componentManager == null) {
            // Built only on the first call, so the activity check in onAttach(Activity) compares
            // against this first wrapper.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Field injection straight from the fragment component's singleton providers.
    fun inject() {
        // The flag makes repeated calls, such as from both onAttach overloads, inject only once.
        if (!injected) {
            injected = true
            val appComponent = (generatedComponent() as FragmentCImpl).appComponent
            localization = appComponent.localizationProvider.get() as LocalizationManager
            inAppMessageController = appComponent.analyticsSource.get() as InAppMessageManager
        }
    }

    override fun getContext(): Context? {
        // Before attach, returns null unless the fix flag disables this check.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        createComponentManager()
        return componentManager
    }

    /**
     * Wraps the default factory so the viewModels() delegate gets its view model through Hilt's
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        createComponentManager()
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style applies before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.WindowDialog)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater makes inflated views see the component-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the binding is null, and the cast relies on bindingInflater using
        // InfoMessageDialogBinding.
        val binding = binding!! as InfoMessageDialogBinding
        binding.closeButton.setText(localization.getStringByKey(StringKeys.close))
        val state = viewModel.state
        // The view lifecycle scope cancels collection when the view is destroyed, so the binding
        // is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            state.collect { message ->
                binding.messageText.text = localization.getString(message.message.descriptionKey)
            }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentManager
        // Throws IllegalStateException if a wrapper already exists for a different activity.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."
        )
        createComponentManager()
        inject()
    }
}
