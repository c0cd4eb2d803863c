/*
 * Keeps one app-wide busy flag and a queue of pending NavDirections in static fields shared by all
 * callers. beginLoading sets the flag, then tells the listener. drainQueue later delivers the
 * queued directions to the callback, clears the flag and tells the listener again. The listener
 * therefore sees true, then false, for each begin and drain pair.
 */
package app.ui.extensions;



import logging.LogHolder;

import java.util.LinkedList;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavDirections;

public abstract class LoadingState {
    public static boolean busy;
    public static Function1 callback;
    /**
     * A raw list: drainQueue casts each entry to NavDirections, so any other type added here
     * throws during the drain.
     */
    public static final LinkedList queue = new LinkedList();
    /**
     * The default listener ignores the flag and returns Unit, so notifications do nothing until a
     * real listener is assigned.
     */
    public static Function1 listener = (Function1<Boolean, kotlin.Unit>) value -> kotlin.Unit.INSTANCE;

    public static final void beginLoading() {
        busy = true;
        logging.Logger logger = LogHolder.logger;
        Object[] args = new Object[0];
        logger.getClass();
        LogHolder.logger.l(args);
        listener.invoke(Boolean.valueOf(busy));
    }

    // Hands every queued entry to the callback, then clears the busy flag.
    public static final void drainQueue() {
        while (true) {
            LinkedList linkedList = queue;
            // The queue is checked again on every pass, so directions queued by the callback
            // during the drain are delivered in the same call.
            if (!linkedList.isEmpty()) {
                NavDirections pending = (NavDirections) linkedList.poll();
                // A null entry is skipped. When callback is null the entry is still polled, so it
                // is removed without being delivered.
                if (pending != null) {
                    Function1 switchCallback = callback;
                    if (switchCallback != null) {
                        switchCallback.invoke(pending);
                    }
                }
            } else {
                busy = false;
                logging.Logger logger = LogHolder.logger;
                Object[] args = new Object[0];
                logger.getClass();
                LogHolder.logger.l(args);
                listener.invoke(Boolean.valueOf(busy));
                return;
            }
        }
    }
}
