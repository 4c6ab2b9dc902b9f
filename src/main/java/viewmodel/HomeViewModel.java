package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z_2;

import api.request.ApiRequest3;
import app.transaksi.ResponseCallback;
import dialog.AlertDialogBuilder;
import locator.ServiceLocator;

/**
 * State of the home screen and its account tab: the logged-in user (a UserModel that the home
 * cards bind to) and how many operators the product lookup found. refresh() asks the server for
 * the user again; the reply (ResponseCallback kind 8) posts it into user.
 */
public class HomeViewModel extends AndroidViewModel {
    /** MultiTypeDataResponse kind of the getUser reply handled by ResponseCallback kind 8. */
    public static final int USER_REPLY = 8;

    public final z_2 user = new z_2<>();
    /** The same live data as user, under the name MainActivity sets it by. */
    public final z_2 userData = user;
    /** And under the name the bottom navigation reads it by. */
    public final z_2 currentUser = user;

    public int operatorCount;

    public HomeViewModel(Application application) {
        super(application);
    }

    /** getApplication(), under the name the response callbacks use. */
    public final Application c() {
        return getApplication();
    }

    /** Reloads the user from the server (getUser). */
    public final void refresh() {
        Application application = getApplication();
        AlertDialogBuilder queue = (AlertDialogBuilder) ServiceLocator.getInstance(application).dialogBuilder;
        new ApiRequest3(application, queue, new ResponseCallback(USER_REPLY, this), 5);
    }
}
