/*
 * Handles the reportEvent call by sending a custom analysis event through BiLogReporter. It starts
 * from the base info that BiLogReporter builds for the current mini app and activity, then adds
 * the eventId. The fields of the optional eventData JSON object are split into a numeric property
 * list and a string property list. The event is reported under "customizedAnalysis", after which
 * the callback gets an empty object. An empty eventId, or a host activity with no registered mini
 * app, only logs and returns without calling the callback.
 */
package app.api2

import android.text.TextUtils
import android.util.Log
import app.callback5.NativeApiContext
import app.executor.BiLogReporter
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.json.JsonBuilder
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

@ApiPermissions("reportEvent")
object ReportEventHandler : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val eventId = params.optString("eventId", "")
        if (TextUtils.isEmpty(eventId)) {
            Log.e("[API:reportEvent]", "eventId is empty")
            return
        }
        val eventData = params.optString("eventData")
        val activity = context.container.hostActivity
        val maApp = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
        if (maApp == null) {
            Log.e("[API:reportEvent]", "maApp is empty")
            return
        }
        val eventJson = BiLogReporter.buildBaseInfo(maApp, activity)
        eventJson.put("eventId", eventId)
        if (!TextUtils.isEmpty(eventData)) {
            // eventData must be the text of a JSON object, and a parse error here is not caught,
            // so it propagates out of handle.
            val dataJson = JSONObject(eventData)
            val stringArray = JSONArray()
            val numericArray = JSONArray()
            val iterator = dataJson.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = dataJson[key]
                // Int values go straight to the numeric list without any formatting.
                if (value is Int) {
                    numericArray.put(
                        JsonBuilder.of("name", key)
                            .put("numericValue", value)
                    )
                } else {
                    // Values that parse as numbers are reported as numeric, the rest as strings
                    try {
                        val formatter = DecimalFormat("0.######", DecimalFormatSymbols(Locale.ROOT))
                        formatter.roundingMode = RoundingMode.HALF_UP
                        // A Long, a Double or numeric text such as "12.5" parses here, while text
                        // such as "abc", a boolean or a nested object throws NumberFormatException
                        // and falls to the catch.
                        val formatted = formatter.format(value.toString().toDouble())
                        val numValue = formatted.toDouble()
                        Log.i("BiLogReporter", "reportCustom bigDecimal = $numValue")
                        numericArray.put(
                            JSONObject().put("name", key)
                                .put("numericValue", numValue)
                        )
                    } catch (e: RuntimeException) {
                        Log.i("BiLogReporter", "reportCustom not a numeric")
                        stringArray.put(
                            JSONObject().put("name", key)
                                .put("stringValue", value.toString())
                        )
                    }
                }
            }
            // Each list is attached only when it has entries, so an eventData whose fields are all
            // text carries no numericPropertyDataList.
            if (stringArray.length() > 0) {
                eventJson.put("stringPropertyDataList", stringArray)
            }
            if (numericArray.length() > 0) {
                eventJson.put("numericPropertyDataList", numericArray)
            }
        }
        // The report is issued before the success callback, and the callback gets an empty object
        // instead of the event.
        BiLogReporter.report("customizedAnalysis", eventJson, maApp)
        CallbackUtils.succeed(this, callback, JSONObject())
    }

    override fun handleWith(context: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, context, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
