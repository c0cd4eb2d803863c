/*
 * Returns the group string for an integer index, for callers that need one.
 */
package app.selvovo.coins;

public interface GroupProvider {
    String getGroup(int index);

}
