/*
 * Holds the client side of the link to WorkService. When a connection comes up, serviceConnection
 * checks the component, wraps the binder as a MessageSender, links deathRecipient and registers
 * callbackListener so events flow back. callbackListener logs each callback result, hands it to
 * InstanceHolder.currentInstance, and updates ActivitySlots when an activity is destroyed.
 * messageSender is the shared state: it is set on connect and cleared by deathRecipient when the
 * remote process dies.
 */
package app.callback5

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import app.handlers2.ActivitySlots
import app.instance.InstanceHolder
import com.huawei.astp.garsarex.MessageSender
import com.huawei.astp.garsarex.MessageReceiver
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.service.WorkService

object ServiceHelper {
    /**
     * Null until onServiceConnected gets a non-null binder, and set back to null by
     * deathRecipient; onServiceDisconnected leaves it unchanged.
     */
    var messageSender: MessageSender? = null

    /**
     * Receives callback results and activity events from the work service.
     */
    val callbackListener: MessageReceiver.MessageReceiverStub = object : MessageReceiver.MessageReceiverStub() {
        override fun callBackResult(callbackKey: String, callbackInfo: CallbackInfo, isJsData: Boolean) {
            // A new CallbackInfo is built from only code and message before it is logged and
            // resolved.
            val result = CallbackInfo(callbackInfo.code, callbackInfo.message)
            val resultText = result.toString()
            // The callback key is the log tag; JS data is logged at info level and anything else
            // at error level.
            if (isJsData) Log.i(callbackKey, resultText)
            else Log.e(callbackKey, resultText)
            InstanceHolder.currentInstance.resolveCallback(callbackKey, result, isJsData)
        }

        override fun finishActivity(activityClassName: String) {
        }

        override fun onActivityDestroy(activityClassName: String) {
            Log.d("ServiceHelper", "onMessageReceived: $activityClassName")
            ActivitySlots.bindSlot(activityClassName, "")
        }

        override fun updatePermissions(allowed: String?, declined: String?) {
        }
    }

    val deathRecipient: IBinder.DeathRecipient = object : IBinder.DeathRecipient {
        override fun binderDied() {
            Log.d("ServiceHelper", "binderDied")
            messageSender?.apply {
                // Unlinking before clearing the field means a later onServiceConnected links a
                // fresh binder without leaving this one registered.
                asBinder().unlinkToDeath(this@ServiceHelper.deathRecipient, 0)
                messageSender = null
            }
        }
    }

    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.d("ServiceHelper", "onServiceConnected: begin")
            // A connection to any component other than WorkService is ignored and leaves
            // messageSender as it was.
            if (!TextUtils.equals(name?.className, WorkService::class.java.name)) {
                Log.e("ServiceHelper", "component name error")
                return
            }

            try {
                // For a binder in the same process this returns the MessageSender object itself,
                // so no proxy is needed.
                val localInterface = service?.queryLocalInterface("com.huawei.astp.garsarex.IMessageSender")
                messageSender = when {
                    service == null -> null
                    localInterface is MessageSender -> localInterface
                    // Binder from another process: talk to it through a proxy
                    else -> MessageSender.MessageSenderStub.MessageSenderProxy().apply { this.remote = service }
                }
                messageSender?.run {
                    // If linkToDeath or registerReceiver throws RemoteException, the catch logs
                    // only the exception class name and messageSender keeps the value set above.
                    asBinder().linkToDeath(deathRecipient, 0)
                    registerReceiver(callbackListener)
                }
            } catch (e: RemoteException) {
                Log.e("ServiceHelper", "onServiceConnected: Error: ${e.javaClass.simpleName}")
            }
            Log.d("ServiceHelper", "onServiceConnected: end")
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            Log.d("ServiceHelper", "onServiceDisconnected")
        }
    }
}
