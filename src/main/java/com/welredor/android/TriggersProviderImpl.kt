package com.welredor.android

import app.reporting.BaseErrorReporter

/** The SDK's segment and reaction provider, which reports their unhandled errors (the merged lambdas' error kinds). */
class TriggersProviderImpl(val errorReporter: BaseErrorReporter)
