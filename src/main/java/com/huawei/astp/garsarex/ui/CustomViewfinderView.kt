/*
 * Draws a barcode-scanner viewfinder overlay: four L-shaped corner marks on the framing rectangle,
 * a darkened mask outside it, and either the result bitmap or a horizontal scan line that moves
 * down one step per draw. onDraw calls refreshSizes first and returns early while the base view
 * has no framing rect or preview size. The line offset is kept in scanLinePosition across draws
 * and wraps to the top, and the gradient is rebuilt at the new offset each time. Each draw
 * schedules the next redraw of the frame area after CUSTOM_ANIMATION_DELAY milliseconds, which
 * drives the animation.
 */
package com.huawei.astp.garsarex.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue

import com.journeyapps.barcodescanner.ViewfinderView

class CustomViewfinderView : ViewfinderView {
  /**
   * Vertical offset in pixels from frame.top. It grows by scanLineDy on every draw without a
   * result bitmap and returns to 0 once it passes the frame height.
   */
  var scanLinePosition = 0
  /**
   * With 0.1 and a 600-pixel-wide frame, each horizontal corner arm is 60 pixels long.
   */
  var lineRate = 0.1f //直角的宽度比率
  /**
   * Converted from 4 dp once at construction; at density 2.0 this is 8 pixels.
   */
  var lineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, resources.displayMetrics)
  var lineColor: Int = Color.WHITE

  var linearGradient: LinearGradient? = null
  /**
   * Gradient stops for the three entries of scanLineColor; LinearGradient requires both arrays to
   * have the same length.
   */
  var positions = floatArrayOf(0f, 0.5f, 1f)
  private var scanLineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, resources.displayMetrics)
  var scanLineDy = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3F, resources.displayMetrics);
  private var scanLineColor = intArrayOf(Color.WHITE, Color.WHITE, Color.WHITE);

  constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

  /**
   * The gradient runs horizontally across the frame at the line's current y, so it must be
   * recreated whenever scanLinePosition changes.
   */
  private fun initLinearGradient(frame: Rect) {
    linearGradient = LinearGradient(
      frame.left.toFloat(), (frame.top + scanLinePosition).toFloat(), frame.right.toFloat(),
      (frame.top + scanLinePosition).toFloat(), scanLineColor, positions, Shader.TileMode.CLAMP
    )
  }

  public override fun onDraw(canvas: Canvas) {
    refreshSizes()
    val frame = framingRect
    val previewFrame = previewSize //图片宽高，包含scale
    if (frame == null || previewFrame == null) {
      return
    }
    val width = width
    val height = height

    //四个边角
    paint.color = lineColor
    // Each corner is two rectangles: a horizontal arm frame.width()*lineRate long and lineDepth
    // tall, and a vertical arm lineDepth wide and frame.height()*lineRate long.
    canvas.drawRect(
      frame.left.toFloat(),
      frame.top.toFloat(),
      frame.left + frame.width() * lineRate,
      frame.top + lineDepth,
      paint
    ) // 左上角 横线
    canvas.drawRect(
      frame.left.toFloat(),
      frame.top.toFloat(),
      frame.left + lineDepth,
      frame.top + frame.height() * lineRate,
      paint
    ) // 左上角竖线
    canvas.drawRect(
      frame.right - frame.width() * lineRate,
      frame.top.toFloat(),
      frame.right.toFloat(),
      frame.top + lineDepth,
      paint
    ) // 右上角横线
    canvas.drawRect(
      frame.right - lineDepth,
      frame.top.toFloat(),
      frame.right.toFloat(),
      frame.top + frame.height() * lineRate,
      paint
    ) // 右上角竖线
    canvas.drawRect(
      frame.left.toFloat(),
      frame.bottom - lineDepth,
      frame.left + frame.width() * lineRate,
      frame.bottom.toFloat(),
      paint
    ) // 左下角横线
    canvas.drawRect(
      frame.left.toFloat(),
      frame.bottom - frame.height() * lineRate,
      frame.left + lineDepth,
      frame.bottom.toFloat(),
      paint
    ) // 左下角竖线
    canvas.drawRect(
      frame.right - frame.width() * lineRate,
      frame.bottom - lineDepth,
      frame.right.toFloat(),
      frame.bottom.toFloat(),
      paint
    ) // 右下角横线
    canvas.drawRect(
      frame.right - lineDepth,
      frame.bottom - frame.height() * lineRate,
      frame.right.toFloat(),
      frame.bottom.toFloat(),
      paint
    ) //右下角竖线

    // Draw the exterior (i.e. outside the framing rect) darkened
    paint.color = if (resultBitmap != null) resultColor else maskColor
    // The four mask bands are above, left, right and below the frame; the +1 offsets start the
    // right and bottom bands one pixel past the frame edge.
    canvas.drawRect(0F, 0F, width.toFloat(), frame.top.toFloat(), paint)
    canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), (frame.bottom + 1).toFloat(), paint)
    canvas.drawRect((frame.right + 1).toFloat(), frame.top.toFloat(), width.toFloat(), (frame.bottom + 1).toFloat(), paint)
    canvas.drawRect(0f, (frame.bottom + 1).toFloat(), width.toFloat(), height.toFloat(), paint)
    if (resultBitmap != null) {
      // Draw the result bitmap over the scanning rectangle
      paint.alpha = 160
      // The bitmap is scaled into the frame rectangle at the 160 alpha set just before.
      canvas.drawBitmap(resultBitmap!!, null, frame, paint)
    } else {
      // With a 500-pixel frame and a 9-pixel step, the line reaches 504 on its 56th draw and
      // resets to 0.
      scanLinePosition += scanLineDy.toInt()
      if (scanLinePosition > frame.height()) {
        scanLinePosition = 0
      }
      initLinearGradient(frame)
      paint.setShader(linearGradient)
      canvas.drawRect(
        frame.left.toFloat(),
        (frame.top + scanLinePosition).toFloat(),
        frame.right.toFloat(),
        frame.top + scanLinePosition + scanLineDepth,
        paint
      )
      // Removes the shader so the circles and the next frame's corners draw in solid color.
      paint.setShader(null)
      // Maps preview coordinates into frame pixels; a 1280-wide preview in a 640-wide frame gives
      // 0.5, so x 400 lands 200 pixels right of frame.left.
      val scaleX = frame.width().toFloat() / previewFrame.width
      val scaleY = frame.height().toFloat() / previewFrame.height
      val currentPossible = possibleResultPoints
      val currentLast = lastPossibleResultPoints
      val frameLeft = frame.left
      val frameTop = frame.top
      if (currentPossible.isEmpty()) {
        lastPossibleResultPoints = null
      } else {
        possibleResultPoints.clear()
        lastPossibleResultPoints = currentPossible
        paint.alpha = 160
        paint.color = resultPointColor
        for (point in currentPossible) {
          canvas.drawCircle(
            (frameLeft + (point.x * scaleX).toInt()).toFloat(),
            (frameTop + (point.y * scaleY).toInt()).toFloat(),
            6.0f,
            paint
          )
        }
      }
      if (currentLast != null) {
        // Points from the previous draw are drawn smaller and fainter than the current ones.
        paint.alpha = 80
        paint.color = resultPointColor
        val radius = 3.0f
        for (point in currentLast) {
          canvas.drawCircle(
            (frameLeft + (point.x * scaleX).toInt()).toFloat(),
            (frameTop + (point.y * scaleY).toInt()).toFloat(),
            radius,
            paint
          )
        }
      }
    }
    // Invalidates only the frame rectangle; 16 ms gives roughly 60 draws per second.
    postInvalidateDelayed(CUSTOM_ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom)
  }

  companion object {
    const val CUSTOM_ANIMATION_DELAY: Long = 16
  }
}
