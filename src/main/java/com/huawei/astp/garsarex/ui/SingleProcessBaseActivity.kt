/*
 * Base activity that sets up the single-process SDK environment, with six nested subclasses that
 * differ only in their log tag, giving separate activity classes of identical behavior.
 * initGarsarexSdkEnvironment creates the shared InstanceHolder only when it is not yet
 * initialized. On later calls the handler and settings passed in are ignored, and those from the
 * first call stay in effect.
 */
package com.huawei.astp.garsarex.ui

import app.host.AppletHost
import com.huawei.astp.garsarex.sdk.GarsarexSettings
import app.instance.InstanceHolder

open class SingleProcessBaseActivity : MaBaseActivity() {
    override var TAG: String = "[SingleProcessBaseActivity]"

    class SingleProcessActivity0 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity0]"
    }
    class SingleProcessActivity1 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity1]"
    }
    class SingleProcessActivity2 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity2]"
    }
    class SingleProcessActivity3 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity3]"
    }
    class SingleProcessActivity4 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity4]"
    }
    class SingleProcessActivity5 : SingleProcessBaseActivity() {
        override var TAG: String = "[SingleProcessActivity5]"
    }

    override fun initGarsarexSdkEnvironment(eventHandler: AppletHost, garsarexSettings: GarsarexSettings) {
        if (!InstanceHolder.isInitialized()) {
            InstanceHolder.create(applicationContext, eventHandler, garsarexSettings) //单进程Sdk初始化
        }
    }
}
