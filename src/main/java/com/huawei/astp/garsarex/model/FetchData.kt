/*
 * Holds a fetch type, defaulting to "pre", and an untyped parameter map.
 */
package com.huawei.astp.garsarex.model

import java.util.HashMap

data class FetchData(
    val fetchType: String = "pre",
    val params: HashMap<Any, Any> = HashMap()
)
