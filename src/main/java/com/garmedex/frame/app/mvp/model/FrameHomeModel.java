/*
 * Sends the home screen's three requests through Retrofit and hands each outcome to a Callback on
 * the main thread. Each public method builds its call from a FrameHomeApi service obtained from
 * the repository manager and passes it to enqueue. enqueue splits 2xx answers from HTTP errors and
 * transport failures, and both failure kinds go through fail, which logs them and posts onFailure
 * with a short reason.
 */
package com.garmedex.frame.app.mvp.model;

import android.os.Handler;
import android.os.Looper;

import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.Logger;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.PayCommentBean;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.SwitchBean;
import com.garmedex.armscomponent.commonsdk.hiscommon.commonutils.bean.VipInfoList;
import com.garmedex.armscomponent.commonservice.generalswitch.bean.GeneralSwitchBean;
import com.garmedex.frame.app.mvp.model.api.FrameHomeApi;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The home screen's server calls (FrameHomeApi): remote switches, the VIP record and the
 * activation report. Answers always come on the main thread, after the call has returned.
 */
@ActivityScope
public class FrameHomeModel extends BaseModel {
    private static final String TAG = "FrameHomeModel";

    /**
     * Bound to the main looper, so every onSuccess and onFailure runs on the main thread, posted
     * behind whatever that thread is doing now.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public FrameHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public void requestSwitchInfo(SwitchBean request, Callback<GeneralSwitchBean> callback) {
        enqueue("requestSwitchInfo", api().requestSwitchInfo(request), callback);
    }

    public void requestVipInfo(PayCommentBean request, Callback<VipInfoList> callback) {
        enqueue("requestVipInfo", api().requestVipInfo(request), callback);
    }

    public void reportActivation(PayCommentBean request, Callback<Void> callback) {
        enqueue("reportActivation", api().reportActivation(request), callback);
    }

    private FrameHomeApi api() {
        // Fetched from the repository manager for each request rather than held in a field.
        return mRepositoryManager.obtainRetrofitService(FrameHomeApi.class);
    }

    /** A call counts as done on any 2xx answer; anything else is a failure. */
    private <T> void enqueue(String name, Call<T> call, Callback<T> callback) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (response.isSuccessful()) {
                    // The body can be null on a 2xx answer (for reportActivation's Void it always
                    // is), so callbacks must accept null.
                    mainHandler.post(() -> callback.onSuccess(response.body()));
                } else {
                    // A non-2xx answer becomes a reason such as "HTTP 500".
                    fail(name, "HTTP " + response.code(), callback);
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // Covers failures with no HTTP answer, such as no network; the reason is the
                // throwable's toString.
                fail(name, String.valueOf(t), callback);
            }
        });
    }

    private void fail(String name, String reason, Callback<?> callback) {
        Logger.d(TAG, TAG, name + " failed: " + reason);
        mainHandler.post(() -> callback.onFailure(reason));
    }

    /**
     * Answer of one server call.
     */
    public interface Callback<T> {
        void onSuccess(T data);

        void onFailure(String reason);
    }
}
