/*
 * Hosts the referral suggestion screen as a fragment that builds its own Hilt component, injects
 * the localization manager and wires two buttons. Attaching creates the component context wrapper
 * and then runs a one-time injection. The layout inflater and getContext both hand out that
 * wrapped context, so views and callers resolve against the fragment component. Once the view
 * exists, the referral button label comes from the injected localization. Two view-lifecycle
 * coroutines then pass the view model's public state and its event flow to
 * ReferrerLifecycleLauncher.
 */
package app.selvovo.com.presentation.settings.referrer.suggest

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.R
import app.di.FragmentCImpl
import app.provider.Provider2
import dagger.hilt.android.flags.FragmentGetContextFix
import app.wallet.ReferrerLifecycleLauncher
import app.wallet.SuggestClickListener
import app.wallet.SuggestReferrerBinder
import app.wallet.SuggestReferrerViewModel
import dagger.hilt.internal.Preconditions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.launch
import localization.LocalizationManager
import localization.StringKeys
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import ui.PortraitFragment
import ui.binding.SuggestReferrerFragmentBinding

class SuggestReferrerFragment : PortraitFragment<SuggestReferrerFragmentBinding>(
  R.layout.suggest_referrer_fragment,
), Provider2 {
  override val bindingInflater: (View) -> SuggestReferrerFragmentBinding = SuggestReferrerBinder.INSTANCE
  val viewModel by viewModels<SuggestReferrerViewModel> ()
  private var componentContext: ContextWrapper? = null
  /**
   * Volatile so that a manager written inside the lock is seen by threads reading it on the
   * unlocked fast path.
   */
  @Volatile
  private var componentManager: ComponentManager? = null
  private var contextCreated = false
  private val componentLock = Any()
  private var injected = false

  /**
   * Creates the manager lazily on the first call and returns its generated component, which inject
   * casts to FragmentCImpl.
   */
  override fun provide(): Any {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = ComponentManager(this)
        }
      }
    }
    return componentManager!!.generatedComponent()
  }
  
  /**
   * The inflater is cloned with a component-aware wrapper, so views inflated for this fragment see
   * the same context as getContext.
   */
  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val viewInflater = super.onGetLayoutInflater(savedInstanceState)
    return viewInflater.cloneInContext(
      ComponentManager.createContextWrapper(viewInflater, this)
    )
  }

  /**
   * Returns null only when the base context is gone and contextCreated is false. For example,
   * after detach the result is null with the flag false, but the cached wrapper is still returned
   * with the flag true.
   */
  override fun getContext(): Context? {
    if (super.getContext() == null && !contextCreated) {
      return null
    }
    initComponentContext()
    return componentContext
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  private fun initComponentContext() {
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this)
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  private fun inject() {
    // Both onAttach overloads reach this method, because the framework's onAttach(Context) also
    // calls onAttach(Activity), and the flag keeps injection to one run.
    if (!injected) {
      injected = true
      localization = (provide() as FragmentCImpl).appComponent.localizationProvider.get() as LocalizationManager
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initComponentContext()
    inject()
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    // A retained fragment would be attached again with another activity.
    Preconditions.checkArgument(
      componentContext == null || ComponentManager.findActivity(componentContext!!) === activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    )
    initComponentContext()
    inject()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both buttons use the same listener type, each with its own index.
    binding.btnClose.setOnClickListener(SuggestClickListener(this, 0))
    binding.btnRef.setOnClickListener(SuggestClickListener(this, 1))
    binding.btnRef.text = localization.getStringByKey(StringKeys.suggest_ref_action)
    // The two flows run in separate coroutines, so neither blocks the other, and both are
    // cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      ReferrerLifecycleLauncher(this@SuggestReferrerFragment, viewModel.publicState, this@SuggestReferrerFragment, 0).run()
    }
    viewLifecycleOwner.lifecycleScope.launch {
      ReferrerLifecycleLauncher(this@SuggestReferrerFragment, viewModel.eventFlow, this@SuggestReferrerFragment, 1).run()
    }
  }
}
