/*
 * Holds one media folder's name, path and file count. FolderListActivity fills it while grouping
 * media-store rows, and keeps songCount equal to the size of the folder's file group.
 */
package db;

/**
 * One media folder of the folder list: its name, its path and how many files it holds.
 */
public class AlbumInfo {
    private String name;
    private String path;
    private int songCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSongCount() {
        return songCount;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }
}
