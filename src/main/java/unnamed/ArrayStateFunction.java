/*
 * Two shared two-argument functions that move values between elements and the array a of a state,
 * advancing the state's index b by one for each ra element. The saver (kind 1) stores the result
 * of the element's b(context) in state.a[state.b]. The restorer (kind 0) reads state.a[state.b]
 * and passes it to the element's a(context, value). Both return the state, so each call can feed
 * the next. A null state or element ends in a throw.
 */
package unnamed;

import f.e.a.Function2;
import f.e.b.Intrinsics;
import f.e.b.Lambda;
import g.a.ra;

public final class ArrayStateFunction extends Lambda implements Function2 {
    public static final ArrayStateFunction restorer = new ArrayStateFunction(0);
    public static final ArrayStateFunction saver = new ArrayStateFunction(1);
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Any kind other than 0 and 1 throws a NullPointerException.
                throw null;
            } else if (((g.a.a.v) obj) == null) {
                Intrinsics.a("state");
                throw null;
            } else if (((f.c.h_2.a_2) obj2) != null) {
                g.a.a.v state = (g.a.a.v) obj;
                // keep the element's value in the next slot of the state
                if (obj2 instanceof ra) {
                    f.c.h_2 context = state.a();
                    Object saved = ((g.a.w) obj2).b(context);
                    // Post-increment: with b at 2 the value goes into a[2] and b becomes 3, and
                    // once b reaches the array's length this throws
                    // ArrayIndexOutOfBoundsException.
                    state.a[state.b++] = saved;
                }
                return obj;
            } else {
                Intrinsics.a("element");
                throw null;
            }
        } else if (((g.a.a.v) obj) == null) {
            Intrinsics.a("state");
            throw null;
        } else if (((f.c.h_2.a_2) obj2) != null) {
            g.a.a.v state = (g.a.a.v) obj;
            // hand the value from the next slot of the state back to the element
            if (obj2 instanceof ra) {
                f.c.h_2 context = state.a();
                // Reads the slot and then advances b, so the nth ra element restored gets the nth
                // value saved, if both passes start at the same b and see the elements in the same
                // order.
                Object saved = state.a[state.b++];
                ((g.a.w) obj2).a(context, saved);
            }
            return obj;
        } else {
            Intrinsics.a("element");
            throw null;
        }
    }

    public ArrayStateFunction(int i) {
        // The arity 2 passed to Lambda matches the two-argument invoke.
        super(2);
        this.kind = i;
    }
}
