package app.handlers2

import org.json.JSONArray

/** In-memory copy of each mini-app version's server config, keyed "appId_version". */
object AppServiceConfigCenter {
    @JvmField
    val serverConfigMap: HashMap<String, JSONArray?> = HashMap()
}
