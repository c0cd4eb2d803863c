/*
 * Turns an inflated dialog view tree into an AssistantResultDialogBinding. The single invoke
 * method looks up each required child by resource id through ViewLookup.findChildViewById, in a
 * fixed order. It stops at the first lookup that returns null by throwing a NullPointerException
 * that names that id's resource. Only when every lookup succeeds does it build the binding from
 * the root, which must be a FrameLayout, and the found views.
 */
package rent

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.selvovo.com.R
import binding.AssistantResultDialogBinding
import com.google.android.material.button.MaterialButton
import views.ViewLookup

// Binds the assistant result dialog layout, failing on the first required view that is missing.
@Suppress("CanBeVal", "LocalVariableName")
object AssistantResultBindingFunction : Function1<View, AssistantResultDialogBinding> {
  /**
   * Throws on the first missing view, so a layout lacking several ids reports only the earliest
   * one in this order; once that one is added, the next missing id surfaces.
   */
  override fun invoke(rootView: View): AssistantResultDialogBinding {
    // Reused for every lookup so that, whichever check fails, the message names the id that was
    // just searched for.
    var missingId: Int
    missingId = R.id.btnOk
    // The nullable cast lets a missing view come back as null for the check below. A view that is
    // found under this id but is of another class throws ClassCastException here instead.
    val btnOk: MaterialButton? = ViewLookup.findChildViewById(missingId, rootView) as MaterialButton?
    if (btnOk == null) {
      // getResourceName turns the numeric id into its full resource name, so the message reads as
      // Missing required view with ID: followed by that name rather than a bare integer.
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.dialogRoot
    val dialogRoot: ConstraintLayout? = ViewLookup.findChildViewById(missingId, rootView) as ConstraintLayout?
    if (dialogRoot == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    // Guidelines are looked up and required like every other view, so removing one from the layout
    // makes this binding fail here.
    missingId = R.id.glEnd
    val glEnd: Guideline? = ViewLookup.findChildViewById(missingId, rootView) as Guideline?
    if (glEnd == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.glStart
    val glStart: Guideline? = ViewLookup.findChildViewById(missingId, rootView) as Guideline?
    if (glStart == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.ivCheck1
    val ivCheck1: ImageView? = ViewLookup.findChildViewById(missingId, rootView) as ImageView?
    if (ivCheck1 == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.ivCheck2
    val ivCheck2: ImageView? = ViewLookup.findChildViewById(missingId, rootView) as ImageView?
    if (ivCheck2 == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.ivCheck3
    val ivCheck3: ImageView? = ViewLookup.findChildViewById(missingId, rootView) as ImageView?
    if (ivCheck3 == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.ivClock
    val ivClock: ImageView? = ViewLookup.findChildViewById(missingId, rootView) as ImageView?
    if (ivClock == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.ivLogo
    val ivLogo: ImageView? = ViewLookup.findChildViewById(missingId, rootView) as ImageView?
    if (ivLogo == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.tvProfit
    val tvProfit: TextView? = ViewLookup.findChildViewById(missingId, rootView) as TextView?
    if (tvProfit == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.tvProfitLabel
    val tvProfitLabel: TextView? = ViewLookup.findChildViewById(missingId, rootView) as TextView?
    if (tvProfitLabel == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.tvRenovationCompleted
    val tvRenovationCompleted: TextView? = ViewLookup.findChildViewById(missingId, rootView) as TextView?
    if (tvRenovationCompleted == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.tvRenovationCompletedLabel
    val tvRenovationCompletedLabel: TextView? = ViewLookup.findChildViewById(missingId, rootView) as TextView?
    if (tvRenovationCompletedLabel == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.tvRenovationProcessing
    val tvRenovationProcessing: TextView? = ViewLookup.findChildViewById(missingId, rootView) as TextView?
    if (tvRenovationProcessing == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.tvRenovationProcessingLabel
    val tvRenovationProcessingLabel: TextView? = ViewLookup.findChildViewById(missingId, rootView) as TextView?
    if (tvRenovationProcessingLabel == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.tvTime
    val tvTime: TextView? = ViewLookup.findChildViewById(missingId, rootView) as TextView?
    if (tvTime == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.tvTitle
    val tvTitle: TextView? = ViewLookup.findChildViewById(missingId, rootView) as TextView?
    if (tvTitle == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.vDivider1
    // No cast: the dividers are kept as plain View, so any view class with these ids is accepted.
    val vDivider1: View? = ViewLookup.findChildViewById(missingId, rootView)
    if (vDivider1 == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.vDivider2
    val vDivider2: View? = ViewLookup.findChildViewById(missingId, rootView)
    if (vDivider2 == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    missingId = R.id.vDivider3
    val vDivider3: View? = ViewLookup.findChildViewById(missingId, rootView)
    if (vDivider3 == null) {
      throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(missingId)))
    }

    // The root cast is checked only after all child lookups pass; if the root is not a
    // FrameLayout, this throws ClassCastException at that point.
    return AssistantResultDialogBinding(
      rootView as FrameLayout,
      btnOk,
      dialogRoot,
      tvProfit,
      tvProfitLabel,
      tvRenovationCompleted,
      tvRenovationCompletedLabel,
      tvRenovationProcessing,
      tvRenovationProcessingLabel,
      tvTime,
      tvTitle,
      vDivider1,
      vDivider2,
      vDivider3
    )
  }
}
