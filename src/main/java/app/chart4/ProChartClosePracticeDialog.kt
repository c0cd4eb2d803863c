/*
 * Confirmation dialog shown before leaving practice. Yes sends CompleteTour to the view model
 * shared with the parent fragment, while no and close just dismiss. The class also handles its own
 * dependency setup. On attach it wraps the host context in a component context, then injects
 * localization and the in-app message controller once. onViewCreated reads localization, so attach
 * must run before the view is built.
 */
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
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import ui.InAppMessageDialog
import ui.binding.ProChartClosePracticeDialogBinding
import app.provider.Provider2
import localization.StringKeys
import dagger.hilt.internal.Preconditions.checkState as checkArgument
import dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled as isFragmentContextFixEnabled
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import android.content.ContextWrapper

class ProChartClosePracticeDialog : InAppMessageDialog<ViewBinding>(R.layout.pro_chart_close_practice_dialog),
    Provider2 {

    /**
     * Scoped to the parent fragment, so this dialog uses the same view model instance as the
     * practice screen.
     */
    val viewModel by viewModels<ProChartPracticeViewModel>({ requireParentFragment() })

    var componentContext: ContextWrapper? = null
    var contextDisabled = false
    val componentLock = Any()

    /**
     * Both onAttach overloads call inject, and this flag keeps the lookup from running twice.
     */
    var injected = false

    /**
     * Volatile together with the double-checked lock in provide, so only one manager is created
     * even if threads race.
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
        return componentManager!!.generatedComponent()
    }

    override val bindingFactory: (View) -> ProChartClosePracticeDialogBinding =
        PracticeDialogBinder

    /**
     * Wraps the framework context only on the first call; later calls do nothing. It also records
     * the framework flag taken from that context.
     */
    fun ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this)
            contextDisabled = isFragmentContextFixEnabled(super.getContext())
        }
    }

    fun inject() {
        if (!injected) {
            injected = true
            val singletonComponent =
                (this.provide() as FragmentCImpl).appComponent
            localization = (singletonComponent.localizationProvider.get() as LocalizationManager)
            inAppMessageController = (singletonComponent.analyticsSource.get() as InAppMessageManager)
        }
    }

    /**
     * Returns null before a host context exists, unless contextDisabled is set. Otherwise it
     * returns the wrapped context, creating it on first use.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextDisabled) {
            null
        } else {
            ensureContextWrapper()
            componentContext
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this, super.defaultViewModelProviderFactory
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        inject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WindowDialog)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val base = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater into a component-wrapped context, so views inflated for this dialog
        // see that context.
        return base.cloneInContext(
            ComponentManager.createContextWrapper(
                base, this
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot dismiss the dialog; only its buttons can.
        isCancelable = false
        with(_binding!! as ProChartClosePracticeDialogBinding) {
            tvTitle.text = localization.getStringByKey(StringKeys.pro_chart_close_practice_text)
            btnYes.text = localization.getStringByKey(StringKeys.yes)
            btnNo.text = localization.getStringByKey(StringKeys.no)
            btnClose.setOnClickListener {
                dismiss()
            }
            btnNo.setOnClickListener {
                dismiss()
            }
            btnYes.setOnClickListener {
                // Yes does not call dismiss here; the view model handles what follows.
                viewModel.handle(ChartCommand.CompleteTour)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Fails if the fragment is reattached to a different activity than the one its wrapped
        // context came from. The first attach passes because no wrapper exists yet.
        checkArgument(
            contextWrapper == null || (ComponentManager.findActivity(contextWrapper) === activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        inject()
    }
}
