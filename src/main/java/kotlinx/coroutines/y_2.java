package kotlinx.coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public abstract class y_2 {
    // Turns a completion state back into a Result value
    public static final Object a(Object state, Continuation continuation) {
        Result.Companion companion;
        Object value;
        // A v_2 state becomes a failed Result carrying its field a. Any other state is the success
        // value, unchanged.
        if (state instanceof v_2) {
            companion = Result.Companion;
            value = ResultKt.createFailure(((v_2) state).a);
        } else {
            companion = Result.Companion;
            value = state;
        }
        return Result.constructor_impl(value);
    }

    // Turns a Result into a completion state, attaching the handler when one is given
    public static final Object b(Object result, Function1 onCancellation) {
        Throwable exception = Result.exceptionOrNull_impl(result);
        // A failure always yields v_2 and drops the handler. A success is wrapped in w_2 only when
        // a handler is given.
        return exception == null ? onCancellation != null ? new w_2(result, onCancellation) : result : new v_2(exception, false, 2, null);
    }

    // Variant of b with a default-argument mask
    public static Object d(Object result, Function1 onCancellation, int mask, Object marker) {
        // Bit 0 of mask drops the handler, e.g. mask 1 calls b(result, null). marker is not read.
        return b(result, (mask & 1) != 0 ? null : onCancellation);
    }

    public static final Object c(Object result, k_2 caller) {
        Throwable exception = Result.exceptionOrNull_impl(result);
        return exception == null ? result : new v_2(exception, false, 2, null);
    }
}
