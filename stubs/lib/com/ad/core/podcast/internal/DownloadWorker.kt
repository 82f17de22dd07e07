// Stand-in for the audio-ad SDK's download job (com.ad.core.podcast.internal.DownloadWorker), which
// no registry here serves. It copies the "from" URL to the "to" file and reports its progress as
// "fileLength", "total" and "status" ("success" or "error", with "error").
package com.ad.core.podcast.internal

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class DownloadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val from = inputData.getString("from") ?: return Result.failure()
        val to = inputData.getString("to") ?: return Result.failure()
        return try {
            val connection = URL(from).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) {
                    reportError("HTTP ${connection.responseCode}")
                    return Result.failure()
                }
                val total = connection.contentLengthLong
                val file = File(to)
                file.parentFile?.mkdirs()
                var length = 0L
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        while (!isStopped) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            length += read
                            setProgressAsync(
                                Data.Builder()
                                    .putLong("fileLength", length)
                                    .putLong("total", total)
                                    .putString("status", "success")
                                    .build()
                            )
                        }
                    }
                }
                if (isStopped) Result.failure() else Result.success()
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            reportError(e.message ?: e.toString())
            Result.failure()
        }
    }

    private fun reportError(message: String) {
        setProgressAsync(
            Data.Builder()
                .putString("status", "error")
                .putString("error", message)
                .build()
        )
    }

    private companion object {
        const val BUFFER_SIZE = 8192
    }
}
