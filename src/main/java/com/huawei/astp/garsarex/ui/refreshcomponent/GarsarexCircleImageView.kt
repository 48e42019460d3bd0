/*
 * Draws an image view on a filled circular background and passes its animation start and end
 * events to an optional listener. Sizes are dp constants multiplied by the screen density. When
 * elevation is supported, an oval shape plus view elevation gives the shadow. Otherwise a custom
 * oval with a paint shadow layer is drawn, the view gets padding equal to the shadow radius, and
 * onMeasure grows the view to make room for it. The background color is kept so that
 * getBackgroundColor matches the paint.
 */
package com.huawei.astp.garsarex.ui.refreshcomponent

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.animation.Animation
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.huawei.astp.garsarex.R

/**
 * Image view drawn on a circular background with a shadow, forwarding its animation events
 * to an optional listener.
 */
@SuppressLint("AppCompatCustomView")
class GarsarexCircleImageView(context: Context) : ImageView(context) {

    private var mListener: Animation.AnimationListener? = null
    private val mShadowRadius: Int
    private var mBackgroundColor: Int = DEFAULT_BACKGROUND_COLOR

    init {
        // At density 2.0 the shadow radius is 3.5 × 2 = 7 px, and the y offset is 1.75 × 2 = 3.5,
        // which truncates to 3 px.
        val density = context.resources.displayMetrics.density
        val yOffset: Int = (Y_OFFSET * density).toInt()
        val xOffset: Int = (X_OFFSET * density).toInt()
        mShadowRadius = (SHADOW_RADIUS * density).toInt()
        var circleBackground: ShapeDrawable? = null

        // The styled attributes are recycled without being read, so the color stays at its
        // default.
        val array: TypedArray = context.obtainStyledAttributes(R.styleable.GarsarexRefreshLayout)
        mBackgroundColor = DEFAULT_BACKGROUND_COLOR
        array.recycle()

        if (elevationSupported()) {
            circleBackground = ShapeDrawable(OvalShape())
            ViewCompat.setElevation(this, SHADOW_ELEVATION * density)
        } else {
            val oval = GarsarexOvalShadow(this, mShadowRadius)
            circleBackground = ShapeDrawable(oval)
            // A software layer is set because paint shadow layers on shapes are drawn in software
            // rendering.
            setLayerType(LAYER_TYPE_SOFTWARE, circleBackground.paint)
            circleBackground.paint.setShadowLayer(
                mShadowRadius.toFloat(), xOffset.toFloat(), yOffset.toFloat(),
                KEY_SHADOW_COLOR,
            )
            // The padding keeps the image inside the ring drawn by the shadow.
            @Suppress("LeakingThis")
            this.setPadding(mShadowRadius, mShadowRadius, mShadowRadius, mShadowRadius)
        }
        circleBackground.paint.color = mBackgroundColor
        ViewCompat.setBackground(this, circleBackground)
    }

    /**
     * @return True of the elevation feature is available on this device.
     */
    private fun elevationSupported(): Boolean {
        return true
    }

    fun getBackgroundColor(): Int {
        return mBackgroundColor
    }

    public override fun onAnimationEnd() {
        super.onAnimationEnd()
        // Passes the view's current animation to the listener.
        if (mListener != null) {
            mListener!!.onAnimationEnd(animation)
        }
    }

    public override fun onAnimationStart() {
        super.onAnimationStart()
        if (mListener != null) {
            mListener!!.onAnimationStart(animation)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!elevationSupported()) {
            // The shadow is added on both sides. For example, a measured width of 40 px with a 7
            // px radius becomes 54 px.
            setMeasuredDimension(measuredWidth + mShadowRadius * 2,
                measuredHeight + mShadowRadius * 2,
            )
        }
    }

    fun setAnimationListener(listener: Animation.AnimationListener?) {
        mListener = listener
    }

    override fun setBackgroundColor(color: Int) {
        // The color changes only when the background is a ShapeDrawable. Otherwise the call is
        // ignored and the stored color stays as it was.
        if (background is ShapeDrawable) {
            (background as ShapeDrawable).paint.color = color
            mBackgroundColor = color
        }
    }

    companion object {
        private const val DEFAULT_BACKGROUND_COLOR = 0xfffafafa.toInt()
        private const val KEY_SHADOW_COLOR = 0x1E000000
        private const val SHADOW_ELEVATION = 4
        private const val SHADOW_RADIUS = 3.5f
        private const val X_OFFSET = 0f
        private const val Y_OFFSET = 1.75f
    }

}
