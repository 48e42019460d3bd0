/*
 * Keeps one mini app's permission scopes and their allow, deny or default results, stores those
 * results in app-auth.json under the app's "file" directory, and shows bottom dialogs that ask the
 * user to decide. The constructor fills the scopes map from built-in presets, then host listeners,
 * then saved results. requestScopeAuth handles one scope, while requestScopes checks a list
 * against the enterprise authorization list and answers at once or opens a multi-scope dialog.
 * Click listeners receive this manager and the callback; updateScopeResult and registerScope
 * change the map and rewrite the file.
 */
package app.auth.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.dialog.ActivityDismissListener
import app.auth.dialog.AllowClickListener
import app.auth.dialog.CancelAuthListener
import app.auth.dialog.CancelListener
import app.auth.dialog.DenyClickListener
import app.auth.dialog.DismissListener
import app.auth.dialog.ScopeAuthConfirmListener
import app.auth.dialog.ScopeListClickListener
import app.auth.dialog.SwitchClickListener
import app.auth.dialog.ScopeNameMap
import app.callback5.PermissionScopeImpl
import app.instance.InstanceHolder
import app.device2.DensityUtils
import app.disk.AppDiskStore
import app.file.LocalFile
import app.host.AuthScopeTable
import app.host.CancellableCallback
import app.host.PermissionReporter
import app.host.PermissionScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.ScopeAuthData
import com.huawei.astp.garsarex.model.ScopeAuthItem
import com.huawei.astp.garsarex.model.ScopeAuthViewItem
import com.huawei.astp.garsarex.permission.ScopeAuthAdapter
import com.huawei.astp.garsarex.sdk.AuthResult
import com.huawei.astp.garsarex.sdk.GarsarexPermissionScopeType
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * The activity property is used for string lookups, file setup and registry lookups; the request
 * methods also take an activity argument, which can be a different instance.
 */
internal class MaPermissionManager(val activity: Activity, val appId: String) :
  PermissionReporter {
  /**
   * Keyed by scope id, and insertion-ordered, so saveAuthFile writes items in registration order.
   */
  val scopes = LinkedHashMap<String, PermissionScope>()
  /**
   * loadAuthFile keys entries by the file's userId, but saveAuthFile clears the map and keeps only
   * a "default" entry.
   */
  val authDataMap = LinkedHashMap<String, ScopeAuthData>()

  val scopeResolver = ScopeNameMap(appId)

  /**
   * This runs during construction and reads resources through activity. Any error from the file
   * load other than a JSON syntax error escapes the constructor.
   */
  init {
    initPresetScopes()
  }

  fun requestScopeAuth(
    activity: Activity,
    callback: CancellableCallback<JSONObject>, scopeId: String,
  ) {
    // Alias ids are mapped to the stored id through SCOPE_MAP, and ids with no alias are used
    // unchanged.
    val tmpScopeId = ScopeNameMap.SCOPE_MAP[scopeId] ?: scopeId

    val scope = scopes[tmpScopeId]
    // For an unknown scope, the method returns without calling the callback.
    if (scope == null) {
      Log.e(TAG, "scope not exist, return")
      return
    }
    // ALLOW answers at once with {"authResult":"allow"}. DENY fails at once with isFirst false.
    // Any other result, such as DEFAULT, opens the dialog.
    when (scope.authResult) {
      AuthResult.ALLOW -> {
        callback.onSuccess(JSONObject().put("authResult", "allow"))
      }

      AuthResult.DENY   -> {
        callback.onFail(JSONObject().put("authResult", "deny").put("isFirst", false))
      }

      else              -> {
        // If this.activity's class is not registered, the method returns silently, and the
        // callback is never called.
        val activityEntry = app.handlers2.ActivityRegistry.findActivity(this.activity.javaClass.name) ?: return
        // This JSON object only carries the values that the dialog code reads back below.
        val map = JSONObject()
          .put("app_name", activityEntry.appInfo.name)
          .put("app_logo", activityEntry.appInfo.logo)
          .put("scope_id", tmpScopeId)
          .put("scope_title", scope.name)
          .put("scope_desc", scope.description)
        // The dialog is built on the activity argument, while the registry lookup above uses
        // this.activity.
        val dialog = Dialog(activity, R.style.GarsarexDialogTheme)
        @SuppressLint("InflateParams") val viewDialog = View.inflate(
          activity,
          R.layout.garsarex_permission_dialog,
          null,
        )
        dialog.setContentView(viewDialog)
        // Back or outside cancellation goes to CancelAuthListener with the same callback, so a
        // cancelled dialog still reports to the caller.
        dialog.setOnCancelListener(CancelAuthListener(callback))
        dialog.setOnDismissListener(DismissListener(activity))
        val appLogo = viewDialog?.findViewById<View>(
          R.id.permission_mini_app_logo,
        ) as ImageView?
        val defaultLogo = InstanceHolder.currentInstance.settings.miniAppDefaultLogo
        // The default logo serves as both placeholder and error image, so a failed or slow load
        // shows it. The !! throws if the layout has no logo view.
        Glide.with(activity.applicationContext)
          .load(map.getString("app_logo"))
          .placeholder(defaultLogo).error(defaultLogo)
          .into(appLogo!!)
        (viewDialog!!.findViewById<View>(R.id.dialog_title) as TextView).text =
          activity.getString(R.string.permission_dialog_title)
        val textView = viewDialog.findViewById<View>(R.id.permission_title) as TextView
        textView.text = activity.getString(R.string.permission_title, map.getString("app_name"))

        // In RTL locales, the title's text and layout direction are forced to RTL as well.
        if (activity.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
          textView.textDirection = View.TEXT_DIRECTION_RTL
          textView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        (viewDialog.findViewById<View>(R.id.permission_desc) as TextView).text =
          map.getString("scope_desc")
        // This value is the resolved id (tmpScopeId), so both button listeners get the stored id,
        // not the alias.
        val scopeIdFromJson = map.getString("scope_id")
        // The dialog can find this view because setContentView has already run.
        val denyButton = dialog.findViewById<View>(
          R.id.permission_deny_button,
        ) as Button
        denyButton.setBackgroundResource(R.drawable.permission_deny_shape)
        denyButton.setOnClickListener(
          DenyClickListener(
            this,
            scopeIdFromJson,
            callback,
            dialog,
          ),
        )
        val allowButton = dialog.findViewById<View>(
          R.id.permission_allow_button,
        ) as Button
        allowButton.setOnClickListener(
          AllowClickListener(
            this,
            scopeIdFromJson,
            callback,
            dialog,
          ),
        )
        // The window sits at the bottom at full width, with height wrapped to its content.
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.main_menu_animStyle)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
      }
    }
  }

  /**
   * The whole file is read as UTF-8 and parsed by Gson into ScopeAuthData; malformed JSON throws
   * JsonSyntaxException. Known scopes get the saved result. Unknown scopes are created only if
   * they pass both the authorization check and the AuthScopeTable check.
   */
  fun loadAuthFile(file: File) {
    FileInputStream(file).use { inputStream ->
      val gson = Gson()
      val authData = gson.fromJson(
        String(inputStream.readBytes(), Charsets.UTF_8),
        ScopeAuthData::class.java,
      )
      // Entries are keyed by the userId stored in the file, which is "default" for files written
      // by saveAuthFile.
      authDataMap[authData.userId] = authData
      for (scopeInfo in authData.scopeInfo) {
        val scope = scopeInfo.scopeId
        if (scopes.containsKey(scope)) {
          // scope already exist
          val item = scopes[scope] as PermissionScopeImpl?
          item?.authResult = scopeInfo.result
        } else if (InstanceHolder.currentInstance.enterpriseInfo.authorization?.contains(scope)
            ?: AuthScopeTable.SCOPES.containsKey(scope)
        ) {
          // A new scope needs a table entry for its name and description resources, so entries
          // without one are skipped.
          if (!AuthScopeTable.SCOPES.containsKey(scope)) {
            continue
          }
          val newScope = PermissionScopeImpl()
          newScope.id = scope
          newScope.name = activity.getString(AuthScopeTable.SCOPES[scope]?.first ?: 0)
          newScope.description = activity.getString(
            AuthScopeTable.getScopeDescRes(scope),
          )
          newScope.permissions.addAll(listOf())
          newScope.authResult = scopeInfo.result
          scopes[scope] = newScope
        }
      }
    }
  }

  /**
   * Ids that are neither registered nor in AuthScopeTable are logged and dropped, with no save and
   * no event. Otherwise the scope is registered if needed, its result is set and saved, and an
   * event is reported to the host.
   */
  fun updateScopeResult(scopeId: String, authResult: AuthResult) {
    if (!scopes.containsKey(scopeId)) {
      if (!AuthScopeTable.SCOPES.containsKey(scopeId)) {
        Log.e(TAG, "scope not exist, return")
        return
      }
      // registerScope already saves the file, so a new scope is written twice: once with the given
      // result and once again below.
      registerScope(scopeId, authResult)
    }
    // The cast assumes the stored scope is a PermissionScopeImpl. Another PermissionScope
    // implementation, such as a host listener, throws ClassCastException here.
    val scope = scopes[scopeId] as PermissionScopeImpl
    scope.authResult = authResult
    saveAuthFile()
    val eventData = JSONObject()
      .put("scopeId", scope.id)
      .put("scopeName", scope.name)
      .put("authResult", authResult)
      .put("timestamp", System.currentTimeMillis())
    InstanceHolder.currentInstance.hostInterface.reportPermissionAuthEvent(eventData)
  }

  /**
   * Each id is sorted into one of four groups: unknown (fails the call), allowed, denied, or
   * needing a decision (shown in the dialog). Only the last group opens a dialog.
   */
  fun requestScopes(
    scopeIds: java.util.ArrayList<String>, callback: CancellableCallback<JSONObject>,
    activity: Activity,
  ) {
    val hasPermissionSet = LinkedHashSet<String>()
    val denySet = java.util.ArrayList<String>()
    val authStatusList = java.util.ArrayList<ScopeAuthViewItem>()
    // This appends to the caller's list. Because "AUTH_BASE" is always checked, it must be in the
    // enterprise authorization list, or the request fails.
    scopeIds.add("AUTH_BASE")
    val unknownList = java.util.ArrayList<String>()
    for (id in scopeIds) {
      // Ids missing from the enterprise authorization list are unknown. If that list is null,
      // every id, including AUTH_BASE, is unknown.
      if (InstanceHolder.currentInstance.enterpriseInfo.authorization?.contains(id) != true) {
        unknownList.add(id)
        continue
      }
      val scope = scopes[id]
      // With no scope entry, the user has not decided yet, so the id is added for the dialog with
      // its description from AuthScopeTable.
      if (scope == null) {
        Log.d(TAG, "$id has no auth data")
        val desc = activity.getString(AuthScopeTable.getScopeDescRes(id))
        authStatusList.add(ScopeAuthViewItem(id, desc))
        continue
      }
      if (scope.authResult == AuthResult.ALLOW) {
        hasPermissionSet.add(id)
      } else if (scope.authResult == AuthResult.DENY) {
        denySet.add(id)
      } else {
        val desc = activity.getString(AuthScopeTable.getScopeDescRes(id))
        authStatusList.add(ScopeAuthViewItem(id, desc))
      }
    }
    // The join gives, for example, ["a","b"] → "a, b". Any unknown id fails the whole request
    // before any dialog appears.
    val unknownStr: String = java.lang.String.join(", ", unknownList)
    if (!TextUtils.isEmpty(unknownStr)) {
      callback.onFail(JSONObject().put("scopeId", unknownStr))
      return
    }
    // With nothing left to ask, one allowed id is enough for success. For example, if scope.camera
    // is DENY and AUTH_BASE is ALLOW, the call succeeds with ["AUTH_BASE"].
    if (authStatusList.isEmpty() && hasPermissionSet.isNotEmpty()) {
      Log.i(TAG, "all already have permission")
      callback.onSuccess(JSONObject().put("scopeIds", hasPermissionSet.toJsonArray()))
    } else if (authStatusList.isEmpty() && hasPermissionSet.isEmpty()) {
      Log.i(TAG, "all already deny")
      val jsonArray = JSONArray()
      for (denyScope in denySet) {
        jsonArray.put(denyScope)
      }
      callback.onFail(JSONObject().put("scopeIds", jsonArray))
    } else {
      // This lookup uses the activity argument's class, unlike requestScopeAuth, and returns
      // without calling the callback if the activity is not registered.
      val activityEntry = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name) ?: return
      val dialog = Dialog(this.activity, R.style.GarsarexDialogTheme)
      @SuppressLint("InflateParams") val viewDialog = View.inflate(
        this.activity,
        R.layout.garsarex_permission_multi_dialog,
        null,
      )
      dialog.setContentView(viewDialog)
      dialog.setOnCancelListener(CancelListener(callback))
      dialog.setOnDismissListener(ActivityDismissListener(this))
      val appLogo = viewDialog?.findViewById<View>(
        R.id.permission_mini_app_logo,
      ) as ImageView?
      val appName = activityEntry.appInfo.name

      // The app name comes first, so the bold span from 0 to appName.length covers exactly the
      // name.
      val total = "$appName ${activity.getString(R.string.garsarex_permission_applies_for_str)}"
      val spannableString = SpannableString(total)
      spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, appName.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
      val appApplyTips = viewDialog!!.findViewById<View>(
        R.id.app_apply_tips,
      ) as TextView
      appApplyTips.text = spannableString

      val defaultLogo = InstanceHolder.currentInstance.settings.miniAppDefaultLogo
      Glide.with(this.activity.applicationContext)
        .load(activityEntry.appInfo.logo)
        .placeholder(defaultLogo).error(defaultLogo)
        .into(appLogo!!)
      val selectLayout = dialog.findViewById<View>(
        R.id.select_all_btn,
      ) as CheckBox
      val permissionList = viewDialog.findViewById<View>(
        R.id.permission_list,
      ) as RecyclerView
      // The list shows only named scopes without AUTH_BASE. The full authStatusList, with
      // AUTH_BASE, still goes to the listeners.
      val showList = java.util.ArrayList<ScopeAuthViewItem>()
      for (item in authStatusList) {
        if (item.scopeId == "AUTH_BASE") {
          continue
        }
        showList.add(item)
      }
      permissionList.layoutManager =
          LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
      permissionList.adapter = ScopeAuthAdapter(activity, selectLayout, showList)
      permissionList.isScrollbarFadingEnabled = false
      permissionList.setScrollBarFadeDuration(0)
      // Select-all starts checked, so every listed scope is selected at first.
      selectLayout.isChecked = true
      selectLayout.setOnClickListener(
        SwitchClickListener(
          authStatusList,
          permissionList,
          0,
          selectLayout,
        ),
      )
      // If AUTH_BASE is the only scope to ask about, the list, tip, divider and select-all row are
      // hidden and the title is shown, which makes this a single confirmation.
      if (authStatusList.size == 1 && authStatusList[0].scopeId == "AUTH_BASE") {
        val title = dialog.findViewById<View>(R.id.dialog_title) as TextView
        title.visibility = View.VISIBLE
        val desc = dialog.findViewById<View>(R.id.obtain_permission_tip) as TextView
        desc.visibility = View.GONE
        val line = dialog.findViewById<View>(R.id.line2) as View
        line.visibility = View.GONE
        permissionList.visibility = View.GONE
        val selectAll = dialog.findViewById<View>(
          R.id.select_all_layout,
        ) as LinearLayout
        selectAll.visibility = View.GONE
      }
      val denyButton = dialog.findViewById<View>(
        R.id.permission_deny_button,
      ) as Button
      denyButton.setBackgroundResource(R.drawable.permission_deny_shape)
      // The deny listener gets the pending, allowed and denied collections, so it can build the
      // final answer from all of them.
      denyButton.setOnClickListener(
        ScopeListClickListener(
          this,
          authStatusList,
          hasPermissionSet,
          denySet,
          callback,
          dialog,
        ),
      )
      val allowButton = dialog.findViewById<View>(
        R.id.permission_allow_button,
      ) as Button
      // The allow listener gets the already allowed ids together with the pending list.
      allowButton.setOnClickListener(
        ScopeAuthConfirmListener(
          this,
          hasPermissionSet,
          authStatusList,
          callback,
          dialog,
        ),
      )
      var window = dialog.window
      window?.setGravity(Gravity.BOTTOM)
      window?.setWindowAnimations(R.style.main_menu_animStyle)
      window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
      window = dialog.window
      window?.setGravity(Gravity.BOTTOM)
      window?.setWindowAnimations(R.style.main_menu_animStyle)
      // Portrait uses full width. Landscape uses the width from DensityUtils. Any other
      // orientation keeps the layout set just above.
      val orientation = this.activity.resources.configuration.orientation
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
      } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        if (window != null) {
          window.setLayout(
            DensityUtils.getDialogWidth(this.activity).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
      }
      dialog.show()
    }
  }

  /**
   * This returns true only when the scope is registered and ALLOW. An unknown or DEFAULT scope
   * gives false.
   */
  fun isAllowed(scopeId: String): Boolean {
    val scope = scopes[scopeId]
    if (scope == null) {
      Log.e(TAG, "scope not exist, return")
      return false
    }
    return scope.authResult == AuthResult.ALLOW
  }

  /**
   * The name and description resources come from AuthScopeTable. Any existing entry with the same
   * id is replaced, and the file is saved at once.
   */
  fun registerScope(scopeId: String, authResult: AuthResult) {
    val miniAppScope = PermissionScopeImpl()
    miniAppScope.id = scopeId
    miniAppScope.name = this.activity.getString(
      AuthScopeTable.SCOPES[scopeId]?.first ?: 0,
    )
    miniAppScope.description = this.activity.getString(
      AuthScopeTable.getScopeDescRes(scopeId),
    )
    miniAppScope.permissions.addAll(listOf())
    miniAppScope.authResult = authResult
    scopes[scopeId] = miniAppScope
    saveAuthFile()
  }

  /**
   * The order matters: presets first, then host listeners, then saved results, so saved results
   * override the others.
   */
  fun initPresetScopes() {
    registerScopes(
      listOf(
        PermissionScopeImpl().apply {
          id = "scope.location"
          name = activity.getString(R.string.permissionDialogTitleLocation)
          description = activity.getString(R.string.permissionDialogDescLocation)
          type = GarsarexPermissionScopeType.PRESET
          permissions.addAll(listOf())
        },
        PermissionScopeImpl().apply {
          id = "scope.camera"
          name = activity.getString(R.string.permissionDialogTitleCamera)
          description = activity.getString(R.string.permissionDialogDescCamera)
          type = GarsarexPermissionScopeType.PRESET
          permissions.addAll(listOf())
        },
        PermissionScopeImpl().apply {
          id = "scope.photosAlbums"
          name = activity.getString(R.string.permissionDialogTitleAlbum)
          description = activity.getString(R.string.permissionDialogDescAlbum)
          type = GarsarexPermissionScopeType.PRESET
          permissions.addAll(listOf())
        },
        PermissionScopeImpl().apply {
          id = "scope.contacts"
          name = activity.getString(R.string.permissionDialogTitleContact)
          description = activity.getString(R.string.permissionDialogDescContact)
          type = GarsarexPermissionScopeType.PRESET
          permissions.addAll(listOf())
        },
        PermissionScopeImpl().apply {
          id = "scope.record"
          name = activity.getString(R.string.permissionDialogTitleRecord)
          description = activity.getString(R.string.permissionDialogDescRecord)
          type = GarsarexPermissionScopeType.PRESET
          permissions.addAll(listOf())
        },
        PermissionScopeImpl().apply {
          id = "scope.navigate.to.mini.app"
          name = activity.getString(R.string.garsarex_navigation_permission_title)
          description = activity.getString(R.string.garsarex_navigation_permission_desc)
          type = GarsarexPermissionScopeType.PRESET
          permissions.addAll(listOf())
        },
        PermissionScopeImpl().apply {
          id = "scope.write.storage"
          name = activity.getString(R.string.garsarex_write_storage_permission_title)
          description = activity.getString(R.string.garsarex_write_storage_permission_desc)
          type = GarsarexPermissionScopeType.PRESET
          permissions.addAll(listOf())
        },
        PermissionScopeImpl().apply {
          id = "scope.goto.browser"
          name = activity.getString(R.string.garsarex_goto_browser_permission_title)
          description = activity.getString(R.string.garsarex_goto_browser_permission_desc)
          type = GarsarexPermissionScopeType.PRESET
          permissions.addAll(listOf())
        },
        PermissionScopeImpl().apply {
          id = "scope.bluetooth"
          name = activity.getString(R.string.garsarex_permission_bluetooth_title)
          description = activity.getString(R.string.garsarex_permission_bluetooth_desc)
          type = GarsarexPermissionScopeType.PRESET
          permissions.addAll(listOf())
        },
        PermissionScopeImpl().apply {
          id = "scope.payment"
          name = activity.getString(R.string.garsarex_permission_payment_title)
          description = activity.getString(R.string.garsarex_permission_payment_desc)
          type = GarsarexPermissionScopeType.PRESET
          permissions.addAll(listOf())
        },
        PermissionScopeImpl().apply {
          id = "scope.video"
          name = activity.getString(R.string.permissionDialogTitleVideo)
          description = activity.getString(R.string.permissionDialogDescVideo)
          type = GarsarexPermissionScopeType.PRESET
          permissions.addAll(listOf())
        },
        PermissionScopeImpl().apply {
          id = "scope.networkType"
          name = activity.getString(R.string.garsarex_mobile_network_information)
          description = activity.getString(R.string.garsarex_mobile_network_type_desc)
          type = GarsarexPermissionScopeType.PRESET
          permissions.addAll(listOf())
        },
      ),
    )
    // Host listeners that are not PRESET cannot replace an id that is already registered; see
    // registerScopes.
    registerScopes(InstanceHolder.currentInstance.listeners)
    // 读取app-auth.json文件
    val authFile = (AppDiskStore.getAppDir(appId) as LocalFile).resolve("file").resolve("app-auth.json").toFile()
    if (!authFile.exists()) {
      return
    }
    try {
      loadAuthFile(authFile)
    } catch (e: JsonSyntaxException) {
      // Only JSON syntax errors are caught here, so a bad file just leaves the saved results
      // unapplied.
      Log.e(TAG, "parse app-auth.json failed.")
    }
  }

  /**
   * The whole file is rebuilt from the scopes map as one ScopeAuthData with userId "default",
   * replacing earlier content. Scopes that are still DEFAULT are left out.
   */
  fun saveAuthFile() {
    authDataMap.clear()
    val items = java.util.ArrayList<ScopeAuthItem>()
    scopes.values.forEach {
      // Undecided scopes are not stored, so after a reload they keep whatever result they were
      // registered with.
      if (it.authResult != AuthResult.DEFAULT) {
        items.add(ScopeAuthItem(it.id, it.name, it.authResult))
      }
    }
    authDataMap["default"] = ScopeAuthData("default", items)
    val parentDir = (AppDiskStore.getAppDir(appId) as LocalFile).resolve("file")
    if (!parentDir.exists()) {
      parentDir.createFile()
    }
    val authFile = parentDir.resolve("app-auth.json").toFile()
    if (!authFile.exists()) {
      // If the file cannot be created, the method logs and returns, so the change stays in memory
      // only.
      val result = authFile.createNewFile()
      if (!result) {
        Log.e(TAG, "auth file create failed.")
        return
      }
    }
    val gson = Gson()
    val authData = gson.toJson(authDataMap["default"])
    authFile.writeText(authData, Charsets.UTF_8)
  }

  /**
   * A PRESET scope always replaces the entry with its id. A non-preset scope whose id already
   * exists makes the method return, so later scopes in the same list are not registered.
   */
  fun registerScopes(scopeList: List<PermissionScope>) {
    for (scope in scopeList) {
      val scopeId = scope.id
      if (scope.type != GarsarexPermissionScopeType.PRESET && scopes.containsKey(scopeId)) {
        Log.e(TAG, "$scopeId has already exist, not register")
        return
      }
      scopes[scopeId] = scope
    }
  }

  override fun reportPermissionAuthEvent(eventData: JSONObject) {
    throw NullPointerException()
  }

  companion object {
    private const val TAG = "MaPermissionManager"

    @JvmStatic
    fun LinkedHashSet<String>.toJsonArray(): JSONArray {
      val jsonArray = JSONArray()
      for (s in this) {
        jsonArray.put(s)
      }
      return jsonArray
    }
  }
}
