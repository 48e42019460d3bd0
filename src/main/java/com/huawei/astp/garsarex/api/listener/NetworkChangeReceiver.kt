/*
 * Receives network change broadcasts for one MaBaseActivity. Each broadcast reads the network type
 * and the connected state through the activity's application context, not through the context
 * passed in, and logs both. It then sends them as a NetworkStatusEvent to the mini app that is
 * registered under the activity's class name. If no mini app is found for that name, nothing is
 * sent.
 */
package com.huawei.astp.garsarex.api.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import com.huawei.astp.garsarex.ui.MaBaseActivity
import app.device2.NetworkTypes
import app.event.NetworkStatusEvent
import app.handlers2.ActivityRegistry

/**
 * 监听网络变化广播接收器
 */
class NetworkChangeReceiver(private val activity: MaBaseActivity) : BroadcastReceiver() {

    private val TAG: String = "[NetworkChangeReceiver]"

    override fun onReceive(context: Context, intent: Intent) {
        // 获取当前网络状态
        val networkType: String = NetworkTypes.getNetworkType(activity.applicationContext)
        val cm: ConnectivityManager = activity.applicationContext.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A null activeNetworkInfo, meaning there is no active network, counts as disconnected.
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        Log.d(TAG, "networkType: $networkType")
        Log.d(TAG, "isConnected: $isConnected")
        // 触发 NetworkStatusEvent 事件
        // 根据当前 activity 名称获取对应的 MiniApp 对象
        val miniAppObj = ActivityRegistry.findActivity(activity.javaClass.name)
        miniAppObj?.dispatchToEngine(
            activity, NetworkStatusEvent(isConnected, networkType)
        )
    }
}
