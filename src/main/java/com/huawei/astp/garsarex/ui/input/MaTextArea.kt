package com.huawei.astp.garsarex.ui.input

import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.huawei.astp.garsarex.engine.BasePage

/**
 * The page's multi-line native input. With confirmType "return" the enter key breaks the line;
 * any other confirm type makes it an action key that confirms like the single-line input.
 */
class MaTextArea(page: BasePage, private val editText: EditText) : BaseInput(page, editText) {

    override fun setInputType() {
        editText.isSingleLine = false
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }

    override fun setConfirmType() {
        val action = MaInput.imeAction(componentParams.confirmType)
        if (action == EditorInfo.IME_ACTION_NONE) {
            editText.imeOptions = EditorInfo.IME_ACTION_NONE
            editText.setOnEditorActionListener(null)
            return
        }
        // A multi-line field shows the action key only without its multi-line flag.
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.setHorizontallyScrolling(false)
        editText.maxLines = Int.MAX_VALUE
        editText.imeOptions = action
        editText.setOnEditorActionListener { _, _, _ ->
            notifyViewInputHide(true, curId)
            false
        }
    }
}
