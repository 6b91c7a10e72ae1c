/*
 * Clears ToastUtils' shared Toast, so the next showToast builds a new one.
 */
package app.toast;

/**
 * Toast重置任务
 */
public final class ToastResetTask implements Runnable {

    @Override
    public void run() {
        ToastUtils.toast = null;
    }
}
