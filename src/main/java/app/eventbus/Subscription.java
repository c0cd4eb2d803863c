/*
 * Binds a token, its delivery action and the message class it was registered for. EventBus keeps
 * these per class and matches the token by identity.
 */
package app.eventbus;

import app.delivery.DeliveryAction;

import app.render.LazyBitmapResource;

import app.util3.ChartUtils;

public final class Subscription {
    public final LazyBitmapResource token;
    public final DeliveryAction deliveryAction;
    public final Class messageType;




    public Subscription(LazyBitmapResource token, DeliveryAction deliveryAction, Class messageType) {
        ChartUtils.requireNonNull(deliveryAction, "deliveryAction");
        this.token = token;
        this.deliveryAction = deliveryAction;
        this.messageType = messageType;
    }

}
