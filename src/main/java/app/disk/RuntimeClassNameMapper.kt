/*
 * Maps a JsApiHandler to the runtime class name of that object.
 */
package app.disk

import app.host.JsApiHandler

class RuntimeClassNameMapper : (JsApiHandler) -> String {
    override fun invoke(it: JsApiHandler): String {
        return it.javaClass.name
    }
}
