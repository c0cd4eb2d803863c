/*
 * Binds the re-auth dialog's inflated root to a ReAuthDialogBinding by looking up each required
 * child by id, and fails at once if one is absent. The shared binder instance serves as the dialog
 * fragment's binding factory.
 */
package app.reauth

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import app.selvovo.com.R
import ui.binding.ReAuthDialogBinding
import views.ViewLookup

class ReAuthBindingFactory : Function1<View, ReAuthDialogBinding> {
  override fun invoke(p1: View): ReAuthDialogBinding {
    // Each lookup is cast to its expected widget type, and a null result goes to missingView.
    val btnClose: ImageView = ViewLookup.findChildViewById(R.id.btnClose, p1) as ImageView?
      ?: missingView(p1, R.id.btnClose)
    val btnOk: MaterialButton = ViewLookup.findChildViewById(R.id.btnOk, p1) as MaterialButton?
      ?: missingView(p1, R.id.btnOk)
    val ivImage: ImageView = ViewLookup.findChildViewById(R.id.ivImage, p1) as ImageView?
      ?: missingView(p1, R.id.ivImage)
    val tvDescription: TextView = ViewLookup.findChildViewById(R.id.tvDescription, p1) as TextView?
      ?: missingView(p1, R.id.tvDescription)
    val tvTitle: TextView = ViewLookup.findChildViewById(R.id.tvTitle, p1) as TextView?
      ?: missingView(p1, R.id.tvTitle)
    return ReAuthDialogBinding(
      p1 as FrameLayout,
      btnClose,
      btnOk,
      tvDescription,
      tvTitle,
    )
  }

  companion object {
    val binder: ReAuthBindingFactory = ReAuthBindingFactory()
  }

  /**
   * Throws with the id's resource name, so the message shows which view the layout lacks.
   */
  private fun missingView(p1: View, p2: Int): Nothing {
    val name = p1.getResources().getResourceName(p2)
    throw NullPointerException("Missing required view with ID: ".plus(name))
  }
}
