/*
 * LiveData observer that turns each NetworkFetcher state into UI. Progress shows or hides the
 * shared progress dialog, Success passes the data to onSuccess, and ApiFailure or Failure show an
 * error dialog. Each terminal state first re-enters onChanged with a Progress(false), so loading
 * is hidden before anything else. Subclasses implement onSuccess and may override onRetry, which
 * the error dialogs call from their button. They may also override the shouldHandle hooks, which
 * return true by default and let a subclass skip the built-in handling.
 */
package com.tellevan.chutdeal.network;

import android.content.Context;
import android.content.DialogInterface;

import androidx.lifecycle.Observer;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher;
import com.tellevan.chutdeal.dialog.DialogManager;

public abstract class NetworkObserver<T> implements Observer<NetworkFetcher<? extends T>> {

    private final Context context;

    @Override
    public void onChanged( NetworkFetcher<? extends T> fetcher) {

        if (fetcher instanceof NetworkFetcher.Progress) {
            boolean loading;
            // The hook receives the loading flag, so a subclass can suppress only showing, only
            // hiding, or both.
            if (this.shouldHandleProgress( loading = ((NetworkFetcher.Progress) fetcher).getLoading())) {
                if (loading) {
                    DialogManager.Companion.getInstance().showProgress(this.context, null);
                } else {
                    DialogManager.Companion.getInstance().dismissProgress();
                }
            }
        } else if (fetcher instanceof NetworkFetcher.Success) {
            // This goes through the Progress branch, so shouldHandleProgress(false) can still stop
            // the dismiss.
            this.onChanged(NetworkFetcher.Companion.createProgress(false));
            this.onSuccess((T) ((NetworkFetcher.Success) fetcher).getData());
        } else if (fetcher instanceof NetworkFetcher.ApiFailure) {

            this.onChanged(NetworkFetcher.Companion.createProgress(false));
            if (this.shouldHandleApiFailure(((NetworkFetcher.ApiFailure) fetcher).getRes(),
                    ((NetworkFetcher.ApiFailure) fetcher).getMsg())) {
                int res;
                String networkError;
                switch ( res = ((NetworkFetcher.ApiFailure) fetcher).getRes()) {
                    // 서버와 통신이 정상적으로 이루어지 않았음.
                    case -1:
                        // The server message is ignored here, and the local network error text is
                        // shown instead, with retry on the button.
                        networkError = this.context.getString(R.string.str_err_network);
                        this.showErrorDialog(networkError, new DialogInterface.OnClickListener() {
                            public final void onClick(DialogInterface dialog, int which) {
                                 NetworkObserver.this.onRetry();
                            }
                        });
                        break;
                    // For res 0 the server message is shown; if it is empty, showErrorDialog swaps
                    // in the network error text.
                    case 0:
                        this.showErrorDialog(((NetworkFetcher.ApiFailure) fetcher).getMsg(), new DialogInterface.OnClickListener() {
                            public final void onClick(DialogInterface dialog, int which) {
                                  NetworkObserver.this.onRetry();
                            }
                        });
                        break;
                    case 100:
                        // Res 100 shows the message without retry, and its button calls
                        // AppUtils.killProcess. Any other res value shows nothing.
                        this.showErrorDialog(((NetworkFetcher.ApiFailure) fetcher).getMsg(), DefaultClickListener.INSTANCE);
                }

            }
        } else if (fetcher instanceof NetworkFetcher.Failure) {
            this.onChanged(NetworkFetcher.Companion.createProgress(false));
            if (this.shouldHandleFailure(((NetworkFetcher.Failure) fetcher).getE())) {
                // The throwable is not shown; the empty message makes showErrorDialog use the
                // network error text instead.
                String msg = "";
                this.showErrorDialog(msg, new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int which) {
                          NetworkObserver.this.onRetry();
                    }
                });
            }
        }

    }

    private final void showErrorDialog(String msg, DialogInterface.OnClickListener l) {
        boolean isEmpty;
        String networkError;
        // Example: an empty msg is replaced by the str_err_network text, while any other text is
        // shown unchanged.
        if (msg.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        if (isEmpty) {
            networkError = this.context.getString(R.string.str_err_network);
            msg = networkError;
        }

        DialogManager.Companion.getInstance().showAppMessage(this.context, msg, false, l);
    }

    public void onRetry() {
    }

    public abstract void onSuccess(T data);

    public boolean shouldHandleProgress(boolean loading) {
        return true;
    }

    public boolean shouldHandleApiFailure(int res,  String msg) {
        return true;
    }

    public boolean shouldHandleFailure( Throwable e) {
        return true;
    }

    public NetworkObserver( Context con) {
        this.context = con;
    }
}
