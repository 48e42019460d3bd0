package redirect

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import com.huawei.astp.garsarex.ui.GarsarexEmbededWebActivity

/**
 * "Continue" of the redirect confirmation: the URL outside the whitelist opens in the embedded web
 * page, as it does without a confirmation.
 */
class ContinueRedirectListener(private val context: Context, private val url: String) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        try {
            val intent = Intent(context, GarsarexEmbededWebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("RedirectManager", "jumpToBrowser end ActivityNotFoundException")
        }
    }
}
