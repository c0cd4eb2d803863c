/*
 * Full-screen dialog telling the user that an auction has finished. Each onStart reports the
 * finish to the app tracker. It then logs a Firebase event, unless the shared last-event holder
 * already names that event. onViewCreated fills in the localized title, description and button
 * text, and both the close icon and the button dismiss the dialog.
 */
package app.selvovo.com.presentation.auction.dialogs.finished

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.selvovo.com.R
import app.selvovo.com.databinding.AuctionFinishedDialogBinding
import base.BaseBindingDialogFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import analytics.events.AuctionFinishEvent
import app.game.proto.Analytics as LastEventHolder
import localization.StringKeys
import timber.log.Timber
import app.analytics.AnalyticsTracker as EventTracker
import app.analytics.RatingEvent as TrackingType

class AuctionFinishedDialogFragment :
    BaseBindingDialogFragment<AuctionFinishedDialogBinding>(R.layout.auction_finished_dialog) {

    override val bindingFactory: (View) -> AuctionFinishedDialogBinding = AuctionFinishedDialogBinding::bind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it runs here in onCreate.
        setStyle(NO_STYLE, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to the dialog tracks the finish again.
        EventTracker.track(TrackingType.AuctionFinish)
        val event = AuctionFinishEvent.AUCTION_FINISH
        // Skip logging when the same event was the last one sent
        if (event != LastEventHolder.lastEvent) {
            // The event is stored before logging, so a later onStart skips the Firebase call until
            // another event replaces it.
            LastEventHolder.lastEvent = event
            Timber.tag("ServiceAnalyticsFirebase")
            Timber.d(event.toString())
            Firebase.analytics.logEvent(event.name, bundleOf(*event.params))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            closeIcon.setOnClickListener { dismiss() }

            titleText.text = localization.get(StringKeys.auction_finished)
            descriptionText.text = localization.get(StringKeys.auction_finished_desc)

            actionButton.text = localization.get(StringKeys.close)
            actionButton.setOnClickListener { dismiss() }

            imageView.setImageResource(R.drawable.ic_shiba_blue)
        }
    }

    companion object {
        private const val NO_STYLE = 0
    }
}
