package app.selvovo.com.presentation.user.ticket

import androidx.lifecycle.ViewModelProvider
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.UserTicketDialogBinding
import fragment.BaseBindingFragment

/**
 * UserTicketDialogFragment's Hilt base (the generated class was lost): its view model (UserTicketViewModel) comes
 * from the graph's view-model map through Hilt's factory.
 */
abstract class Hilt_UserTicketDialogFragment :
    BaseBindingFragment<UserTicketDialogBinding>(R.layout.user_ticket_dialog), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
