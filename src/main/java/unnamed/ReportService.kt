/*
 * Retrofit API with one form-encoded POST that sends the sign in header HEADER and the map as form
 * fields.
 */
package unnamed

import com.zzxy.httplibrary.QdResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ReportService {

    @POST("Zndndt/nuersRedRport")
    @FormUrlEncoded
    fun postReport(@Header("HEADER") sign: String, @FieldMap map: Map<String, String>): Call<QdResponse<Any>>
}
