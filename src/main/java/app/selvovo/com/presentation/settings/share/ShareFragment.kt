/*
 * Shows the share menu as a Hilt-backed fragment that injects a localization manager and an
 * ActionResolver. It labels and wires nine views and hands its view model's state and event flows
 * to ShareLifecycleCollector. Attaching first builds the component context and then injects once,
 * and onGetLayoutInflater and getContext expose that wrapped context afterwards. Analytics run on
 * two schedules: onViewCreated tracks once per created view, while onStart reports to two other
 * reporters every time the fragment starts. The view model comes from the Hilt-wrapped default
 * factory when it is first read in onViewCreated.
 */
package app.selvovo.com.presentation.settings.share

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.selvovo.com.R
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.MenuShareEvent as ShareScreenEvent
import analytics.events.MenuShareEvent
import app.deeplink.DeepLinkHandler as ActionResolver
import app.di.FragmentCImpl
import app.game.proto.Analytics
import app.provider.Provider2
import app.share.ShareBindingFunction
import app.share.ShareClickListener
import app.share.ShareLifecycleCollector
import app.share.ShareFragmentArgs
import app.share.ShareViewModel
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.launch
import localization.LocalizationManager
import localization.StringKeys
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import ui.PortraitFragment
import ui.binding.ShareFragmentBinding
import dagger.hilt.android.flags.FragmentGetContextFix

class ShareFragment : PortraitFragment<ShareFragmentBinding>(R.layout.share_fragment),
  Provider2 {
  override val bindingInflater: (View) -> ShareFragmentBinding = ShareBindingFunction()
  private val args by navArgs<ShareFragmentArgs>()
  val viewModel by viewModels<ShareViewModel>()
  private var componentContext: ContextWrapper? = null

  /**
   * Volatile so that the manager assigned under the lock is visible to threads that skip the lock
   * because it is already set.
   */
  @Volatile
  private var componentManager: ComponentManager? = null
  private var contextCreated = false
  private val componentLock = Any()
  private var injected = false

  /**
   * Assigned only in inject, so reading it before the first onAttach throws
   * UninitializedPropertyAccessException.
   */
  lateinit var actionResolver: ActionResolver

  override fun onAttach(context: Context) {
    super.onAttach(context)
    this.initComponentContext()
    this.inject()
  }

  /**
   * The framework's onAttach(Context) calls this overload. On the first attach componentContext is
   * still null and the check passes, so only a later attach to a different activity fails it.
   */
  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    // A retained fragment would be attached again with another activity.
    Preconditions.checkArgument(
      this.componentContext == null || ComponentManager.findActivity(this.componentContext!!) === activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    )
    this.initComponentContext()
    this.inject()
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val viewInflater = super.onGetLayoutInflater(savedInstanceState)
    return viewInflater.cloneInContext(
      ComponentManager.createContextWrapper(viewInflater, this)
    )
  }

  override fun provide(): Any {
    // Double-checked locking so the component manager is created only once.
    if (this.componentManager == null) {
      val lock = this.componentLock
      synchronized(lock) {
        if (this.componentManager == null) {
          this.componentManager = ComponentManager(this)
        }
      }
    }
    return this.componentManager!!.generatedComponent()
  }

  /**
   * provide() yields a FragmentCImpl: localization comes from its app-level component and
   * actionResolver from its activity-level one. Because both onAttach overloads call this method,
   * the flag turns the second call into a no-op.
   */
  internal fun inject() {
    if (!this.injected) {
      this.injected = true
      val fragmentComponent = this.provide() as FragmentCImpl
      this.localization = fragmentComponent.appComponent.localizationProvider.get() as LocalizationManager
      this.actionResolver = fragmentComponent.activityComponent.notifierProvider.get() as ActionResolver
    }
  }

  /**
   * Runs on every start, so each return to this screen reports again.
   */
  override fun onStart() {
    super.onStart()
    AnalyticsReporter.report(ShareScreenEvent.INSTANCE)
    AnalyticsTracker.trackScreen(RatingEvent.MenuShare)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Analytics.track(MenuShareEvent.MENU_SHARE)

    binding.title.text = localization.getStringByKey(StringKeys.share_title)
    // The nine clickable views share one listener type and are told apart by indices 0 through 8.
    binding.title.setOnClickListener(ShareClickListener(this, 0))
    binding.closeButton.setOnClickListener(ShareClickListener(this, 1))
    binding.facebook.setOnClickListener(ShareClickListener(this, 2))
    binding.whatsapp.setOnClickListener(ShareClickListener(this, 3))
    binding.telegram.setOnClickListener(ShareClickListener(this, 4))
    binding.sms.setOnClickListener(ShareClickListener(this, 5))
    binding.email.setOnClickListener(ShareClickListener(this, 6))
    binding.copyLink.setOnClickListener(ShareClickListener(this, 7))
    binding.more.setOnClickListener(ShareClickListener(this, 8))

    binding.facebook.text = localization.getStringByKey(StringKeys.share_facebook)
    binding.whatsapp.text = localization.getStringByKey(StringKeys.share_whatsapp)
    binding.telegram.text = localization.getStringByKey(StringKeys.share_telegram)
    binding.sms.text = localization.getStringByKey(StringKeys.share_sms)
    binding.email.text = localization.getStringByKey(StringKeys.share_email)
    binding.copyLink.text = localization.getStringByKey(StringKeys.share_copy_link)
    binding.more.text = localization.getStringByKey(StringKeys.share_more)

    // State and events are collected in separate coroutines, and both are cancelled with the view
    // lifecycle.
    viewLifecycleOwner.lifecycleScope.launch {
      ShareLifecycleCollector(this@ShareFragment, viewModel.stateFlow, this@ShareFragment, 0)()
    }

    viewLifecycleOwner.lifecycleScope.launch {
      ShareLifecycleCollector(this@ShareFragment, viewModel.eventsFlow, this@ShareFragment, 1)()
    }
  }

  /**
   * Builds the wrapper at most once. contextCreated stores the FragmentGetContextFix flag read
   * from the base context, which getContext consults after detach.
   */
  fun initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = ComponentManager.createContextWrapper(
        super.getContext(), this
      )
      this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  /**
   * After detach, super.getContext() is null, so the result is null unless contextCreated was set.
   * When it was set, the cached wrapper is returned instead.
   */
  override fun getContext(): Context? {
    if (super.getContext() == null && !this.contextCreated) {
      return null
    } else {
      this.initComponentContext()
      return this.componentContext
    }
  }

  /**
   * Wraps the default factory so that viewModels() can construct the injected ShareViewModel.
   */
  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getFragmentFactory(
      this,
      super.defaultViewModelProviderFactory
    )
}
