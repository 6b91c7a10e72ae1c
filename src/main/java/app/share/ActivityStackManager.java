/*
 * Finishes every open activity of a given class. The activities are tracked either in a stack of
 * weak references shared through WeakActivityStack or in a plain stack held here. A process-wide
 * instance is created lazily, and the useWeakStack flag set at construction picks which stack each
 * call walks.
 */
package app.share;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public final class ActivityStackManager {
    /**
     * Strong stack, read only when useWeakStack is false; the walk below skips it while it is
     * null.
     */
    public Stack<Activity> activityStack;
    public volatile static ActivityStackManager instance;
    public WeakActivityStack weakActivityStack;
    public boolean useWeakStack = false;

    public ActivityStackManager(boolean useWeakStack) {
        this.useWeakStack = useWeakStack;
        weakActivityStack = WeakActivityStack.getInstance();
    }

    /**
     * Double-checked locking on the volatile field builds one shared instance, and that instance
     * uses the weak stack.
     */
    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager(true);
                }
            }
        }
        return instance;
    }

    /**
     * 结束指定类名的所有Activity
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        if (useWeakStack) {
            if (weakActivityStack.activities != null) {
                // An Iterator lets entries be removed in place; entries whose activity has been
                // collected are dropped along the way, so the shared list is pruned as well.
                Iterator<WeakReference<Activity>> activityIterator = weakActivityStack.activities.iterator();
                while (activityIterator.hasNext()) {
                    Activity activity = activityIterator.next().get();
                    if (activity == null) activityIterator.remove();
                    else if (activity.getClass().equals(cls)) {
                        activityIterator.remove();
                        activity.finish();
                    }
                }
            }
        } else {
            if (activityStack != null) {
                for (Activity activity : activityStack) {
                    if (activity.getClass().equals(cls)) {
                        if (useWeakStack) weakActivityStack.finish(activity);
                        else {
                            if (activityStack != null && activityStack.contains(activity)) {
                                activityStack.remove(activity);
                            }
                            activity.finish();
                        }
                    }
                }
            }
        }
    }
}
