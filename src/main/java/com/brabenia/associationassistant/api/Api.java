package com.brabenia.associationassistant.api;

import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import java.util.List;

import retrofit2.Retrofit;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's calls to its backend. Each runs on an io thread and answers on the main thread with
 * the envelope's data; an error envelope reaches onError as an ApiException with the server's
 * message.
 */
public class Api {
    private static Api instance;

    public final LoginApiService loginService;
    public final ApiService service;

    private Api() {
        Retrofit retrofit = HttpConfig.getRetrofit();
        loginService = retrofit.create(LoginApiService.class);
        service = retrofit.create(ApiService.class);
    }

    public static synchronized Api getInstance() {
        if (instance == null) {
            instance = new Api();
        }
        return instance;
    }

    public static <T> Subscription toSubscribe(Observable<HttpResult<T>> observable, Subscriber<T> subscriber) {
        return observable.map(result -> {
                    if (result.getCode() != HttpResult.SUCCESS) {
                        throw new ApiException(result.getMessage());
                    }
                    return result.getData();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void assCategoryList(Subscriber<List<ArticleCategoryBean>> subscriber) {
        toSubscribe(service.assCategoryList(), subscriber);
    }

    public void townImpressionServiceType(Subscriber<List<TownServiceTypeModel>> subscriber) {
        toSubscribe(service.townImpressionServiceType(), subscriber);
    }

    public void uptoken(String deviceId, String platform, Subscriber<String> subscriber) {
        toSubscribe(service.uptoken(deviceId, platform), subscriber);
    }

    public void areaFindHot(Subscriber<List<AreaModel>> subscriber) {
        toSubscribe(service.areaFindHot(), subscriber);
    }

    public void areaList(Subscriber<List<com.brabenia.associationassistant.ui.main.allAssociation.association.AreaModel>> subscriber) {
        toSubscribe(service.areaList(), subscriber);
    }
}
