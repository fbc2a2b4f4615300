/*
 * Base Retrofit callback where subclasses implement only onSuccess. A response whose code is not
 * 2xx is rerouted into onFailure as an HttpException, so network errors and HTTP errors share one
 * Toast.
 */
package net.renberia.appsport.services;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import net.renberia.appsport.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/** Closes the dialog (if any) at the end; a 2xx answer goes to onSuccess, a failure to a Toast. */
public abstract class APICallback<T> implements Callback<T> {
    private Context context;
    private Dialog dialog;

    public APICallback(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    public abstract void onSuccess(T data);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            close();
            onSuccess(response.body());
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        close();
        // The text is R.string.api_error formatted with the throwable's message; for an
        // HttpException that message reads like "HTTP 404 Not Found".
        Toast.makeText(context, context.getString(R.string.api_error, t.getMessage()), Toast.LENGTH_LONG).show();
    }

    private void close() {
        // The dialog is optional; a null one is simply not dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
