/*
 * Retrofit interface for two GET endpoints resolved against the base URL, each emitting its parsed
 * response as an RxJava Observable.
 */
package unnamed;

import com.bridenia.shmoduleflower.bean.SFHomeBean;
import com.bridenia.shmoduleflower.bean.SfFlowerSkillsItemBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FlowerApiService {

    /** 花卉大全：热门和全部分组 */
    @GET("api/flower/homeList")
    Observable<SFHomeBean> getHomeList();

    /** 养花技能列表，data 为 {"classid":..,"nowpage":..} */
    @GET("api/flower/skillList")
    Observable<List<SfFlowerSkillsItemBean>> getFlowerSkillsList(@Query("data") String data);
}
