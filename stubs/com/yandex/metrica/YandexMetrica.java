// Stand-in for AppMetrica's former entry class (com.yandex.metrica.YandexMetrica), which no registry
// here serves. It sends nothing: each event goes to the AppMetrica stand-in, which keeps it.
package com.yandex.metrica;

import io.appmetrica.analytics.AppMetrica;

import java.util.Map;

public final class YandexMetrica {

    private YandexMetrica() {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        AppMetrica.reportEvent(eventName, attributes);
    }
}
