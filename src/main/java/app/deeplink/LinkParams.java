/*
 * Mutable pair of public key and value strings, both null until assigned.
 */
package app.deeplink;

public final class LinkParams {
   public String key;
   public String value;
}
