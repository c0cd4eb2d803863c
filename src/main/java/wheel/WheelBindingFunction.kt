/*
 * Builds the wheel fragment's view binding from an inflated root by looking up each required child
 * by id in a fixed order. The first missing child stops the lookup, and i still holds that child's
 * id, so the thrown message names it.
 */
package wheel

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

import app.selvovo.com.R
import app.selvovo.com.databinding.IeWheelFragmentBinding
import app.selvovo.com.presentation.dordevo.wheel.CompassView
import views.ViewLookup as TournamentUtils

import com.google.android.material.button.MaterialButton

object WheelBindingFunction : (View) -> IeWheelFragmentBinding {

  override fun invoke(view: View): IeWheelFragmentBinding {
    var i = R.id.adsBlock
    val adsBlock = TournamentUtils.findChildViewById(R.id.adsBlock, view) as FrameLayout?
    if (adsBlock != null) {
      i = R.id.btnSpin
      val btnSpin = TournamentUtils.findChildViewById(R.id.btnSpin, view) as MaterialButton?
      if (btnSpin != null) {
        i = R.id.btnStop
        val btnStop = TournamentUtils.findChildViewById(R.id.btnStop, view) as MaterialButton?
        if (btnStop != null) {
          i = R.id.nativeSlot
          // nativeSlot must exist but is not passed into the binding.
          if ((TournamentUtils.findChildViewById(R.id.nativeSlot, view) as FragmentContainerView?) != null) {
            i = R.id.tvTitle
            val tvTitle = TournamentUtils.findChildViewById(R.id.tvTitle, view) as TextView?
            if (tvTitle != null) {
              i = R.id.vBackground
              val vBackground = TournamentUtils.findChildViewById(R.id.vBackground, view)
              if (vBackground != null) {
                i = R.id.vWheel
                val vWheel = TournamentUtils.findChildViewById(R.id.vWheel, view) as CompassView?
                if (vWheel != null) {
                  // The root itself must be a ConstraintLayout, or this cast throws.
                  return IeWheelFragmentBinding(view as ConstraintLayout, adsBlock, btnSpin, btnStop, tvTitle, vBackground, vWheel)
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the lookups returned null.
    val resourceName = view.resources.getResourceName(i)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }

}
