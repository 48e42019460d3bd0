/*
 * Turns a JSON transaction table into a shareable report. buildPrivaNia parses the JSON and
 * inflates an off-screen layout. It fills the titles, the info and account rows through
 * fillInfoSections, the column headings, and a RecyclerView of detail rows. It then encodes the
 * view either as a PDF through appendPdfBase64 or as a JPEG. Successful results are the report
 * type followed by Base64 content; early exits and caught exceptions give an empty string. Views
 * are inflated from the application context.
 */
package privania

import android.app.Application
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util3.JsonParser
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.huawei.customer.digitalpayment.miniapp.garsarex.R
import com.huawei.customer.digitalpayment.miniapp.garsarex.tableshot.TransactionHistoryShotAdapter
import com.huawei.customer.digitalpayment.miniapp.macle.tableshot.TransactionTable
import app.image.BitmapSaver
import logging.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object PrivaNiaRenderer {

    @JvmStatic
    fun buildPrivaNia(dataJson: String): String {
        return try {
            // A null parse result ends the build with an empty string; a thrown parse error
            // reaches the outer catch instead.
            val table = JsonParser.fromJson<TransactionTable>(dataJson, TransactionTable::class.java) ?: return ""
            val detailTable = table.detailTable
            val detailList = detailTable?.body

            // Inflated without a parent, so the view is never attached to a window and is only
            // measured and drawn off-screen.
            val view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.transaction_layout_transaction_history_shot, null)
            val application = Utils.getApp()

            fillInfoSections(application, view, table)

            view.findViewById<TextView>(R.id.tvTitle)!!.text = table.pageTitle
            view.findViewById<TextView>(R.id.tvFoot)!!.text = table.footText
            view.findViewById<TextView>(R.id.tvAppName)!!.text = table.appName

            val detailsTitle = detailTable?.title
            val tvDetailsTitle = view.findViewById<TextView>(R.id.tvDetailsTitle)!!
            tvDetailsTitle.text = detailsTitle

            val items = detailTable?.head
            val llItemTitle = view.findViewById<LinearLayout>(R.id.llItemTitle)!!
            // A null head list returns an empty string, so a table without column headings never
            // renders.
            items?.let {
                // Only as many headings as both sides allow are written; e.g. 5 headings against 4
                // child views fills 4 and drops the fifth. A child that is not a TextView makes
                // the cast throw, which ends in the outer catch.
                val length = it.size.coerceAtMost(llItemTitle.childCount)
                for (index in 0 until length) {
                    val child = llItemTitle[index] as TextView
                    child.text = it[index]
                }
            } ?: return ""

            val rvItems = view.findViewById<RecyclerView>(R.id.recyclerView)!!
            // A null body is passed to the adapter as null.
            val transactionHistoryShotAdapter = TransactionHistoryShotAdapter(R.layout.transaction_item_transaction_history_shot, detailList?.toMutableList())
            rvItems.layoutManager = LinearLayoutManager(Utils.getApp())
            rvItems.adapter = transactionHistoryShotAdapter

            val reportType = table.reportType
            // Matching is by substring, so any report type containing "pdf" takes the PDF path.
            if (reportType != null && reportType.contains("pdf")) {
                return appendPdfBase64(view, reportType!!)
            }

            // Otherwise the view is rendered to a bitmap and returned as JPEG Base64
            val bitmap = ImageUtils.view2Bitmap(view)
            BitmapSaver.save(Utils.getApp(), bitmap)

            var result = ""
            try {
                val baos = ByteArrayOutputStream()
                // If compression or encoding throws, result stays empty and only the prefix is
                // returned.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                baos.flush()
                baos.close()
                val bitmapBytes = baos.toByteArray()
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP)
            } catch (e: Exception) {
            }
            // A null report type means no prefix, giving bare Base64.
            return (reportType ?: "") + result
        } catch (e: Exception) {
            e.message
            // Failures from parsing, the non-null view lookups or rendering all end here.
            Logger.logError()
            return ""
        }
    }

    /**
     * Adds one key/value row per body entry to the customer-info and account-summary sections,
     * inflating a fresh row each time. A null table or body leaves the title null and adds no
     * rows. Rows are appended, so a second call on the same view duplicates them.
     */
    @JvmStatic
    fun fillInfoSections(application: Application, view: View, table: TransactionTable) {
        val infoTable = table.infoTable
        val infoList = infoTable?.body
        val tvTextCustomerInfo = view.findViewById<TextView>(R.id.tvTextCustomerInfo)!!
        tvTextCustomerInfo.text = infoTable?.title

        infoList?.let { customerInfoList ->
            for (customerInfo in customerInfoList) {
                val itemView = LayoutInflater.from(application).inflate(R.layout.transaction_item_table_shot, null)
                itemView.findViewById<TextView>(R.id.tvKey)!!.text = customerInfo.fieldName
                itemView.findViewById<TextView>(R.id.tvValue)!!.text = customerInfo.fieldValue
                view.findViewById<LinearLayout>(R.id.llCustomerInfo)!!.addView(itemView)
            }
        }

        val accountTable = table.accountTable
        val accountList = accountTable?.body
        val tvAccountSummary = view.findViewById<TextView>(R.id.tvAccountSummary)!!
        tvAccountSummary.text = accountTable?.title

        accountList?.let { accountInfoList ->
            for (accountInfo in accountInfoList) {
                val itemView = LayoutInflater.from(application).inflate(R.layout.transaction_item_table_shot, null)
                itemView.findViewById<TextView>(R.id.tvKey)!!.text = accountInfo.fieldName
                itemView.findViewById<TextView>(R.id.tvValue)!!.text = accountInfo.fieldValue
                view.findViewById<LinearLayout>(R.id.llAccountSummary)!!.addView(itemView)
            }
        }
    }

    // Renders the view into a one-page PDF and returns reportType followed by the file's Base64 content
    @JvmStatic
    @Throws(IOException::class)
    fun appendPdfBase64(view: View, reportType: String): String {
        // Unspecified specs let the view take its full content size, so the page covers the whole
        // report rather than a screen.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Layout must follow measure before drawing, or children keep zero size and the page is
        // blank.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val document = PdfDocument()
        // A single page numbered 1 holds the whole view, however tall it is.
        val pageInfo = PdfDocument.PageInfo.Builder(
            view.measuredWidth,
            view.measuredHeight,
            1
        ).create()
        val page = document.startPage(
            pageInfo
        )
        view.draw(page.canvas)
        document.finishPage(page)

        // The output path is fixed inside the app's private files directory, so each call
        // overwrites the previous report.
        val pdfDir = File(Utils.getApp().filesDir, "pdf")
        if (!pdfDir.exists()) {
            pdfDir.mkdirs()
        }
        val pdfFile = File(pdfDir, "TransactionShare.pdf")
        if (pdfFile.exists()) {
            pdfFile.delete()
        }
        try {
            FileOutputStream(pdfFile).use { document.writeTo(it) }
        } finally {
            // Closing in finally releases the document even when writing fails; the IOException
            // then reaches buildPrivaNia's catch.
            document.close()
        }

        var result = ""
        try {
            val fis = FileInputStream(pdfFile)
            val buffer = ByteArray(pdfFile.length().toInt())
            fis.read(buffer)
            fis.close()
            // A read failure leaves result empty, so unlike the JPEG path not even the prefix is
            // returned.
            result = reportType + Base64.encodeToString(buffer, Base64.NO_WRAP)
        } catch (e: Exception) {
        }
        return result
    }
}
