package ch.valneza.unitysdk.language.data

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/** Unpacks the downloaded language archive next to it. */
class FileUtils {

    /**
     * The files of the archive at [zipPath], unpacked into its folder; entries that would land
     * outside that folder are refused.
     */
    fun unzip(zipPath: String): List<File> {
        val zipFile = File(zipPath)
        val targetDir = zipFile.parentFile ?: throw IOException("No folder for $zipPath")
        val root = targetDir.canonicalPath + File.separator
        val files = mutableListOf<File>()
        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val target = File(targetDir, entry.name)
                if (!target.canonicalPath.startsWith(root)) throw IOException("Entry outside the folder: ${entry.name}")
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                    files += target
                }
            }
        }
        return files
    }
}
