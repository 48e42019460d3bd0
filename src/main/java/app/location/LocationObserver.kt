/*
 * Refreshes the activity's left toolbar menu when the "start location" or "end location" status
 * arrives, and only logs any other argument.
 */
package app.location

import android.util.Log

import com.huawei.astp.garsarex.ui.MaBaseActivity

import java.util.Observable
import java.util.Observer

class LocationObserver(private val activity: MaBaseActivity) : Observer {
    override fun update(observable: Observable?, arg: Any?) {
        if ("start location" == arg || "end location" == arg) {
            activity.changeLeftToolBarMenu()
        } else Log.d("LocationObserver:", "not support arg name:$arg")
    }
}
