/*
 * Builds a DailyChallengesReplaceDialogBinding by looking up each required child view under a root
 * view in a fixed order. The first lookup that returns null stops the build and raises an error
 * naming that view's id. The object is itself a (View) -> binding function, so it can be passed
 * wherever a binding factory is expected. The root view must be a FrameLayout, because the
 * finished binding keeps it as one.
 */
package app.chart3

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.selvovo.com.R

import views.ViewLookup as TournamentUtils

import com.google.android.material.button.MaterialButton

import ui.binding.DailyChallengesReplaceDialogBinding

object DailyChallengesReplaceBinder : (View) -> DailyChallengesReplaceDialogBinding {
    override fun invoke(rootView: View): DailyChallengesReplaceDialogBinding {
        // missingId is set to each id just before that id is looked up, so if a lookup returns
        // null the nested ifs fall through to the throw still holding that id. For example, if
        // btnClose and btnCoins are found but btnWatchVideo is not, the error names btnWatchVideo.
        var missingId = R.id.btnClose
        // The nullable cast only covers a missing view. A view that is present but of another type
        // throws ClassCastException here, not the missing-view error.
        val btnClose = TournamentUtils.findChildViewById(R.id.btnClose, rootView) as ImageView?
        if (btnClose != null) {
            missingId = R.id.btnCoins
            val btnCoins = TournamentUtils.findChildViewById(R.id.btnCoins, rootView) as MaterialButton?
            if (btnCoins != null) {
                missingId = R.id.btnWatchVideo
                val btnWatchVideo = TournamentUtils.findChildViewById(R.id.btnWatchVideo, rootView) as LinearLayout?
                if (btnWatchVideo != null) {
                    missingId = R.id.frProgress
                    val frProgress = TournamentUtils.findChildViewById(R.id.frProgress, rootView) as FrameLayout?
                    if (frProgress != null) {
                        missingId = R.id.ivImage
                        // ivImage must be present but is not kept in the binding
                        val ivImage = TournamentUtils.findChildViewById(R.id.ivImage, rootView) as ImageView?
                        if (ivImage != null) {
                            missingId = R.id.llTimer
                            val llTimer = TournamentUtils.findChildViewById(R.id.llTimer, rootView) as LinearLayout?
                            if (llTimer != null) {
                                missingId = R.id.tvDescription
                                val tvDescription = TournamentUtils.findChildViewById(R.id.tvDescription, rootView) as TextView?
                                if (tvDescription != null) {
                                    missingId = R.id.tvTimer
                                    val tvTimer = TournamentUtils.findChildViewById(R.id.tvTimer, rootView) as TextView?
                                    if (tvTimer != null) {
                                        missingId = R.id.tvTimerDescirtion
                                        val tvTimerDescirtion = TournamentUtils.findChildViewById(R.id.tvTimerDescirtion, rootView) as TextView?
                                        if (tvTimerDescirtion != null) {
                                            missingId = R.id.tvTitle
                                            val tvTitle = TournamentUtils.findChildViewById(R.id.tvTitle, rootView) as TextView?
                                            if (tvTitle != null) {
                                                missingId = R.id.tvWatchVideo
                                                val tvWatchVideo = TournamentUtils.findChildViewById(R.id.tvWatchVideo, rootView) as TextView?
                                                if (tvWatchVideo != null) {
                                                    // The arguments must follow the binding
                                                    // constructor's parameter order, with ivImage left
                                                    // out. If the root is not a FrameLayout, this cast
                                                    // throws ClassCastException.
                                                    return DailyChallengesReplaceDialogBinding(rootView as FrameLayout, btnClose, btnCoins, btnWatchVideo, frProgress, llTimer, tvDescription, tvTimer, tvTimerDescirtion, tvTitle, tvWatchVideo)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which makes the message easier
        // to trace than a raw integer id.
        val missingIdName: String = rootView.getResources().getResourceName(missingId)
        // This is reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + missingIdName)
    }
}
