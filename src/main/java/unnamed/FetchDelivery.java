package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tortetor.lfctvgoapp.R;
import com.tortetor.lfctvgoapp.model.GenericServerError;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a fetcher's reply to its listener: the parsed body; for a refusal the message of the
 * service's error body ({"status":403,"message":"..."}), else the default server error; and the
 * connection error when no reply came (offline, host unreachable).
 */
public class FetchDelivery<T> implements Callback<T> {
    private final Resources resources;
    private final FetchListener listener;

    public FetchDelivery(Resources resources, FetchListener listener) {
        this.resources = resources;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only 2xx counts as success. A null body, for example from 204, is passed on as it is.
        if (response.isSuccessful()) {
            listener.onSuccess(response.body());
        } else {
            listener.onError(errorMessage(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Every failure without a reply, cancellation included, gives the connection error text.
        listener.onError(resources.getString(R.string.connection_error));
    }

    private String errorMessage(Response<T> response) {
        try {
            // The error body can be read only once. An empty body makes Gson return null, which
            // falls back to the default message.
            GenericServerError error = new Gson().fromJson(response.errorBody().string(), GenericServerError.class);
            if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                return error.getMessage();
            }
        } catch (IOException | JsonParseException e) {
            // Not a JSON error body: the default message below.
        }
        return resources.getString(R.string.default_server_error);
    }
}
