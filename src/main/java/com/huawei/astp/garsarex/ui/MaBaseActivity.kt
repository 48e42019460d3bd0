package com.huawei.astp.garsarex.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the mini-app container activities (single- and multi-process). It holds only what the
 * classes in the build use of it; the container's own members come with the container.
 */
open class MaBaseActivity : AppCompatActivity()
