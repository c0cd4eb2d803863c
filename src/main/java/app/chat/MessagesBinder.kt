/*
 * Builds a MessagesFragmentBinding from the messages screen's root view. It looks up eight child
 * views by id in a fixed order. The nested checks stop at the first one that is missing. viewId is
 * set before each lookup, so it names the missing view in the thrown exception. On success, the
 * found views and the root are passed to the binding constructor.
 */
package app.chat

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import app.selvovo.com.R
import ui.binding.MessagesFragmentBinding
import com.facebook.shimmer.ShimmerFrameLayout
import views.ViewLookup as ViewFinder

/**
 * Because the object is a (View) -> MessagesFragmentBinding function, it can be passed wherever
 * such a binder lambda is expected.
 */
object MessagesBinder : (View) -> MessagesFragmentBinding {
    override fun invoke(view: View): MessagesFragmentBinding {
        // Id of the view currently being looked up, reported if it is missing
        var viewId = R.id.adsBlock
        val frameLayout = ViewFinder.findChildViewById(R.id.adsBlock, view) as FrameLayout?
        if (frameLayout != null) {
            viewId = R.id.btnBack
            val imageButton = ViewFinder.findChildViewById(R.id.btnBack, view) as ImageButton?
            if (imageButton != null) {
                viewId = R.id.btnReadMessages
                val textView = ViewFinder.findChildViewById(R.id.btnReadMessages, view) as TextView?
                if (textView != null) {
                    viewId = R.id.nativeSlot
                    // nativeSlot is only checked for presence; it is not passed to the binding.
                    if ((ViewFinder.findChildViewById(R.id.nativeSlot, view) as FragmentContainerView?) != null) {
                        viewId = R.id.rvMessages
                        val recyclerView = ViewFinder.findChildViewById(R.id.rvMessages, view) as RecyclerView?
                        if (recyclerView != null) {
                            viewId = R.id.shimmerList
                            val shimmerFrameLayout = ViewFinder.findChildViewById(R.id.shimmerList, view) as ShimmerFrameLayout?
                            if (shimmerFrameLayout != null) {
                                viewId = R.id.tvEmpty
                                val textView2 = ViewFinder.findChildViewById(R.id.tvEmpty, view) as TextView?
                                if (textView2 != null) {
                                    viewId = R.id.tvToolbarTitle
                                    val textView3 = ViewFinder.findChildViewById(R.id.tvToolbarTitle, view) as TextView?
                                    if (textView3 != null) {
                                        // The root and seven found children go into the binding;
                                        // the cast throws ClassCastException if the root is not a
                                        // LinearLayout.
                                        return MessagesFragmentBinding(view as LinearLayout, frameLayout, imageButton, textView, recyclerView, shimmerFrameLayout, textView2, textView3)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if btnBack is missing, viewId still
        // holds R.id.btnBack, and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
