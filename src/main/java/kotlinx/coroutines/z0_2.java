package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class z0_2 extends i_2 {
    private final Function1 a;

    public z0_2(Function1 handler) {
        this.a = handler;
    }

    @Override
    public void a(Throwable cause) {
        this.a.invoke(cause);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast means a non-Throwable argument throws ClassCastException. The result is always
        // Unit.
        a((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "InvokeOnCancel[" + e0_2.a(this.a) + '@' + e0_2.b(this) + ']';
    }
}
