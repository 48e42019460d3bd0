/*
 * Pads the view it is attached to by the navigation bar insets on every side, so content clears
 * the bar, and returns the insets unconsumed for later listeners.
 */
package app.devtools.session

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class NavigationBarInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        view.setPadding(
            navigationBarInsets.left,
            navigationBarInsets.top,
            navigationBarInsets.right,
            navigationBarInsets.bottom
        )
        return insets
    }
}
