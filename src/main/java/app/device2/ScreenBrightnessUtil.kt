package app.device2

/** The system's screen-brightness setting runs from 0 to MAX_BRIGHTNESS. */
object ScreenBrightnessUtil {
    const val MAX_BRIGHTNESS = 255
}
