/*
 * Forwards network initialization success or failure to a NetworkInitializationListener; neither
 * method reads the initData map.
 */
package app.init;

import com.ironsource.mediationsdk.adunit.adapter.listener.NetworkInitializationListener;

import java.util.Map;

public abstract class InitNotifier {
    public static void notifyInitSuccess(NetworkInitializationListener listener, Map initData) {
        listener.onInitSuccess();
    }

    public static void notifyInitFailed(NetworkInitializationListener listener, int errorCode, String errorMessage, Map initData) {
        listener.onInitFailed(errorCode, errorMessage);
    }
}
