package app.selvovo.com.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Arms the daily bonus alarm: one alarm a day later, delivered to
 * AlarmNotificationEveryDayBonusReceiver, which arms the next one when it fires. Arming again
 * replaces the pending alarm, so the app start, the receiver and BootReceiver keep only one.
 */
public final class AlarmUtil {
    private static final String RECEIVER = "app.selvovo.com.notification.AlarmNotificationEveryDayBonusReceiver";
    private static final int REQUEST_EVERYDAY_BONUS = 1;

    private AlarmUtil() {
    }

    public static void setAlarmTypeEverydayBonus(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) return;
        Intent intent = new Intent().setClassName(context, RECEIVER);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_EVERYDAY_BONUS, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
