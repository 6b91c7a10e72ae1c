// Stand-in for Banner 1.4.x (com.youth.banner): a main-thread Handler whose queued messages hold the
// posted Runnables only weakly; this WeakHandler keeps them alive until they ran or were removed, so
// a pending task does not keep its owner alive once the owner (and this handler) are gone.
package com.youth.banner;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WeakHandler {
    private final Handler handler;
    /** the pending tasks, held strongly here and only weakly by the message queue */
    private final List<Entry> pending = new ArrayList<>();

    public WeakHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        Entry entry = new Entry(r, new WeakRunnable(this, r));
        synchronized (pending) {
            pending.add(entry);
        }
        return handler.postDelayed(entry.wrapper, delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        synchronized (pending) {
            Iterator<Entry> it = pending.iterator();
            while (it.hasNext()) {
                Entry entry = it.next();
                if (entry.runnable == r) {
                    handler.removeCallbacks(entry.wrapper);
                    it.remove();
                }
            }
        }
    }

    private void done(WeakRunnable wrapper) {
        synchronized (pending) {
            Iterator<Entry> it = pending.iterator();
            while (it.hasNext()) {
                if (it.next().wrapper == wrapper) {
                    it.remove();
                    return;
                }
            }
        }
    }

    private static final class Entry {
        final Runnable runnable;
        final WeakRunnable wrapper;

        Entry(Runnable runnable, WeakRunnable wrapper) {
            this.runnable = runnable;
            this.wrapper = wrapper;
        }
    }

    private static final class WeakRunnable implements Runnable {
        private final WeakReference<WeakHandler> owner;
        private final WeakReference<Runnable> task;

        WeakRunnable(WeakHandler owner, Runnable task) {
            this.owner = new WeakReference<>(owner);
            this.task = new WeakReference<>(task);
        }

        @Override
        public void run() {
            WeakHandler handler = owner.get();
            if (handler != null) handler.done(this);
            Runnable r = task.get();
            if (r != null) r.run();
        }
    }
}
