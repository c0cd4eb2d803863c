/*
 * Builds an OnboardingFragmentBinding from the onboarding screen's inflated root by finding its
 * required child views by ID, in a fixed order. Each result is cast to its widget type and
 * null-checked; the first absent view raises a NullPointerException carrying its resource name,
 * and a view of the wrong type raises ClassCastException. Only when every lookup succeeds is the
 * binding built around the root. As a function object from View to binding it can be handed to
 * code that expects such a mapper.
 */
package app.presentation.onboarding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.selvovo.com.R
import ui.binding.OnboardingFragmentBinding
import com.google.android.material.button.MaterialButton
import views.ViewLookup

public object OnboardingBinder : (View) -> OnboardingFragmentBinding {
  override fun invoke(p1: View): OnboardingFragmentBinding {
    val view = p1
    // A null result reaches the check below, while a view of another type with this ID throws at
    // the cast.
    val btnClose = ViewLookup.findChildViewById(R.id.btnClose, view) as ImageView?
    if (btnClose == null) {
      val name = view.resources.getResourceName(R.id.btnClose)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val btnOpen = ViewLookup.findChildViewById(R.id.btnOpen, view) as MaterialButton?
    if (btnOpen == null) {
      val name = view.resources.getResourceName(R.id.btnOpen)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    // Guidelines are required too: a layout without glEnd, glStart, glSubtitle or glTitle fails
    // here with the same exception as a missing widget.
    val glEnd = ViewLookup.findChildViewById(R.id.glEnd, view) as Guideline?
    if (glEnd == null) {
      val name = view.resources.getResourceName(R.id.glEnd)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val glStart = ViewLookup.findChildViewById(R.id.glStart, view) as Guideline?
    if (glStart == null) {
      val name = view.resources.getResourceName(R.id.glStart)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val glSubtitle = ViewLookup.findChildViewById(R.id.glSubtitle, view) as Guideline?
    if (glSubtitle == null) {
      val name = view.resources.getResourceName(R.id.glSubtitle)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val glTitle = ViewLookup.findChildViewById(R.id.glTitle, view) as Guideline?
    if (glTitle == null) {
      val name = view.resources.getResourceName(R.id.glTitle)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    // The description, subtitle and title are the last lookups, so they are reported only if every
    // earlier view was found.
    val tvDescription = ViewLookup.findChildViewById(R.id.tvDescription, view) as TextView?
    if (tvDescription == null) {
      val name = view.resources.getResourceName(R.id.tvDescription)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val tvSubTitle = ViewLookup.findChildViewById(R.id.tvSubTitle, view) as TextView?
    if (tvSubTitle == null) {
      val name = view.resources.getResourceName(R.id.tvSubTitle)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, view) as TextView?
    if (tvTitle == null) {
      val name = view.resources.getResourceName(R.id.tvTitle)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    // The root must be a ConstraintLayout, or this cast throws after all the lookups have passed.
    return OnboardingFragmentBinding(
      view as ConstraintLayout,
      btnClose,
      btnOpen,
      tvDescription,
      tvSubTitle,
      tvTitle,
    )
  }
}
