package redirect

import android.content.DialogInterface

/**
 * "Cancel" of the redirect confirmation: the dialog closes and the URL stays unloaded.
 */
class CancelRedirectListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
