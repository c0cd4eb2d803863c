/*
 * Binds the outbid dialog's layout: bind looks up the "bet again" button, the close image and the
 * title text under rootView by ID, then wraps them with the root in an AuctionOutbidDialogBinding.
 * Each lookup is required, so a missing view throws NullPointerException naming the resource ID,
 * and the root must be a FrameLayout or the cast throws.
 */
package app.bet

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.selvovo.com.R
import app.selvovo.com.databinding.AuctionOutbidDialogBinding

import views.ViewLookup as TournamentUtils

import com.google.android.material.button.MaterialButton

/**
 * Implementing the (View) -> AuctionOutbidDialogBinding function type lets this object be passed
 * wherever a binder function is expected.
 */
object AuctionOutbidDialogBinder : (View) -> AuctionOutbidDialogBinding {
    override fun invoke(rootView: View): AuctionOutbidDialogBinding = bind(rootView)
}

private fun bind(rootView: View): AuctionOutbidDialogBinding {
    // The resource name is resolved only on failure, so the error message says which ID is
    // missing.
    val view =
        TournamentUtils.findChildViewById<MaterialButton>(
            R.id.btnBetAgain,
            rootView,
        ) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView
                    .resources
                    .getResourceName(
                        R.id.btnBetAgain,
                    ),
            ),
        )

    val view2 =
        TournamentUtils.findChildViewById<ImageView>(
            R.id.btnClose,
            rootView,
        ) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.btnClose,
                ),
            ),
        )

    val view3 =
        TournamentUtils.findChildViewById<TextView>(
            R.id.tvTitle,
            rootView,
        ) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.tvTitle,
                ),
            ),
        )

    // rootView must be the FrameLayout at the layout's root; any other view type throws
    // ClassCastException here.
    return AuctionOutbidDialogBinding(
        rootView as FrameLayout,
        view,
        view2,
        view3,
    )
}
