/*
 * Holds a released flag for pooled objects: setReleased records the state, and checkNotReleased
 * throws IllegalStateException while the flag is set. create returns the one concrete form, which
 * starts out unreleased.
 */
package pooling;

import androidx.annotation.NonNull;

/**
 * Tracks whether a pooled object has been released.
 */
public abstract class ReleaseGuard {
    @NonNull
    public static ReleaseGuard create() {
        return new ReleaseGuardImpl();
    }

    public ReleaseGuard() {
    }

    public abstract void checkNotReleased();

    public abstract void setReleased(boolean released);

    public static class ReleaseGuardImpl extends ReleaseGuard {

        /**
         * Volatile, so a release marked on one thread is seen by checks made on another.
         */
        public volatile boolean released;

        public ReleaseGuardImpl() {
            super();
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
