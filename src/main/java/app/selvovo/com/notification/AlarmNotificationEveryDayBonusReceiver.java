package app.selvovo.com.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import app.selvovo.com.R;
import app.selvovo.com.presentation.main.MainActivity;
import app.selvovo.com.util.AlarmUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs when the daily bonus alarm fires. It schedules the next alarm first, then may post the
 * bonus reminder.
 */
public class AlarmNotificationEveryDayBonusReceiver extends BroadcastReceiver {

    private FirebaseAnalytics mFirebaseAnalytics;
    private final String NOTIFICATION_CHANNEL = "bonus";

    public AlarmNotificationEveryDayBonusReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("myLogs", "every day notification shown");

        // Kept in a field because showNotification logs to it, so it must be set before the
        // showNotification call.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        //создаем новый алерт
        AlarmUtil.setAlarmTypeEverydayBonus(context);

        //проверяем, какое время последнего клейма бонуса
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);
        long timestampLastBonus =
                sharedPreferences.getLong(context.getString(R.string.pref_simulator_timestamp_last_bonus), 0);

        // Truncated to local midnight today. For example, 15:30:12.345 becomes 00:00:00.000 of the
        // same day.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long timestampNow = c.getTimeInMillis();

        Date date1 = new Date(timestampLastBonus);
        Date date2 = new Date(timestampNow);
        // The reminder is due when no claim was ever stored (0) or the last claim came before
        // today's midnight. A claim at exactly midnight is not "after", so it counts as today's.
        boolean isBonusDue = false;
        if (timestampLastBonus == 0 || date2.after(date1)) {
            //если время пришло, то выводим уведомление
            isBonusDue = true;
        }

        //проверяем, поставил ли пользователь напоминание о бонусе
        //если поставил и бонус не получен - выводим уведомление
        boolean isBonusNotification =
                PreferenceManager.getDefaultSharedPreferences(context)
                        .getBoolean(context.getString(R.string.pref_notification_bonus_enabled), true);
        // Defaults to true when the preference was never saved.
        if (isBonusNotification && isBonusDue) {
            showNotification(context);
        }
    }


    private void showNotification(Context context) {

        //нажатие на пуш
        Intent intent = new Intent(context, MainActivity.class);
        // Marks this launch of MainActivity as coming from the everyday bonus push.
        intent.putExtra("loader_type", "everyday_bonus");
        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is
        // reused and its extras are overwritten; from API 31 on it must also say it is immutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent , PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //сам пуш

        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.pref_name), Context.MODE_PRIVATE);
        // Uses a server-set text when one is stored, otherwise the bundled string.
        String bonusText =
                preferences.getString(context.getString(R.string.pref_notification_bonus_text),
                        context.getString(R.string.notification_bonus_text));

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // Channels exist only from API 26 on. Re-creating an existing channel id keeps the user's
        // settings and only updates name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel =
                    new NotificationChannel(NOTIFICATION_CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(context.getString(R.string.app_name));

            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(bonusText)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(bonusText))
                        .setLights(Color.RED, 1000, 1000)
                        .setVibrate(new long[]{0, 400, 250, 400})
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        // Below API 21 the launcher icon is used. From 21 on the status bar draws icons as
        // silhouettes, so a dedicated push icon is used.
        if(Build.VERSION.SDK_INT < 21) notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        else notificationBuilder.setSmallIcon(R.drawable.ic_crypto_push);

        // Id 1 is also used by MyFirebaseMessagingService, so each of these notifications replaces
        // the other.
        notificationManager.notify(1, notificationBuilder.build());

        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("local_push_send", params);

        Map<String, Object> eventValue = new HashMap<>();
        YandexMetrica.reportEvent("local_push_send", eventValue);
    }
}
