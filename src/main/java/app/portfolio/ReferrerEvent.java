/*
 * Two tag values with no fields, FIRST and SECOND, distinguished only by object identity.
 */
package app.portfolio;

public final class ReferrerEvent implements ReferrerTag {
    public static final ReferrerEvent FIRST = new ReferrerEvent();
    public static final ReferrerEvent SECOND = new ReferrerEvent();
}
