/*
 * Sets up the account-deletion confirmation dialog. It applies the WindowDialog style at creation,
 * localizes the title and the yes and no labels, and attaches DeleteClickListener to close, no and
 * yes with the integers 0, 1 and 2. publicState and eventFlow of DeleteAccountViewModel are
 * collected through collectWhileCreated in the view lifecycle scope. Hilt setup runs during attach
 * as in the other settings fragments, injecting localization and the in-app message manager.
 * Analytics fire on every start and on each view creation.
 */
package app.selvovo.com.presentation.settings.delete

import android.app.Activity
import androidx.viewbinding.ViewBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsReporter
import app.analytics2.*
import app.selvovo.com.R
import dagger.hilt.internal.Preconditions as StateChecks
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import kotlinx.coroutines.launch
import ui.binding.DeleteAccountDialogBinding
import app.di.FragmentCImpl
import app.game.proto.Analytics as EventTracker
import analytics.events.MenuAccountDeleteEvent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import localization.LocalizationManager
import localization.StringKeys
import app.coroutines2.InAppMessageManager
import app.notifications.DeleteAccountDialogBinder
import app.notifications.collectWhileCreated
import app.notifications.DeleteClickListener
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import ui.InAppMessageDialog
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Confirmation dialog for account deletion. It cannot be dismissed except through its buttons, and
 * it observes DeleteAccountViewModel state and events.
 */
class DeleteAccountDialogFragment : InAppMessageDialog<ViewBinding>(R.layout.delete_account_dialog), GeneratedComponentManager<Any> {
  var componentContext: ContextWrapper? = null

  @Volatile
  var componentManager: ComponentManager? = null
  var disableGetContextFix = false
  val componentManagerLock = Any()
  /**
   * Stays true for the instance's lifetime, so a reattached instance keeps the dependencies from
   * its first injection.
   */
  var injected = false
  override val bindingInflater: (View) -> ViewBinding = DeleteAccountDialogBinder
  val viewModel = viewModels<DeleteAccountViewModel>()


  override fun generatedComponent(): Any {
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
      // Wrapping ties this context to the fragment, so lookups through it reach the fragment's
      // component and not only the activity's.
      componentContext = ComponentManager.createContextWrapper(context, this)
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  fun inject() {
    if (!injected) {
      injected = true
      val appComponent = (generatedComponent() as FragmentCImpl).appComponent
      localization = appComponent.localizationProvider.get() as LocalizationManager
      // The analyticsSource provider's value is cast to InAppMessageManager, and the cast throws
      // if the provider yields another type.
      inAppMessageController = appComponent.analyticsSource.get() as InAppMessageManager
    }
  }

  override fun getContext(): Context? {
    // Separates a detached fragment, whose base context is null, from an attached one whose
    // wrapper just hasn't been built yet.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    inject()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle has to run before onCreateDialog builds the dialog, which is why it sits in
    // onCreate rather than onViewCreated or onStart.
    setStyle(STYLE_NORMAL, R.style.WindowDialog)
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    return inflater.cloneInContext(ComponentManager.createContextWrapper(inflater, this))
  }

  override fun onStart() {
    super.onStart()
    EventTracker.track(MenuAccountDeleteEvent.INSTANCE)
    // Two reporters receive the deletion-menu event on each start, while the RatingEvent in
    // onViewCreated is sent once per view creation.
    AnalyticsReporter.report(MenuAccountDelete.INSTANCE)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Here tracking follows super.onViewCreated, whereas the changelog dialog tracks before
    // calling it.
    AnalyticsTracker.track(RatingEvent.MenuAccountDelete)

    val binding = this.binding as DeleteAccountDialogBinding
    // localization is already set because injection finished during attach, which comes before
    // view creation.
    binding.tvTitle.text = localization.getString(StringKeys.delete_account_title)
    val yesBtn = binding.btnYes
    yesBtn.text = localization.getString(StringKeys.yes)
    val noBtn = binding.btnNo
    noBtn.text = localization.getString(StringKeys.no)

    // The integer argument is the only difference between the three listeners, and each one is
    // given this fragment.
    binding.btnClose.setOnClickListener(DeleteClickListener(this, 0))
    noBtn.setOnClickListener(DeleteClickListener(this, 1))
    yesBtn.setOnClickListener(DeleteClickListener(this, 2))

    // DialogFragment passes this on to the dialog it has already created, so the setting takes
    // effect on the visible dialog.
    isCancelable = false

    val publicState = viewModel.value.publicState
    // State and events run in separate coroutines, so each is collected independently, and both
    // are cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch(block = collectWhileCreated(this, publicState, this, 0))

    val eventFlow = viewModel.value.eventFlow
    viewLifecycleOwner.lifecycleScope.launch(block = collectWhileCreated(this, eventFlow, this, 1))
  }

  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val context = componentContext
    // Passes on the first attach. After that, the activity behind the stored wrapper must be the
    // one now attaching, or the check fails with the message below.
    StateChecks.checkState(
      context == null || ComponentManager.findActivity(context) === activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    )
    initializeComponentContext()
    inject()
  }
}
