/*
 * Reads a file by uri and turns its text into QuizInfo through the object converter.
 */
package quiz3

import android.net.Uri
import ch.valneZa.i20Min.quiz.domain.models.QuizInfo
import ch.valneZa.i20Min.quiz.domain.usecase.QuizInfoTypeToken
import file.FileRepository
import converter.ObjectConverter2

class QuizInfoLoader(
    private val objectConverter: ObjectConverter2,
    private val fileRepository: FileRepository,
) {
    /**
     * Gives null for a null uri, for null file content or for empty content. Otherwise the
     * converter's result is returned as is.
     */
    fun getQuizInfo(uri: Uri?): QuizInfo? =
        uri?.let {
            fileRepository.getFileContent(it)?.let { content ->
                if (content.isNotEmpty()) objectConverter.fromString(
                    content,
                    QuizInfoTypeToken().type
                ) else null
            }
        }
}
