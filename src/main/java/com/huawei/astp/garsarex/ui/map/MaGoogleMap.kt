/*
 * Embeds a Google map fragment in the host activity and drives it from JSON commands that carry JS
 * callbacks. insertMap stores the parameters and adds the fragment; once the map is ready and its
 * container has been laid out, the same parameters place the camera, markers, circles, polylines
 * and included points, and listeners forward taps to the engine. Later commands are handled only
 * when their mapId equals the one insertMap stored, so each instance serves a single map. Markers
 * are kept in a list, tagged with their integer ids, for later removal and tap events; the stored
 * latitude and longitude follow the camera and fill in missing coordinates.
 */
package com.huawei.astp.garsarex.ui.map

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.location.Location
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.host.CancellableCallback
import app.host.JsCallback
import app.host.MiniAppManager
import app.host.PermissionResultCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.ui.MaBaseActivity
import app.instance.InstanceHolder
import app.event.MapMarkerTapEvent
import app.event.MapTapEvent
import app.json.JsonBuilder
import app.location.LocationUtil
import app.device2.PermissionUtil
import app.handlers2.ActivityRegistry
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Acts as its own OnMapReadyCallback: insertMap passes this object to getMapAsync, so onMapReady
 * runs on it.
 */
class MaGoogleMap(private val activity: MaBaseActivity) : MapInterface, OnMapReadyCallback {

    /**
     * Null until insertMap commits the fragment; removeMap detaches this same fragment.
     */
    private var mapFragment: SupportMapFragment? = null
    /**
     * Null until onMapReady, so the safe calls on it do nothing on a map that is not ready yet.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Holds the insertMap parameters until onMapReady reads them again to build the first view.
     */
    private lateinit var mapParams: JSONObject
    /**
     * Set by insertMap even when it is empty; mapIsExist compares each later command against it,
     * so insertMap must run before any other command.
     */
    private lateinit var mapId: String
    private lateinit var webviewIds: JSONArray
    private val mapContainer: LinearLayout = activity.findViewById<LinearLayout>(R.id.map)!!

    /**
     * Holds only markers added through addMarker, each tagged with its Int id; circles and
     * polylines are drawn without being kept here.
     */
    private val markers: MutableList<Marker> = mutableListOf()

    /**
     * Last known camera target; dispatchCameraChange and moveToLocation update it, and
     * moveToLocation uses it when a command gives only one coordinate.
     */
    private var latitude = 39.92
    private var longitude = 116.46

    /**
     * Replies with success as soon as the fragment transaction is committed. The map itself
     * becomes ready later, in onMapReady.
     */
    override fun insertMap(param: JSONObject, callback: JsCallback?) {
        val webviewIds = param.optJSONArray("webviewIdList")
        // Stored before the mapId check and outside the try block, so a missing webviewIdList
        // throws here instead of reaching the callback.
        this.webviewIds = webviewIds!!
        val mapId = param.optString("mapId")
        this.mapId = mapId
        if (mapId.isEmpty()) {
            val errMsg = "insertMap: ${activity.getString(R.string.map_EmptyId)}"
            onCallback(callback, errMsg, false)
            return
        }
        try {
            mapParams = param
            // Sizes and places the container from "position" before the fragment is added to it.
            makePosition(param)
            val googleMapOpt = GoogleMapOptions()
            googleMapOpt.zoomControlsEnabled(true)
                .compassEnabled(true)
            mapFragment = SupportMapFragment.newInstance(googleMapOpt)
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.map, mapFragment!!)
                .commit()
            mapFragment!!.getMapAsync(this)
            onCallback(callback, "insertMap success.", true)
        } catch (e: Exception) {
            onCallback(callback, "exception occurred when insertMap.", false)
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setMaxZoomPreference(20f)
        this.googleMap!!.setMinZoomPreference(3f)
        // The defaults match the fallback coordinates used elsewhere in this class; scale is read
        // as a zoom level.
        val latitude = mapParams.optDouble("latitude", 39.92)
        val longitude = mapParams.optDouble("longitude", 116.46)
        val scale = mapParams.optInt("scale", 16)
        mapContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself first so the setup runs only once, even though global layout
                // fires again on each later layout pass.
                mapContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                try {
                    // Runs after layout because the camera fit in includePoints uses
                    // newLatLngBounds with padding only. That form needs a map that already has a
                    // size.
                    handleMapAfterReady(latitude, longitude, scale.toFloat())
                } catch (e: Exception) {
                    Log.e(TAG, "onMapReady handleMapAfterReady ${e.message}")
                }
            }
        })
    }

    /**
     * Applies the stored insertMap parameters in a fixed order: camera first, then overlays, then
     * the includePoints fit, which replaces the initial camera if present. Listeners are attached
     * last.
     */
    private fun handleMapAfterReady(latitude: Double, longitude: Double, scale: Float) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(formatLatitude(latitude), formatLongitude(longitude)),
                scale
            )
        )
        val markers = mapParams.optJSONArray("markers")
        if (markers != null) {
            addMarkers(markers)
        }
        val circles = mapParams.optJSONArray("circles")
        if (circles != null) {
            addCircles(circles)
        }
        val polyline = mapParams.optJSONArray("polyline")
        if (polyline != null) {
            addPolylines(polyline)
        }
        val includePoints = mapParams.optJSONArray("includePoints")
        if (includePoints != null) {
            includePoints(includePoints)
        }
        if (mapParams.has("showLocation")) {
            showLocation(mapParams.optBoolean("showLocation"))
        }

        // The listeners capture this instance and pass it to the companion dispatchers, which read
        // mapId and webviewIds from it.
        googleMap!!.setOnMapClickListener { latLng -> dispatchMapClick(this@MaGoogleMap, latLng) }
        googleMap!!.setOnMarkerClickListener { marker -> dispatchMarkerClick(this@MaGoogleMap, marker) }
        // Keeps the stored latitude and longitude in line with the camera after every move,
        // whether it comes from the user or from code.
        googleMap!!.setOnCameraChangeListener { cameraPosition ->
            dispatchCameraChange(this@MaGoogleMap, cameraPosition)
        }
    }

    /**
     * A null entry in the array would fail at the non-null addCircle parameter.
     */
    private fun addCircles(circles: JSONArray) {
        for (i in 0 until circles.length()) {
            addCircle(circles.optJSONObject(i))
        }
    }

    /**
     * Needs latitude, longitude and radius. When one is missing, optDouble returns NaN and the
     * circle is skipped. Colours that do not match "#RRGGBB" are ignored, so the map's default
     * stroke or fill is used.
     */
    private fun addCircle(circle: JSONObject) {
        val circleOptions = CircleOptions()
        val latitude = circle.optDouble("latitude")
        val longitude = circle.optDouble("longitude")
        val radius = circle.optDouble("radius")
        val color = circle.optString("color")
        val fillColor = circle.optString("fillColor")
        if (latitude.isNaN() || longitude.isNaN() || radius.isNaN()) {
            Log.e(TAG, "latitude or longitude or radius invalid, return.")
            return
        }
        circleOptions.center(LatLng(latitude, longitude))
        circleOptions.radius(radius)
        // stringToColorInt returns -1 for strings that do not match the format; that value means
        // "leave the colour unset".
        if (color != "") {
            val colorVal = stringToColorInt(color!!)
            if (colorVal != -1) {
                circleOptions.strokeColor(colorVal)
            }
        }
        if (fillColor != "") {
            val fillColorVal = stringToColorInt(fillColor!!)
            if (fillColorVal != -1) {
                circleOptions.fillColor(fillColorVal)
            }
        }
        // The returned Circle is not kept, so only removeCircle with a Circle obtained elsewhere
        // can take it off.
        googleMap?.addCircle(circleOptions)
    }

    /**
     * Removes the given circle from the map; this class keeps no record of circles.
     */
    fun removeCircle(circle: Circle) {
        circle.remove()
    }

    /**
     * Detaches the fragment only. googleMap, the marker list and the stored ids keep their values.
     */
    override fun removeMap(param: JSONObject, callback: JsCallback?) {
        if (!mapIsExist(param, callback)) {
            return
        }
        try {
            activity.supportFragmentManager.beginTransaction()
                .remove(mapFragment!!)
                .commit()
            onCallback(callback, "removeMap success.", true)
        } catch (e: Exception) {
            onCallback(callback, "exception occurred when removeMap.", false)
        }
    }

    /**
     * Takes markerIds from the top level, or else from a nested "data" object. Missing ids remove
     * nothing and still report success.
     */
    override fun removeMarkers(param: JSONObject, callback: JsCallback?) {
        if (!mapIsExist(param, callback)) {
            return
        }
        val markerIds: JSONArray? = if (!param.has("markerIds")) {
            param.optJSONObject("data")?.optJSONArray("markerIds")
        } else {
            param.optJSONArray("markerIds")
        }
        // Matches are collected first and removed afterwards, because removing from markers while
        // iterating over it would throw ConcurrentModificationException.
        val removeMarkers = mutableListOf<Marker>()
        for (marker in markers) {
            if (markerIds == null) {
                continue
            }
            for (i in 0 until markerIds.length()) {
                // The tag is the Int id set in addMarker, so the ids must be JSON integers to
                // compare equal; the id 3 as the string "3" would not match.
                if (marker.tag == markerIds.get(i)) {
                    removeMarkers.add(marker)
                }
            }
        }
        for (marker in removeMarkers) {
            removeMarker(marker)
        }
        onCallback(callback, "removeMarkers success.", true)
    }

    /**
     * Adds to the map without clearing it first: new markers, circles and polylines are drawn
     * alongside existing ones. Camera steps run in order, so scale zooms after any includePoints
     * fit, and a coordinate move comes after both.
     */
    override fun updateMap(param: JSONObject, callback: JsCallback?) {
        if (!mapIsExist(param, callback)) {
            return
        }
        try {
            if (param.has("polyline")) {
                val polylines = param.optJSONArray("polyline")
                if (polylines != null) {
                    addPolylines(polylines)
                }
            }
            if (param.has("markers")) {
                val markers = param.optJSONArray("markers")
                if (markers != null) {
                    addMarkers(markers)
                }
            }
            if (param.has("circles")) {
                val circles = param.optJSONArray("circles")
                if (circles != null) {
                    addCircles(circles)
                }
            }
            if (param.has("includePoints")) {
                val includePoints = param.optJSONArray("includePoints")
                if (includePoints != null) {
                    includePoints(includePoints)
                }
            }
            if (param.has("scale")) {
                // "scale" is a zoom level here. Values outside 3..20 are held to that range by the
                // zoom preferences set in onMapReady.
                setMapSize(param.optDouble("scale").toFloat())
            }
            if (param.has("longitude") || param.has("latitude")) {
                // A null callback keeps moveToLocation from answering; this method sends the
                // single reply at the end.
                moveToLocation(param, null)
            }

            if (param.has("position")) {
                makePosition(param)
            }
            if (param.has("showLocation")) {
                showLocation(param.optBoolean("showLocation"))
            }
            onCallback(callback, "updateMap success.", true)

        } catch (e: Exception) {
            onCallback(callback, "exception occurred when updateMap", false)
        }
    }

    /**
     * With "clear": true, every tracked marker is removed before the new ones are added.
     */
    override fun addMarkers(param: JSONObject, callback: JsCallback?) {
        if (!mapIsExist(param, callback)) {
            return
        }
        try {
            if (param.optBoolean("clear", false)) {
                removeAllMarkers()
            }
            val markers = param.optJSONArray("markers")
            if (markers != null) {
                addMarkers(markers)
            }
            onCallback(callback, "add markers success.", true)
        } catch (e: Exception) {
            onCallback(callback, "exception occurred, when add markers.", false)
        }
    }

    /**
     * Public command. When exactly one coordinate is given, the other is taken from the stored
     * camera target. For example, {latitude: 95} keeps the current longitude, stores 95, and
     * formatLatitude moves the camera to 90.
     */
    override fun moveToLocation(param: JSONObject, callback: JsCallback?) {
        // no coordinates given: move to the device's own location, if it is shown
        if (param.optString("latitude") == "" && param.optString("longitude") == "") {
            // myLocation is read only when the my-location layer is on, which happens through
            // showLocation(true).
            val myLocation: Location? = googleMap?.takeIf { it.isMyLocationEnabled }?.myLocation
            if (myLocation != null) {
                moveToLocation(myLocation.latitude, myLocation.longitude)
                onCallback(callback, "moveToMyLocation success", true)
                return
            }
            onCallback(callback, "showLocation need be true", false)
            return
        }

        // optDouble returns NaN for a missing or non-numeric value, which selects the stored value
        // below.
        var latitude = param.optDouble("latitude")
        if (latitude.isNaN()) {
            latitude = this.latitude
        }
        var longitude = param.optDouble("longitude")
        if (longitude.isNaN()) {
            longitude = this.longitude
        }

        // The stored values are kept unclamped; only the camera call below clamps them.
        this.latitude = latitude
        this.longitude = longitude
        moveToLocation(latitude, longitude)
        onCallback(callback, "moveToLocation success", true)
    }

    /**
     * Removes the given polyline from the map; addPolyline does not return or keep the polylines
     * it draws.
     */
    fun movePolyline(polyline: Polyline) {
        polyline.remove()
    }

    /**
     * A null entry would fail at the non-null addMarker parameter.
     */
    private fun addMarkers(markers: JSONArray) {
        for (i in 0 until markers.length()) {
            val marker = markers.optJSONObject(i)
            addMarker(marker)
        }
    }

    /**
     * A marker is added only when its coordinates are present and its icon bitmap loads. In every
     * other case it is skipped silently. A missing "id" gives optInt's default of 0.
     */
    private fun addMarker(marker: JSONObject) {
        val markerOptions = MarkerOptions()
        val iconPath = marker.optString("iconPath")
        val id = marker.optInt("id")
        val title = marker.optString("title")
        val latitude = marker.optDouble("latitude")
        val longitude = marker.optDouble("longitude")
        val width = marker.optInt("width")
        val height = marker.optInt("height")
        val anchor = marker.optJSONObject("anchor")

        markerOptions.title(title)

        if (latitude.isNaN() || longitude.isNaN()) {
            Log.e(TAG, "latitude or longitude is invalid, return.")
            return
        }

        markerOptions.position(LatLng(latitude, longitude))
        if (anchor != null) {
            // Anchor values are fractions of the icon size. A missing x or y becomes NaN.
            markerOptions.anchor(anchor.optDouble("x").toFloat(), anchor.optDouble("y").toFloat());
        }
        // With no bitmap (failed download, unreadable file, timeout) the marker is not added and
        // no error reaches the caller.
        val iconBitmap = getIconBitmap(iconPath!!) ?: return
        val resizeIcon = resizeBitmap(iconBitmap, width, height)
        val icon = BitmapDescriptorFactory.fromBitmap(resizeIcon)

        markerOptions.icon(icon)
        val mapMarker = googleMap?.addMarker(markerOptions) ?: return
        // The tag is read back as Int by dispatchMarkerClick and compared with markerIds in
        // removeMarkers.
        mapMarker.tag = id  // We need to use the specified marker id
        markers.add(mapMarker)
    }

    /**
     * Picks the source by prefix: http or https URLs are downloaded, other non-empty paths are
     * resolved against the current page, and an empty path uses the bundled marker drawable. Any
     * exception, including a download timeout, ends in null.
     */
    private fun getIconBitmap(iconPath: String): Bitmap? {
        var iconBitmap: Bitmap? = null
        try {
            if (iconPath.startsWith("http://") || iconPath.startsWith("https://")) {
                iconBitmap = getOnlineImg(iconPath)
            } else if (iconPath != "") {
                val filePath = getPath(iconPath)
                iconBitmap = BitmapFactory.decodeFile(filePath)
            } else {
                iconBitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.marker)
            }
        } catch (e: Exception) {
            Log.e(TAG, "exception occurred, return default image")
        }

        return iconBitmap
    }

    /**
     * Always removes index 0 until the list is empty, so the list is never changed while an
     * iterator is open on it.
     */
    private fun removeAllMarkers() {
        while (markers.size != 0) {
            val marker = markers[0]
            marker.remove()
            markers.remove(marker)
        }
    }

    /**
     * Takes the marker off the map and out of the tracking list, so later commands no longer see
     * it.
     */
    private fun removeMarker(marker: Marker) {
        marker.remove()
        markers.remove(marker)
    }

    /**
     * A null entry would fail at the non-null addPolyline parameter.
     */
    private fun addPolylines(polylines: JSONArray) {
        for (i in 0 until polylines.length()) {
            val polyline = polylines.optJSONObject(i)
            addPolyline(polyline)
        }
    }

    /**
     * Without a colorList, draws a single polyline in one colour. With one, it draws each segment
     * as its own two-point polyline. Fewer than two points draws nothing.
     */
    private fun addPolyline(polyline: JSONObject) {
        val lineOption = PolylineOptions()
        val latLngArray = polyline.optJSONArray("points")
        val colorVal = polyline.optString("color")
        val colorList = polyline.optJSONArray("colorList")
        val width = polyline.optDouble("width", 2.0)

        if (latLngArray == null || latLngArray!!.length() < 2) {
            return
        }

        if (colorList == null || colorList!!.length() == 0) {
            for (i in 0 until latLngArray!!.length()) {
                val latitude = latLngArray.optJSONObject(i).optDouble("latitude")
                val longitude = latLngArray.optJSONObject(i).optDouble("longitude")
                lineOption.add(LatLng(latitude, longitude))
            }
            lineOption.width(width.toFloat())
            if (colorVal != "") {
                // A colour that does not match "#RRGGBB" is skipped, leaving the library's default
                // colour.
                if (colorVal.matches(COLOR_FORMAT)) {
                    lineOption.color(stringToColorInt(colorVal))
                }
            }
            googleMap?.addPolyline(lineOption)
            return
        }

        // Holds the last colour used, so segments beyond the end of colorList repeat it.
        var color = 0

        // There are points-1 segments. With 4 points and 2 colours, startIndex = min(2, 3) = 2:
        // segments 0 and 1 get colours 0 and 1, and segment 2 repeats colour 1. With 5 colours,
        // startIndex = 3 and every segment has its own colour.
        var startIndex = Math.min(colorList!!.length(), latLngArray!!.length() - 1)
        for (i in 0 until startIndex) {
            val start = LatLng(
                latLngArray.optJSONObject(i).optDouble("latitude"),
                latLngArray.optJSONObject(i).optDouble("longitude")
            )
            val end = LatLng(
                latLngArray.optJSONObject(i + 1).optDouble("latitude"),
                latLngArray.optJSONObject(i + 1).optDouble("longitude")
            )
            val colorString = colorList.optString(i)
            color = stringToColorInt(colorString)
            addPolyline(start, end, color, width)
        }
        // Covers the segments with no colour of their own, if there are any.
        for (i in startIndex until latLngArray.length() - 1) {
            val start = LatLng(
                latLngArray.optJSONObject(i).optDouble("latitude"),
                latLngArray.optJSONObject(i).optDouble("longitude")
            )
            val end = LatLng(
                latLngArray.optJSONObject(i + 1).optDouble("latitude"),
                latLngArray.optJSONObject(i + 1).optDouble("longitude")
            )
            addPolyline(start, end, color, width)
        }
        googleMap?.addPolyline(lineOption)
    }


    /**
     * Fits the camera to the bounding box of all the points, with no padding. Longitude is taken
     * as a plain min/max, so the box does not wrap across ±180.
     */
    private fun includePoints(points: JSONArray) {
        if (points.length() == 0) {
            return
        }

        var maxLognitude = points.optJSONObject(0).optDouble("longitude")
        var minLognitude = points.optJSONObject(0).optDouble("longitude")
        var maxLatitude = points.optJSONObject(0).optDouble("latitude")
        var minLatitude = points.optJSONObject(0).optDouble("latitude")

        // Math.max and Math.min return NaN when either argument is NaN, so one point with a
        // missing coordinate spreads NaN to the check below.
        for (i in 1 until points.length()) {
            val latitude = points.optJSONObject(i).optDouble("latitude")
            val longitude = points.optJSONObject(i).optDouble("longitude")
            maxLognitude = Math.max(longitude, maxLognitude)
            minLognitude = Math.min(longitude, minLognitude)
            maxLatitude = Math.max(latitude, maxLatitude)
            minLatitude = Math.min(latitude, minLatitude)
        }
        if (maxLatitude.isNaN() || minLatitude.isNaN() || minLognitude.isNaN() || maxLognitude.isNaN()) {
            Log.e(TAG, "latitude or longitude is invalid. return.")
            return
        }
        val latLngBounds = LatLngBounds(
            LatLng(minLatitude, minLognitude),
            LatLng(maxLatitude, maxLognitude)
        )
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0))
    }

    /**
     * Draws a single two-point segment. The JSON overload uses it for per-segment colours.
     */
    private fun addPolyline(start: LatLng, end: LatLng, color: Int, width: Double = 2.0) {
        val lineOption = PolylineOptions()
            .add(start, end)
            .color(color)
            .width(width.toFloat())
        googleMap?.addPolyline(lineOption)
    }

    /**
     * Clamps both coordinates and keeps the current zoom, because newLatLng changes only the
     * target.
     */
    private fun moveToLocation(latitude: Double = 39.92, longitude: Double = 116.46) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    formatLatitude(latitude),
                    formatLongitude(longitude)
                )
            )
        )
    }

    /**
     * Sets the zoom level only. The map's size is handled by makePosition.
     */
    private fun setMapSize(scale: Float = 16.0f) {
        googleMap!!.moveCamera(CameraUpdateFactory.zoomTo(scale))
    }

    /**
     * Converts dp values to pixels with round-half-up; for example, top 10.3 at density 2.625
     * gives 27.0375 + 0.5, truncated to 27. Only the fields present are applied. A negative top
     * stops the method before left, width or height are changed.
     */
    private fun makePosition(param: JSONObject) {
        if (!param.has("position")) {
            Log.d(TAG, "no position info in param, no need redraw")
            return
        }
        val position = param.optJSONObject("position")
        val left = position?.optDouble("left")?.takeIf { !it.isNaN() }?.toFloat()
        // optDouble gives NaN for a missing field, and takeIf turns that into null, meaning "leave
        // unchanged".
        val top = position?.optDouble("top")?.takeIf { !it.isNaN() }?.toFloat()
        // width and height are checked with has() first, because optInt would give 0 rather than
        // signal that the field is missing.
        val width = position?.takeIf { it.has("width") }?.optInt("width")
        val height = position?.takeIf { it.has("height") }?.optInt("height")

        // window top
        val windowTop = activity.frameLayout.y

        var topValue: Float? = null
        if (top != null) {
            topValue = BigDecimal((top.toDouble() * activity.resources.displayMetrics.density).toString())
                .add(BigDecimal(0.5)).toInt().toFloat()
        }
        // Only a negative top that was given leads to the early return. A missing top leaves
        // topValue null and the steps below still run.
        if (topValue != null && topValue < 0) {
            Log.d("MaVideoPlayer", "top: $topValue is less than window top, no need update")
            return
        }
        // left position
        if (left != null) {
            mapContainer.x =
                BigDecimal((left.toDouble() * activity.resources.displayMetrics.density).toString())
                    .add(BigDecimal(0.5)).toInt().toFloat();
        }
        if (topValue != null) {
            // top is measured from the frame layout's y, so the map lines up with the page content
            // and not with the window edge.
            mapContainer.y = windowTop + topValue;
        }

        // width/height
        val params = mapContainer.layoutParams
        if (width != null) {
            params.width = BigDecimal((width.toDouble() * activity.resources.displayMetrics.density).toString())
                .add(BigDecimal(0.5)).toInt();
        }
        if (height != null) {
            params.height =
                BigDecimal((height.toDouble() * activity.resources.displayMetrics.density).toString()).add(
                    BigDecimal(0.5)
                ).toInt();
        }
        // Assigning the params back triggers a new layout. Changing them in place alone would not.
        mapContainer.layoutParams = params

    }

    /**
     * A target of 0 keeps that side's pixel size; any other target is dp times density. For
     * example, a 64-pixel icon with width 24 at density 3 is scaled by 72/64 = 1.125. Width and
     * height are scaled independently, so the aspect ratio can change.
     */
    private fun resizeBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val resources = activity.resources
        val density = resources.displayMetrics.density

        val width = bitmap.width
        val height = bitmap.height

        val intWidthVal = if (targetWidth == 0) width.toFloat() else targetWidth * density
        val intHeightVal = if (targetHeight == 0) height.toFloat() else targetHeight * density

        val matrix = Matrix()
        matrix.postScale(intWidthVal / width, intHeightVal / height)

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * Clamps to -90..90; coerceAtLeast and coerceAtMost leave NaN unchanged.
     */
    private fun formatLatitude(latitude: Double): Double {
        return latitude.coerceAtLeast(MIN_LATITUDE).coerceAtMost(MAX_LATITUDE)
    }

    private fun formatLongitude(longitude: Double): Double {
        return longitude.coerceAtLeast(MIN_LONGITUDE).coerceAtMost(MAX_LONGITUDE)
    }

    /**
     * Turning the layer off is immediate. Turning it on goes through the scope and permission
     * flow, which may finish later or not at all.
     */
    private fun showLocation(show: Boolean) {
        if (show) {
            enableMyLocation()
        } else {
            // Needs a ready map; googleMap is dereferenced with !! here.
            googleMap!!.isMyLocationEnabled = show
        }
    }

    /**
     * The message goes under "errMsg" for both success and failure. A null callback gets nothing.
     */
    private fun onCallback(callback: JsCallback?, errMsg: String, isSuccess: Boolean) {
        val output = JsonBuilder.build("errMsg", errMsg)
        if (isSuccess) {
            callback?.success(output)
        } else {
            callback?.fail(output)
        }
    }

    /**
     * Asks the host for the "scope.location" scope, then checks the runtime permissions, and
     * requests them only when they are missing. The layer is enabled only on full success; cancel
     * and failure are only logged, and no JS callback is given.
     */
    private fun enableMyLocation() {
        MiniAppManager.checkScope(activity, object : CancellableCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                val permissions = LocationUtil.getRequiredPermissions()
                if (PermissionUtil.hasPermissions(activity, permissions)) {
                    googleMap!!.isMyLocationEnabled = true
                    return
                }
                InstanceHolder.currentInstance.hostInterface.requestPermission(
                    activity,
                    permissions,
                    object : PermissionResultCallback {
                        override fun onResult(
                            resultPermissions: Array<String?>,
                            grantResults: IntArray
                        ) {
                            // All of the requested permissions must be granted. The
                            // location-permission string is passed along for the user-facing
                            // message.
                            val verifyAll =
                                PermissionUtil.verifyGrantResults(
                                    activity,
                                    resultPermissions,
                                    grantResults,
                                    activity.getString(R.string.locationPermission)
                                )
                            if (verifyAll) {
                                googleMap!!.isMyLocationEnabled = true
                                Log.e(TAG, "getLocationPermission success")
                            } else {
                                Log.e(TAG, "getLocationPermission fail")
                            }
                        }
                    })
            }

            override fun onCancel(data: JSONObject) {
                Log.e(TAG, "getLocationPermission user cancel authorize")
            }

            override fun onFail(data: JSONObject) {
                Log.e(TAG, "getLocationPermission fail")
            }
        }, "scope.location")
    }


    /**
     * Resolves a local icon path against the page currently on top, which is the last child of
     * frameLayout. That child must be a BasePage, or the cast throws and getIconBitmap falls back
     * to null.
     */
    private fun getPath(iconPath: String): String {
        val page =
            activity.frameLayout.getChildAt(activity.frameLayout.childCount - 1) as BasePage
        val runtime = ActivityRegistry.findActivity(activity.javaClass.name)
        val appPath = runtime?.appPath?.toString() + "/app/" + page.getPagePath()
        return runtime?.engine?.appDataStore?.resolvePath(iconPath, appPath) ?: ""
    }

    /**
     * Prefixes an opaque alpha: "#1A2B3C" becomes "FF1A2B3C", whose value 0xFF1A2B3C fits in a
     * Long and, converted to Int, gives the negative ARGB colour. Strings that do not match the
     * format give -1.
     */
    private fun stringToColorInt(color: String): Int {
        if (color.matches(COLOR_FORMAT)) {
            var decimal = ""
            val replaced = color.substring(1, color.length)
            decimal += "FF"
            decimal += replaced
            return decimal.toLong(16).toInt()
        }
        return -1
    }

    /**
     * Downloads on a new thread and blocks the calling thread for at most two seconds. When time
     * runs out, get throws TimeoutException, which getIconBitmap catches.
     */
    private fun getOnlineImg(url: String): Bitmap? {
        val task = FutureTask<Bitmap?> {
            var bitmap: Bitmap? = null
            InstanceHolder.currentInstance.hostInterface.setHttpsTrustManager()
            val connection = URL(url).openConnection()
            connection.connect()
            try {
                // A failed read or decode leaves bitmap null. The connection is disconnected
                // either way.
                val inputStream = connection.getInputStream()
                inputStream.use { bitmap = BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                Log.e(TAG, "decode icon path stream failed.")
            } finally {
                (connection as? HttpURLConnection)?.disconnect()
            }
            bitmap
        }
        Thread { task.run() }.start()
        return task.get(2, TimeUnit.SECONDS)
    }

    /**
     * Fails the callback with the "map not found" message when the ids differ. A null callback
     * just gets false.
     */
    private fun mapIsExist(param: JSONObject, callback: JsCallback?): Boolean {
        val mapId = param.optString("mapId")
        if (mapId != this.mapId) {
            if (callback != null) {
                val errMsg = "findMap: " + activity.getString(R.string.map_EmptyMapView)
                callback.fail(JSONObject().also { it.put("errMsg", errMsg) })
            }
            return false
        }
        return true
    }

    companion object {
        private const val TAG = "MaGoogleMap"
        private const val MAX_LATITUDE = 90.0
        private const val MIN_LATITUDE = -90.0
        private const val MAX_LONGITUDE = 180.0
        private const val MIN_LONGITUDE = -180.0
        /** "#RRGGBB", the only colour form stringToColorInt reads. */
        private val COLOR_FORMAT = Regex("#[\\d,a-fA-F]{6}")

        /**
         * MapTapEvent takes longitude before latitude.
         */
        fun dispatchMapClick(map: MaGoogleMap, point: LatLng) {
            ActivityRegistry.findActivity(map.activity.javaClass.name)?.dispatchToEngine(
                map.activity,
                MapTapEvent(
                    map.mapId,
                    point.longitude,
                    point.latitude,
                    map.webviewIds
                )
            )
        }


        /**
         * Keeps the stored coordinates at the camera target, so moveToLocation can fill in a
         * missing coordinate from the current view.
         */
        @JvmStatic fun dispatchCameraChange(map: MaGoogleMap, cameraPosition: CameraPosition) {
            map.latitude = cameraPosition.target.latitude
            map.longitude = cameraPosition.target.longitude
        }

        /**
         * Returning true consumes the click, so the map skips its default handling; the info
         * window is therefore shown here directly. Every tracked marker has an Int tag from
         * addMarker.
         */
        @JvmStatic fun dispatchMarkerClick(map: MaGoogleMap, marker: Marker): Boolean {
            marker.showInfoWindow()
            ActivityRegistry.findActivity(map.activity.javaClass.name)?.dispatchToEngine(
                map.activity,
                MapMarkerTapEvent(map.mapId, marker.tag as Int, map.webviewIds)
            )
            return true
        }

    }
}
