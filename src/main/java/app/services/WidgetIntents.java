/*
 * Builds the explicit Intent that starts WidgetService with the START_FOREGROUND action.
 */
package app.services;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.selvovo.com.services.widget.WidgetService;

public final class WidgetIntents {

    public static Intent createStartIntent(Context context) {
        Intent intent = new Intent(context, WidgetService.class);
        intent.putExtra("ACTION", "START_FOREGROUND");
        intent.putExtra("RESULT_CODE", 0);
        // The Parcelable cast picks the putExtra(String, Parcelable) overload; a bare null would
        // be ambiguous between overloads.
        intent.putExtra("DATA", (Parcelable) null);
        return intent;
    }
}
