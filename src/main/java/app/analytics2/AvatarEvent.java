/*
 * Single shared Destination named "avatar", built with code 1.
 */
package app.analytics2;

public final class AvatarEvent extends Destination {
    public static final AvatarEvent INSTANCE = new AvatarEvent("avatar", 1);

    public AvatarEvent(String s, int i) {
        super(s, i);
    }
}
