package app.quiz.user

import android.app.Application

/** The application the quiz user's identity belongs to. */
class ApplicationInfo(val application: Application)
