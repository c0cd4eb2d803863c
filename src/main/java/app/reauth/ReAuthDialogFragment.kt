/*
 * Shows a frameless, full-screen re-authentication dialog with a localized title, description and
 * OK text, and sets click listeners on its OK and close buttons. It also carries Hilt-style
 * fragment injection. A lazily created component manager supplies the component, a wrapped context
 * is built on attach, and the localization and in-app message dependencies are injected once.
 * Attach must come before onViewCreated, because the view code reads the injected localization.
 */
package app.reauth

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.RatingEvent
import app.analytics2.AccountRecoveryEvent
import app.analytics2.AnalyticsReporter
import app.selvovo.com.R
import app.di.AppComponent
import app.di.FragmentCImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.provider.Provider2
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.Preconditions as MiscUtils
import com.google.android.material.button.MaterialButton
import localization.LocalizationManager
import localization.StringKeys
import android.content.ContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import app.coroutines2.InAppMessageManager
import ui.InAppMessageDialog
import ui.binding.ReAuthDialogBinding
import android.app.Dialog

class ReAuthDialogFragment : InAppMessageDialog<ReAuthDialogBinding>(R.layout.re_auth_dialog),
  Provider2 {
  /**
   * Monitor that guards creation of the component manager in provide().
   */
  private val lock: Any

  /**
   * Volatile so that the double-checked locking in provide() never hands another thread a partly
   * published manager.
   */
  @Volatile
  private var componentManager: ComponentManager? = null

  private var contextWrapper: ContextWrapper? = null

  private val viewBinder: Function1<View, ReAuthDialogBinding>

  /**
   * Makes injection a one-time step, since both onAttach overloads call injectDependencies.
   */
  private var injectionDone: Boolean = false

  private var contextInjected: Boolean = false

  init {
    lock = Any()
    viewBinder = ReAuthBindingFactory.binder
  }

  public override val bindingFactory: Function1<View, ReAuthDialogBinding> =
    viewBinder

  /**
   * Double-checked locking: the manager is created at most once, and the lock is taken only while
   * it is still null.
   */
  public override fun provide(): Any {
    if (componentManager == null) {
      synchronized(lock) {
      if (componentManager == null) {
        componentManager = ComponentManager(this)
      }
    }
      }
    return componentManager!!.generatedComponent()
  }

  /**
   * Builds the wrapper only once, and records the flag read from the base context at the same
   * time.
   */
  private fun ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this)
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  private fun injectDependencies() {
    if (injectionDone) {} else {
      injectionDone = true
      // The component comes from provide(). Its providers fill properties that this class inherits
      // rather than declares.
      val appComponent: AppComponent = ((provide() as ChartAction) as FragmentCImpl).appComponent
      localization = appComponent.localizationProvider.get() as LocalizationManager
      inAppMessageController = appComponent.analyticsSource.get() as InAppMessageManager
      return
    }
  }

  /**
   * Returns null only when there is no base context and the recorded flag is false; otherwise it
   * returns the wrapper, creating it on demand.
   */
  public override fun getContext(): Context? {
    if (super.getContext() == null && !contextInjected) {
      return null
    }
    ensureContextWrapper()
    return contextWrapper
  }

  /**
   * Wraps the default factory in Hilt's fragment factory, so view models obtained here can be
   * injected.
   */
  public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.defaultViewModelProviderFactory)
  }

  public override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureContextWrapper()
    injectDependencies()
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.WindowDialog)
    // The saved state is null only on first creation, so a recreated dialog does not report the
    // screen again.
    if (savedInstanceState == null) {
      AnalyticsReporter.reportEvent(AccountRecoveryEvent.INSTANCE)
      AnalyticsTracker.trackScreen(RatingEvent.AccountRecovery)
    }
  }

  public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // The inflater is cloned over the wrapped context, so views inflated for this dialog see the
    // fragment's component context.
    return layoutInflater.cloneInContext(ComponentManager.createContextWrapper(layoutInflater, this))
  }

  public override fun onStart() {
    val dialog: Dialog? = getDialog()
    if (dialog != null) {
      // The window is transparent and fills both dimensions.
      dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      dialog.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    super.onStart()
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Throws IllegalStateException if the binding has not been set by this point.
    val dialogBinding: ReAuthDialogBinding = checkNotNull(binding)
    dialogBinding.tvTitle.setText(localization.getStringByKey(StringKeys.re_auth_required_title))
    dialogBinding.tvDescription.setText(localization.getStringByKey(StringKeys.re_auth_required_desc))
    val btnOk: MaterialButton = dialogBinding.btnOk
    btnOk.setText(localization.getStringByKey(StringKeys.ok))
    // The two listeners differ only by their integer argument: 0 for OK and 1 for close.
    btnOk.setOnClickListener(ClickDismissListener(this, 0))
    dialogBinding.btnClose.setOnClickListener(ClickDismissListener(this, 1))
  }

  public override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapper: ContextWrapper? = contextWrapper
    // Rejects a second attach to an activity other than the one the existing wrapper belongs to.
    // The first attach passes because the wrapper is still null.
    MiscUtils.checkArgument((wrapper == null || ComponentManager.findActivity(wrapper)
      == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    ensureContextWrapper()
    injectDependencies()
  }
}
