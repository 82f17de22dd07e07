package ch.valneZa.i20Min.quiz.domain.usecase

import ch.valneZa.i20Min.quiz.domain.models.QuizInfo
import com.google.gson.reflect.TypeToken

/** The type of the quiz info file, for the object converter. */
class QuizInfoTypeToken : TypeToken<QuizInfo>()
