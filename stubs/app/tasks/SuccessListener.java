package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Play services' OnSuccessListener under the name the app's merged callbacks implement: the task's
 * result is handed on to onSplashResult.
 */
public interface SuccessListener extends OnSuccessListener<Object> {
    void onSplashResult(Object result);

    @Override
    default void onSuccess(Object result) {
        onSplashResult(result);
    }
}
