package app.selvovo.com.presentation.auth.signIn

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentCImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import databinding.SignInFragmentBinding
import ui.PortraitFragment
import localization.LocalizationManager

/**
 * SignInFragment's Hilt base (the generated class was lost): its view model (signin.SignInViewModel) comes from the graph's
 * view-model map through Hilt's factory, and the graph injects its localization as it attaches.
 */
abstract class Hilt_SignInFragment : PortraitFragment<SignInFragmentBinding>(R.layout.sign_in_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        localization = (generatedComponent() as FragmentCImpl).appComponent.localizationProvider.get() as LocalizationManager
    }
}
