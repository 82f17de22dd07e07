/*
 * Declares three Retrofit suspend calls for user test groups. Each takes its headers and full URL
 * from the caller: one lists the groups, one adds a user and one deletes a user. The add and
 * delete calls send a UserGroupData body.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.usergroup.UserGroupData
import ch.valneza.unitysdk.data.model.usergroup.UserGroupResponse
import ch.valneza.unitysdk.data.model.usergroup.UserTestGroup
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

internal interface UserTestGroupService {

    @GET
    suspend fun getUserTestGroups(
        @HeaderMap header: Map<String, String>,
        @Url url: String
    ): Response<List<UserTestGroup>>

    @POST
    suspend fun addUser(
        @HeaderMap header: Map<String, String>,
        @Url url: String,
        @Body body: UserGroupData
    ): Response<UserGroupResponse>

    /**
     * Retrofit's DELETE annotation does not allow a request body, so the generic HTTP annotation
     * with hasBody set is used to send the UserGroupData.
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteUser(
        @HeaderMap header: Map<String, String>,
        @Url url: String,
        @Body body: UserGroupData
    ): Response<UserGroupResponse>
}
