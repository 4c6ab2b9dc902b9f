package account;

import android.accounts.Account;

import options.ClientOptions;

/**
 * Stand-in for the Google Play services client settings that the shrinker merged into
 * cart.TransferSaldoRequest (its buildRequest() role): only holds what it is built from. No job
 * of the app builds one.
 */
public final class AccountSettings {
    public final Account account;
    public final collections.ItemSet scopes;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final ClientOptions signInOptions;

    public AccountSettings(Account account, collections.ItemSet scopes, String realClientPackageName,
                           String realClientClassName, ClientOptions signInOptions) {
        this.account = account;
        this.scopes = scopes;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.signInOptions = signInOptions;
    }
}
