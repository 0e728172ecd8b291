package lifecycle;

/**
 * Empty defaults for the page callbacks; subclasses must still implement onDestroyView.
 */
public abstract class PageLifecycleAdapter implements PageLifecycle {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
