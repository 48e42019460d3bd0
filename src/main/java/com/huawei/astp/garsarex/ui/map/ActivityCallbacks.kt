/*
 * Routes callbacks from maps, permission dialogs, chat, list paging and place autocomplete through
 * one class that implements all five listener interfaces. Each override casts the wrapped target
 * to the one type its callback needs, so an instance only works for the callback that matches its
 * target; any other callback throws ClassCastException. The map click is handed to MaGoogleMap. A
 * granted permission saves the QR code as a JPEG and shares it. Chat results are posted to the UI
 * thread, paging asks for the next page of transactions, and autocomplete results are appended to
 * the view model's list and published.
 */
package com.huawei.astp.garsarex.ui.map

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import app.api.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.huawei.cubeim.client.api.GeneralCallback
import com.huawei.digitalpayment.customer.homev6.transactionhistory.TransactionRecordsActivity
import com.huawei.ethiopia.maplib.model.AddressInfo
import com.huawei.ethiopia.maplib.viewmodel.MapSearchViewModel
import com.huawei.kbz.base.R
import com.huawei.kbz.chat.contact.MyQrCodeActivity
import app.report.ActivityStack
import com.blankj.utilcode.util.StringUtils
import app.permission.DialogListener
import app.host.JsCallback
import logging.Logger
import app.mapper.Resource
import app.handlers2.GarsarexPendingAction
import com.blankj.utilcode.util.ThreadUtils
import app.transaction.ui.TransactionTypeCallback
import app.transaction.ui.TransactionTypePresenter
import app.login.callback.LoginCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shared callback implementation; the wrapped target decides which callback is in use.
 */
class ActivityCallbacks(
    val target: Any
) : GoogleMap.OnMapClickListener, DialogListener, GeneralCallback, OnSuccessListener<Any>, OnLoadMoreListener {

    /**
     * Hands the click to the static dispatcher, so the click logic lives in MaGoogleMap.
     */
    override fun onMapClick(latLng: LatLng) {
        val activity = target as MaGoogleMap
        MaGoogleMap.dispatchMapClick(activity, latLng)
    }

    /**
     * When granted, the QR code is rendered, saved and shared. When denied, the method only logs.
     */
    override fun onResult(granted: Boolean) {
        val activity = target as MyQrCodeActivity
        if (granted) {
            val bitmap = activity.createQrCodeBitmap()
            var bos: FileOutputStream? = null
            val path = ActivityStack.getCurrentContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
            val file = File(path)
            // The pictures directory must exist before FileOutputStream can create a file inside
            // it.
            if (!file.exists()) {
                file.mkdirs()
            }
            val file2 = File(path, "chat_qr_code.jpg")
            // An older copy is removed so the fixed file name always holds the latest code.
            if (file2.exists()) {
                file2.delete()
            }
            // The JPEG is written at quality 100. On IOException the method returns before
            // sharing, and finally still closes the stream.
            try {
                bos = FileOutputStream(file2)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.flush()
            } catch (e: IOException) {
                e.message
                Logger.log()
                return
            } finally {
                try {
                    bos?.close()
                } catch (e: IOException) {
                    e.message
                    Logger.log()
                }
            }
            var uri: Uri? = null
            val pathSave = ActivityStack.getCurrentContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
            // The URI points to the same directory and file name that were just written. The
            // authority must match a FileProvider that the app declares.
            uri = FileProvider.getUriForFile(activity, "${activity.application.packageName}.baselib.fileProvider",
                    File(pathSave, "chat_qr_code.jpg"))
            val shareIntent = Intent(Intent.ACTION_SEND)
            if (uri != null) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.type = "image/*"
                shareIntent.putExtra("sms_body", "")
            } else {
                shareIntent.type = "text/plain"
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, "")
            activity.startActivity(Intent.createChooser(shareIntent, StringUtils.getString(R.string.share)))
        } else {
            LogUtils.e()
        }
    }

    override fun callback(e: Exception?) {
        val dispatcher = target as JsCallback
        // The action is posted to the UI thread, so it runs there whatever thread delivered the
        // result.
        ThreadUtils.runOnUiThread { GarsarexPendingAction(1, e, dispatcher).invoke() }
    }

    override fun onLoadMore() {
        val activity = target as TransactionRecordsActivity
        activity.isLoadingMore = true
        activity.searchBean.pageNum = activity.currentPage
        // Fewer than 10 loaded rows means the list is one short page, so loading ends at once. For
        // example, 7 rows leads to loadMoreEnd. With 10 or more rows, page currentPage is
        // requested with a page size of 10.
        if (activity.dataList.size >= 10) {
            val presenter = activity.presenter as TransactionTypePresenter
            val searchBean = activity.searchBean
            searchBean.pageSize = 10
            presenter.request<Any>(
                ApiClient.createService().queryTransactionStatDataDetail(searchBean),
                TransactionTypeCallback(presenter, presenter.view as LoginCallback, false)
            )
        } else {
            activity.isLoadingMore = false
            activity.adapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun onSuccess(result: Any?) {
        val mapSearchViewModel = target as MapSearchViewModel
        val response = result as FindAutocompletePredictionsResponse
        val predictions = response.autocompletePredictions
        // Results are appended to the view model's existing list
        val addressInfos = mapSearchViewModel.addressList
        // Each prediction becomes an AddressInfo made of its primary, secondary and full text plus
        // its place id. Passing null as the style gives plain text.
        for (prediction in predictions) {
            addressInfos.add(
                AddressInfo(
                    prediction.getPrimaryText(null).toString(),
                    prediction.getSecondaryText(null).toString(),
                    prediction.getFullText(null).toString(),
                    prediction.placeId
                )
            )
        }
        // The whole list built so far is published, not just the new predictions.
        mapSearchViewModel.addressLiveData.value = Resource.success(addressInfos)
    }
}
