/*
 * Holds one media file's path, names, media-store duration and size, and playback bookkeeping.
 * FolderListActivity fills the path, names, duration and size. The list screens pass whole lists
 * of these to the players as a Serializable intent extra. The video player sets the resume
 * position before playing. The title is worked out from the file name on each call, never stored.
 */
package db;

import java.io.Serializable;

/**
 * One media file of a folder; the folder lists hand these on as the FOLDER_ITEMS extra.
 */
public class SongInfo implements Serializable {
    /**
     * Full file path. It is the players' data source and the _data value that VideoListActivity
     * deletes by.
     */
    private String path;
    private String fileName;
    private String folderPath;
    private String folderName;
    private String subtitle;
    private String artist;
    private String album;
    private String thumbnail;
    /**
     * Copied from the media store's DURATION column by FolderListActivity.loadFolders.
     */
    private int duration;
    /**
     * Copied from the media store's SIZE column and shown through Formatter.formatFileSize in the
     * video info dialog.
     */
    private long size;
    /**
     * VideoViewActivity sets this from PlaybackPositionSaver each time the item is about to play.
     */
    private int resumePosition;
    private int folderIndex;
    private int itemPosition;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /** The file name without its extension, so a renamed file shows its new name. */
    public String getTitle() {
        // The last dot splits off the extension, so "clip.final.mp4" gives "clip.final", and a
        // name with no dot is returned whole. ".mp4" gives an empty title. A null fileName throws
        // here.
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(int resumePosition) {
        this.resumePosition = resumePosition;
    }

    public int getFolderIndex() {
        return folderIndex;
    }

    public void setFolderIndex(int folderIndex) {
        this.folderIndex = folderIndex;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }
}
