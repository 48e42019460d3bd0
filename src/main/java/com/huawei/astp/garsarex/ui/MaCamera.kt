package com.huawei.astp.garsarex.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.PermissionChecker

import app.auth2.GetAuthCodeApi
import app.device2.DensityUtils
import app.device2.PermissionUtil
import app.device2.toJpegBytes
import app.event.CameraChangedEvent
import app.event.CameraRecordFinishEvent
import app.handlers2.ActivityRegistry
import app.host.CallbackUtils
import app.host.CancellableCallback
import app.host.JsCallback
import app.host.MiniAppManager
import app.host.PermissionResultCallback

import com.huawei.astp.garsarex.R

import app.instance.InstanceHolder

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One instance serves one activity. The property initializers look up camera_layout and camera
 * with non-null assertions, so it has to be built after the activity's content view contains both.
 */
class MaCamera(private val activity: MaBaseActivity) {
    companion object {
        const val TAG = "MaCamera"
        /**
         * Media type codes choose the file name pattern in getOutputMediaFile; any other value
         * yields null.
         */
        const val MEDIA_TYPE_IMAGE = 1
        const val MEDIA_TYPE_VIDEO = 2

        /**
         * Degrees in a full turn. Orientation formulas take results modulo this value so they stay
         * within 0..359.
         */
        private const val ORIENTATION_CYCLE = 360


        // 相机预览状态
        const val STATE_PREVIEW = 0

        // 停止状态
        const val STATE_FROZEN = 1


        // 摄像头录像的状态
        const val STATE_RECORDING = 2

        // 移除
        const val STATE_REMOVE = -1

        //每次拍照的时间不能少于3秒
        const val TAKE_PHOTO_MIN_INTERVAL = 3 * 1000
    }

    /**
     * Container that is moved and resized by makePosition. Its visibility doubles as the "camera
     * inserted" flag checked by removeCamera, onPause and onResume.
     */
    private val cameraLayout = activity.findViewById<FrameLayout>(R.id.camera_layout)!!
    private val cameraView = activity.findViewById<SurfaceView>(R.id.camera)!!

    // 用来判断摄像头呈现的是哪一种状态
    private var cameraState = -1
    /**
     * Null until showCamera opens a device and again after releaseCamera. If opening fails it
     * stays null, and every later camera?. call does nothing.
     */
    private var camera: Camera? = null
    /**
     * Non-null only between prepareVideoRecorder and releaseMediaRecorder.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Parameters of the last insertCamera, updateCamera or onTakePhoto call. updateCamera compares
     * new flash and devicePosition values against it, and prepareVideoRecorder reads
     * devicePosition from it.
     */
    private lateinit var curParams: JSONObject

    /**
     * String id from the insert parameters, used as the target id in CameraChangedEvent. It is
     * separate from the integer cameraId.
     */
    private lateinit var curCameraId: String
    /**
     * Shared by the photo and record flows. It is replaced only when a non-null callback is passed
     * in, so asynchronous results (picture saved, permission denied, bad timeout) go to the most
     * recent such caller.
     */
    private lateinit var takePhotoCallback: JsCallback
    /**
     * Display orientation in degrees computed by setCameraDisplayOrientation. It is reused as the
     * recorder's orientation hint.
     */
    private var orientation = 0
    /**
     * Set by insertCamera so the first successful setStartPreview sends "initdone" exactly once;
     * setStartPreview clears it.
     */
    private var isInit = false
    /**
     * Output file of the current or last recording. It stays set after recording ends, so stop,
     * error and pause paths can still build a thumbnail from it.
     */
    private var videoFile: File? = null
    private var previewState = STATE_PREVIEW
    /**
     * Time of the last accepted photo request in milliseconds. Starting at 0 lets the first
     * request through the 3-second throttle.
     */
    private var lastTakePhotoTime: Long = 0
    /**
     * Holds the facing constant picked in showCamera. It is passed to Camera.open as the camera
     * index and to Camera.getCameraInfo.
     */
    private var cameraId = 0

    /**
     * showCamera runs again on every reopen. This flag keeps the SurfaceHolder callback from being
     * registered more than once.
     */
    private var isSurfaceCallbackAdded = false

    private lateinit var webviewIds: JSONArray //存储当前页面需要通过事件派发冒泡的webviewids


    /**
     * On API 33 and above only RECORD_AUDIO is checked; older versions also need
     * WRITE_EXTERNAL_STORAGE. If every permission is already held, recording starts at once.
     * Otherwise the host asks the user and startVideoRecord runs inside the asynchronous result. A
     * denial is reported through takePhotoCallback, which onStartRecord sets before reaching here.
     */
    private fun afterPermissionAuth(params: JSONObject) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        val isAuthed = PermissionUtil.hasPermissions(activity, permissions)
        if (isAuthed) {
            startVideoRecord(params)
        } else {
            val garsarexContext = InstanceHolder.currentInstance
            garsarexContext.hostInterface.requestPermission(
                activity,
                permissions,
                PermissionResultCallback { resultPermissions, grantResults ->
                    val errMsg = activity.getString(R.string.recordPermission)
                    if (PermissionUtil.verifyGrantResults(
                            activity,
                            resultPermissions,
                            grantResults,
                            errMsg
                        )
                    ) {
                        startVideoRecord(params)
                    } else {
                        Log.e(TAG, "getRecordPermission fail")
                        takePhotoCallback.fail(app.json.JsonBuilder.of("errMsg", "startRecord: fail, unauthorized, user does not allow microphone authority"))
                    }
                })

        }
    }

    private val pictureCallback = Camera.PictureCallback { data, _ ->
        val pictureFile: File = getOutputMediaFile(MEDIA_TYPE_IMAGE) ?: run {
            Log.d(TAG, "Error creating media file, check storage permissions")
            return@PictureCallback
        }

        try {
            // If the bytes cannot be decoded, bitmap is null and the access to width throws. The
            // generic catch below turns that into fail().
            val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            val info = CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            val matrix = Matrix()
            // Rotating by the sensor orientation makes the saved image upright. For example, a
            // 4000x3000 capture from a sensor with orientation 90 is saved as 3000x4000.
            matrix.postRotate(info.orientation.toFloat())
            if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
                // The scale comes after the rotation, so it flips the already upright image
                // horizontally.
                matrix.postScale(-1f, 1f)
            }
            val rotatedBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

            // use closes the stream even if the write throws; the exception then reaches the
            // catches below.
            FileOutputStream(pictureFile).use { fos -> fos.write(rotatedBitmap.toJpegBytes()) }
            takePhotoCallback.success(JSONObject().put("tempImagePath", "mafile://${pictureFile.name}"))
        } catch (e: FileNotFoundException) {
            Log.d(TAG, "File not found: " + e.message)
            takePhotoCallback.fail()
        } catch (e: Exception) {
            Log.d(TAG, "Error accessing file: " + e.message)
            takePhotoCallback.fail()
        }
    }

    //获取一个media file
    private fun getOutputMediaFile(mediaType: Int): File? {
        val names = ActivityRegistry.findActivity(activity.javaClass.name)
        val tempDir = names?.engine?.appDataStore?.tempDir ?: kotlin.run {
            Log.e(TAG, "ma temp path is not exsit")
            return null
        }
        // Timestamp at one-second resolution. Locale.US keeps the digits ASCII whatever the device
        // locale is.
        val timeFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return when (mediaType) {
            MEDIA_TYPE_IMAGE -> {
                tempDir.resolve("tmp_IMG_${timeFormat}.jpg").toFile()
            }

            MEDIA_TYPE_VIDEO -> {
                tempDir.resolve("tmp__${timeFormat}.mp4").toFile()
            }

            else -> null
        }
    }

    //照相机的录像方向
    private fun calculateDegreesValue(rotation: Int): Int {
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    /**
     * Stops the recorder with no callback, so a failing stop is silent here, though the recorder
     * is still released. If a video file exists it then sends a "recorderror" event carrying the
     * partial video and thumbnail names. cameraState is not changed here; each caller sets it.
     */
    private fun onPagePause() {
        stopRecord(null)
        videoFile?.let {
            val thumbFile = createThumbnail(it)
            notifyCameraRecordError(
                "video recording page is unavailable",
                "mafile://${it.name}",
                "mafile://${thumbFile.name}"
            )
        }
    }

    /**
     * Builds and prepares a recorder around the open camera and returns true only when prepare()
     * succeeds. With no open camera it creates the recorder but returns false. The setter order
     * follows MediaRecorder's rules: camera and sources before setProfile, then output file,
     * preview surface and duration, with prepare last.
     */
    private fun prepareVideoRecorder(timeout: Int): Boolean {
        mediaRecorder = MediaRecorder()
        camera?.let { c ->
            c.unlock()
            mediaRecorder?.apply {
                reset()
                setCamera(c)
                setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
                setVideoSource(MediaRecorder.VideoSource.CAMERA)
                // The profile sets container, encoders, bitrate and frame size together:
                // QUALITY_LOW for the front camera and QUALITY_HIGH otherwise.
                setProfile(
                    if (curParams.optString("devicePosition") == "front") {
                        CamcorderProfile.get(CamcorderProfile.QUALITY_LOW)
                    } else {
                        CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
                    }
                )

                videoFile = getOutputMediaFile(MEDIA_TYPE_VIDEO)
                setOutputFile(videoFile.toString())
                setPreviewDisplay(cameraView.holder?.surface)

                // timeout is in seconds, so the default 30 becomes 30000 ms. When it is reached,
                // MAX_DURATION_REACHED arrives in the info listener below.
                setMaxDuration(timeout * 1000)
                val info = CameraInfo()
                Camera.getCameraInfo(cameraId, info)
                // Front cameras get the mirrored angle (360 - orientation) % 360, so 90 becomes
                // 270. The outer modulo maps 0 to 0 instead of 360. Back cameras use orientation
                // unchanged.
                setOrientationHint(if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) (ORIENTATION_CYCLE - orientation) % ORIENTATION_CYCLE else orientation)

                // Handles automatic stop at the duration limit. The state check skips the event
                // once another path has already left STATE_RECORDING. Otherwise it releases the
                // recorder, builds the thumbnail, sends the record-finish event and returns to
                // preview.
                setOnInfoListener { _, what, _ ->
                    when (what) {
                        MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED -> {
                            if (cameraState != STATE_RECORDING) return@setOnInfoListener
                            releaseMediaRecorder()
                            videoFile?.let {
                                val thumbFile = createThumbnail(it)
                                notifyCameraRecordFinish(
                                    "mafile://${videoFile?.name}",
                                    "mafile://${thumbFile.name}"
                                )
                                cameraState = STATE_PREVIEW
                            }
                        }
                    }
                }

                // On any recorder error, reports "recorderror" with the current video and
                // thumbnail names and returns cameraState to preview.
                setOnErrorListener { _, _, _ ->
                    videoFile?.let {
                        val thumbFile =
                            createThumbnail(it)
                        notifyCameraRecordError(
                            "video recording has been interrupted",
                            "mafile://${videoFile?.name}",
                            "mafile://${thumbFile.name}"
                        )
                        cameraState = STATE_PREVIEW
                    }
                }

                // A failed prepare releases the recorder, which also locks the camera again, and
                // returns false. startVideoRecord then fails the callback.
                try {
                    prepare()
                    return true
                } catch (e: IllegalStateException) {
                    Log.d(TAG, "IllegalStateException preparing MediaRecorder: " + e.message)
                    releaseMediaRecorder()
                    return false
                } catch (e: IOException) {
                    Log.d(TAG, "IOException preparing MediaRecorder: " + e.message)
                    releaseMediaRecorder()
                    return false
                }
            }
        }
        // Reached only when no camera is open.
        return false
    }

    /**
     * Does nothing if the camera is already hidden. An active recording is stopped and reported
     * first. The device is then released, and STATE_REMOVE makes the next onTakePhoto or
     * onStartRecord reopen it.
     */
    fun removeCamera() {
        if (cameraLayout.visibility == View.GONE) {
            return
        }
        if (cameraState == STATE_RECORDING) {
            onPagePause()
        }
        cameraLayout.visibility = View.GONE
        releaseCamera()
        cameraState = STATE_REMOVE
    }

    /**
     * Clears the preview callback and stops the preview before release. Nulling the field makes
     * later camera?. calls no-ops until showCamera opens a new device.
     */
    private fun releaseCamera() {
        camera?.setPreviewCallback(null)
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    private fun isCameraAvailable(): Boolean {
        return Camera.getNumberOfCameras() != 0
    }

    /**
     * Steps run in order: position the layout, choose the facing (default "back"), open, apply
     * parameters, make sure the surface callback exists, start the preview, show the layout. When
     * the device has no cameras it returns early, leaving the state and layout as they were.
     */
    private fun showCamera(params: JSONObject) {
        if (!isCameraAvailable()) {
            Log.e(TAG, "camera is unavailable")
            return
        }
        makePosition(params)
        val devicePosition = params.optString("devicePosition", "back")
        cameraId =
            if (devicePosition == "front") CameraInfo.CAMERA_FACING_FRONT else CameraInfo.CAMERA_FACING_BACK
        camera = getCamera(cameraId)
        setParameters(params)
        addSurfaceCallback()
        // Also starts preview right away. The surface callback restarts it whenever the surface
        // changes size, for example once the layout becomes visible.
        setStartPreview(camera, cameraView.holder, cameraId)
        cameraLayout.visibility = View.VISIBLE
        cameraState = STATE_PREVIEW
    }

    //开始录像
    private fun startVideoRecord(params: JSONObject) {
        // timeout defaults to 30 seconds. A given value must lie between 1 and 180 inclusive, so 0
        // or 181 fails before any recorder is created.
        val timeout: Int = if (params.has("timeout")) {
            val timeoutTemp = params.getInt("timeout")
            if (timeoutTemp < 1 || timeoutTemp > 180) {
                takePhotoCallback.fail(app.json.JsonBuilder.of("errMsg", "startRecord: fail, timeOut value should between 1 and 180"))
                return
            }
            timeoutTemp
        } else {
            30
        }

        // Recording starts only from STATE_PREVIEW. In STATE_FROZEN, the state after a photo, this
        // call restarts the preview and returns to STATE_PREVIEW instead of recording. Other
        // states do nothing.
        when (cameraState) {
            STATE_PREVIEW -> {
                try {
                    if (prepareVideoRecorder(timeout)) {
                        // start() can throw RuntimeException. The catch below releases the
                        // recorder and fails the callback, and cameraState is set only after start
                        // returns.
                        mediaRecorder?.start()
                        cameraState = STATE_RECORDING
                        takePhotoCallback.success(JSONObject().put("errMsg", "startRecord: ok"))
                    } else {
                        takePhotoCallback.fail(app.json.JsonBuilder.of("errMsg", "startRecord: fail"))
                    }
                } catch (e: RuntimeException) {
                    releaseMediaRecorder()
                    takePhotoCallback.fail(app.json.JsonBuilder.of("errMsg", "startRecord: fail"))
                }
            }

            STATE_FROZEN -> {
                try {
                    camera?.startPreview()
                    cameraState = STATE_PREVIEW
                } catch (e: RuntimeException) {
                    Log.e(TAG, "startPreview failed with errMsg: ${e.localizedMessage}")
                    notifyCameraChanged(
                        curCameraId,
                        "stop",
                        JSONObject().put(
                            "errMsg",
                            activity.getString(R.string.startPreviewFailed)
                        ).toString()
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * MediaRecorder.stop throws RuntimeException when no valid data was recorded, for example when
     * it is called right after start. Only that case reaches callback.fail. finally always
     * releases the recorder and locks the camera again, success or not.
     */
    private fun stopRecord(callback: JsCallback?) {
        try {
            mediaRecorder?.stop()
        } catch (e: RuntimeException) {
            callback?.fail(JSONObject().put("errMsg", "stopRecord: fail"))
        } finally {
            releaseMediaRecorder()
        }
    }

    /**
     * Locking the camera back after the recorder is gone lets preview and photo calls use it
     * again. With no recorder, only the lock step has an effect.
     */
    private fun releaseMediaRecorder() {
        mediaRecorder?.reset()
        mediaRecorder?.release()
        mediaRecorder = null
        camera?.lock()
    }

    /**
     * Stores params and raises isInit before the asynchronous scope check. On scope success,
     * cameraId and webviewIdList are read with getString and getJSONArray, which throw when either
     * key is missing. With CAMERA already granted the preview is shown at once; otherwise it is
     * shown after the host's permission request succeeds. A denial sends an "error" event and
     * fails the callback.
     */
    fun insertCamera(params: JSONObject, callback: JsCallback?) {
        curParams = params
        isInit = true
        // The scope check for "scope.camera" runs before the runtime CAMERA permission check.
        MiniAppManager.checkScope(activity, object : CancellableCallback<JSONObject> {
            override fun onSuccess(result: JSONObject?) {
                curCameraId = params.getString("cameraId")
                webviewIds = params.getJSONArray("webviewIdList");
                if (PermissionChecker.checkSelfPermission(
                        activity,
                        Manifest.permission.CAMERA
                    ) == PermissionChecker.PERMISSION_GRANTED
                ) {
                    showCamera(params);
                    callback?.success(JSONObject())
                } else {
                    val garsarexContext = InstanceHolder.currentInstance;
                    garsarexContext.hostInterface.requestPermission(
                        activity,
                        arrayOf(Manifest.permission.CAMERA),
                        PermissionResultCallback { resultPermissions, grantResults ->
                            val verifyResult = PermissionUtil.verifyPermissionResults(
                                activity,
                                resultPermissions,
                                grantResults,
                                activity.getString(R.string.cameraPermission)
                            );
                            if (verifyResult) {
                                showCamera(params);
                                callback?.success(JSONObject())
                            } else {
                                Log.e(TAG, "no camera permission")
                                // Uses the curCameraId assigned at the top of onSuccess.
                                notifyCameraChanged(
                                    curCameraId,
                                    "error",
                                    JSONObject().put(
                                        "errMsg",
                                        activity.getString(R.string.cameraPermissionDenied)
                                    ).toString()
                                )
                                callback?.fail()
                            }
                        });
                }
            }

            override fun onCancel(param: JSONObject?) {
                if (callback != null) {
                    CallbackUtils.failWithMessage(
                        GetAuthCodeApi,
                        callback,
                        "album permission unauthorized, user cancel authorize"
                    )
                }
            }

            override fun onFail(param: JSONObject?) {
                callback?.let {
                    it.fail(app.json.JsonBuilder.of("errMsg", "album permission auth failed."))
                }
            }
        }, "scope.camera")
    }

    /**
     * Reads flash and devicePosition with the defaults "auto" and "back", so a missing key
     * compares equal to its default. For example, no flash before and "auto" now counts as
     * unchanged. If neither value changed, only the position is updated. Otherwise any recording
     * is stopped and reported, and the camera is reopened through showCamera, which also
     * repositions it. A change to quality alone does not reopen.
     */
    fun updateCamera(params: JSONObject) {
        val curFlash = params.optString("flash", "auto")
        val preFlash = curParams.optString("flash", "auto")
        val preDevicePosition = curParams.optString("devicePosition", "back")
        val curDevicePosition = params.optString("devicePosition", "back")
        if (curFlash == preFlash && preDevicePosition == curDevicePosition) {
            makePosition(params)
        } else {
            //更新相机参数之前需要停止录像
            if (cameraState == STATE_RECORDING) {
                cameraState = STATE_PREVIEW
                // A failing stop is reported to takePhotoCallback, which the start of this
                // recording assigned.
                stopRecord(takePhotoCallback)
                videoFile?.let {
                    val thumbFile = createThumbnail(it)
                    notifyCameraRecordError(
                        "due to the need to update camera settings, the ongoing video recording will be stopped",
                        "mafile://${videoFile?.name}",
                        "mafile://${thumbFile.name}"
                    )
                }
            }
            releaseCamera()
            showCamera(params)
        }
        // Updated last so the comparisons above use the previous values.
        curParams = params
    }

    /**
     * position holds dp values: left and top as doubles, width and height as ints. They are
     * converted to pixels, and top is offset by the activity frame layout's y. A negative top, for
     * example -10, leaves the layout unchanged. A missing position object or key throws
     * JSONException.
     */
    private fun makePosition(params: JSONObject) {
        val position = params.getJSONObject("position")
        val left = position.getDouble("left").toFloat()
        val top = position.getDouble("top").toFloat()
        val width = position.getInt("width")
        val height = position.getInt("height")
        val y = activity.getFrameLayout().y
        if (top < 0) {
            Log.d(TAG, "top: $top is less than window top, no need change")
            return
        }
        cameraLayout.x = DensityUtils.dpToPx(activity, left).toFloat()
        cameraLayout.y = y + DensityUtils.dpToPx(activity, top)
        val layoutParams = cameraLayout.layoutParams
        layoutParams.width = DensityUtils.dpToPx(activity, width.toFloat())
        layoutParams.height = DensityUtils.dpToPx(activity, height.toFloat())
        cameraLayout.layoutParams = layoutParams
    }

    /**
     * Camera.open throws when the device is in use or unavailable. The exception is logged, a
     * "stop" event is sent with curCameraId, and null is returned so the rest of showCamera skips
     * camera work.
     */
    private fun getCamera(facing: Int): Camera? {
        var c: Camera? = null
        try {
            c = Camera.open(facing)
        } catch (e: Exception) {
            Log.e(
                TAG,
                "open camera failed with errMsg ${e.localizedMessage}\n ${e.javaClass.simpleName}"
            )
            notifyCameraChanged(
                curCameraId,
                "stop",
                JSONObject().put("errMsg", activity.getString(R.string.getCameraFailed)).toString()
            )
        }
        return c
    }

    /**
     * Always sets JPEG output and auto focus. flash and quality apply only when their keys are
     * present, so otherwise the newly opened camera keeps its own settings. An unknown flash value
     * becomes auto. quality maps "high" to 100, "normal" to 70 and anything else, for example
     * "low", to 50.
     */
    private fun setParameters(params: JSONObject) {
        camera?.let {
            val parameters = it.parameters
            parameters.pictureFormat = ImageFormat.JPEG
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO

            if (params.has("flash")) {
                val flash = params.optString("flash", "auto")
                parameters.flashMode = when (flash) {
                    "on" -> Camera.Parameters.FLASH_MODE_ON
                    "off" -> Camera.Parameters.FLASH_MODE_OFF
                    else -> Camera.Parameters.FLASH_MODE_AUTO
                }
            }
            if (params.has("quality")) {
                val quality = params.optString("quality", "high")
                val JPEGQuality = when (quality) {
                    "high" -> 100
                    "normal" -> 70
                    else -> 50
                }
                parameters.jpegQuality = JPEGQuality
            }


            // Camera.setParameters throws RuntimeException for unsupported values. That is only
            // logged, and showCamera continues to start the preview.
            try {
                it.parameters = parameters
            } catch (e: Exception) {
                Log.e(TAG, e.localizedMessage)
            }
        }
    }

    /**
     * The callback reads the camera property on each event rather than capturing one instance, so
     * after releaseCamera and a reopen it drives the new device.
     */
    private fun addSurfaceCallback() {
        if (isSurfaceCallbackAdded) return
        isSurfaceCallbackAdded = true
        cameraView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                Log.d(TAG, "camera surface view created")
            }

            // Preview has to be stopped before setPreviewDisplay can be applied to a changed
            // surface. Errors from stopping are logged and ignored. A failure to restart sends a
            // "stop" event.
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                Log.d(TAG, "camera surface view changed")
                if (holder.surface == null) {
                    Log.e(TAG, "preview surface does not exist")
                    return
                }
                try {
                    camera?.stopPreview()
                } catch (e: Exception) {
                    Log.w(TAG, "tried to stop a non-existent preview, ignore")
                }
                camera?.apply {
                    try {
                        setPreviewDisplay(holder)
                        startPreview()
                    } catch (e: Exception) {
                        Log.d(TAG, "Error starting camera preview: ${e.message}")
                        notifyCameraChanged(
                            curCameraId,
                            "stop",
                            JSONObject().put(
                                "errMsg",
                                activity.getString(R.string.startPreviewFailed)
                            ).toString()
                        )
                    }
                }
            }

            // The preview stays stopped until the next surfaceChanged or onResume starts it again.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                Log.d(TAG, "camera surface view destroyed")
                camera?.stopPreview()
            }
        })
    }

    /**
     * Order matters: attach the display, set the orientation, then start. maxZoom is the highest
     * index that Parameters.zoom accepts, the same bound setZoom clamps to. It is sent as
     * {"maxZoom":n} in "initdone" only on the first preview after insertCamera. Only IOException
     * from setPreviewDisplay is caught here.
     */
    private fun setStartPreview(c: Camera?, holder: SurfaceHolder, cId: Int) {
        c?.let {
            try {
                it.setPreviewDisplay(holder)
                setCameraDisplayOrientation(cId, it)
                it.startPreview()
                val mJSONObject = JSONObject().put("maxZoom", it.parameters.maxZoom)
                if (isInit) {
                    notifyCameraChanged(curCameraId, "initdone", mJSONObject.toString())
                    isInit = false
                }
            } catch (e: IOException) {
                Log.e(
                    TAG,
                    "camera start preview failed with errMsg ${e.localizedMessage}\n ${e.javaClass.simpleName}"
                )
                notifyCameraChanged(
                    curCameraId,
                    "stop",
                    JSONObject().put(
                        "errMsg",
                        activity.getString(R.string.startPreviewFailed)
                    ).toString()
                )
            }
        }
    }

    /**
     * Does nothing while the camera is hidden. An active recording is stopped and reported through
     * onPagePause, and the state becomes STATE_FROZEN. Stopping the preview is wrapped because a
     * stopPreview failure is only logged.
     */
    fun onPause() {
        if (cameraLayout.visibility == View.GONE) {
            return
        }
        if (cameraState == STATE_RECORDING) {
            onPagePause()
            cameraState = STATE_FROZEN
        }
        try {
            camera?.stopPreview()
        } catch (e: RuntimeException) {
            Log.e(
                TAG,
                "camera stop preview failed with errMsg ${e.localizedMessage}\n ${e.javaClass.simpleName}"
            )
        }
    }

    /**
     * Restarts the preview whenever the camera is visible. Any state other than STATE_RECORDING,
     * including STATE_FROZEN left by a photo or by onPause, becomes STATE_PREVIEW.
     */
    fun onResume() {
        if (cameraLayout.visibility == View.GONE) {
            return
        }
        try {
            camera?.startPreview()
            if (cameraState == STATE_RECORDING) {
                return
            }
            cameraState = STATE_PREVIEW
        } catch (e: RuntimeException) {
            Log.e(
                TAG,
                "camera stop preview failed with errMsg ${e.localizedMessage}\n ${e.javaClass.simpleName}"
            )
        }
    }

    /**
     * callback replaces takePhotoCallback only when non-null. In STATE_REMOVE the camera is
     * reinserted with the stored curParams first. In STATE_RECORDING the call fails. In other
     * states it checks "scope.record" and then the microphone permission before startVideoRecord.
     */
    fun onStartRecord(params: JSONObject, callback: JsCallback?) {
        callback?.let { takePhotoCallback = callback }
        when (cameraState) {
            STATE_REMOVE -> {
                // Nested order: camera scope and permission, then showCamera sets STATE_PREVIEW,
                // then the record scope, then afterPermissionAuth. Because showCamera has already
                // run, startVideoRecord finds STATE_PREVIEW and can start.
                insertCamera(curParams, object : JsCallback {
                    override fun success(outputParams: JSONObject) {
                        MiniAppManager.checkScope(
                            activity,
                            object : CancellableCallback<JSONObject> {
                                override fun onSuccess(param: JSONObject) {
                                    afterPermissionAuth(params)
                                }

                                override fun onCancel(param: JSONObject?) {
                                    if (callback != null) {
                                        CallbackUtils.failWithMessage(
                                            GetAuthCodeApi,
                                            callback,
                                            "startRecord: fail, unauthorized, user cancel authorize"
                                        );
                                    }
                                }

                                override fun onFail(param: JSONObject) {
                                    Log.e(TAG, "getRecordPermission permission auth fail")
                                    callback?.let {
                                        it.fail(app.json.JsonBuilder.of("errMsg", "startRecord: fail, unauthorized, user does not allow microphone authority"))
                                    }
                                }
                            },
                            "scope.record"
                        )
                    }

                    override fun fail(outputParams: JSONObject) {
                        callback?.fail(outputParams)
                    }
                })
            }

            STATE_RECORDING -> {
                callback?.let {
                    it.fail(app.json.JsonBuilder.of("errMsg", "startRecord:fail, camera is recording, can not start recording now"))
                }
            }

            else -> {
                MiniAppManager.checkScope(
                    activity,
                    object : CancellableCallback<JSONObject> {
                        override fun onSuccess(param: JSONObject) {
                            afterPermissionAuth(params)
                        }

                        override fun onCancel(param: JSONObject?) {
                            if (callback != null) {
                                CallbackUtils.failWithMessage(
                                    GetAuthCodeApi,
                                    callback,
                                    "startRecord: fail, unauthorized, user cancel authorize"
                                )
                            }
                        }

                        override fun onFail(param: JSONObject) {
                            Log.e(TAG, "getRecordPermission permission auth fail")
                            callback?.let {
                                it.fail(app.json.JsonBuilder.of("errMsg", "startRecord: fail, unauthorized, user does not allow microphone authority"))
                            }
                        }
                    },
                    "scope.record"
                )
            }
        }
    }

    /**
     * Works as a toggle. STATE_PREVIEW takes a picture and moves to STATE_FROZEN right away,
     * before the picture arrives. The next call in STATE_FROZEN restarts the preview. STATE_REMOVE
     * only shows the camera without taking a photo, and STATE_RECORDING fails.
     */
    fun onTakePhoto(params: JSONObject, callback: JsCallback?) {
        // Overwrites curParams, so later updateCamera comparisons use this call's flash and
        // devicePosition.
        curParams = params
        callback?.let {
            takePhotoCallback = callback
        }
        when (cameraState) {
            STATE_REMOVE -> {
                showCamera(params)
            }

            STATE_PREVIEW -> {
                setParameters(params)
                takePicture()
                cameraState = STATE_FROZEN
            }

            STATE_FROZEN -> {
                try {
                    camera?.startPreview()
                    cameraState = STATE_PREVIEW
                } catch (e: RuntimeException) {
                    Log.e(TAG, "startPreview failed with errMsg: ${e.localizedMessage}")
                    notifyCameraChanged(
                        curCameraId, "stop",
                        JSONObject().put(
                            "errMsg",
                            activity.getString(R.string.startPreviewFailed)
                        ).toString()
                    )
                }
            }

            STATE_RECORDING -> callback?.let {
                it.fail(app.json.JsonBuilder.of("errMsg", "takePhoto: fail"))
            }

            else -> {}
        }
    }

    /**
     * A missing zoom key fails. With no open camera, the elvis return leaves setZoom without
     * touching the callback. A zoom value that getInt rejects fails, and the inner return also
     * exits setZoom.
     */
    fun setZoom(params: JSONObject, callback: JsCallback?) {
        if (!params.has("zoom")) {
            callback?.let { it.fail(app.json.JsonBuilder.of("errMsg", "setZoom: fail, zoom value is empty")) }
            return
        }
        val zoom = camera?.let {
            return@let try {
                params.getInt("zoom")
            } catch (e: JSONException) {
                callback?.let {
                    it.fail(app.json.JsonBuilder.of("errMsg", "setZoom: fail, zoom value invalid"))
                }
                return
            }
        } ?: return
        camera?.let { c ->
            val parameters = c.parameters
            // Clamps to 1..maxZoom. For example, with maxZoom 30, a request of 45 sets 30 and a
            // request of 0 sets 1.
            parameters.zoom = if (zoom <= 0) 1 else if (zoom > parameters.maxZoom) parameters.maxZoom else zoom
            c.parameters = parameters
            callback?.success(
                JSONObject().put("errMsg", "setZoom: ok").put(
                    "zoom",
                    zoom
                )
            )
        }
    }

    /**
     * Valid only in STATE_RECORDING. After the private overload stops and releases the recorder,
     * the state returns to preview and the video and thumbnail names are sent in the success
     * result.
     */
    fun stopRecord(jsonObject: JSONObject, callback: JsCallback?) {
        if (cameraState != STATE_RECORDING) {
            callback?.let {
                it.fail(app.json.JsonBuilder.of("errMsg", "stopRecord:fail, camera is not recording, can not stop record now"))
            }
            return
        }
        stopRecord(callback)
        cameraState = STATE_PREVIEW
        videoFile?.let {
            val thumbFile = createThumbnail(it)
            callback?.success(
                app.json.JsonBuilder.of("errMsg", "stopRecord: ok").put(
                    "tempVideoPath",
                    "mafile://${videoFile?.name}"
                ).put("tempThumbPath", "mafile://${thumbFile.name}")
            )
        }
    }

    /**
     * Finds the engine entry by this activity's class name and dispatches a CameraChangedEvent
     * addressed to webviewIds. If there is no entry, nothing is sent.
     */
    private fun notifyCameraChanged(cameraId: String, eventName: String, detail: String) {
        val names = ActivityRegistry.findActivity(activity.javaClass.name)
        names?.dispatchToEngine(
            activity,
            CameraChangedEvent(webviewIds, cameraId, eventName, detail)
        )
    }

    /**
     * Sent when recording ends because the maximum duration was reached, carrying the video and
     * thumbnail names.
     */
    private fun notifyCameraRecordFinish(videoPath: String, thumbPath: String) {
        val names = ActivityRegistry.findActivity(activity.javaClass.name)
        names?.dispatchToEngine(activity, CameraRecordFinishEvent(webviewIds, videoPath, thumbPath))
    }

    /**
     * Sent as a CameraChangedEvent named "recorderror" for curCameraId. Its detail is a JSON
     * string with errMsg, tempVideoPath and tempThumbPath.
     */
    private fun notifyCameraRecordError(errMsg: String, videoPath: String = "", thumbPath: String = "") {
        val names = ActivityRegistry.findActivity(activity.javaClass.name)
        names?.dispatchToEngine(
            activity,
            CameraChangedEvent(
                webviewIds,
                curCameraId,
                "recorderror",
                JSONObject().put("errMsg", errMsg).put(
                    "tempVideoPath",
                    videoPath
                ).put("tempThumbPath", thumbPath).toString()
            )
        )
    }

    private fun getOutputMediaFileUri(mediaType: Int): Uri {
        return Uri.fromFile(getOutputMediaFile(mediaType))
    }

    /**
     * Takes a MINI_KIND frame from the video and saves it beside the video with .mp4 replaced by
     * .jpg, for example tmp__X.mp4 becomes tmp__X.jpg. If no frame can be extracted nothing is
     * written, but the File is still returned. A path without .mp4 makes indexOf return -1, and
     * substring then throws.
     */
    private fun createThumbnail(file: File): File {
        val bitmap = ThumbnailUtils.createVideoThumbnail(
            file.canonicalPath,
            MediaStore.Video.Thumbnails.MINI_KIND
        )
        val path = "${file.canonicalPath.substring(0, file.canonicalPath.indexOf(".mp4"))}.jpg"
        val thumbFile = File(path)
        bitmap?.let {
            FileOutputStream(thumbFile).use { fos -> fos.write(it.toJpegBytes()) }
        }
        return thumbFile
    }

    /**
     * Combines sensor orientation and display rotation. Back camera: sensor 90 at rotation 0 gives
     * (90-0+360)%360 = 90, and at rotation 270 gives 180. Front camera: sensor 270 at rotation 0
     * gives (270+0)%360 = 270, then (360-270)%360 = 90. The result is stored in orientation for
     * prepareVideoRecorder.
     */
    fun setCameraDisplayOrientation(cameraId: Int, camera: Camera) {
        val info = CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val rotation = activity.windowManager.defaultDisplay.rotation
        val degrees = calculateDegreesValue(rotation)
        val facing = info.facing
        val orientationValue = info.orientation
        orientation = if (facing == CameraInfo.CAMERA_FACING_FRONT) {
            (ORIENTATION_CYCLE - (orientationValue + degrees) % ORIENTATION_CYCLE) % ORIENTATION_CYCLE
        } else {
            (orientationValue - degrees + ORIENTATION_CYCLE) % ORIENTATION_CYCLE
        }
        camera.setDisplayOrientation(orientation)
    }

    /**
     * Accepts a request only when more than 3000 ms have passed since the last accepted one. The
     * shot is taken only after autofocus succeeds, and lastTakePhotoTime is set to the request
     * time at that point, so a failed focus does not start the throttle. Any exception, such as
     * autoFocus without a running preview, removes the camera.
     */
    fun takePicture() {
        try {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTakePhotoTime > TAKE_PHOTO_MIN_INTERVAL) {
                camera?.autoFocus { success, focusedCamera ->
                    if (success) {
                        Log.d(TAG, "autofocus result: $success")
                        focusedCamera.takePicture(null, null, pictureCallback)
                        lastTakePhotoTime = currentTime
                    } else {
                        Log.e(TAG, "camera autofocus failed")
                    }
                }
            } else {
                Log.d(TAG, "Less than 3 seconds since last photo shoot")
            }
        } catch (e: Exception) {
            Log.e(TAG, e.localizedMessage)
            removeCamera()
        }
    }

}
