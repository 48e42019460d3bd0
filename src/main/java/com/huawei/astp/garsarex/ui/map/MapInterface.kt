package com.huawei.astp.garsarex.ui.map

import app.host.JsCallback
import org.json.JSONObject

/**
 * The map component's commands as the page's view layer sends them (ViewEngine's map commands);
 * each answers through the callback when one is given.
 */
interface MapInterface {
    fun insertMap(param: JSONObject, callback: JsCallback?)

    fun updateMap(param: JSONObject, callback: JsCallback?)

    fun removeMap(param: JSONObject, callback: JsCallback?)

    fun addMarkers(param: JSONObject, callback: JsCallback?)

    fun removeMarkers(param: JSONObject, callback: JsCallback?)

    fun moveToLocation(param: JSONObject, callback: JsCallback?)
}
