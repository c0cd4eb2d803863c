package app.selvovo.com.presentation.settings.community

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import checks.StateChecks
import components.ComponentContextWrapper
import components.ComponentManager
import coroutines.CoroutineLauncher
import ui.binding.CommunityFragmentBinding
import app.di.FragmentCImpl
import tutorial.ViewModelFactoryLambda
import fixes.FragmentContextFix
import injection.ComponentHolder
import lazyinit.LazyFactory
import lazyinit.LazyMode
import aa.ClickRouter
import localization.LocalizationManager
import localization.StringKeys
import owners.ViewModelOwnerLambda
import app.alsano.FragmentProviderLambda
import app.social.CommunityBinder
import social.CommunityInjector
import app.social.CommunityLifecycleLauncher
import app.social.SocialNetworksViewModel
import ui.PortraitFragment
import viewmodels.ViewModelFactoryProvider

/**
 * Portrait-only community screen. It collects view-model events and public state while its view
 * exists.
 */
class CommunityFragment : PortraitFragment<CommunityFragmentBinding>(R.layout.community_fragment), ComponentHolder {
  var componentContext: ComponentContextWrapper? = null

  /**
   * Volatile so the double-checked read in generatedComponent() sees a fully built manager.
   */
  @Volatile
  var componentManager: ComponentManager? = null
  var disableGetContextFix = false
  val componentManagerLock = Any()
  var injected = false
  override val bindingInflater = CommunityBinder
  val viewModel: ViewModelLazy<SocialNetworksViewModel>

  init {
    val fragmentProvider = FragmentProviderLambda(this, 16)
    val ownerLazy = LazyFactory.create(LazyMode.NONE, FragmentProviderLambda(fragmentProvider, 17))
    val storeProducer = ViewModelOwnerLambda(ownerLazy, 10)
    val extrasProducer = ViewModelOwnerLambda(ownerLazy, 11)
    val factoryProducer = ViewModelFactoryLambda(10, this, ownerLazy)
    viewModel = ViewModelLazy(SocialNetworksViewModel::class, storeProducer, factoryProducer, extrasProducer)
  }

  override fun generatedComponent(): Any {
    // The unlocked check avoids the lock after the first call. The check inside the lock stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = ComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }

  fun initializeComponentContext() {
    if (componentContext == null) {
      val context = super.getContext()
      componentContext = ComponentContextWrapper(context, this)
      disableGetContextFix = FragmentContextFix.isDisabled(super.getContext())
    }
  }

  override fun getContext(): Context? {
    // Detached with the fix enabled: returns null rather than the cached wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
    ViewModelFactoryProvider.forFragment(this, super.getDefaultViewModelProviderFactory())

  fun inject() {
    // Runs once even though both onAttach overloads call it.
    if (!injected) {
      injected = true
      localizationManager = ((generatedComponent() as CommunityInjector) as FragmentCImpl).appComponent.localizationProvider.get() as LocalizationManager
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    inject()
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // Inflated views get the component wrapper as their context.
    return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Throws if no binding exists at this point.
    val binding = viewBinding!! as CommunityFragmentBinding
    binding.close.setOnClickListener(ClickRouter(this, 14))
    binding.title.text = localization().getString(StringKeys.community_title)
    binding.message.text = localization().getString(StringKeys.community_desc)

    // Events and state are collected in two separate coroutines, so neither blocks the other. Both
    // stop when the view is destroyed.
    val eventFlow = viewModel.value.eventFlow
    CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, null, CommunityLifecycleLauncher(this, eventFlow, null, this, 0), 3)

    val publicState = viewModel.value.publicState
    CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, null, CommunityLifecycleLauncher(this, publicState, null, this, 1), 3)
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val context = componentContext
    // Fails fast if a retained instance is attached to a different activity than its cached
    // wrapper.
    StateChecks.checkState(
      context == null || ComponentManager.findActivity(context) === activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    )
    initializeComponentContext()
    inject()
  }
}
