/*
 * Packs two deferred actions into one Function0 object, chosen by the constructor that built it.
 * One mode shows the deal-parameters popup on the tutorial overlay; the other only creates a
 * TutorialPresenterAction and returns it. The three Any fields change roles between modes, so
 * invoke casts them back according to swap.
 */
package tutorial

import android.view.View
import app.selvovo.com.R
import app.selvovo.com.presentation.home.trading.tutorial.TutorialFragment
import fragmentref.TutorialFragmentRef
import overlay.findOverlayView
import presenter.TutorialPresenter
import presenter.TutorialPresenterAction
import stepdata.TutorialStepData

class TutorialPopupShowAction : Function0<Any> {
    // 0: shows the popup of (fragment, view, contentPage); 1: creates the action of (presenter, fragmentRef, data)
    val swap: Int
    val owner: Any
    val subject: Any
    val handler: Any

    /**
     * Mode 0. Invoke later casts contentPage to TutorialDealParamsPage, so any other page type
     * fails with ClassCastException.
     */
    constructor(
        fragment: TutorialFragment,
        view: View,
        contentPage: TutorialStepPage
    ) {
        swap = 0; owner = fragment; subject = view; handler = contentPage
    }

    constructor(
        presenter: TutorialPresenter,
        fragmentRef: TutorialFragmentRef,
        data: TutorialStepData
    ) {
        // Field roles differ from mode 0: here handler is the presenter and owner is the fragment
        // reference.
        swap = 1; handler = presenter; owner = fragmentRef; subject = data
    }

    override fun invoke(): Any {
        return when (swap) {
            0 -> {
                val fragment = owner as TutorialFragment
                val overlay = findOverlayView(fragment)
                // If the fragment has no overlay, the popup is skipped and invoke still returns
                // Unit.
                if (overlay != null) {
                    val host = subject as View
                    val contentPage = handler as TutorialDealParamsPage
                    val anchor: View = host.findViewById(R.id.vDealParams)
                    val contentView = contentPage.createContentView(fragment.requireContext(), fragment.localization)
                    val arrowDirection = contentPage.getArrowDirection()
                    val defaultPitch = overlay.defaultInset
                    overlay.drawBorder = true
                    overlay.borderInset = defaultPitch
                    // Positioning is posted to the anchor, so it runs later on the UI message
                    // queue rather than inside invoke.
                    anchor.post(OverlayPositionRunnable(overlay, anchor, arrowDirection, contentView))
                }
                Unit
            }
            else -> {
                TutorialPresenterAction(
                    handler as TutorialPresenter,
                    owner as TutorialFragmentRef,
                    subject as TutorialStepData,
                )
            }
        }
    }
}
