/*
 * Drives the messages screen against a game server shared by the whole class: the first row of the
 * list is tapped, its dialog is waited for, and the dialog's delete button must make it go away.
 */
package app.selvovo.com.presentation.messages.message

import android.view.View
import app.auction.sync.tradeLoadsRunning
import app.selvovo.com.R
import app.selvovo.com.presentation.messages.messageDialog
import app.selvovo.com.presentation.messages.openMessages
import app.start.AppGameServer
import app.start.appDataStoreFree
import app.start.idleUntil
import app.start.tap
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message dialog's delete: the game-server stand-in removes the message, and only then the dialog closes. */
@RunWith(RobolectricTestRunner::class)
class MessageDialogFragmentTest {
    companion object {
        @ClassRule @JvmField val server = AppGameServer()
    }

    @After
    fun letTheLoadsFinish() = idleUntil { !tradeLoadsRunning() && appDataStoreFree() }

    @Test
    fun aMessageDeletedOnTheServerClosesItsDialog() {
        val (controller, list) = openMessages()
        tap(list()!!.findViewHolderForAdapterPosition(0)!!.itemView)
        // A width above zero means the dialog's view has had its first layout, so the delete
        // button can take the tap.
        idleUntil { (messageDialog(controller)?.view?.width ?: 0) > 0 }

        tap(messageDialog(controller)!!.requireView().findViewById<View>(R.id.btnDelete))
        // Null means the dialog fragment has left its manager; the assert below catches a wait
        // that ended without that.
        idleUntil { messageDialog(controller) == null }
        assertNull(messageDialog(controller))
        controller.pause().stop().destroy()
    }
}
