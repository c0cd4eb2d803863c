// Stand-in for AppMetrica's analytics SDK (io.appmetrica.analytics), which no registry here serves:
// only the members the app calls. It sends nothing; it keeps what it is given so a run can see it.
package io.appmetrica.analytics;

import io.appmetrica.analytics.profile.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppMetrica {
    /** One reported event: its name and its parameters. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> params;

        Event(String name, Map<String, Object> params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private static final List<UserProfile> profiles = Collections.synchronizedList(new ArrayList<>());

    private AppMetrica() {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        events.add(new Event(eventName, attributes));
    }

    public static void reportUserProfile(UserProfile profile) {
        profiles.add(profile);
    }

    /** The events reported so far, oldest first. */
    public static List<Event> getReportedEvents() {
        return new ArrayList<>(events);
    }

    /** The user profiles reported so far, oldest first. */
    public static List<UserProfile> getReportedProfiles() {
        return new ArrayList<>(profiles);
    }
}
