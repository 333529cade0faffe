/*
 * Stand-in for Media3's HLS module (media3-exoplayer-hls), which no registry here serves.
 * Only what the app calls: HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem).
 * The source plays the item through the player's default media source factory (progressive media),
 * so a video URL still loads and plays; HLS playlists themselves are not parsed.
 */
package androidx.media3.exoplayer.hls;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;

public final class HlsMediaSource extends WrappingMediaSource {

    private HlsMediaSource(MediaSource mediaSource) {
        super(mediaSource);
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem));
        }
    }
}
