package app.selvovo.com.presentation.marketplace.chest

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.coroutines2.InAppMessageManager
import app.di.FragmentCImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.selvovo.com.R
import app.scratch.BaseBindingFragment
import ui.binding.ChestLayoutBinding

/**
 * ChestFragment's Hilt base (the generated class was lost): its view model (app.chest.ChestViewModel) comes from the graph's
 * view-model map through Hilt's factory, and the graph injects its in-app message manager as it attaches.
 */
abstract class Hilt_ChestFragment : BaseBindingFragment<ChestLayoutBinding>(R.layout.chest_layout), GeneratedComponentManager<Any> {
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
        (this as ChestFragment).inAppMessageController = appComponent.analyticsSource.get() as InAppMessageManager
    }
}
