/*
 * Collects the UI state flow while the view is at least STARTED and passes each state to a
 * DealClosedBinder.
 */
package app.selvovo.deals

import android.graphics.Typeface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment
import ui.binding.RatingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public class DealClosedLaunchSuspend(
  private val host: DealClosedDialogFragment,
  private val flow: Flow<DealClosedUiState>,
  private val binding: RatingBinding,
  private val target: DealClosedDialogFragment,
  private val lossColor: Int,
  private val profitColor: Int,
  private val typeface: Typeface?
) : suspend (CoroutineScope) -> Unit {
  override public suspend operator fun invoke(scope: CoroutineScope): Unit {
    // Collection is cancelled below STARTED and restarts on return with a new binder, so the views
    // are bound again after the screen comes back.
    host.viewLifecycleOwner.repeatOnLifecycle(
      Lifecycle.State.STARTED,
      { flow.collect(DealClosedBinder(binding,target,lossColor,profitColor,typeface)) }
    )
  }
}
