package app.selvovo.com.presentation.scratch

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.scratch.BaseBindingFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import scratchcard.ScratchCardVM
import ui.binding.ScratchFragmentBinding

/**
 * ScratchFragment's Hilt base (the generated class was lost): its view model (app.scratch.ScratchViewModel) comes from
 * the graph's view-model map through Hilt's factory; as it attaches, it gets its scratch presenter.
 */
abstract class Hilt_ScratchFragment : BaseBindingFragment<ScratchFragmentBinding>(0), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        (this as ScratchFragment).scratchPresenter = ScratchCardVM()
    }
}
