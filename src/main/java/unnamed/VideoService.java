/*
 * Declares Retrofit endpoints that return RxJava Observables. There are three video feeds and a
 * category list, each taking its query parameters as a map, plus a per-category video feed whose
 * id fills the path segment. The two getVideoClassifyPage overloads differ by the id parameter and
 * by result type.
 */
package unnamed;

import com.bridenia.shmodulewallpaper.bean.WPVideoBaseBean;
import com.bridenia.shmodulewallpaper.bean.WPVideoClassifyBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface VideoService {

    /** 推荐 */
    @GET("v1/videowp/featured")
    Observable<WPVideoBaseBean> getVideoRecommendPage(@QueryMap Map<String, String> map);

    /** 搞笑 */
    @GET("v1/videowp/funny")
    Observable<WPVideoBaseBean> getVideoFunPage(@QueryMap Map<String, String> map);

    /** 最新 */
    @GET("v1/videowp/videowp")
    Observable<WPVideoBaseBean> getVideoNewPage(@QueryMap Map<String, String> map);

    /** 分类 */
    @GET("v1/videowp/category")
    Observable<WPVideoClassifyBean> getVideoClassifyPage(@QueryMap Map<String, String> map);

    /** 分类下的视频 */
    @GET("v1/videowp/category/{id}")
    Observable<WPVideoBaseBean> getVideoClassifyPage(@Path("id") String id, @QueryMap Map<String, String> map);
}
