// Stand-in for the ad SDK's ThreadUtils: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.oututils;

public final class ThreadUtils {
    /** A task whose background result goes to onSuccess; run() does both on the calling thread. */
    public abstract static class SimpleTask<T> implements Runnable {
        public abstract T doInBackground();

        public abstract void onSuccess(T result);

        @Override
        public void run() {
            onSuccess(doInBackground());
        }
    }
}
