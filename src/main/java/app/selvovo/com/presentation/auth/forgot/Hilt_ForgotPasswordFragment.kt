package app.selvovo.com.presentation.auth.forgot

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import app.selvovo.com.databinding.ForgotPasswordFragmentBinding
import ui.PortraitFragment

/**
 * ForgotPasswordFragment's Hilt base (the generated class was lost): its view model (app.ui.auth.ResetPasswordViewModel) comes from the graph's
 * view-model map through Hilt's factory.
 */
abstract class Hilt_ForgotPasswordFragment : PortraitFragment<ForgotPasswordFragmentBinding>(R.layout.forgot_password_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
