/*
 * A MainEvent carrying one URL string.
 */
package app.navigation

import app.events.MainEvent

class OpenUrlEvent(val url: String) :
    MainEvent()
