/*
 * Shows an error message in a frameless dialog that fills the window over a transparent
 * background, and connects the fragment to Hilt. On attach it wraps the context and then injects
 * the localization and in-app message managers once, from the fragment component's appComponent.
 * The inflater is cloned over a Hilt context wrapper, so views inflate with that wrapper. Once the
 * view exists, the message from the navigation arguments fills tvTitle and the close icon
 * dismisses the dialog.
 */
package app.selvovo.com.presentation.main.dialogs.error

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBinding
import app.coroutines2.InAppMessageManager
import app.selvovo.com.R
import app.di.FragmentCImpl
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.ui.error.ErrorDialogBinder
import errordialog.ErrorDialogViewModel
import localization.LocalizationManager
import ui.InAppMessageDialog
import ui.binding.ErrorDialogBinding

class ErrorDialogFragment : InAppMessageDialog<ViewBinding>(R.layout.error_dialog), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: FragmentComponentManager? = null

    val componentLock = Any()

    var contextFixEnabled = false

    var viewContextWrapper: ContextWrapper? = null

    val errorHandler = ErrorDialogBinder
    /**
     * Parses ErrorDialogViewModel from the fragment arguments on the first read of value.
     * requireArguments throws if the dialog was opened without arguments.
     */
    val viewModelDelegate = NavArgsLazy(ErrorDialogViewModel::class) { requireArguments() }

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
        return errorHandler
    }

    /**
     * Builds the wrapper only once; later calls keep both the first wrapper and the flag that was
     * read with it.
     */
    fun createContextWrapper() {
        if (viewContextWrapper == null) {
            viewContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    var injected = false

    fun injectOnce() {
        // The flag stops repeated onAttach calls from replacing managers that are already set.
        if (!injected) {
            injected = true
            val singletonComponent = (generatedComponent() as FragmentCImpl).appComponent
            localization = singletonComponent.localizationProvider.get() as LocalizationManager
            inAppMessageController = singletonComponent.analyticsSource.get() as InAppMessageManager
        }
    }

    /**
     * Returns null only when there is no host context and contextFixEnabled is false; otherwise it
     * returns the Hilt wrapper, building it on the first call.
     */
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
        // True on a first attach, when there is no wrapper yet, or when the wrapper still leads
        // back to the same activity; a different activity makes checkState throw.
        val paramFalse = hilt_viewContextWrapper === null || FragmentComponentManager.findActivity(hilt_viewContextWrapper) === activity
        Preconditions.checkState(paramFalse,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        createContextWrapper()
        injectOnce()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.WindowDialog)
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override
    fun onStart() {
        // Size and background are set before super.onStart, where DialogFragment shows the dialog,
        // so the dialog appears full size with no default frame behind the layout.
        this.dialog?.window?.let { window ->
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super
            .onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as ErrorDialogBinding).apply {
            val viewModel = viewModelDelegate.value
            tvTitle.text = viewModel.message
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
