/*
 * Identifies an app instance; an empty appInstanceId means the newest one.
 */
package app.disk

data class AppInstance(val appId: String, val appInstanceId: String, val version: String)
