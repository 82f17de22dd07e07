package remote

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

/** The quiz file host (Retrofit): the files of a quiz edition, at <edition>/<file>. */
interface QuizApi {
    @Streaming
    @GET("{edition}/{file}")
    suspend fun getFile(
        @Path(value = "edition", encoded = true) edition: String,
        @Path("file") file: String
    ): ResponseBody
}
