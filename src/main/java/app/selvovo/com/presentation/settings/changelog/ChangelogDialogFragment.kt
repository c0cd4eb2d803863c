/*
 * Shows the changelog as a full-screen dialog with a transparent window background, with content
 * driven by ChangelogViewModel state that is collected while the view exists. Attaching builds the
 * component context first, and inject then fills the localization and in-app message fields
 * through generatedComponent. The view model factory and the cloned layout inflater go through the
 * same component manager. The next, previous and close buttons each get a ChangelogClickListener
 * that differs only in its integer argument, and opening the dialog sends analytics events to
 * three trackers.
 */
package app.selvovo.com.presentation.settings.changelog

import android.app.Activity
import androidx.viewbinding.ViewBinding
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.AnalyticsReporter
import app.selvovo.com.R
import app.changelog.ChangelogBindingFunction
import changelog.ChangelogClickListener
import app.changelog.ChangelogViewModel
import dagger.hilt.internal.Preconditions as StateChecks
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import kotlinx.coroutines.launch
import ui.binding.ChangelogFragmentBinding
import app.di.FragmentCImpl
import app.game.proto.Analytics as EventTracker
import app.analytics2.MenuUpdateLogEvent
import dagger.hilt.android.flags.FragmentGetContextFix
import app.functions.ViewCollectLambda
import dagger.hilt.internal.GeneratedComponentManager
import localization.LocalizationManager
import app.coroutines2.InAppMessageManager
import app.analytics.RatingEvent
import app.analytics.AnalyticsTracker
import ui.InAppMessageDialog
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

class ChangelogDialogFragment : InAppMessageDialog<ViewBinding>(R.layout.changelog_fragment), GeneratedComponentManager<Any> {
  var componentContext: ContextWrapper? = null

  /**
   * Volatile so that a thread skipping the lock in generatedComponent still sees a fully
   * constructed manager.
   */
  @Volatile
  var componentManager: ComponentManager? = null
  var disableGetContextFix = false
  val componentManagerLock = Any()
  /**
   * Both onAttach overloads call inject, so this flag makes the dependency assignment happen once
   * per instance.
   */
  var injected = false
  val viewModel = viewModels<ChangelogViewModel>()
  override val bindingInflater: (View) -> ViewBinding = ChangelogBindingFunction()


  override fun generatedComponent(): Any {
    // Double-checked locking: the unlocked test keeps the usual path lock-free, and the re-test
    // under the lock stops two threads from each creating a manager.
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
      componentContext = ComponentManager.createContextWrapper(context, this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  fun inject() {
    if (!injected) {
      injected = true
      val appComponent = (generatedComponent() as FragmentCImpl).appComponent
      localization = appComponent.localizationProvider.get() as LocalizationManager
      inAppMessageController = appComponent.analyticsSource.get() as InAppMessageManager
    }
  }

  override fun getContext(): Context? {
    // After detach the base context is null, and null is returned instead of the old wrapper
    // unless the fix flag is disabled. With the flag disabled, the previously built
    // componentContext keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  override fun onAttach(context: Context) {
    // androidx Fragment's onAttach(Context) itself calls the deprecated onAttach(Activity) when a
    // host activity exists. So the check, context setup and injection usually ran already, and the
    // two calls below become no-ops.
    super.onAttach(context)
    initializeComponentContext()
    inject()
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning the inflater with the wrapper gives views inflated for this fragment a context tied
    // to this fragment's component.
    return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this))
  }

  override fun onStart() {
    super.onStart()
    val currentDialog = dialog
    if (currentDialog != null) {
      // Colour 0 is fully transparent ARGB, so only the layout's own background shows.
      currentDialog.window?.setBackgroundDrawable(ColorDrawable(0))
      currentDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
    // onStart runs on every return to the started state, so these two events repeat each time,
    // unlike the one sent in onViewCreated.
    EventTracker.track(analytics.events.MenuUpdateLogEvent.MENU_UPDATE_LOG)
    AnalyticsReporter.report(MenuUpdateLogEvent.INSTANCE)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    AnalyticsTracker.track(RatingEvent.MenuUpdateLog)
    super.onViewCreated(view, savedInstanceState)

    // bindingInflater is declared as producing ViewBinding, so this cast holds only while
    // ChangelogBindingFunction returns ChangelogFragmentBinding.
    val binding = this.binding as ChangelogFragmentBinding
    binding.next.setOnClickListener(ChangelogClickListener(this, 0))
    binding.prev.setOnClickListener(ChangelogClickListener(this, 1))
    binding.close.setOnClickListener(ChangelogClickListener(this, 2))

    val recyclerView = binding.recyclerView
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    val state = viewModel.value.state
    // Launched in the view lifecycle scope, so the collection is cancelled when the view is
    // destroyed even if the fragment itself survives.
    viewLifecycleOwner.lifecycleScope.launch(block = ViewCollectLambda(this, state, null, binding, this, 18))
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val context = componentContext
    StateChecks.checkState(
      context == null || ComponentManager.findActivity(context) === activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    )
    initializeComponentContext()
    inject()
  }
}
