package cb;

/**
 * Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under its shrunk name, the context
 * element AppUtils looks up (coroutine internals; db.b_2 carries its handleException).
 */
public interface u_2 extends ma.f_2 {
}
