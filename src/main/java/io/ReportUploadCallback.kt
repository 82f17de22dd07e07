/*
 * Handles an upload response by clearing every report in the list, but only when the response
 * carries no error and its JSON reports success as true.
 */
package io

import ho.d_2
import org.json.JSONException
import qn.d0_2
import qn.o0_2

internal class ReportUploadCallback(val externalId: List<d_2>) : d0_2 {
    override fun onCompleted(response: o0_2) {
        val reports: List<d_2> = externalId
        if (ko.a_2.isObjectCrashing(e_2::class.java)) return
        try {
            val error = response.f
            if (error != null) return
            try {
                // A null body or a false success leaves the reports untouched. A missing or
                // non-boolean success key throws JSONException, which is ignored, so they are kept
                // too.
                if (response.g?.getBoolean("success") == true) {
                    for (report in reports) {
                        report.clear()
                    }
                }
            } catch (exception: JSONException) {
                // Do nothing
            }
        } catch (t: Throwable) {
            ko.a_2.handleThrowable(t, e_2::class.java)
        }
    }
}
