/*
 * Describes a custom font and renders it through toString as CSS-style declaration text.
 */
package com.huawei.astp.garsarex.model

import android.text.TextUtils

data class CustomFont(

    val familyName: String,

    val source: String,

    val weight: String?,

    val style: String?,

    val variant: String?,

    ) {
    val fontPath: String = source

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("font-family:")
            .append(familyName)
            .append("; ")
            .append("src:url(\\'")
            .append(source).append("\\')")
        // TextUtils.isEmpty treats null as empty. For weight "bold" with the other descriptors
        // null, the string ends with ;font-weight:bold.
        if (!TextUtils.isEmpty(weight)) {
            sb.append(";font-weight:").append(weight)
        }
        if (!TextUtils.isEmpty(style)) {
            sb.append(";font-style:").append(style)
        }
        if (!TextUtils.isEmpty(variant)) {
            sb.append(";font-variant:").append(variant)
        }
        return sb.toString()
    }
}
