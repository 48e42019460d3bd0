/*
 * Wraps a local filesystem location as a ManagedFile, keeping a java.nio Path on API 26 and above
 * and only a string path below it. Each constructor sets filePath, but path stays null on older
 * releases, so every operation checks the SDK level before it uses path.
 */
package app.file

import android.os.Build

import androidx.annotation.RequiresApi

import java.io.File
import java.nio.file.Files
import java.nio.file.Path

class LocalFile : ManagedFile {
    private var path: Path? = null
    private lateinit var filePath: String

    @RequiresApi(Build.VERSION_CODES.O)
    constructor(path: Path) {
        this.path = path
        this.filePath = path.toString()
    }

    /**
     * On API 26 and above the File becomes a Path and filePath is taken from that Path, so both
     * fields name the same location.
     */
    constructor(filePath: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.path = filePath.toPath()
            this.filePath = this.path.toString()
        } else {
            this.filePath = filePath.path
        }
    }

    constructor() : this(File(""))

    override fun resolve(other: String): LocalFile {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalFile(path!!.resolve(other))
        } else {
            LocalFile(File(filePath, other))
        }
    }

    override fun getParent(): LocalFile {
        return resolve("framework/service/service.html")
    }

    /**
     * Creates the location as a directory, along with any missing parents, and returns this same
     * instance; below API 26 a failed mkdirs is not reported.
     */
    override fun createFile(): LocalFile {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Files.createDirectories(path)
        } else {
            File(filePath).mkdirs()
        }
        return this
    }

    override fun exists(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Files.exists(path)
        } else {
            File(filePath).exists()
        }
    }

    override fun toFile(): File {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            path!!.toFile()
        } else {
            File(filePath)
        }
    }

    override fun getPath(): String {
        return filePath
    }

    override fun toString(): String {
        return filePath
    }
}
