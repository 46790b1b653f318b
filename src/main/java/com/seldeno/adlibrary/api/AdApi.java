package com.seldeno.adlibrary.api;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Consumer;

import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.jess.arms.utils.ArmsUtils;
import com.seldeno.adlibrary.bean.AdControllerInfo;
import com.seldeno.adlibrary.bean.AdItem;
import com.seldeno.adlibrary.finishpage.ad.bean.FunctionReportInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The ad library's calls to the app's server (host service.example): the ad config of a seat
 * code, the self ads and the behaviour reports.
 */
public interface AdApi {
    @GET("ad/config")
    Call<AdControllerInfo> requestConfig(@Query("seatCode") String seatCode);

    /** The self ad of the first of the packages (comma-separated) that has one. */
    @GET("ad/self")
    Call<AdItem> requestSelfAd(@Query("packages") String packages);

    @POST("report/function")
    Call<Void> reportFunction(@Body FunctionReportInfo info);

    /** The service on the app's HTTP client. */
    static AdApi get() {
        return ArmsUtils.obtainAppComponentFromContext(CommonApplication.getContext()).repositoryManager().obtainRetrofitService(AdApi.class);
    }

    /** Runs the call and answers its body on the main thread; null when no server answered it. */
    static <T> void enqueueOnMain(Call<T> call, Consumer<T> answer) {
        Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                main.post(() -> answer.accept(response.isSuccessful() ? response.body() : null));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                main.post(() -> answer.accept(null));
            }
        });
    }
}
