package app.device2

import com.google.gson.Gson

/** The mini-program SDK's one Gson instance. */
object GsonProvider {
    @JvmStatic
    val gson: Gson = Gson()
}
