/*
 * Appends timestamped lines to a single log file in the app cache directory, but only while the
 * remote logging config is enabled, and returns the file's bytes on request. Each log call
 * launches an IO coroutine that holds a mutex while it writes, so writes run one at a time. Each
 * write creates the file if needed, drops the oldest lines once the file reaches the configured
 * size, and then appends the new line.
 */
package ch.valneZa.i20Min.utils.filelog

import android.content.Context
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * If the log file reaches the configured maximum size in MB, removes the first [LINES_TO_REMOVE] lines.
 */
@AppScope
class FileLogger(
    private val fbConfigValues: FirebaseConfigObservableValues,
    private val appDispatchers: AppDispatchers,
    context: Context
) {
    /**
     * Used only inside the mutex while a write runs, so only one format call runs at a time.
     */
    private val dataFormat = SimpleDateFormat(LOG_TIME_FORMAT, Locale.US)
    private val logScopeIO = CoroutineScope(appDispatchers.io)
    /**
     * Keeps trimming and appending from concurrent log calls from interleaving on the same file.
     */
    private val receiverIOMutex = Mutex()
    /**
     * Exceptions thrown out of a launched write are logged through Timber by this handler.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        Timber.d("FileLogger: $exception")
    }

    private val logDir = getLoggerFileDirectory(context)

    private fun createIfNotExists(logFile: File) {
        if (!logFile.exists()) {
            logFile.parentFile?.mkdirs()
            logFile.createNewFile()
        }
    }

    private fun getLoggerFileDirectory(context: Context): String {
        return context.cacheDir.absolutePath + "/" + LOGIN_LOG_FILE_FOLDER + "/"
    }

    /**
     * Fills LOG_FILE_NAME to give "user_login.log".
     */
    private fun getFileName(): String {
        return String.format(
            Locale.US,
            LOG_FILE_NAME,
            "user_login"
        )
    }

    /**
     * Returns null if logging is disabled or the file is missing or unreadable; otherwise it sizes
     * a buffer from the file length and reads into it with one call.
     */
    fun getFileData(): ByteArray? {
        if (fbConfigValues.getApiUserApiLogging()?.isEnabled != true) return null
        val file = File(logDir + getFileName())
        val size = file.length().toInt()
        val bytes = ByteArray(size)
        try {
            val buf = BufferedInputStream(FileInputStream(file))
            buf.read(bytes, 0, bytes.size)
            buf.close()
        } catch (e: FileNotFoundException) {
            Timber.d("FileLogger, ${e.message}")
            return null
        } catch (e: IOException) {
            Timber.d("FileLogger, ${e.message}")
            return null
        }
        return bytes
    }

    private fun removeOldDataIfLimit(logFile: File) {
        val raf = RandomAccessFile(logFile, "rw")
        // The limit is maxFileSizeMB times 1,000,000 bytes, or 1 MB when the config is null; with
        // maxFileSizeMB 2, trimming starts at 2,000,000 bytes.
        if (raf.length() < ONE_MB * (fbConfigValues.getApiUserApiLogging()?.maxFileSizeMB ?: 1)) {
            raf.close()
            return
        }

        var lineCount = 0
        var linePos = 0L
        // Reads from the start until the 50th line has been read, which leaves the pointer just
        // past that line.
        while (raf.readLine() != null) {
            lineCount += 1
            if (lineCount == LINES_TO_REMOVE) {
                break
            }
            linePos = raf.filePointer
        }
        val lastMarkedPos = raf.filePointer
        val difference = lastMarkedPos
        // A file over the limit with fewer than 50 lines is cleared completely.
        if (LINES_TO_REMOVE > lineCount) {
            raf.setLength(0)
            raf.close()
            return
        }

        // Shift the remaining content back over the removed lines
        val bytes = ByteArray(4096)
        var n = 0
        // Each chunk read at offset p is written at p minus difference, and then reading resumes
        // after the chunk. With difference 3000, bytes 3000 to 7095 move to 0 to 4095, and the
        // next read starts at 7096.
        while (raf.read(bytes).also { n = it } > -1) {
            raf.seek(raf.filePointer - n - difference)
            raf.write(bytes, 0, n)
            raf.seek(raf.filePointer + difference)
        }
        // Cuts off the tail, which now repeats bytes that were copied forward.
        raf.setLength(raf.length() - difference)
        raf.close()
    }

    private fun writeToFile(text: String) {
        try {
            val logFile = File(logDir, getFileName())
            createIfNotExists(logFile)
            // Does nothing if log file not exceeded limit size
            removeOldDataIfLimit(logFile)

            val raf = RandomAccessFile(logFile, "rw")
            raf.seek(raf.length())
            raf.write(text.toByteArray())
            raf.close()
        } catch (e: IOException) {
            Timber.d("FileLogger: ${e.message}")
        }
    }

    fun log(action: String, text: String) {
        if (fbConfigValues.getApiUserApiLogging()?.isEnabled != true) return

        logScopeIO.launch(errorHandler) {
            receiverIOMutex.withLock {
                withContext(appDispatchers.io) {
                    // The timestamp is taken when the write runs under the lock, not when log was
                    // called.
                    val date = dataFormat.format(Date())
                    writeToFile(StringBuilder("$date; ").apply {
                        append(action)
                        append("; ")
                        append(text)
                        append(" \n")
                    }.toString())
                }
            }
        }
    }

    companion object {
        // Number of lines dropped from the start of the file once it reaches the size limit
        private const val LINES_TO_REMOVE: Int = 50

        private const val LOG_FILE_NAME = "%s.log"

        private const val LOGIN_LOG_FILE_FOLDER = ".LoginData"

        /**
         * SimpleDateFormat's S is milliseconds, so 123 ms prints as 000123.
         */
        private const val LOG_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSSSSS"

        private const val ONE_MB = 1000000
    }
}
