/*
 * Handles the confirm button of a video rename dialog. It checks the typed name, renames the file
 * on disk and updates the matching folderItems entry. It then broadcasts both the old and new
 * paths to the media scanner and refreshes the list adapter. The dialog closes on a successful
 * rename or when the name is unchanged. An empty name, a clash with an existing file or a failed
 * rename shows an error on the input and keeps the dialog open.
 */
package photo.corner.hdmaxvideoplayer.com.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import db.SongInfo;

class RenameFileClickListener implements View.OnClickListener{

    final VideoListActivity activity;
    final EditText nameInput;
    final SongInfo item;
    final String oldName;
    final int position;
    final AlertDialog dialog;

    RenameFileClickListener(VideoListActivity activity, EditText nameInput, SongInfo item, String oldName, int position, AlertDialog dialog){

        this.activity = activity;
        this.nameInput = nameInput;
        this.item = item;
        this.oldName = oldName;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        String fileName = nameInput.getText().toString().trim();

        File fileFrom =
                new File(item.getFolderPath(), item.getFileName());

        boolean canDialogBeClosed = true;

        fileFrom.setWritable(true);

        // The target name comes from replacing oldName inside the full file name. For example,
        // "clip.mp4" with oldName "clip" and input "trip" gives "trip.mp4". String.replace changes
        // every occurrence, not just the first.
        File fileTo = new File(item.getFolderPath(),
                item.getFileName().replace(oldName, fileName));

        if (fileName.isEmpty()){

            nameInput.setError("Invalid input");
            canDialogBeClosed = false;


        }else if (!fileName.equals(oldName)){

            if (fileTo.exists()){

                nameInput.setError("File name already exists");
                canDialogBeClosed = false;

            }else {


                boolean isNameChanged = fileFrom.renameTo(fileTo);

                if (isNameChanged){

                    // position indexes folderItems, so the list must still be in the order it had
                    // when the dialog was opened.
                    activity.folderItems.get(position).setFileName(fileTo.getName());
                    activity.folderItems.get(position).setPath(fileTo.getPath());

                    // setting the latest position
                    activity.selectedPosition = activity.listView.getFirstVisiblePosition();



                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                            .fromFile(fileFrom)));

                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                            .fromFile(fileTo)));

                    activity.adapter.notifyDataSetChanged();

                    Toast.makeText(activity, "Renamed file to: " + fileName, Toast.LENGTH_SHORT).show();
                }else {

                    nameInput.setError("Invalid format");
                    canDialogBeClosed = false;

                }
            }
        }

        // This is also reached when the trimmed input equals oldName, which closes the dialog
        // without touching the file.
        if (canDialogBeClosed)
            dialog.dismiss();


    }
}
