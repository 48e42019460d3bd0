/*
 * Drives one native EditText laid over a page's web view so that it can stand in for an input the
 * engine asks for in JSON. showInput parses and checks the parameters, drops a repeat request for
 * the current id, then initEditAttributes positions, styles and focuses the field. User edits
 * reach afterTextChanged, which sends an InputChangeEvent; losing focus hides the field and sends
 * an InputHideEvent. dataChanged and handleLineChanged apply later updates from the engine to the
 * shown input. curId, lastId, lastNotifyHideId and status are shared across these paths, and
 * subclasses supply the input and confirm types.
 */
package com.huawei.astp.garsarex.ui.input

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.device2.DensityUtils
import app.event.InputChangeEvent
import app.event.InputHideEvent
import app.handlers2.ActivityRegistry
import com.huawei.astp.garsarex.engine.BasePage
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class BaseInput(private val page: BasePage, private val editText: EditText) : TextWatcher {

    companion object {
        private const val TAG = "BaseInput"
        const val DEFAULT_ID = "defaultId"
        const val INPUT_TYPE_TEXT = "text"
        const val INPUT_TYPE_NUMBER = "number"
        const val INPUT_TYPE_DIGIT = "digit"
        const val CONFIRM_TYPE_SEND = "send"
        const val CONFIRM_TYPE_SEARCH = "search"
        const val CONFIRM_TYPE_NEXT = "next"
        const val CONFIRM_TYPE_GO = "go"
        const val CONFIRM_TYPE_DONE = "done"
        const val CONFIRM_TYPE_RETURN = "return"

        @JvmStatic
        fun showSoftKeyboard(baseInput: BaseInput) {
            val inputMethodManager =
                baseInput.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(baseInput.editText, 0)
        }

        @JvmStatic
        fun requestEditFocus(baseInput: BaseInput) {
            baseInput.editText.requestFocus()
        }
    }

    /**
     * Throws ClassCastException at construction if the page's context is not an Activity.
     */
    val activity: Activity = (page.context) as Activity

    /**
     * Built before any styling is applied, so it holds the EditText's own colors and size;
     * setTextAttrs falls back to them when a style leaves them unset.
     */
    private val defaultStyle = MaInputDefaultStyle(editText)

    /**
     * Registers this object as the field's TextWatcher, so every programmatic setText below also
     * reaches onTextChanged and afterTextChanged.
     */
    init {
        editText.addTextChangedListener(this)
        editText.background = null
    }

    /**
     * Set only by showInput; dataChanged, notifyViewInputHide and the text watcher read it, so any
     * of them running before the first showInput throws UninitializedPropertyAccessException.
     */
    lateinit var componentParams: MaInputParam

    var curId = DEFAULT_ID

    private var lastId = DEFAULT_ID

    private var hintStyle: MaTextStyle = MaTextStyle(null, activity, editText)

    private var textStyle: MaTextStyle = MaTextStyle(null, activity, editText)

    /**
     * INIT after a show, CHANGE after a change notice and HIDE after a hide notice; show() reads
     * it to spot repeat requests.
     */
    var status = InputStatus.INIT

    /**
     * Updated only by non-confirm hides, so a confirm hide still leaves the id eligible for
     * processHideException.
     */
    private var lastNotifyHideId = DEFAULT_ID

    /**
     * Gates afterTextChanged; it is cleared around programmatic setText calls so that the engine
     * is not sent back the values it set.
     */
    private var canNotifyTextChange = false

    private var isHintVisible = false

    /**
     * Starts true and is cleared at the end of a successful showInput or when a repeat showInput
     * for the current id is rejected. While it is true, onTextChanged does nothing.
     */
    private var isOnTextChangedActive = true

    /**
     * Returns true only when inputId equals curId and the four position fields are all numbers;
     * otherwise it logs the matching reason and returns false.
     */
    private fun isLineChangeParams(line: JSONObject): Boolean {
        val lineId = line.optString("inputId")
        val position = line.optJSONObject("position")
        var errorMsg = "show ${line.optString("componentType")}, parameters[position] is Empty"
        if (lineId != curId) {
            errorMsg = "id not match, do nothing"
        } else if (position == null) {
            errorMsg = "position not match, do nothing"
        } else {
            val maPosition = MaPosition(position)
            if (!maPosition.height.isNaN() && !maPosition.left.isNaN() && !maPosition.width.isNaN() && !maPosition.top.isNaN()) {
                return true
            }
        }
        Log.e(TAG, errorMsg)
        return false
    }


    /**
     * When switching ids, sends a hide for the previous id if none was sent for it. Example: curId
     * "a", then showInput for "b" gives lastId "a" and curId "b"; with lastNotifyHideId still the
     * default, a hide for "a" is sent.
     */
    private fun processHideException() {
        if (lastNotifyHideId != lastId && lastId != curId) {
            Log.i(TAG, "input not notify hide: lastId : $lastId, lastNotifyId:$lastNotifyHideId")
            notifyViewInputHide(false, lastId)
        }
    }

    /**
     * Subclasses may add checks; the base requires both ids plus a position whose four fields are
     * not NaN.
     */
    open fun checkParams(): Boolean {
        if (componentParams.inputId == null || componentParams.webViewId == null) {
            Log.e(TAG, "show input, input parameters inputId or webViewId is Empty")
            return false
        }
        val position = componentParams.position
        if (position == null) {
            Log.e(TAG, "show input, input parameters[position] is Empty")
            return false
        }
        if (position.height.isNaN() || position.left.isNaN() || position.width.isNaN() || position.top.isNaN()) {
            Log.e(TAG, "show input, input parameters[position] is Empty")
            return false
        }
        return true
    }

    /**
     * Converts the dp position to pixels and records the pixel height on the position.
     * adjustPosition places the field with margins and clears translation; otherwise it moves the
     * field through x/y and leaves the margins as they were.
     */
    private fun makePosition(position: MaPosition?) {
        position ?: return
        val positionHeight = DensityUtils.dpToPx(activity, position.height)
        val positionWidth = DensityUtils.dpToPx(activity, position.width)
        Log.e(TAG, "lineHeight=${editText.lineHeight}, $positionHeight")
        position.layoutHeight = positionHeight
        val paramsMargin = editText.layoutParams as ViewGroup.MarginLayoutParams
        paramsMargin.width = positionWidth
        paramsMargin.height = positionHeight
        if (componentParams.adjustPosition) {
            if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                paramsMargin.leftMargin = DensityUtils.dpToPx(activity, position.left)
                val screenWidth = DensityUtils.getScreenWidth(activity)
                val right = DensityUtils.dpToPx(activity, (screenWidth - position.left))
                paramsMargin.rightMargin = right - positionWidth
            } else {
                paramsMargin.leftMargin = DensityUtils.dpToPx(activity, position.left)
            }
            paramsMargin.topMargin = DensityUtils.dpToPx(activity, position.top)
            editText.translationY = 0f
            editText.translationX = 0f
        } else {
            // In RTL the x offset is negated so that the field moves away from the right edge.
            if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                editText.x = DensityUtils.dpToPxFloat(activity, (0 - position.left))
            } else {
                editText.x = DensityUtils.dpToPxFloat(activity, position.left)
            }
            editText.y = DensityUtils.dpToPxFloat(activity, position.top)
        }
        editText.layoutParams = paramsMargin
    }

    abstract fun setConfirmType()

    abstract fun setInputType()

    /**
     * With focus set, a valid selection range wins and otherwise the given cursor is used; without
     * focus the cursor is -1, so setCursor places it at the end.
     */
    private fun setCursorSelection() {
        var cursor = -1
        if (componentParams.focus) {
            if (setSelection()) return
            cursor = componentParams.cursor
        }
        setCursor(cursor, true)
    }

    private fun setTextAttrs() {
        val maxLength = componentParams.maxLength
        // A maxLength of -1 means no limit; the filter array is replaced as a whole, which drops
        // any filters set earlier.
        val filters = if (maxLength != -1) {
            arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        } else {
            arrayOf<InputFilter>()
        }
        editText.filters = filters
        val value = componentParams.value
        // An empty value keeps the field empty, since initEditAttributes cleared it first.
        if (!TextUtils.isEmpty(value)) editText.setText(value)
        val textStyleColor = textStyle.color
        // Int.MAX_VALUE marks an unset color and NaN an unset size; either one falls back to
        // defaultStyle.
        if (textStyleColor == Int.MAX_VALUE) {
            editText.setTextColor(defaultStyle.textColors)
        } else {
            editText.setTextColor(textStyleColor)
        }
        if (textStyle.fontSize.isNaN()) {
            editText.setTextSize(defaultStyle.textSize)
        } else {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textStyle.fontSize)
        }
    }

    /**
     * Applies a value only when both inputId and webViewId match the shown input. Malformed JSON
     * throws from the JSONObject constructor, which is not caught here.
     */
    fun dataChanged(dataChangParam: String) {
        val inputChange = MaInputDataChange(JSONObject(dataChangParam))
        Log.d(TAG, "dataChangParam[$inputChange]")

        if (inputChange.inputId != null && inputChange.inputId == curId) {
            val webViewId = inputChange.webViewId
            if (webViewId != null && webViewId == componentParams.webViewId) {
                canNotifyTextChange = false
                val value = inputChange.value
                if (value != null) {
                    editText.setText(value)
                    // Example: with text "abc" and cursor 5, the cursor is out of range, so it
                    // goes to 3.
                    setCursor(inputChange.cursor, false)
                    val start = editText.selectionStart
                    Log.d(TAG, "input data changed,value[$value],cursor[$start]")
                }
                // Restored whether or not a value was present.
                canNotifyTextChange = true
            } else {
                Log.e(TAG, "input data change notify webView not current webview")
            }
        } else {
            Log.e(TAG, "input data change notify inputId not current inputId")
        }
    }

    /**
     * Both styles are rebuilt first because setTextAlignment, setHint and setTextAttrs read them.
     * The typeface then follows the text if there is any, else the hint; if both are empty, the
     * typeface is left unchanged.
     */
    private fun setHintAndText() {
        hintStyle = MaTextStyle(componentParams.placeholderStyle, activity, editText)
        textStyle = MaTextStyle(componentParams.inputStyle, activity, editText)
        setTextAlignment()
        setHint()
        setTextAttrs()
        when {
            !TextUtils.isEmpty(editText.text) -> {
                editText.typeface = textStyle.typeface
                isHintVisible = false
                Log.d(TAG, "input type space, use textSytle")
            }
            !TextUtils.isEmpty(editText.hint) -> {
                isHintVisible = true
                editText.typeface = hintStyle.typeface
                Log.d(TAG, "input type space, use hint")
            }
        }
    }

    /**
     * Replaces any earlier listener. Gaining focus shows the keyboard 50 ms later; losing focus
     * hides the field and sends a non-confirm hide for curId. On API 21 and below, the web view's
     * focusability is turned off while the field has focus.
     */
    private fun setFocusChangeListener() {
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val text = editText.text
                val hint = editText.hint
                Log.d(TAG, "has focus, inputId[$curId],text[$text], hint[$hint]")
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    page.currentWebView.isFocusable = false
                    page.currentWebView.isFocusableInTouchMode = false
                }
                Handler(Looper.getMainLooper()).postDelayed({ showSoftKeyboard(this) }, 50)
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    page.currentWebView.isFocusable = true
                    page.currentWebView.isFocusableInTouchMode = true
                }
                val text = editText.text
                val hint = editText.hint
                Log.d(TAG, "lost focus, inputId[$curId],text[$text], hint[$hint]")
                editText.visibility = View.GONE
                notifyViewInputHide(false, curId)
                Log.d(TAG, "input lostfocus 发送 Hide")
            }
        }
    }

    /**
     * Sets the plain hint first. Styled spans are added only when the hint is non-empty, unless
     * the hint's color and size both equal the text's and a value is present.
     */
    private fun setHint() {
        val hint = componentParams.placeholder
        editText.hint = hint
        if (TextUtils.isEmpty(hint)) {
            return
        }
        if (hintStyle.color == textStyle.color &&
            hintStyle.fontSize == textStyle.fontSize &&
            !TextUtils.isEmpty(componentParams.value)
        ) {
            return
        }
        val hintRes: Spannable = SpannableString(hint)
        // An unset hint color (Int.MAX_VALUE) leaves the hint uncolored.
        if (hintStyle.color != Int.MAX_VALUE) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            hintRes.setSpan(ForegroundColorSpan(hintStyle.color), 0, hintRes.length, 33)
        }
        if (!hintStyle.fontSize.isNaN()) {
            // The true flag gives the size in dp, the same unit that setTextAttrs uses for text.
            hintRes.setSpan(AbsoluteSizeSpan(hintStyle.fontSize.toInt(), true), 0, hintRes.length, 33)
        }
        editText.hint = SpannedString(hintRes)
    }

    /**
     * Takes the alignment from the text style when a value exists, otherwise from the hint style.
     * "left" and "right" map to TEXT_ALIGNMENT_TEXT_START (2) or TEXT_END (3), swapped in RTL so
     * the visual side stays the same; 4 is CENTER and 0 is INHERIT.
     */
    private fun setTextAlignment() {
        val textAlign: String = if (!TextUtils.isEmpty(componentParams.value)) {
            textStyle.textAlign
        } else if (!TextUtils.isEmpty(componentParams.placeholder)) {
            hintStyle.textAlign
        } else {
            ""
        }
        when (textAlign) {
            "left" -> if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                editText.setTextAlignment(3)
            } else {
                editText.setTextAlignment(2)
            }
            "center" -> editText.setTextAlignment(4)
            "right" -> if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                editText.setTextAlignment(2)
            } else {
                editText.setTextAlignment(3)
            }
            else -> editText.setTextAlignment(0)
        }
    }

    /**
     * Notifications stay off for the whole setup. The field is cleared before setHintAndText so
     * that text from the previous id does not remain. The focus request is posted 100 ms later,
     * after layout and styling are done, and it triggers the focus listener set above.
     */
    private fun initEditAttributes(reqId: String) {
        canNotifyTextChange = false
        if (curId == DEFAULT_ID) {
            curId = reqId
        } else {
            lastId = curId
            curId = reqId
            processHideException()
        }
        makePosition(componentParams.position)
        setInputType()
        editText.setText("")
        setHintAndText()
        setConfirmType()
        editText.visibility = View.VISIBLE
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true

        setFocusChangeListener()
        setCursorSelection()

        canNotifyTextChange = true
        status = InputStatus.INIT

        Handler(Looper.getMainLooper()).postDelayed({ requestEditFocus(this) }, 100)
    }

    open fun handleLineChanged(changeParam: String) {
        try {
            val line = JSONObject(changeParam)
            val position = line.optJSONObject("position")

            if (!isLineChangeParams(line)) {
                return
            }
            // position is non-null here because isLineChangeParams returns true only after
            // checking it.
            makePosition(MaPosition(position!!))
        } catch (e: JSONException) {
            Log.e(TAG, "parse line change param failed.")
        }
    }

    /**
     * If ActivityRegistry finds no activity for this class name, only the status and the hide id
     * change and no event is sent.
     */
    fun notifyViewInputHide(
        isConfirm: Boolean, reqId: String
    ) {
        status = InputStatus.HIDE
        if (!isConfirm) lastNotifyHideId = reqId

        val currentActivity = ActivityRegistry.activityMap
        val miniApp = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)

        // params
        val params = JSONObject()
        params.put("value", editText.text)
        params.put("inputId", reqId)
        params.put("isConfirm", isConfirm)
        val webViewId = JSONArray().put(componentParams.webViewId)
        Log.d(TAG, "input ON_INPUT_HIDE [inputId = $reqId]")
        miniApp?.dispatchToEngine(activity, InputHideEvent(params.toString(), webViewId))
    }

    /**
     * Setting CHANGE here makes a later showInput for the same id be ignored by show().
     */
    private fun notifyViewInputChanged() {
        status = InputStatus.CHANGE
        val currentActivity = ActivityRegistry.activityMap
        val miniApp = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
        // params
        val params = JSONObject()
        params.put("value", editText.text)
        params.put("inputId", curId)
        params.put("hasReturn", false)
        val webViewId = JSONArray().put(componentParams.webViewId)
        Log.d(TAG, "input notify InputChange[$webViewId]")
        miniApp?.dispatchToEngine(activity, InputChangeEvent(params, webViewId))
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Switches the typeface only when the hint has a weight (not -1) that differs from the text's.
     * Empty text shows the hint typeface, and the first non-empty text after that returns to the
     * text typeface.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (this.isOnTextChangedActive) {
            return
        }
        if (charSequence == null) {
            return
        }
        val hintWeight: Int = hintStyle.fontWeight
        if (hintWeight == -1 || hintWeight == textStyle.fontWeight) {
            return
        }
        if (charSequence.isEmpty()) {
            this.isHintVisible = true
            editText.typeface = hintStyle.typeface
        } else if (this.isHintVisible) {
            this.isHintVisible = false
            editText.typeface = textStyle.typeface
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        if (canNotifyTextChange) {
            notifyViewInputChanged()
        }
    }

    /**
     * The flag stays set through setup so that the setText calls in initEditAttributes do not
     * switch typefaces. Malformed params throw from the JSONObject constructor.
     */
    open fun showInput(params: String) {
        this.isOnTextChangedActive = true

        componentParams = MaInputParam(JSONObject(params))
        Log.d(TAG, "show input, params [$componentParams]")

        if (!checkParams()) {
            return
        }

        val inputId: String = componentParams.inputId!!
        if (!show(inputId)) {
            this.isOnTextChangedActive = false
            return
        }
        initEditAttributes(inputId)

        this.isOnTextChangedActive = false
    }

    /**
     * Example: with curId "x" and status CHANGE after typing, a new request for "x" returns false;
     * a request for "y", or one for "x" while the status is INIT or HIDE, returns true.
     */
    private fun show(inputId: String): Boolean {
        if (curId == inputId && status == InputStatus.CHANGE) {
            Log.d(
                TAG,
                "Duplicate input due to page update, request id = [$inputId]," + "last Id = [$curId]," + " current status = [$status]"
            )
            return false
        }
        return true
    }

    /**
     * Example with text "hello" (length 5): start 2 and end 9 select 2..5; start 7 and end 3
     * become 5 and 3, and the method returns false. A negative start also returns false.
     */
    private fun setSelection(): Boolean {
        val txtLen: Int = editText.text.length
        var start: Int = componentParams.selectionStart
        if (start < 0) return false
        if (start > txtLen) start = txtLen
        var end: Int = componentParams.selectionEnd
        if (end < 0 || end > txtLen) end = txtLen
        if (start > end) return false
        editText.setSelection(start, end)
        return true
    }

    /**
     * Example with length 4: (-1, true) gives 4; (2, false) gives 2; (9, false) gives 4. With
     * empty text, every case gives 0.
     */
    private fun setCursor(cursor: Int, moveToEnd: Boolean) {
        val txtLen: Int = editText.length()
        val select = if (moveToEnd && cursor < 0 && txtLen > 0) {
            txtLen
        } else if (cursor >= 0 && cursor <= txtLen) {
            cursor
        } else {
            txtLen
        }
        editText.setSelection(select)
    }
}
