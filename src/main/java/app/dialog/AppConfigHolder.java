package app.dialog;

/**
 * Wraps one DialogRunnable in a fixed reference.
 */
public final class AppConfigHolder {
	public final DialogRunnable config;
	public AppConfigHolder(DialogRunnable config) {
		this.config = config;
	}
}
