/*
 * Builds the dialog's view binding from an inflated root. Each required child is looked up by id
 * and cast to its expected widget type, and an absent child aborts the build with an exception
 * naming the resource. The checks run in the order written, so only the first missing view is
 * reported.
 */
package dalritec

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.presentation.view.LoadingView
import ui.binding.DalriTecDialogBinding
import views.ViewLookup as ViewFinder

class DialogBindingFunction: (View) -> DalriTecDialogBinding {
        override fun invoke(view: View): DalriTecDialogBinding {
            // If a view is found but has another type, the nullable cast throws ClassCastException
            // instead of reaching the elvis.
            val btnClose = ViewFinder.findChildViewById(ViewIds.btnClose, view) as ImageView?
                ?: throw missingView(view, ViewIds.btnClose)
            val btnConfirm = ViewFinder.findChildViewById(ViewIds.btnConfirm, view) as LinearLayout?
                ?: throw missingView(view, ViewIds.btnConfirm)
            val glEnd = ViewFinder.findChildViewById(ViewIds.glEnd, view) as Guideline?
                ?: throw missingView(view, ViewIds.glEnd)
            val glStart = ViewFinder.findChildViewById(ViewIds.glStart, view) as Guideline?
                ?: throw missingView(view, ViewIds.glStart)
            val ivImageHello = ViewFinder.findChildViewById(ViewIds.ivImageHello, view) as ImageView?
                ?: throw missingView(view, ViewIds.ivImageHello)
            val pbLoading = ViewFinder.findChildViewById(ViewIds.pbLoading, view) as LoadingView?
                ?: throw missingView(view, ViewIds.pbLoading)
            val tvBonusX2 = ViewFinder.findChildViewById(ViewIds.tvBonusX2, view) as TextView?
                ?: throw missingView(view, ViewIds.tvBonusX2)
            val tvDescription = ViewFinder.findChildViewById(ViewIds.tvDescription, view) as TextView?
                ?: throw missingView(view, ViewIds.tvDescription)
            val tvTitle = ViewFinder.findChildViewById(ViewIds.tvTitle, view) as TextView?
                ?: throw missingView(view, ViewIds.tvTitle)
            // The root itself must be a FrameLayout, otherwise this cast throws
            // ClassCastException.
            return DalriTecDialogBinding(
                view as FrameLayout, btnClose, btnConfirm, pbLoading, tvBonusX2,
                tvDescription, tvTitle
            )
        }

        // Reports the first required view that is absent, by its resource name.
        private fun missingView(view: View, id: Int): NullPointerException {
            // getResourceName throws Resources.NotFoundException if the id has no resource, and
            // that exception replaces the intended NullPointerException.
            val resourceName = view.resources.getResourceName(id)
            // The exception is returned, not thrown, so each lookup can use it after throw in an
            // elvis expression.
            return NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
