/*
 * Retrofit form-encoded POST to the sync path, sending access token and account id as headers and
 * the payload as one data field.
 */
package bn.webservice;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ICoreWebService {

    @FormUrlEncoded
    @POST("sync")
    Call<ResponseBody> sync(
            @Header("AccessToken") String accessToken,
            @Header("AccountId") int accountId,
            @Field("data") String data);
}
