package com.welredor.android

import app.reporting.BaseErrorReporter

/** Written from its callers (the merged lambdas' error kinds): the SDK's segment and reaction provider, which reports their unhandled errors. */
class TriggersProviderImpl(val errorReporter: BaseErrorReporter)
