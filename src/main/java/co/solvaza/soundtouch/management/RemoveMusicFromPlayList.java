package co.solvaza.soundtouch.management;

import androidx.annotation.Keep;

import co.solvaza.soundtouch.objects.MediaItem;

/**
 * musicItem is null when the sender names no item; then nothing is removed and only the playlist
 * is refreshed.
 */
@Keep
public final class RemoveMusicFromPlayList {
    private final MediaItem musicItem;

    public RemoveMusicFromPlayList() {
        this(null);
    }

    public RemoveMusicFromPlayList(MediaItem musicItem) {
        this.musicItem = musicItem;
    }

    public final MediaItem getMusicItem() {
        return this.musicItem;
    }
}
