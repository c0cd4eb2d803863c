package app.selvovo.com.presentation.user.lvlup

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.coroutines2.InAppMessageManager
import app.di.FragmentCImpl
import app.selvovo.com.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.PortraitFragment
import ui.binding.UserLevelUpFragmentBinding

/**
 * UserLevelUpFragment's Hilt base (the generated class was lost): its view model (eg.LevelUpViewModel) comes from the
 * graph's view-model map through Hilt's factory, and the graph injects its in-app message manager as it attaches.
 */
abstract class Hilt_UserLevelUpFragment :
    PortraitFragment<UserLevelUpFragmentBinding>(R.layout.user_level_up_fragment), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        val appComponent = (generatedComponent() as FragmentCImpl).appComponent
        (this as UserLevelUpFragment).inAppMessageController = appComponent.analyticsSource.get() as InAppMessageManager
    }
}
