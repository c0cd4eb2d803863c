package compat

import android.graphics.Typeface
import android.text.style.TypefaceSpan
import androidx.annotation.RequiresApi

/** A span that draws its text in [typeface]; Android P made TypefaceSpan take a Typeface. */
@RequiresApi(28)
fun createSpan(typeface: Typeface): TypefaceSpan = TypefaceSpan(typeface)
