/*
 * Handles cancelAuthorize. It finds the mini app registered for the host activity, requires its
 * engine and a "scopes" parameter, and resets each listed scope the capsule controller knows to
 * AuthResult.DEFAULT. Names found in ScopeNameMap.SCOPE_MAP are translated before the lookup.
 * Unknown scopes are logged and skipped rather than failing the call. Once the loop ends it always
 * succeeds with an empty result.
 */
package authorization

import android.util.Log
import app.auth.dialog.ScopeNameMap
import app.callback5.NativeApiContext
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.sdk.AuthResult
import org.json.JSONObject

@ApiPermissions("cancelAuthorize")
object CancelAuthorizeApi : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {

        val container = context.container
        val hostActivity = container.hostActivity
        val activityMap = ActivityRegistry.activityMap
        // The registry lookup uses the activity's fully qualified class name. No registered mini
        // app, or one without an engine, ends the call with a plain message.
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

        // Only a missing key is checked here. A "scopes" value that is not an array makes
        // getJSONArray throw.
        if(!params.has("scopes")){
            CallbackUtils.failWithMessage(this, callback, "scopes must be have")
            return
        }
        val scopes = params.getJSONArray("scopes")
        val capsuleController = engine.capsuleController
        val length = scopes.length()
        // An empty array runs no iterations and still succeeds.
        for(i in  0..length-1){
            var scopeID = scopes.get(i).toString()
            // A scope with no entry in SCOPE_MAP is kept as given. A mapped one is replaced by its
            // mapped name before the validity check.
            if(ScopeNameMap.SCOPE_MAP[scopeID] != null) {
                scopeID = ScopeNameMap.SCOPE_MAP[scopeID]!!
            }
            if(!capsuleController.scopes.containsKey(scopeID)){
                Log.i("MaPermissionManager","cancelAuthorizes " + scopeID+" is not a valid scopeId")
                continue
            }
            // Scopes are reset to DEFAULT rather than removed, so the key stays in
            // capsuleController.scopes.
            capsuleController.updateScopeResult(scopeID, AuthResult.DEFAULT)

        }

        CallbackUtils.invokeWithEmpty(this, callback)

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
