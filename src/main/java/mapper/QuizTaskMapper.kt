package mapper

import ch.valneZa.i20Min.quiz.domain.models.TimelineItemModel
import converter.ObjectConverter2
import com.google.gson.reflect.TypeToken
import java.util.LinkedList
import java.util.Queue

/**
 * Turns the decrypted overlays file (a JSON list of questions, each with its answers) into the
 * quiz timeline: the question count, then for each question its text, its answer buttons (the
 * last one flagged), the answer and the hiding of the quiz. Text that doesn't parse gives an
 * empty timeline.
 */
class QuizTaskMapper(private val objectConverter: ObjectConverter2) {

    class Question(val text: String? = null, val answers: List<String>? = null, val correct: Int? = null)

    fun map(content: String?): Queue<TimelineItemModel> {
        val queue = LinkedList<TimelineItemModel>()
        val questions: List<Question> = content?.let {
            objectConverter.fromString<List<Question>>(it, object : TypeToken<List<Question>>() {}.type)
        } ?: return queue
        if (questions.isEmpty()) return queue
        queue.add(TimelineItemModel.QuestionCount(questions.size))
        questions.forEach { question ->
            queue.add(TimelineItemModel.ShowQuestion(question.text))
            val answers = question.answers.orEmpty()
            answers.forEachIndexed { position, text ->
                queue.add(TimelineItemModel.ShowButton(position, text, position == answers.lastIndex, position == question.correct))
            }
            queue.add(TimelineItemModel.ShowAnswer)
            queue.add(TimelineItemModel.HideQuiz)
        }
        return queue
    }
}
