/*
 * Reports true when a resource's status is anything other than LOADING.
 */
package myview

import ch.valneza.unitysdk.data.repository.util.Resource

internal class ResourceNotLoadingCheck {
    suspend operator fun invoke(resource: Resource<*>): Boolean {
        return resource.status != Resource.Status.LOADING
    }
}
