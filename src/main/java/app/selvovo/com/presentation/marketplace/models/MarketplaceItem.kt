/*
 * Gives marketplace entries such as chests and coin packs one shared Parcelable type.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcelable

interface MarketplaceItem : Parcelable
