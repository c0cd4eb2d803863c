/*
 * Builds ExtendedScreenEvent objects: a default "ecpm" event with key "ecpm_group" and the given
 * value, an "ad_paid" event carrying ad format, mediator and paid flag as text, or one with every
 * field given.
 */
package app.analytics2

class EcpmEvent : ExtendedScreenEvent {

    constructor(value: String) : super(
        true, "ecpm", "ecpm_group", value, null, null, 48
    )

    constructor(adFormat: String, mediator: String, paid: Boolean) : super(
        "ad",
        "ad_paid",
        adFormat,
        mediator,
        paid.toString(),
        false
    )

    constructor(
        isDefault: Boolean,
        eventName: String,
        key: String,
        value: String?,
        param2: String?,
        param3: String?,
        mask: Int
    ) : super(isDefault, eventName, key, value, param2, param3, mask)
}
