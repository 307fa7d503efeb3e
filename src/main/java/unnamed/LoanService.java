/*
 * Retrofit endpoint declarations resolved against the configured base URL: three POST calls that
 * send a caller-built request body and one GET without parameters, each returning an RxJava
 * Observable that emits the parsed response bean.
 */
package unnamed;

import com.bridenia.lib.bean.BasePhoneCodeBean;
import com.bridenia.lib.bean.BaseTokenBean;
import com.bridenia.lib.bean.BaseUserNetBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoanService {

    //===================后台相关=====================

    /** 发送数据 */
    @POST("api/login/sendPhoneData")
    Observable<BasePhoneCodeBean> sendPhoneData(@Body RequestBody body);
    /** 登录 */
    @POST("api/login/smsLogin")
    Observable<BaseTokenBean> smsLogin(@Body RequestBody body);


    /**上传用户补充表单信息*/
    @POST("api/loan/updateLoanJsonInfoPo")
    Observable<BasePhoneCodeBean> updateLoanJsonInfoPo(@Body RequestBody body);


    /**获取用户补充表单信息*/
    @GET("api/loan/getLoanJsonInfo")
    Observable<BaseUserNetBean> getLoanJsonInfo();

}
