/*
 * Wraps a dependency-container lookup of a qualified Executor into an ExecutorDispatcher, with one
 * shared provider instance per kind code. The kind passed to the constructor picks the qualifier
 * in create, and get hands every call to create. Kind 0 asks for the BlockingQualifier executor,
 * kind 1 for the LightweightQualifier one, kind 2 for the BackgroundQualifier one, and any other
 * value, including 3, for the MainQualifier one.
 */
package app.executor;

import androidx.appcompat.widget.AccountPickerState;

import core.ExecutorDispatcher;

import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.MainQualifier;

import components.Provider;
import components.QualifiedType;

import com.m23.ririnpulsapayment.utils.ViewUtils;

public final class ExecutorProvider implements Provider {
    public static final ExecutorProvider BLOCKING_EXECUTOR = new ExecutorProvider(0);
    public static final ExecutorProvider BACKGROUND_EXECUTOR = new ExecutorProvider(1);
    public static final ExecutorProvider LIGHTWEIGHT_EXECUTOR = new ExecutorProvider(2);
    public static final ExecutorProvider MAIN_EXECUTOR = new ExecutorProvider(3);
    /**
     * Qualifier selector read by create; values outside 0 to 2 fall through to the main qualifier.
     */
    public final int kind;

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a QualifiedType key from the qualifier class and Executor.class, passes it to
     * container.e, checks the result with ViewUtils.checkNotNullExpressionValue, then casts it to
     * Executor for a new dispatcher; each call wraps the lookup in a fresh ExecutorDispatcher.
     */
    public final ExecutorDispatcher create(AccountPickerState container) {
        switch (this.kind) {
            case 0: {
                Object object = container.e(new QualifiedType(BlockingQualifier.class, Executor.class));
                ViewUtils.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) object);
            }
            case 1: {
                Object object = container.e(new QualifiedType(LightweightQualifier.class, Executor.class));
                ViewUtils.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) object);
            }
            case 2: {
                Object object = container.e(new QualifiedType(BackgroundQualifier.class, Executor.class));
                ViewUtils.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) object);
            }
            default: {
                Object object = container.e(new QualifiedType(MainQualifier.class, Executor.class));
                ViewUtils.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorDispatcher((Executor) object);
            }
        }
    }

    @Override
    public final Object get(AccountPickerState container) {
        // Every branch calls create with the same container, so the result depends only on kind
        // through create.
        switch (this.kind) {
            case 0:
                return create(container);
            case 1:
                return create(container);
            case 2:
                return create(container);
            default:
                return create(container);
        }
    }
}
