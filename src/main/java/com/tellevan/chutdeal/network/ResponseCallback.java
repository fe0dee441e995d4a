/*
 * Retrofit callback base that receives the body already converted to its type. It can show a
 * progress dialog from construction until the call ends. A usable body goes to onSuccess, while
 * transport failures, null bodies and non-2xx responses go to onError. A BaseResponse with res 99
 * is not delivered; its message is shown in a dialog whose button calls AppUtils.killProcess.
 */
package com.tellevan.chutdeal.network;

import android.content.Context;

import com.tellevan.chutdeal.util.Logger;
import com.tellevan.chutdeal.core.api.item.BaseResponse;
import com.tellevan.chutdeal.dialog.DialogManager;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  retrofit 의 conveter 로 적절한 pojo 까지 변경 되어서 들어온다. data class 에 회신
 */
public abstract  class ResponseCallback<T> implements Callback<T> {
    private static final String TAG;

    private  Context mContext;

    public abstract void onSuccess(T data);

    public void onError(Throwable t) {
    }

    private final void showErrorDialog(String msg) {
        DialogManager.Companion.getInstance().showAppMessage(this.mContext, msg, false, DismissClickListener.INSTANCE);
    }

    /**
     *  대기중일 경우 progress 를 표시할지를 정한다.
     *
     * 기본값은 false 이다.
     */
    private  boolean showLoading;

    /**
     * Dismisses only when this callback showed the progress itself, so the one-argument
     * constructor never touches the dialog.
     */
    private void hideLoading() {

        if (this.showLoading) {

            DialogManager.Companion.getInstance().dismissProgress();
        }

    }

    @Override
    public void onFailure( Call<T> call,  Throwable t) {
        onError(t);
        hideLoading();
        Logger.error(TAG, t.getMessage());
    }

    @Override
    public void onResponse(Call<T> call,   Response<T> response) {


        if (response.isSuccessful()) {
            T result = response.body();

            if (result != null ) {
                if (result instanceof BaseResponse) {

                    // res 99 는 메시지를 띄우고 확인 시 앱을 종료한다
                    if (((BaseResponse) result).getRes() == 99) {
                        String err = ((BaseResponse) result).getMsg();
                        showErrorDialog(err);


                    } else {
                        onSuccess(result);
                    }
                } else {
                    onSuccess(result);
                }

            } else {
                onError(new Exception("body null"));
            }

        } else {
            // Example: a 404 with error body {"x":1} gives "code : 404   body : {"x":1}"; if
            // reading the error body fails, only the code part remains.
            String errMessage = ("code : " + response.code());
            if (response.errorBody() != null ) {
                try {
                    errMessage += "   body : " + response.errorBody().string();
                } catch (IOException e) {
                    Logger.error(TAG, e.toString());
                }
            }

            Logger.error(TAG, errMessage);
            onError(new Exception(errMessage));
        }
        // Reached on every onResponse path, including res 99 and the onError cases, so a progress
        // shown by this callback is dismissed in each of them.
        hideLoading();
    }

    protected ResponseCallback( Context context,  boolean showProgress) {

        super();
        if (showProgress) {
            // The dialog appears as soon as the callback is constructed, not when the request
            // starts.
            DialogManager.Companion.getInstance().showProgress(context, null);
        }
        this.mContext = context;
        this.showLoading = showProgress;
    }

    protected ResponseCallback( Context context) {

        super();
        this.mContext = context;
    }

    static {
        TAG = "c";
    }

}
