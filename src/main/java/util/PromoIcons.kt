package util

import app.selvovo.com.R
import promo.PromoData

/** A promo's icon in the shop's promo strip (the function was lost); one placeholder icon stands for every type. */
fun PromoData.iconResourceFor(): Int = R.drawable.ic_promo_offer
