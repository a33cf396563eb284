/*
 * LockEventListener for Act_SetWallpaper whose onEvent does nothing, so any lock event sent to it
 * has no effect.
 */
package evlenor.car.lock.screen1;

import mom.dad.lock.screen.view.LockEventListener;

class EmptyWallpaperListener implements LockEventListener {
    final Act_SetWallpaper activity;

    EmptyWallpaperListener(Act_SetWallpaper wallpaper) {
        this.activity= wallpaper;
    }

    @Override
    public void onEvent() {
    }
}
