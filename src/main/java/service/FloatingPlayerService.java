/*
 * Shows a small floating video window over other apps and plays one item of the list passed in the
 * start intent, from a given millisecond. Each start command first removes any window already on
 * screen, then inflates a new one and wires its close and expand buttons. Expand hands the current
 * position, the index and the whole list to VideoViewActivity and then closes. The window field is
 * the state that onStartCommand, close and onDestroy share, and removeWindow sets it to null so
 * that removing twice does nothing.
 */
package service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.VideoView;

import java.util.ArrayList;

import db.SongInfo;
import photo.corner.hdmaxvideoplayer.com.R;
import photo.corner.hdmaxvideoplayer.com.activities.VideoViewActivity;

/** Plays FOLDER_ITEMS[ITEM_POSITION] from START_FROM in a small window over other apps. */
public class FloatingPlayerService extends Service {
    /**
     * Set on every start command so that removeWindow always has a manager to remove through.
     */
    WindowManager windowManager;
    /**
     * The overlay currently attached, or null when none is shown; removeWindow is guarded on this
     * null.
     */
    View window;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, int startId) {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Clears any earlier window before inflating, so a second start replaces the overlay
        // instead of stacking another one on top.
        removeWindow();
        window = LayoutInflater.from(this).inflate(R.layout.floating_player, null);
        VideoView videoView = window.findViewById(R.id.popup_video);
        // FOLDER_ITEMS and a valid ITEM_POSITION are preconditions: a missing list or an index
        // outside it makes the get call below throw.
        ArrayList<SongInfo> items = (ArrayList<SongInfo>) intent.getSerializableExtra("FOLDER_ITEMS");
        int position = intent.getIntExtra("ITEM_POSITION", 0);
        videoView.setVideoPath(items.get(position).getPath());
        // START_FROM is in milliseconds; when the extra is absent, 0 starts the video from its
        // beginning.
        videoView.seekTo(intent.getIntExtra("START_FROM", 0));
        videoView.start();
        window.findViewById(R.id.popup_close).setOnClickListener(v -> close());
        window.findViewById(R.id.popup_expand).setOnClickListener(v -> {
            // Reads the position at click time, so the full-screen player resumes where the
            // floating one is now, not at the original START_FROM.
            Intent player = new Intent(this, VideoViewActivity.class)
                    .putExtra("START_FROM", videoView.getCurrentPosition())
                    .putExtra("ITEM_POSITION", position)
                    .putExtra("FOLDER_ITEMS", items)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NEW_TASK is added because the activity is started from a service context rather than
            // from an activity.
            startActivity(player);
            // Runs after startActivity so the overlay disappears and the service stops once the
            // full player takes over.
            close();
        });
        // An overlay window type needs the draw-over-other-apps permission; NOT_FOCUSABLE leaves
        // key input with the app behind, and TRANSLUCENT allows see-through pixels.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        windowManager.addView(window, params);
        // NOT_STICKY: if the system kills the service it is not restarted, since a restart would
        // bring no intent extras to play.
        return START_NOT_STICKY;
    }

    private void close() {
        removeWindow();
        stopSelf();
    }

    private void removeWindow() {
        if (window != null) {
            windowManager.removeView(window);
            window = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ensures the overlay never outlives the service, whichever way the service is stopped.
        removeWindow();
    }
}
