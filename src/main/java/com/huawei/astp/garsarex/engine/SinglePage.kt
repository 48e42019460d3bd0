/*
 * Concrete page whose openPage always loads the given URL through loadHtmlPage with open type
 * "appLaunch".
 */
package com.huawei.astp.garsarex.engine

import android.app.Activity
import app.devtools.session.ViewEngine

class SinglePage(
    pagePath: String,
    activity: Activity,
    viewNative: ViewEngine,
    isHomePage: Boolean,
) :
    BasePage(pagePath, activity, viewNative, isHomePage)  {

    override fun openPage(htmlUrl: String) {
        loadHtmlPage(htmlUrl, "appLaunch")
    }
}
