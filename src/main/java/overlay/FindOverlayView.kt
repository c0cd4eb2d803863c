package overlay

import androidx.fragment.app.Fragment
import app.selvovo.com.R
import app.selvovo.com.presentation.home.trading.tutorial.OverlayView

/** The trading tutorial's overlay in the fragment's activity (R.id.tutorialOverlay), null when the activity has none. */
fun findOverlayView(fragment: Fragment): OverlayView? = fragment.activity?.findViewById(R.id.tutorialOverlay)
