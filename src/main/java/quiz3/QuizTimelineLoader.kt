/*
 * Reads an encrypted quiz file by uri, decodes it and maps the result into a queue of timeline
 * items.
 */
package quiz3

import android.net.Uri
import ch.valneZa.i20Min.quiz.domain.models.TimelineItemModel
import java.util.LinkedList
import java.util.Queue
import file.FileRepository
import mapper.QuizTaskMapper
import app.lifecycle.observers.QuizConfigDecryptor

class QuizTimelineLoader(
    private val quizTaskMapper: QuizTaskMapper,
    private val fileRepository: FileRepository,
    private val decrypt: QuizConfigDecryptor,
) {

    suspend fun getQuiz(uri: Uri?): Queue<TimelineItemModel> {
        // A null uri gives an empty LinkedList. A non-null uri always goes through decoding and
        // mapping with whatever content the repository returned.
        return uri?.let {
            val encrContent = fileRepository.getFileContent(it)
            quizTaskMapper.map(decrypt.decodeQuiz(encrContent))
        } ?: LinkedList()
    }
}
