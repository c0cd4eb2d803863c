/*
 * Builds the typed binding for the testers screen's root view. Each required child is found by id
 * in a fixed order, and the first one that is missing stops the binding with an exception naming
 * that id.
 */
package app.solroro

import android.view.View
import app.selvovo.com.R
import ui.binding.SolroRoFragmentBinding
import views.ViewLookup

internal class SolroRoBinder : kotlin.jvm.functions.Function1<android.view.View, SolroRoFragmentBinding> {
  companion object {
    /**
     * Single shared binder, usable wherever a View-to-binding function is expected.
     */
    val instance = SolroRoBinder()
  }

  override fun invoke(
    p0: View,
  ): SolroRoFragmentBinding {
    // viewId tracks the current lookup, so if tvText is missing, for example, the exception at the
    // end names tvText rather than an earlier id.
    var viewId = R.id.btnBack
    val btnBack = ViewLookup.findChildViewById(viewId, p0) as android.widget.ImageView?
    if (btnBack != null) {
      viewId = R.id.btnOpen
      val btnOpen = ViewLookup.findChildViewById(viewId, p0) as com.google.android.material.button.MaterialButton?
      if (btnOpen != null) {
        viewId = R.id.btnSkip
        val btnSkip = ViewLookup.findChildViewById(viewId, p0) as android.widget.TextView?
        if (btnSkip != null) {
          viewId = R.id.ivHeader
          val ivHeader = ViewLookup.findChildViewById(viewId, p0) as android.widget.ImageView?
          if (ivHeader != null) {
            viewId = R.id.scrollView
            val scrollView = ViewLookup.findChildViewById(viewId, p0) as android.widget.ScrollView?
            if (scrollView != null) {
              viewId = R.id.statusBar
              val statusBar = ViewLookup.findChildViewById(viewId, p0) as android.widget.FrameLayout?
              if (statusBar != null) {
                viewId = R.id.tvText
                val tvText = ViewLookup.findChildViewById(viewId, p0) as android.widget.TextView?
                if (tvText != null) {
                  viewId = R.id.tvTitle
                  val tvTitle = ViewLookup.findChildViewById(viewId, p0) as android.widget.TextView?
                  if (tvTitle != null) {
                    // The arguments must follow SolroRoFragmentBinding's parameter order. The root
                    // must be a FrameLayout, or the cast throws ClassCastException.
                    return SolroRoFragmentBinding(
                        p0 as android.widget.FrameLayout,
                        btnBack,
                        btnOpen,
                        btnSkip,
                        scrollView,
                        statusBar,
                        tvText,
                        tvTitle,
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    // This is reached only when one of the eight lookups returned null; the message uses the
    // resource name rather than the raw integer id.
    throw java.lang.NullPointerException("Missing required view with ID: ${p0.resources.getResourceName(viewId)}")
  }
}
