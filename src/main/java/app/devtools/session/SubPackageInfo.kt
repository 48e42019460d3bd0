/*
 * Holds a subpackage's root, its directory at app/root under the instance directory, and whether
 * its service script has loaded.
 */
package app.devtools.session

import app.disk.AppDiskStore
import app.disk.AppInstance
import app.file.LocalFile
import app.file.ManagedFile

class SubPackageInfo(val root: String, appInstance: AppInstance) {
    val appDir: ManagedFile = (AppDiskStore.resolveInstanceDir(appInstance) as LocalFile).resolve("app").resolve(root)
    var loaded = false
}
