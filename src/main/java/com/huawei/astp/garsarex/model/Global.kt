/*
 * Wraps a single Window value as the global configuration object.
 */
package com.huawei.astp.garsarex.model

data class Global(
    val window: Window
)
