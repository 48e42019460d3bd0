package com.huawei.astp.garsarex.engine

/** Direction of an engine message, printed in the first column of the engine's message log. */
enum class LogLevel(val label: String) {
    EMPTY(""),
    LOGIC_INVOKE_NATIVE("Logic invoke"),
    LOGIC_TO_NATIVE("Logic->Native"),
    LOGIC_TO_VIEW("Logic->View"),
    NATIVE_TO_LOGIC("Native->Logic"),
    NATIVE_TO_VIEW("Native->View"),
    VIEW_INVOKE_NATIVE("View invoke"),
    VIEW_TO_NATIVE("View->Native"),
    XM_NATIVE_SCHEMA("Native schema")
}
