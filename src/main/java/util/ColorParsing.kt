package util

import android.graphics.Color

/** A colour written as in a mini app's config ("#RRGGBB", "#AARRGGBB" or a colour name). */
fun String.parseColor(): Int = Color.parseColor(this)
