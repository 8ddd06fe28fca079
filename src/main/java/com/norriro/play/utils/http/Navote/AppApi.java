/*
 * Retrofit endpoint that POSTs a query-parameter map to login and emits the parsed user info as an
 * Observable.
 */
package com.norriro.play.utils.http.Navote;

import com.norriro.play.bean.UserBaseInfoBean;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface AppApi {
    @POST("login")
    Observable<UserBaseInfoBean> getUserInfo(@QueryMap Map<String, Object> Options);

}
