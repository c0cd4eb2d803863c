/*
 * Arms the daily bonus alarm through AlarmUtil and fires it with Robolectric's alarm shadow. It
 * then checks that exactly one notification carries the bonus text and that an alarm is scheduled
 * again afterwards.
 */
package app.selvovo.com.notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.selvovo.com.R
import app.selvovo.com.util.AlarmUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The daily bonus alarm, as AlarmUtil arms it: fired, it reaches the declared receiver, which shows the reminder and arms the next. */
@RunWith(RobolectricTestRunner::class)
class AlarmNotificationEveryDayBonusReceiverTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theAlarmShowsTheBonusReminderAndArmsTheNext() {
        // The shadow records the alarms that AlarmUtil schedules, so the test can fire one without
        // waiting for its time.
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        AlarmUtil.setAlarmTypeEverydayBonus(context)
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        // Idling the main looper runs the broadcast that the fired alarm sent, so the receiver has
        // finished before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        assertEquals(context.getString(R.string.notification_bonus_text),
            shown[0].extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // A scheduled alarm after the firing stands for the next one the receiver arms.
        assertNotNull(alarms.peekNextScheduledAlarm())
    }
}
