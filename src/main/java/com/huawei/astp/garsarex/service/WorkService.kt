/*
 * Runs a bound service that relays messages between processes: clients register MessageReceiver
 * callbacks through the binder, and each notify call is passed on to every receiver registered at
 * that moment. All receivers live in one RemoteCallbackList. The broadcast methods walk that list
 * between beginBroadcast and finishBroadcast. Destroying the service kills the list.
 */
package com.huawei.astp.garsarex.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Process
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.util.Log
import com.huawei.astp.garsarex.MessageReceiver
import com.huawei.astp.garsarex.MessageSender
import com.huawei.astp.garsarex.model.CallbackInfo
import java.util.concurrent.atomic.AtomicBoolean

class WorkService : Service() {
    private val logTag = "[WorkService]"
    private val destroyed = AtomicBoolean(false)
    /**
     * Holds receivers from other processes. RemoteCallbackList drops an entry itself when the
     * process behind that receiver's binder dies, so dead clients need no explicit unregister.
     */
    private val listeners: RemoteCallbackList<MessageReceiver> = RemoteCallbackList()
    private val binder: WorkServiceBinder = WorkServiceBinder()

    override fun onBind(intent: Intent): IBinder {
        Log.d(logTag, "onBind: $binder")
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        Log.d(logTag, "WorkService.pid = ${Process.myPid()}")
    }

    override fun onDestroy() {
        this.destroyed.set(true)
        // kill unregisters every receiver and makes later register calls return false, so nothing
        // is delivered once the service is gone.
        listeners.kill()
    }

    inner class WorkServiceBinder ()  : MessageSender.MessageSenderStub() {
        init {
            // Attaching the interface under the sender descriptor lets a caller in the same
            // process get this object back from queryLocalInterface instead of going through a
            // proxy.
            this.attachInterface(this, "com.huawei.astp.garsarex.IMessageSender")
        }

        /**
         * Synchronized because calling beginBroadcast again before finishBroadcast throws. The
         * four broadcast methods share the binder's lock, so they run one after another.
         */
        @Synchronized
        override fun notifyActivityDestroy(activityClassName: String?) {
            Log.d(logTag, "[sendMessage]: activityClassName: $activityClassName")
            try {
                // beginBroadcast takes a snapshot of the current receivers. With none registered
                // the count is zero and the loop body never runs.
                val listenerCount = listeners.beginBroadcast()
                Log.d(logTag, "listenerCount == $listenerCount")
                (0 until listenerCount).forEach { i ->
                    val receiver = listeners.getBroadcastItem(i) as MessageReceiver
                    // Each call is guarded on its own, so a receiver whose process died or failed
                    // is only logged and the remaining receivers are still notified.
                    try {
                        receiver.onActivityDestroy(activityClassName)
                    } catch (e: RemoteException) {
                        Log.e(logTag, "onActivityDestroy: Error: ${e.javaClass.simpleName}")
                    }
                }
            } finally {
                // Must run even if a call throws something other than RemoteException. Otherwise
                // the list stays in broadcast mode and every later broadcast fails.
                listeners.finishBroadcast()
            }
        }
        @Synchronized
        override fun notifyCallBackResult(callbackKey: String?, callbackStr: CallbackInfo?, isNeedDestroy: Boolean) {
            Log.d(logTag, "[callBackToMiniProgram]: callbackKey: $callbackKey")
            try {
                val listenerCount = listeners.beginBroadcast()
                Log.d(logTag, "listenerCount == $listenerCount")
                (0 until listenerCount).forEach { i ->
                    val receiver = listeners.getBroadcastItem(i) as MessageReceiver
                    try {
                        receiver.callBackResult(callbackKey, callbackStr, isNeedDestroy)
                    } catch (e: RemoteException) {
                        Log.e(logTag, "onDestroy: Error: ${e.javaClass.simpleName}")
                    }
                }
            } finally {
                listeners.finishBroadcast()
            }
        }


        @Synchronized
        override fun notifyFinishActivity(activityClassName: String?) {
            Log.d(logTag, "[closeMiniApp]: activityClassName: $activityClassName")
            try {
                val listenerCount = listeners.beginBroadcast()
                Log.d(logTag, "listenerCount == $listenerCount")
                (0 until listenerCount).forEach { i ->
                    val receiver = listeners.getBroadcastItem(i) as MessageReceiver
                    try {
                        receiver.finishActivity(activityClassName)
                    } catch (e: RemoteException) {
                        Log.e(logTag, "onDestroy: Error: ${e.javaClass.simpleName}")
                    }
                }
            } finally {
                listeners.finishBroadcast()
            }
        }

        override fun unregisterReceiver(receiver: MessageReceiver?) {
            Log.d(logTag, "[unregisterReceiveListener]")
            this@WorkService.listeners.unregister(receiver)
        }

        /**
         * Not synchronized with the broadcasts. A receiver added while a broadcast is running is
         * not in that broadcast's snapshot and only gets later ones.
         */
        override fun registerReceiver(receiver: MessageReceiver?) {
            Log.d(logTag, "[registerReceiveListener]")
            this@WorkService.listeners.register(receiver)
        }

        @Synchronized
        override fun updatePermissions(activityClassName: String?, jsonData: String?) {
            Log.d(logTag, "[updatePermissions]: activityClassName: $activityClassName")
            try {
                val listenerCount = listeners.beginBroadcast()
                Log.d(logTag, "listenerCount == $listenerCount")
                (0 until listenerCount).forEach { i ->
                    val receiver = listeners.getBroadcastItem(i) as MessageReceiver
                    try {
                        receiver.updatePermissions(activityClassName, jsonData)
                    } catch (e: RemoteException) {
                        Log.e(logTag, "onDestroy: Error: ${e.javaClass.simpleName}")
                    }
                }
            } finally {
                listeners.finishBroadcast()
            }

        }
    }
}
