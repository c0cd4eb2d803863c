/*
 * Builds the binding for the web page screen from an inflated root view and throws when a required
 * child is absent.
 */
package app.webpage

import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import app.selvovo.com.R
import ui.binding.WebPageFragmentBinding
import views.ViewLookup as TournamentUtils

object WebPageBinder
    : (View) -> WebPageFragmentBinding
{
    // Children are looked up in this order. The first absent id throws a NullPointerException
    // naming it, and a child of the wrong widget type throws ClassCastException.
    override fun invoke(rootView: View): WebPageFragmentBinding {

        val rootView: View = rootView

        val btnBack = TournamentUtils.findChildViewById(R.id.btnBack, rootView) as ImageButton?
            ?: throw rootView.missingView(R.id.btnBack)

        val toolbar = TournamentUtils.findChildViewById(R.id.toolbar, rootView) as LinearLayout?
            ?: throw rootView.missingView(R.id.toolbar)

        val tvToolbarTitle= TournamentUtils.findChildViewById(R.id.tvToolbarTitle, rootView) as TextView?
            ?: throw rootView.missingView(R.id.tvToolbarTitle)

        val webView = TournamentUtils.findChildViewById(R.id.webView, rootView) as WebView?
            ?: throw rootView.missingView(R.id.webView)

        // The root must be a LinearLayout, otherwise the cast throws.
        return WebPageFragmentBinding(
            rootView as LinearLayout,
            btnBack,
            tvToolbarTitle,
            webView,
        )
    }

    // Turns the id into its resource name for the exception message.
    private fun View.missingView(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
}
