/*
 * Base for presenters that keep one untyped activity field, filled by the constructor used: an
 * Activity, an empty launch-event queue, or nothing. applyRouteParams copies a RouteRequest onto
 * an ARouter Postcard.
 */
package app.navigation2

import android.app.Activity
import android.net.Uri
import app.router.RouteRequest
import com.alibaba.android.arouter.facade.Postcard
import java.util.ArrayDeque

abstract class BasePresenter {
    /**
     * Holds an MaBaseActivity, the next interceptor of Router's chain or, after the no-argument
     * constructor, a queue of launch events.
     * Readers cast it to whichever type they expect.
     */
    @JvmField
    var activity: Any? = null

    constructor(activity: Activity) {
        this.activity = activity
    }

    constructor() {
        this.activity = ArrayDeque<Any>(20)
    }

    constructor(i: Int)

    /**
     * Valid only after the no-argument constructor, or the cast throws; once 20 events are queued,
     * new ones are dropped.
     */
    fun enqueue(launchEvent: Any) {
        val queue = activity as ArrayDeque<Any>
        if (queue.size < 20) {
            queue.offer(launchEvent)
        }
    }

    open fun navigate(request: RouteRequest) {
    }

    companion object {
        @JvmStatic
        fun applyRouteParams(postcard: Postcard, request: RouteRequest) {
            request.bundle?.let { postcard.with(it) }
            request.extras?.forEach { (key, value) ->
                postcard.withObject(key, value)
            }
            request.params?.forEach { (key, value) ->
                postcard.withString(key, value)
            }
            val uri: Uri = request.uri
            for (queryName in uri.queryParameterNames) {
                postcard.withString(queryName, uri.getQueryParameter(queryName))
            }
            // -1 means there are no flags to add.
            if (request.flags != -1) {
                postcard.addFlags(request.flags)
            }
            postcard.withString("scheme_execute_key", uri.toString())
        }
    }
}
