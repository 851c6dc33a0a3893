package kotlinx.coroutines;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Keeps a context and a state per thread, so a state saved on one thread is never seen or consumed
 * on another.
 */
public final class x1_2 extends kotlinx.coroutines.internal.v_2 {
    // Saved context together with the thread state to restore after resuming
    private ThreadLocal<Pair<CoroutineContext, Object>> d;

    public x1_2(CoroutineContext context, Continuation continuation) {
        // The y1_2 marker is added only when the context lacks it.
        super(context.get(y1_2.a) == null ? context.plus(y1_2.a) : context, continuation);
        this.d = new ThreadLocal<>();
        // The state is captured, handed to ThreadContextKt.a and saved only when the interceptor
        // is not a CoroutineDispatcher.
        if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            Object state = ThreadContextKt.c(context, null);
            ThreadContextKt.a(context, state);
            F0(context, state);
        }
    }

    // Clears the saved state and reports whether one was present
    public final boolean E0() {
        // Clearing makes this one-shot: a second call returns false until F0 stores a pair again.
        boolean consumed = false;
        if (this.d.get() != null) {
            this.d.set(null);
            consumed = true;
        }
        return consumed;
    }

    public final void F0(CoroutineContext context, Object state) {
        this.d.set(TuplesKt.to(context, state));
    }

    @Override
    protected void z0(Object state) {
        // A saved pair is applied and cleared before resuming, so it is used at most once.
        Pair<CoroutineContext, Object> pair = this.d.get();
        if (pair != null) {
            ThreadContextKt.a(pair.component1(), pair.component2());
            this.d.set(null);
        }
        Object result = y_2.a(state, this.c);
        Continuation continuation = this.c;
        CoroutineContext context = continuation.getContext();
        Object oldState = ThreadContextKt.c(context, null);
        // When oldState is ThreadContextKt.a itself, g is not called and undispatched stays null.
        x1_2 undispatched = oldState != ThreadContextKt.a ? CoroutineContextKt.g(continuation, context, oldState) : null;
        try {
            this.c.resumeWith(result);
            Unit unit = Unit.INSTANCE;
        } finally {
            // oldState is handed back only if no coroutine was found or that coroutine still held
            // a saved state, which E0 consumes.
            if (undispatched == null || undispatched.E0()) {
                ThreadContextKt.a(context, oldState);
            }
        }
    }
}
