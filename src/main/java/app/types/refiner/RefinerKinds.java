/*
 * Creates one shared CapabilityKey named KotlinTypeRefiner when the class is initialized.
 */
package app.types.refiner;

import app.capability.CapabilityKey;

public abstract class RefinerKinds {
    public static final CapabilityKey kotlinTypeRefiner;

    static
    {
        kotlinTypeRefiner = new CapabilityKey(2, "KotlinTypeRefiner", (byte) 0);

    }


}
