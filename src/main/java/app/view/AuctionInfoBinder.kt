/*
 * Builds an AuctionInfoFragmentBinding from the inflated auction info layout and serves as the
 * bindingFactory that AuctionInfoFragment hands to its base class. It looks up each required child
 * by ID in a fixed order, nesting each lookup inside the previous one's null check, and stops at
 * the first child that is absent. Success requires every lookup to find a view and the root to be
 * a ScrollView. A missing child instead records its ID, and the method ends in a
 * NullPointerException naming that resource.
 */
package app.view

import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selvovo.com.R
import com.google.android.material.button.MaterialButton
import ui.binding.AuctionInfoFragmentBinding
import views.ViewLookup

object AuctionInfoBinder : (View) -> AuctionInfoFragmentBinding {

    override fun invoke(rootView: View): AuctionInfoFragmentBinding {
        // Assigned exactly once, in whichever else branch first sees a missing child. Every branch
        // either returns or sets it, so the read after the chain is always defined.
        val id: Int
        val view = rootView

        // The nullable cast turns an absent child into null for the check below. A child of
        // another widget type throws ClassCastException here rather than producing the
        // missing-view error.
        val btnPlaceBet = ViewLookup.findChild(R.id.btnPlaceBet, view) as MaterialButton?

        if (btnPlaceBet != null) {
            val btnRulesGame = ViewLookup.findChild(R.id.btnRulesGame, view) as TextView?

            if (btnRulesGame != null) {
                val groupHold = ViewLookup.findChild(R.id.groupHold, view) as ConstraintLayout?

                if (groupHold != null) {
                    // The arrow and coin images are required like every other child. If either is
                    // absent, the chain stops and the fragment's view cannot be bound, even when
                    // all the text fields after them exist.
                    val ivArrowStep = ViewLookup.findChild(R.id.ivArrowStep, view) as ImageView?

                    if (ivArrowStep != null) {
                        val ivImage = ViewLookup.findChild(R.id.ivImage, view) as ImageView?

                        if (ivImage != null) {
                            val ivMoneys = ViewLookup.findChild(R.id.ivMoneys, view) as ImageView?

                            if (ivMoneys != null) {
                                val tvCurrentPrice = ViewLookup.findChild(R.id.tvCurrentPrice, view) as TextView?

                                if (tvCurrentPrice != null) {
                                    val tvDescription = ViewLookup.findChild(R.id.tvDescription, view) as TextView?

                                    if (tvDescription != null) {
                                        val tvName = ViewLookup.findChild(R.id.tvName, view) as TextView?

                                        if (tvName != null) {
                                            val tvPriceLabal = ViewLookup.findChild(R.id.tvPriceLabal, view) as TextView?

                                            if (tvPriceLabal != null) {
                                                val tvStepSize = ViewLookup.findChild(R.id.tvStepSize, view) as TextView?

                                                if (tvStepSize != null) {
                                                    // Reaching this lookup means every view above was
                                                    // found. From here on, only the two bet text fields
                                                    // can still stop the chain.
                                                    val tvYourBet = ViewLookup.findChild(R.id.tvYourBet, view) as TextView?

                                                    if (tvYourBet != null) {
                                                        val tvYourBetLabel = ViewLookup.findChild(R.id.tvYourBetLabel, view) as TextView?

                                                        if (tvYourBetLabel != null) {
                                                            // Reached only when every lookup above found a view.
                                                            // The layout's root must be a ScrollView, or this
                                                            // cast throws ClassCastException.
                                                            return AuctionInfoFragmentBinding(view as ScrollView, btnPlaceBet, btnRulesGame, groupHold, ivImage, tvCurrentPrice, tvDescription, tvName, tvPriceLabal, tvStepSize, tvYourBet, tvYourBetLabel)
                                                        } else {
                                                            id = R.id.tvYourBetLabel
                                                        }
                                                    } else {
                                                        id = R.id.tvYourBet
                                                    }
                                                } else {
                                                    id = R.id.tvStepSize
                                                }
                                            } else {
                                                id = R.id.tvPriceLabal
                                            }
                                        } else {
                                            id = R.id.tvName
                                        }
                                    } else {
                                        id = R.id.tvDescription
                                    }
                                } else {
                                    id = R.id.tvCurrentPrice
                                }
                            } else {
                                id = R.id.ivMoneys
                            }
                        } else {
                            id = R.id.ivImage
                        }
                    } else {
                        id = R.id.ivArrowStep
                    }
                } else {
                    id = R.id.groupHold
                }
            } else {
                id = R.id.btnRulesGame
            }
        } else {
            id = R.id.btnPlaceBet
        }

        // Example: if tvName and tvYourBet are both absent, id is R.id.tvName, because the
        // tvYourBet lookup is nested deeper and never runs. getResourceName then turns that ID
        // into its full package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
