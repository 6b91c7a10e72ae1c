package app.rx;

import e.b.d.n_2;
import e.b.i.b_2;
import e.b.l_2;
import e.b.q;
import e.b.r;
import e.b.t;

/**
 * 切换订阅、取消订阅与观察所用的线程
 */
public final class ThreadSwitchTransformer implements r {

    @Override
    public q a(l_2 upstream) {
        t subscribeScheduler = b_2.b;
        n_2 subscribeHook = e.b.h.a_2.h;
        // When the hook h is non-null, b_2.b goes through a_2.a before subscribeOn; otherwise
        // b_2.b is used as is.
        l_2 subscribed = upstream.subscribeOn(subscribeHook != null
                ? (t) e.b.h.a_2.a(subscribeHook, subscribeScheduler) : subscribeScheduler);
        t unsubscribeScheduler = b_2.b;
        n_2 unsubscribeHook = e.b.h.a_2.h;
        // Unsubscription uses the same rule, then results are observed on e.b.a.a.b_2.a().
        return subscribed.unsubscribeOn(unsubscribeHook != null
                        ? (t) e.b.h.a_2.a(unsubscribeHook, unsubscribeScheduler) : unsubscribeScheduler)
                .observeOn(e.b.a.a.b_2.a());
    }
}
