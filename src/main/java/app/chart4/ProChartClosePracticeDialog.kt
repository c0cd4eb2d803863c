package app.chart4

import android.app.Activity
import androidx.viewbinding.ViewBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import app.di.FragmentCImpl
import app.coroutines2.InAppMessageManager
import localization.LocalizationManager
import components.ComponentContextWrapper
import components.ComponentManager
import ui.InAppMessageDialog
import ui.binding.ProChartClosePracticeDialogBinding
import app.provider.Provider2
import localization.StringKeys
import checks.checkArgument
import contextfix.isFragmentContextFixEnabled
import viewmodels.ViewModelProviderFactoryWrapper

/**
 * Asks whether to leave practice. Yes sends CompleteTour to the view model, while No and Close
 * only close the dialog.
 */
class ProChartClosePracticeDialog : InAppMessageDialog<ViewBinding>(R.layout.pro_chart_close_practice_dialog),
    Provider2 {

    val viewModel by viewModels<ProChartPracticeViewModel>()

    var componentContext: ComponentContextWrapper? = null
    var contextDisabled = false
    val componentLock = Any()

    var injected = false

    /**
     * Volatile so that a manager created under componentLock is visible to threads that skip the
     * lock.
     */
    @Volatile var componentManager: ComponentManager? = null

    override fun provide(): Any {
        // Guard against concurrent access on different threads.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        // Never null here, because the block above assigns it when it is missing.
        return componentManager!!.generatedComponent()
    }

    override val bindingFactory: (View) -> ProChartClosePracticeDialogBinding =
        PracticeDialogBinder

    /**
     * Only the first call builds the wrapper, so the base context and contextDisabled stay fixed
     * after that.
     */
    fun ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = ComponentContextWrapper(super.getContext(), this)
            contextDisabled = isFragmentContextFixEnabled(super.getContext())
        }
    }

    fun inject() {
        if (!injected) {
            // Set before resolving, so later attaches skip injection; if a lookup throws,
            // injection is not retried.
            injected = true
            val singletonComponent =
                ((this.provide() as ProChartClosePracticeDialogInjector) as FragmentCImpl).singletonCImpl
            localization = (singletonComponent.localizationManagerProvider.get() as LocalizationManager)
            inAppMessageController = (singletonComponent.inAppMessageManagerProvider.get() as InAppMessageManager)
        }
    }

    override fun getContext(): Context? {
        // With no host context and the fix disabled, this reports null like a detached fragment;
        // otherwise it returns the wrapper.
        return if (super.getContext() == null && !contextDisabled) {
            null
        } else {
            ensureContextWrapper()
            componentContext
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return ViewModelProviderFactoryWrapper.wrap(
            this, super.getDefaultViewModelProviderFactory()
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val base = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views see a ComponentContextWrapper tied to this dialog instead of the plain
        // base context.
        return base.cloneInContext(
            ComponentContextWrapper(
                base, this
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps cannot dismiss the dialog; only its buttons close it.
        isCancelable = false
        with(viewBinding!! as ProChartClosePracticeDialogBinding) {
            tvTitle.text = localization.getStringByKey(StringKeys.pro_chart_close_practice_text)
            btnYes.text = localization.getStringByKey(StringKeys.yes)
            btnNo.text = localization.getStringByKey(StringKeys.no)
            btnClose.setOnClickListener {
                close()
            }
            btnNo.setOnClickListener {
                close()
            }
            btnYes.setOnClickListener {
                // Does not close the dialog itself; it only hands CompleteTour to the view model.
                viewModel.handle(ChartCommand.CompleteTour)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // The wrapper is never rebuilt, so a repeat attach must come from the activity it was
        // built for.
        checkArgument(
            contextWrapper == null || (ComponentManager.findActivity(contextWrapper) === activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        inject()
    }
}
