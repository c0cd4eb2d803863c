/*
 * Holds one shared BuyResponse instance in a public static constant named Companion.
 */
package app.rpc2;

import org.jetbrains.annotations.NotNull;

public abstract class CoroutineHolder {
    @NotNull
    public static final BuyResponse Companion = new BuyResponse();
}
