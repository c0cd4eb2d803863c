/*
 * Ads effect with no data; equals is not overridden, so each instance is distinct.
 */
package app.ads;

public final class EmptyEvent implements AdsEffect {
}
