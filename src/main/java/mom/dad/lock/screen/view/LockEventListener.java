package mom.dad.lock.screen.view;

/**
 * Told when the user touches a RotatableImageView.
 */
public interface LockEventListener {
    void onEvent();
}
