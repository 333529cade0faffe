/*
 * Gives a media service a lazily built r6.i and, on the first onCreate(), fetches the injector
 * from it before the parent's onCreate() runs.
 */
package app.callbacks;

import F1.j1_2;

import de.landetro.exercise.presentation.PlayerMediaService;

/**
 * Media service base that lazily creates its component manager and injects the service once on creation.
 */
public abstract class ComponentMediaService extends j1_2 implements t6.b_2 {

    public final Object componentLock = new Object();
    /**
     * volatile lets the unlocked first check see a value that was set inside the lock.
     */
    public volatile r6.i generatedComponent;
    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            PlayerMediaServiceInjector entryPoint = (PlayerMediaServiceInjector) t();
            // Throws ClassCastException unless this instance is a PlayerMediaService.
            PlayerMediaService service = (PlayerMediaService) this;
            entryPoint.getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object t() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new r6.i(this);
                }
            }
        }
        return generatedComponent.t();
    }
}
