/*
 * Handles deauthorize by removing all of a mini app's stored authorizations. It finds the engine
 * for the host activity and deletes app-auth.json under the app's directory in "file". Only if
 * that succeeds does it clear the capsule controller's scopes and auth data and then restore the
 * preset scopes. A missing file counts as deleted, so repeated calls succeed.
 */
package authorization

import app.disk.AppDiskStore
import app.file.LocalFile
import app.callback5.NativeApiContext
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import org.json.JSONObject

@ApiPermissions("deauthorize")
object DeauthorizeApi : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {

        val container = context.container
        val hostActivity = container.hostActivity
        val activityMap = ActivityRegistry.activityMap
        val miniApp = app.handlers2.ActivityRegistry.findActivity(hostActivity.javaClass.name)
        if(miniApp == null) {
            CallbackUtils.failWithMessage(this, callback, "app not exist")
            return
        }
        val engine = miniApp.engine
        if(engine == null) {
            CallbackUtils.failWithMessage(this, callback, "engine not exist")
            return
        }
        val capsuleController = engine.capsuleController
        val scopeResolver = capsuleController.scopeResolver
        // The app directory must be a LocalFile, otherwise the cast throws.
        val appDir = AppDiskStore.getAppDir(scopeResolver.appId) as LocalFile
        val authFile = appDir.resolve("file").resolve("app-auth.json")
        var file = authFile.toFile()
        // No file means nothing is stored, so it is treated like a successful delete.
        val deleted = if(!file.exists()){
            true
        } else {
            file.delete()
        }

        if(deleted){
            // Clearing comes before initPresetScopes so that the presets are what remains
            // afterwards.
            capsuleController.scopes.clear()
            capsuleController.authDataMap.clear()
            capsuleController.initPresetScopes()
        }
        if(deleted){
            CallbackUtils.invokeWithEmpty(this, callback)
        }else {
            // When delete returns false, the in-memory scopes are left untouched and the call
            // fails with an empty message.
            CallbackUtils.failWithMessage(this, callback, "")
        }
    }

    override fun handleWith(nativeContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeContext, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
