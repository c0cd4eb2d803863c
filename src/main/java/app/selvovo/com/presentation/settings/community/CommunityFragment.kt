/*
 * Shows the community screen, where a close button forwards CloseAction to SocialNetworksViewModel
 * and the title and message come from the injected LocalizationManager. Hilt setup follows the
 * same attach order as the other settings screens, but inject fills only localization. Once the
 * view exists, two coroutines in the view lifecycle scope pass eventFlow and publicState to
 * CommunityLifecycleLauncher, told apart by the integers 0 and 1.
 */
package app.selvovo.com.presentation.settings.community

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import dagger.hilt.internal.Preconditions as StateChecks
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import kotlinx.coroutines.launch
import ui.binding.CommunityFragmentBinding
import app.di.FragmentCImpl
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import localization.LocalizationManager
import localization.StringKeys
import app.social.CloseAction
import app.social.CommunityBinder
import app.social.CommunityLifecycleLauncher
import app.social.SocialNetworksViewModel
import ui.PortraitFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class CommunityFragment : PortraitFragment<CommunityFragmentBinding>(R.layout.community_fragment), GeneratedComponentManager<Any> {
  /**
   * Built on the first attach or getContext call that reaches initializeComponentContext, then
   * kept for the instance's lifetime.
   */
  var componentContext: ContextWrapper? = null

  @Volatile
  var componentManager: ComponentManager? = null
  var disableGetContextFix = false
  val componentManagerLock = Any()
  var injected = false
  override val bindingInflater = CommunityBinder
  /**
   * Read through .value only from onViewCreated and the click handler, when the Hilt factory below
   * is already in place.
   */
  val viewModel = viewModels<SocialNetworksViewModel>()


  override fun generatedComponent(): Any {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = ComponentManager(this)
        }
      }
    }
    // The manager is non-null here, set either by this thread or by another whose write the
    // volatile field makes visible.
    return componentManager!!.generatedComponent()
  }

  fun initializeComponentContext() {
    if (componentContext == null) {
      val context = super.getContext()
      componentContext = ComponentManager.createContextWrapper(context, this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  override fun getContext(): Context? {
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  fun inject() {
    if (!injected) {
      injected = true
      // Only localization is injected here. onViewCreated can read it because attach, and so
      // injection, always comes before view creation.
      localization = (generatedComponent() as FragmentCImpl).appComponent.localizationProvider.get() as LocalizationManager
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    inject()
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // Without this wrapped inflater, inflated views would see the plain activity context rather
    // than one tied to this fragment.
    return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val binding = this.binding as CommunityFragmentBinding
    // The listener does nothing itself beyond handing CloseAction to the view model.
    binding.close.setOnClickListener { viewModel.value.handleAction(CloseAction) }
    binding.title.text = localization.getString(StringKeys.community_title)
    binding.message.text = localization.getString(StringKeys.community_desc)

    val eventFlow = viewModel.value.eventFlow
    // Both launches use the view lifecycle scope, so each collection stops when the view is
    // destroyed and starts again on the next onViewCreated.
    viewLifecycleOwner.lifecycleScope.launch { CommunityLifecycleLauncher(this@CommunityFragment, eventFlow, this@CommunityFragment, 0).run() }

    val publicState = viewModel.value.publicState
    viewLifecycleOwner.lifecycleScope.launch { CommunityLifecycleLauncher(this@CommunityFragment, publicState, this@CommunityFragment, 1).run() }
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val context = componentContext
    // The check passes trivially while componentContext is still null. Otherwise the activity
    // found inside the stored wrapper must be the one now attaching.
    StateChecks.checkState(
      context == null || ComponentManager.findActivity(context) === activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    )
    initializeComponentContext()
    inject()
  }
}
