package app.json

import org.json.JSONObject

/** Builds the one-entry JSON objects that the bridge APIs hand back to mini programs. */
object JsonBuilder {
    @JvmStatic
    fun of(key: String, value: Any?): JSONObject = JSONObject().put(key, value)

    @JvmStatic
    fun build(key: String, value: Any?): JSONObject = of(key, value)

    @JvmStatic
    fun create(key: String, value: Any?): JSONObject = of(key, value)

    @JvmStatic
    fun jsonObjectOf(key: String, value: Any?): JSONObject = of(key, value)
}
