/*
 * Receives the answer for one audience group and forwards it to
 * TdaAudienceManager.processAudiences. It passes along the response map and result list shared by
 * all groups of the same request.
 */
package tda

import ch.brivetro.digital.audience.AudienceProvider
import ch.brivetro.digital.audience.Audiences

class TdaAudienceCallback(
    private val responses: LinkedHashMap<String, Boolean>,
    private val key: String,
    private val audiencesList: ArrayList<String>,
    private val resultCallback: (String?) -> Unit
) : AudienceProvider.AudienceCallback {

    /**
     * An error counts as an answered group with no audiences, so one failing group does not stop
     * the combined result from being reported.
     */
    override fun onError(error: Throwable) {
        TdaAudienceManager.processAudiences(
            responses,
            key,
            audiencesList,
            null,
            resultCallback
        )
    }

    override fun onSuccess(audiences: Audiences) {
        TdaAudienceManager.processAudiences(
            responses,
            key,
            audiencesList,
            audiences.audiences,
            resultCallback
        )
    }
}
