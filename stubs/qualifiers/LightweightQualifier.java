package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Firebase's @Lightweight executor qualifier: marks the Executor for short tasks in
 * the component container (app.executor.ExecutorProvider kind 1 looks it up with it).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LightweightQualifier {
}
