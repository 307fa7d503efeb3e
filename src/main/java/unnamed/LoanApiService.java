/*
 * Retrofit interface with one POST that sends a raw OkHttp RequestBody and one GET. Both resolve
 * against the base URL and emit the parsed response bean as an RxJava Observable.
 */
package unnamed;

import com.bridenia.shmodulecuohe.bean.LoanPhoneCodeBean;
import com.bridenia.shmodulecuohe.bean.LoanUserNetBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoanApiService {

    /**上传用户补充表单信息*/
    @POST("api/loan/updateLoanJsonInfoPo")
    Observable<LoanPhoneCodeBean> updateLoanJsonInfoPo(@Body RequestBody body);

    /**获取用户补充表单信息*/
    @GET("api/loan/getLoanJsonInfo")
    Observable<LoanUserNetBean> getLoanJsonInfo();
}
