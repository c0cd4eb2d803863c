/*
 * Builds the typed binding for an inflated check-email dialog. It looks up each required child
 * view by id in a fixed order, and the first one that is missing stops the binding with an
 * exception that names its id.
 */
package app.checkemail.binding

import android.view.View
import app.selvovo.com.R
import ui.binding.CheckEmailDialogBinding
import views.ViewLookup

internal class CheckEmailDialogBinder : kotlin.jvm.functions.Function1<android.view.View, CheckEmailDialogBinding> {
  companion object {
    val instance = CheckEmailDialogBinder()
  }

  override fun invoke(
    p0: View,
  ): CheckEmailDialogBinding {
    // viewId is reassigned before every lookup, so the throw below always names the lookup that
    // failed; for example, a missing btnConfirm reports btnConfirm's id.
    var viewId = R.id.btnClose
    val btnClose = ViewLookup.findChildViewById(viewId, p0) as android.widget.ImageView?
    if (btnClose != null) {
      viewId = R.id.btnConfirm
      val btnConfirm = ViewLookup.findChildViewById(viewId, p0) as com.google.android.material.button.MaterialButton?
      if (btnConfirm != null) {
        viewId = R.id.ivImage
        val ivImage = ViewLookup.findChildViewById(viewId, p0) as android.widget.ImageView?
        if (ivImage != null) {
          viewId = R.id.tvDescription
          val tvDescription = ViewLookup.findChildViewById(viewId, p0) as android.widget.TextView?
          if (tvDescription != null) {
            viewId = R.id.tvTitle
            val tvTitle = ViewLookup.findChildViewById(viewId, p0) as android.widget.TextView?
            if (tvTitle != null) {
              // The root is cast to FrameLayout, so a layout with any other root type fails here
              // with ClassCastException.
              return CheckEmailDialogBinding(
                  p0 as android.widget.FrameLayout,
                  btnClose,
                  btnConfirm,
                  tvDescription,
                  tvTitle,
              )
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    throw java.lang.NullPointerException("Missing required view with ID: ${p0.resources.getResourceName(viewId)}")
  }
}
