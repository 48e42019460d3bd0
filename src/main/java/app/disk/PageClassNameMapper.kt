/*
 * Maps a PermissionScope to the runtime class name of that object.
 */
package app.disk

import app.host.PermissionScope

class PageClassNameMapper : (PermissionScope) -> String {
    override fun invoke(it: PermissionScope): String {
        return it.javaClass.name
    }
}
