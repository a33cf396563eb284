/*
 * LockEventListener for MainLockActivity whose onEvent does nothing, so any lock event sent to it
 * has no effect.
 */
package evlenor.car.lock.screen1;

import mom.dad.lock.screen.view.LockEventListener;

class EmptyLockListener implements LockEventListener {
    final MainLockActivity activity;

    EmptyLockListener(MainLockActivity mainLockActivity) {
        this.activity= mainLockActivity;
    }

    @Override
    public void onEvent() {
    }
}
