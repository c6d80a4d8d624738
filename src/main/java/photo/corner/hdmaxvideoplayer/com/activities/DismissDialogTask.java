/*
 * Runnable that dismisses MainActivity's ad loading dialog whenever a Handler or other caller runs
 * it.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

class DismissDialogTask implements Runnable {
    final MainActivity activity;
    DismissDialogTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adLoadingDialog.dismiss();
    }
}
