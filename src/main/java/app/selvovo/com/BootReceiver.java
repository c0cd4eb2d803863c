/*
 * Schedules the everyday bonus alarm through AlarmUtil whenever this receiver gets any broadcast,
 * whatever its action.
 */
package app.selvovo.com;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.selvovo.com.util.AlarmUtil;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        AlarmUtil.setAlarmTypeEverydayBonus(context);
    }
}
