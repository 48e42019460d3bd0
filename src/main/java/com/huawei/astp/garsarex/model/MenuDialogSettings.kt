package com.huawei.astp.garsarex.model

import java.io.Serializable

/**
 * The detail screen's "menuDialogSettings" extra, handed on to its MenuDialogManager. The screen
 * reads no member of it.
 */
class MenuDialogSettings : Serializable
