/*
 * Routes Event messages to delivery actions registered per message class. subscribe files a
 * Subscription under the class and returns a token holding a weak reference to the bus and that
 * class. unsubscribe uses the token's class to find the list and drops entries carrying that exact
 * token. publish delivers to the list for the message's runtime class. All three hold the same
 * lock, and delivery runs inside it.
 */
package app.eventbus;

import app.delivery.DeliveryAction;

import app.render.LazyBitmapResource;

import app.util3.ChartUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventBus {
    public final Object lock = new Object();
    /**
     * Keys are message classes and values are lists of Subscription. Lookup uses the exact runtime
     * class, so a subscriber to a superclass receives no subclass messages.
     */
    public final HashMap subscriptions = new HashMap();

    public final void publish(Event message) {
        ChartUtils.requireNonNull(message, "message");
        synchronized(lock) {
            Class messageType = message.getClass();
            List im = (List)subscriptions.get(messageType);
            if (im == null) {
                return;
            }
            // Loops over a copy, so a delivery action that subscribes or unsubscribes on the same
            // thread (the lock is reentrant) cannot disturb the iteration.
            for (Subscription sub : new ArrayList<Subscription>((List<Subscription>) im))
           {

               // Check the assignability of the message type for the current item
               if (!sub.messageType.isAssignableFrom(message.getClass()))
               {
                   throw new IllegalArgumentException("Message is not the correct type");
               }
               sub.deliveryAction.deliver(message);
           }
        }
    }

    public final LazyBitmapResource subscribe(DeliveryAction deliveryAction, Class messageType) {
        ChartUtils.requireNonNull(deliveryAction, "deliveryAction");
        LazyBitmapResource subscription;
        synchronized(lock) {
            List tokenToSubscription;
            Object obj = subscriptions.get(messageType);
            if (obj == null) {
                obj = new ArrayList();
                subscriptions.put(messageType, obj);
            }
            tokenToSubscription = (List) obj;
            subscription = new LazyBitmapResource();
            if ( !Event.class.isAssignableFrom(messageType))
            {
                // The message type must extend Event
                throw new IllegalArgumentException("messageType");
            }
            subscription.reference = new WeakReference(this);
            subscription.encodedImage = messageType;
            tokenToSubscription.add(new Subscription(subscription, deliveryAction, messageType));
        }
        return subscription;
    }
    public final void unsubscribe(LazyBitmapResource token) {
        ChartUtils.requireNonNull(token, "subscriptionToken");
        synchronized (lock)
        {
            // The token stores the message type it was registered for
            Class messageType = (Class) token.encodedImage;
            List subscriptionsForMessageType = (List) subscriptions.get(messageType);
            if (subscriptionsForMessageType == null)
            {
                return;
            }
            ArrayList<Subscription> toRemove = new ArrayList<>();

            // Tokens match by identity. Removal waits until the scan ends so the cached size stays
            // valid.
            for (int i = 0, size = subscriptionsForMessageType.size(); i<size;i++)
            {
                final Object o = subscriptionsForMessageType.get(i);
                if (token == ((Subscription) o).token)
                {
                    toRemove.add((Subscription) o);
                }
            }

            for (Subscription s : toRemove)
            {
                subscriptionsForMessageType.remove(s);
            }
        }
    }


}
