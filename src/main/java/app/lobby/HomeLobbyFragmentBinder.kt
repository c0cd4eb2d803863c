/*
 * Binds the lobby screen layout to a HomeLobbyFragmentBinding by looking up each required child
 * view by id, casting it to its expected widget type, and throwing with the resource name as soon
 * as a lookup comes back null. Several views are only checked for presence and are not passed on.
 * The action placeholder shimmer is first wrapped in its own ShimmerPairBinding, and the root view
 * must be a LinearLayout. Because the object implements the function type, it can be passed
 * wherever a View-to-binding factory is expected and called as binder(view).
 */
package app.lobby

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import app.selvovo.com.presentation.view.ExpImageView
import app.selvovo.com.presentation.view.LoadingView
import views.ViewLookup
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import ui.binding.HomeLobbyFragmentBinding
import ui.binding.ShimmerPairBinding

object HomeLobbyFragmentBinder : (View) -> HomeLobbyFragmentBinding {
  /**
   * Lookups run in a fixed order, so when several ids are missing the exception names only the
   * first one reached, starting with actionPlaceholder.
   */
  override fun invoke(view: View): HomeLobbyFragmentBinding {
    // Casting to a nullable type lets the elvis operator handle absence, but a view that is found
    // with the wrong type still throws ClassCastException instead of the missing-view error.
    val actionPlaceholderView =
        ViewLookup.findChildViewById(R.id.actionPlaceholder, view) as ShimmerFrameLayout? ?:
        missingId(view, R.id.actionPlaceholder)
    // The same shimmer view fills the first two constructor slots; what those slots and the
    // trailing 2 mean is defined by ShimmerPairBinding.
    val actionPlaceholder = ShimmerPairBinding(
      actionPlaceholderView,
      actionPlaceholderView,
      2,
    )
    val adsBlock = ViewLookup.findChildViewById(R.id.adsBlock, view) as FrameLayout? ?:
        missingId(view, R.id.adsBlock)
    val btnLightning = ViewLookup.findChildViewById(R.id.btnLightning, view) as ImageView? ?:
        missingId(view, R.id.btnLightning)
    val btnSettings = ViewLookup.findChildViewById(R.id.btnSettings, view) as ImageButton? ?:
        missingId(view, R.id.btnSettings)
    val btnTrading = ViewLookup.findChildViewById(R.id.btnTrading, view) as MaterialButton? ?:
        missingId(view, R.id.btnTrading)
    val fAction = ViewLookup.findChildViewById(R.id.fAction, view) as FrameLayout? ?:
        missingId(view, R.id.fAction)
    val fTrading = ViewLookup.findChildViewById(R.id.fTrading, view) as FrameLayout? ?:
        missingId(view, R.id.fTrading)
    // The two guidelines, ivCoins, ivFlag, lottieCat, nativeSlot and scroll are checked but their
    // results are discarded, so the layout must still contain them even though the binding does
    // not expose them.
    ViewLookup.findChildViewById(R.id.glEnd, view) as Guideline? ?: missingId(view, R.id.glEnd)
    ViewLookup.findChildViewById(R.id.glStart, view) as Guideline? ?: missingId(view, R.id.glStart)
    ViewLookup.findChildViewById(R.id.ivCoins, view) as ImageView? ?: missingId(view, R.id.ivCoins)
    val ivExperience = ViewLookup.findChildViewById(R.id.ivExperience, view) as ExpImageView? ?:
        missingId(view, R.id.ivExperience)
    ViewLookup.findChildViewById(R.id.ivFlag, view) as ShapeableImageView? ?:
        missingId(view, R.id.ivFlag)
    val ivPhoto = ViewLookup.findChildViewById(R.id.ivPhoto, view) as ShapeableImageView? ?:
        missingId(view, R.id.ivPhoto)
    ViewLookup.findChildViewById(R.id.lottieCat, view) as LottieAnimationView? ?:
        missingId(view, R.id.lottieCat)
    ViewLookup.findChildViewById(R.id.nativeSlot, view) as FragmentContainerView? ?:
        missingId(view, R.id.nativeSlot)
    val pbBalance = ViewLookup.findChildViewById(R.id.pbBalance, view) as LoadingView? ?:
        missingId(view, R.id.pbBalance)
    val pbCoins = ViewLookup.findChildViewById(R.id.pbCoins, view) as LoadingView? ?:
        missingId(view, R.id.pbCoins)
    val pbInvestedBalance = ViewLookup.findChildViewById(R.id.pbInvestedBalance, view) as LoadingView? ?:
        missingId(view, R.id.pbInvestedBalance)
    val pbUserProgress =
        ViewLookup.findChildViewById(R.id.pbUserProgress, view) as LinearProgressIndicator? ?:
        missingId(view, R.id.pbUserProgress)
    val rvActions = ViewLookup.findChildViewById(R.id.rvActions, view) as RecyclerView? ?:
        missingId(view, R.id.rvActions)
    ViewLookup.findChildViewById(R.id.scroll, view) as NestedScrollView? ?:
        missingId(view, R.id.scroll)
    // No cast is applied here, so the binding receives whatever type findChildView returns;
    // spaceCat, vDivider, vExperience and vSpaceEnd are looked up this way.
    val spaceCat = ViewLookup.findChildView(R.id.spaceCat, view) ?: missingId(view, R.id.spaceCat)
    val tvCoins = ViewLookup.findChildViewById(R.id.tvCoins, view) as TextView? ?:
        missingId(view, R.id.tvCoins)
    val tvExperience = ViewLookup.findChildViewById(R.id.tvExperience, view) as TextView? ?:
        missingId(view, R.id.tvExperience)
    val tvFreeBalanceLabel = ViewLookup.findChildViewById(R.id.tvFreeBalanceLabel, view) as TextView? ?:
        missingId(view, R.id.tvFreeBalanceLabel)
    val tvLevel = ViewLookup.findChildViewById(R.id.tvLevel, view) as TextView? ?:
        missingId(view, R.id.tvLevel)
    val tvLightningBadge = ViewLookup.findChildViewById(R.id.tvLightningBadge, view) as TextView? ?:
        missingId(view, R.id.tvLightningBadge)
    val tvYourBalance = ViewLookup.findChildViewById(R.id.tvYourBalance, view) as TextView? ?:
        missingId(view, R.id.tvYourBalance)
    val vBalance = ViewLookup.findChildViewById(R.id.vBalance, view) as ConstraintLayout? ?:
        missingId(view, R.id.vBalance)
    val vDivider = ViewLookup.findChildView(R.id.vDivider, view) ?: missingId(view, R.id.vDivider)
    val vExperience = ViewLookup.findChildView(R.id.vExperience, view) ?:
        missingId(view, R.id.vExperience)
    val vSpaceEnd = ViewLookup.findChildView(R.id.vSpaceEnd, view) ?: missingId(view, R.id.vSpaceEnd)
    // If the root is not a LinearLayout, this cast throws ClassCastException only after every
    // child lookup has succeeded. The arguments are positional, so their order must match the
    // binding constructor exactly.
    return HomeLobbyFragmentBinding(
      view as LinearLayout,
      actionPlaceholder,
      adsBlock,
      btnLightning,
      btnSettings,
      btnTrading,
      fAction,
      fTrading,
      ivExperience,
      ivPhoto,
      pbBalance,
      pbCoins,
      pbInvestedBalance,
      pbUserProgress,
      rvActions,
      spaceCat,
      tvCoins,
      tvExperience,
      tvFreeBalanceLabel,
      tvLevel,
      tvLightningBadge,
      tvYourBalance,
      vBalance,
      vDivider,
      vExperience,
      vSpaceEnd,
    )
  }

  // Reports the resource name of the first required child view that is absent.
  private fun missingId(view: View, id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
