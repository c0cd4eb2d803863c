/*
 * Turns the inflated root of the message detail dialog into a MessagesDetailDialogBinding by
 * finding nine required child views by resource ID. Each lookup is cast to its widget type and
 * null-checked, in a fixed order, so when several views are absent only the first one in that
 * order is reported. A missing view stops binding with a NullPointerException that carries its
 * resource name. Because the object is itself a function from View to binding, it can be passed
 * wherever such a mapper is expected.
 */
package app.presentation.messages

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.selvovo.com.R
import app.selvovo.com.presentation.view.LoadingView
import ui.binding.MessagesDetailDialogBinding
import com.google.android.material.button.MaterialButton
import views.ViewLookup

public object MessageDetailBinder : (View) -> MessagesDetailDialogBinding {
  override fun invoke(p1: View): MessagesDetailDialogBinding {
    val view = p1
    // The cast to a nullable type lets a null result through to the check below, but a view of
    // another widget type with this ID throws ClassCastException instead.
    val btnClose = ViewLookup.findChildViewById(R.id.btnClose, view) as ImageView?
    if (btnClose == null) {
      // The name is resolved only on this failure path, giving text of the form
      // package:id/btnClose rather than a bare integer ID.
      val name = view.resources.getResourceName(R.id.btnClose)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val btnConfirm = ViewLookup.findChildViewById(R.id.btnConfirm, view) as MaterialButton?
    if (btnConfirm == null) {
      val name = view.resources.getResourceName(R.id.btnConfirm)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val btnDelete = ViewLookup.findChildViewById(R.id.btnDelete, view) as MaterialButton?
    if (btnDelete == null) {
      val name = view.resources.getResourceName(R.id.btnDelete)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val ivIcon = ViewLookup.findChildViewById(R.id.ivIcon, view) as ImageView?
    if (ivIcon == null) {
      val name = view.resources.getResourceName(R.id.ivIcon)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    // The same rule holds for the custom LoadingView: it must exist and be of exactly this type or
    // a subclass.
    val pbLoading = ViewLookup.findChildViewById(R.id.pbLoading, view) as LoadingView?
    if (pbLoading == null) {
      val name = view.resources.getResourceName(R.id.pbLoading)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val tvDate = ViewLookup.findChildViewById(R.id.tvDate, view) as TextView?
    if (tvDate == null) {
      val name = view.resources.getResourceName(R.id.tvDate)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val tvDescription = ViewLookup.findChildViewById(R.id.tvDescription, view) as TextView?
    if (tvDescription == null) {
      val name = view.resources.getResourceName(R.id.tvDescription)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val tvReward = ViewLookup.findChildViewById(R.id.tvReward, view) as TextView?
    if (tvReward == null) {
      val name = view.resources.getResourceName(R.id.tvReward)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    val tvTitle = ViewLookup.findChildViewById(R.id.tvTitle, view) as TextView?
    if (tvTitle == null) {
      val name = view.resources.getResourceName(R.id.tvTitle)
      throw NullPointerException("Missing required view with ID: ".plus(name))
    }
    // The root must itself be a FrameLayout; any other root type throws ClassCastException here,
    // after all children have been found.
    return MessagesDetailDialogBinding(
      view as FrameLayout,
      btnClose,
      btnConfirm,
      btnDelete,
      ivIcon,
      pbLoading,
      tvDate,
      tvDescription,
      tvReward,
      tvTitle,
    )
  }
}
