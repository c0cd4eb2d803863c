/*
 * Passes each experience value straight to the event dispatcher and the analytics profile. It
 * keeps no last value, so repeated values are sent every time.
 */
package app.startup

import app.notification.EventDispatcher
import app.notification.LongValueEvent
import app.analytics2.AnalyticsReporter
import app.analytics2.EventValue
import app.analytics2.ProfileAttribute

class ExperienceObserver {
    suspend fun observe(experience: Long) {
        EventDispatcher.dispatch(LongValueEvent(experience))
        AnalyticsReporter.profileSet(ProfileAttribute(2, "experience", EventValue(experience)))
    }
}
