package mom.dad.lock.screen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The image in the photo and wallpaper dialogs; each touch is passed on to its LockEventListener.
 */
public class RotatableImageView extends ImageView {
    private LockEventListener lockEventListener;

    public RotatableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLockEventListener(LockEventListener listener) {
        this.lockEventListener= listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(lockEventListener!=null)
        {
            lockEventListener.onEvent();
        }
        return super.onTouchEvent(event);
    }
}
