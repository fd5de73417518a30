/*
 * One GET call that returns a token as a plain string Observable.
 */
package com.brabenia.associationassistant.api;

import retrofit2.http.GET;

import rx.Observable;

public interface MainService {

    @GET("/qiniu/tokenStr")
    Observable<String> getQiniuToken();

}
