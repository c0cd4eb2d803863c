/*
 * Holds the collaborators for delayed work and a map for scheduled entries, with a logging tag
 * derived once for the class.
 */
package app.work.scheduling;

import java.util.HashMap;

import app.auth.FirebaseAuthHelper;

import work.AdEvent;
import work.CompleteRequest;

public final class DelayedWorkTracker {
   public static final String TAG = AdEvent.tag("DelayedWorkTracker");
   public final HashMap scheduledWork;
   public final FirebaseAuthHelper alarmManager;
   public final ChartActionSell workManager;
   public final CompleteRequest workLogger;

   public DelayedWorkTracker(ChartActionSell workManager, FirebaseAuthHelper alarmManager, CompleteRequest workLogger) {
      this.workManager = workManager;
      this.alarmManager = alarmManager;
      this.workLogger = workLogger;
      // The map starts empty and is a plain HashMap, so it has no synchronization of its own.
      this.scheduledWork = new HashMap();
   }
}
