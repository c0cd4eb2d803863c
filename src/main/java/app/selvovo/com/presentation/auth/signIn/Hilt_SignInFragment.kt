package app.selvovo.com.presentation.auth.signIn

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import databinding.SignInFragmentBinding
import ui.PortraitFragment

/**
 * SignInFragment's Hilt base (the generated class was lost): its view model (signin.SignInViewModel) comes from the graph's
 * view-model map through Hilt's factory.
 */
abstract class Hilt_SignInFragment : PortraitFragment<SignInFragmentBinding>(R.layout.sign_in_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
