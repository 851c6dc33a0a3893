package kotlinx.coroutines;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * A list node that can also be invoked as a one-argument function.
 */
public abstract class x_2 extends LockFreeLinkedListNode implements Function1 {
    public abstract void y(Throwable cause);
}
