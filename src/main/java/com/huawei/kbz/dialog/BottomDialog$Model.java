/*
 * Holds four constants named for combinations of image and button count; they carry no fields or
 * behaviour.
 */
package com.huawei.kbz.dialog;

public enum BottomDialog$Model {
    NOIMAGE_SINGLE,
    NOIMAGE_DOUBLE,
    HAVEIMAGE_SINGLE,
    HAVEIMAGE_DOUBLE
}
