/*
 * A Retrofit interface whose getStartConfig sends a GET to api/app/startConfig, with the map as
 * query parameters, and emits the parsed StartConfigBean.
 */
package unnamed;

import com.bridenia.app.bean.StartConfigBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface StartConfigService {

    /** 启动配置：首页模板和首页链接 */
    @GET("api/app/startConfig")
    Observable<StartConfigBean> getStartConfig(@QueryMap Map<String, String> params);
}
