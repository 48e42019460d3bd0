package com.huawei.astp.garsarex.ui.input

import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.huawei.astp.garsarex.engine.BasePage

/**
 * The page's single-line native input. The keyboard's action key confirms: the view layer gets a
 * confirm hide for the current input.
 */
open class MaInput(page: BasePage, private val editText: EditText) : BaseInput(page, editText) {

    override fun setInputType() {
        var type = when (componentParams.type) {
            INPUT_TYPE_NUMBER -> InputType.TYPE_CLASS_NUMBER
            INPUT_TYPE_DIGIT -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> InputType.TYPE_CLASS_TEXT
        }
        if (componentParams.password) {
            type = type or if (type == InputType.TYPE_CLASS_TEXT) {
                InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                InputType.TYPE_NUMBER_VARIATION_PASSWORD
            }
        }
        editText.inputType = type
        editText.isSingleLine = true
    }

    override fun setConfirmType() {
        editText.imeOptions = imeAction(componentParams.confirmType)
        editText.setOnEditorActionListener { _, _, _ ->
            notifyViewInputHide(true, curId)
            // Not consumed, so the keyboard still does its own action (done closes it).
            false
        }
    }

    companion object {
        fun imeAction(confirmType: String): Int = when (confirmType) {
            CONFIRM_TYPE_SEND -> EditorInfo.IME_ACTION_SEND
            CONFIRM_TYPE_SEARCH -> EditorInfo.IME_ACTION_SEARCH
            CONFIRM_TYPE_NEXT -> EditorInfo.IME_ACTION_NEXT
            CONFIRM_TYPE_GO -> EditorInfo.IME_ACTION_GO
            CONFIRM_TYPE_RETURN -> EditorInfo.IME_ACTION_NONE
            else -> EditorInfo.IME_ACTION_DONE
        }
    }
}
