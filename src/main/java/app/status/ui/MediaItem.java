/*
 * Holds one media file's path, a visibility flag and a name.
 */
package app.status.ui;

public final class MediaItem {
    public String path;
    public Boolean visible;
    public String name;
}
