package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Firebase's @UiThread executor qualifier: marks the main-thread Executor in the
 * component container (app.executor.ExecutorProvider's default kind looks it up with it).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MainQualifier {
}
