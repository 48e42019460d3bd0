/*
 * Shows a swipeable full-screen gallery of images whose URLs and start index arrive in the intent.
 * onCreate reads the extras, builds one Glide-loaded ImageView per URL, and passes the prebuilt
 * list to a ViewPager adapter. A page listener keeps currentPosition and the "n/total" label in
 * step. Tapping any image or pressing back closes the activity.
 */
package com.huawei.astp.garsarex.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.huawei.astp.garsarex.R
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PreviewImageActivity : NativeBaseActivity() {

    /**
     * Lets the inner listeners and the adapter reach the activity as activity.
     */
    val activity = this
    private val TAG = "PreviewImageActivity"
    private var currentPosition: Int = 0
    /**
     * Set by loadData, which must run before anything reads images.
     */
    private lateinit var images: ArrayList<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.garsarex_activity_preview_image)
        setFullscreen(false, true)
        // Assigns systemUiVisibility outright, replacing the flags that setFullscreen has just
        // set, so this later call wins.
        setAndroidNativeLightStatusBar(activity, true)
        val viewPager = findViewById<ViewPager>(R.id.image_viewpager)!!

        loadData()
        // Every image is created and requested up front, one ImageView per URL in list order, so
        // views[i] matches images[i].
        images.forEach { image ->
            val imageView = ImageView(this)
            Glide.with(this)
                .load(image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, dataSource: Boolean): Boolean {
                        Log.d(TAG, "Glide failed: $e")
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                })
                .into(imageView)
            views.add(imageView)
        }

        val myAdapter = MyAdapter()
        viewPager.adapter = myAdapter
        // Set after the adapter so that the pager can jump to the requested page.
        viewPager.currentItem = currentPosition
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // This also fires during drags, so the label follows the page under the finger.
                currentPosition = position
                updateBottomIndex(position + 1)
            }

            override fun onPageSelected(position: Int) {
                updateBottomIndex(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Skipped for an empty list, so no "1/0" label is shown.
        if (images.size > 0) {
            updateBottomIndex(currentPosition + 1)
        }
    }

    /**
     * Property initializers run in the constructor, so this list exists before onCreate fills it,
     * even though it is declared below onCreate.
     */
    private val views: ArrayList<View> = ArrayList()

    private fun loadData() {
        intent?.apply {
            currentPosition = getIntExtra("currentPosition", 0)
            images = getStringArrayListExtra("images") as ArrayList<String>
        }

    }

    private fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        // Passing true adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which requests dark status bar icons.
        if (dark) {
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateBottomIndex(index: Int) {
        // The index is one-based, so position 2 of 5 images shows "3/5".
        findViewById<TextView>(R.id.image_position)!!.text = "$index/${images.size}"
    }

    inner class MyAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view.equals(any)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return images.size
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes the pager treat every item as changed when the data
            // set changes, so its pages get rebuilt.
            return PagerAdapter.POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Reuses the prebuilt view for this position. destroyItem removes it from the
            // container first, because a view cannot have two parents.
            val view = views[position]
            container.addView(view)
            view.setOnClickListener { activity.finish() }
            return view
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.d("onKeyDown", "onKeyDown: ")
        // Back finishes the activity directly and consumes the key. Other keys go to the default
        // handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            this.finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Applies immersive system UI flags; the status bar is hidden unless [isShowStatusBar]
     * and the navigation bar is hidden unless [isShowNavigation].
     */
    fun setFullscreen(isShowStatusBar: Boolean, isShowNavigation: Boolean) {
        var flag: Int
        // The two branches differ only in SYSTEM_UI_FLAG_FULLSCREEN. onCreate calls this with
        // (false, true), so the status bar is hidden, HIDE_NAVIGATION is not added, and the
        // navigation bar stays visible.
        flag = if (isShowStatusBar) {
            ((View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY))
        } else {
            ((View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY))
        }
        flag = if (!isShowNavigation) {
            flag or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else {
            flag
        }
        window.decorView.systemUiVisibility = flag
    }

    fun setNavigationStatusColor(color: Int) {
        val flag = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the bar colors below to take effect.
        window.addFlags(flag)
        window.navigationBarColor = color
        window.statusBarColor = color
    }
}
