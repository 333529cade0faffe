/*
 * Puts one abstract player type over several kinds of backing object, with the integer typeId
 * recording which kind was stored in mWrappedInstance at construction. Most player calls are
 * forwarded by casting mWrappedInstance to PlayerApi, PlayerHolder or another type the call needs.
 * When typeId is 8 the object is a PlayerEngine, so navigation, seeking, playlist edits and status
 * queries are computed here from the engine's timeline, repeat mode and shuffle flag, and every
 * seek ends in the abstract seekToItem. In that mode mWrappedInstance is a TimelineWindow that is
 * handed to each getWindow lookup. Other kinds hold gradient settings, which applyAttributes fills
 * from a TypedArray and buildGradient lays out, or a bounded event queue that enqueueEvent feeds.
 */
package app.player;

import app.clinic.ClinicViewModel;

import app.engine.PlayerEngine;

import app.resource.AudioComponent;
import app.resource.PlaybackInfoView;
import app.resource.Player;
import app.resource.PlayerHolder;
import app.resource.PlayerInfo;
import app.resource.TextComponent;
import app.resource.VideoComponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.gms.internal.gtm.zzbx;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.exception.NoWhenBranchException;

import kotlin.jvm.functions.Function0;

import app.kt.QueuedEvent;

import app.redeem.ContinuationObserveState;
import app.redeem.MessageTarget;
import app.redeem.PlayerMessage;
import app.redeem.PlayerMessageSender;
import app.redeem.RedeemResponse;

import app.parcel2.Preconditions;

import app.timing.Clock;

import app.text.Cues;

import app.dispatch.Util;

import app.util.StringUtils;

import app.media.AudioAttributes;
import app.media.DeviceInfo;
import app.media.Listener;
import app.media.ListenerWrapper;
import app.media.MediaItem;
import app.media.MediaMetadata;
import app.media.PlaybackError;
import app.media.PlaybackParameters;
import app.media.PlayerApi;
import app.media.Timeline;
import app.media.TimelineWindow;
import app.media.TrackSelectionParameters;
import app.media.TrackSelections;
import app.media.VideoSize;

import app.convert.ItemList;
import app.convert.SingleItemList;

/**
 * Subclasses supply self, the object applyAttributes returns, and seekToItem, where every typeId 8
 * seek path ends. A method that casts mWrappedInstance to a type the stored object lacks fails
 * with ClassCastException, so callers may only use the methods that match the kind chosen at
 * construction.
 */
public abstract class PlayerWrapper implements Player, ContinuationObserveState, PlayerApi {
    /**
     * Fixed at construction. 1 holds a PlayerHolder, 4 a Function0, 5 the zzbx argument, 6 an
     * ArrayDeque and 8 a TimelineWindow. Any other value passed to the int-only constructor holds
     * a GradientSettings. Overridden methods test only for 8. The general constructor stores
     * whatever pair it is given.
     */
    public final int typeId;
    /**
     * Never reassigned after construction. Its runtime type must match typeId, since each method
     * casts it to the one type it needs without checking.
     */
    public final Object mWrappedInstance;

    /**
     * Stores the pair exactly as given, with no check that obj's type fits typeId.
     */
    public PlayerWrapper(Object obj, int typeId) {
        this.typeId = typeId;
        this.mWrappedInstance = obj;
    }

    /**
     * Sets typeId to 5. The argument's zzd and zzr results must both be non-null before the
     * argument is kept; a null from either stops construction in Preconditions.checkNotNull.
     */
    public PlayerWrapper(zzbx zzbxVar) {
        this.typeId = 5;
        NoWhenBranchException zzd = zzbxVar.zzd();
        Clock zzr = zzbxVar.zzr();
        Preconditions.checkNotNull(zzd);
        new ArrayList<>();
        Preconditions.checkNotNull(zzr);
        new HashMap<>();
        new ArrayList<>();
        this.mWrappedInstance = zzbxVar;
    }

    /**
     * Null is rejected before storing, so the PlayerHolder-based getters can cast and read fields
     * without their own null test.
     */
    public PlayerWrapper(PlayerHolder playerHolder) {
        this.typeId = 1;
        Preconditions.checkNotNull(playerHolder);
        this.mWrappedInstance = playerHolder;
    }

    public PlayerWrapper(String str, Function0 function0) {
        this.typeId = 4;
        this.mWrappedInstance = function0;
    }

    /**
     * Builds the wrapped object from typeId alone. 6 gets an empty ArrayDeque with initial
     * capacity 20, matching the cap in enqueueEvent. 8 gets a fresh TimelineWindow for timeline
     * lookups. Every other value, including 1 or 5, gets a default GradientSettings.
     */
    public PlayerWrapper(int typeId) {
        this.typeId = typeId;
        switch (typeId) {
            case 6:
                {
                    char[] chars = ClinicViewModel.chars;
                    this.mWrappedInstance = new ArrayDeque<>(20);
                    return;
                }
            case 8:
                this.mWrappedInstance = new TimelineWindow();
                return;
            default:
                this.mWrappedInstance = new GradientSettings();
                return;
        }
    }

    @Override
    public long getTotalBufferedDuration() {
        // Plain delegation, as in every method without a typeId switch: the wrapped object must
        // implement PlayerApi or the cast throws.
        return ((PlayerApi) this.mWrappedInstance).getTotalBufferedDuration();
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return ((PlayerApi) this.mWrappedInstance).getShuffleModeEnabled();
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        // With typeId 8 the explicit position goes straight to seekToItem with the repeat flag
        // false; other kinds let the wrapped PlayerApi seek.
        switch (this.typeId) {
            case 8:
                seekToItem(mediaItemIndex, positionMs, false);
                return;
            default:
                ((PlayerApi) this.mWrappedInstance).seekTo(mediaItemIndex, positionMs);
                return;
        }
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return ((PlayerApi) this.mWrappedInstance).getTrackSelectionParameters();
    }

    @Override
    public void insertMediaItems(int index, List list) {
        ((PlayerApi) this.mWrappedInstance).insertMediaItems(index, list);
    }

    @Override
    public long getContentBufferedPosition() {
        return ((PlayerApi) this.mWrappedInstance).getContentBufferedPosition();
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        ((PlayerApi) this.mWrappedInstance).removeMediaItems(fromIndex, toIndex);
    }

    @Override
    public long getBufferedPosition() {
        return ((PlayerApi) this.mWrappedInstance).getBufferedPosition();
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        ((PlayerApi) this.mWrappedInstance).setRepeatMode(repeatMode);
    }

    @Override
    public void addListener(Listener listener) {
        // The listener is wrapped together with this object before registration, so the wrapped
        // player holds a ListenerWrapper rather than the caller's listener. removeListener builds
        // a wrapper from the same pair.
        ListenerWrapper listenerWrapper = new ListenerWrapper(this, listener);
        ((PlayerApi) this.mWrappedInstance).addListener(listenerWrapper);
    }

    @Override
    public void replaceMediaItem(int index, MediaItem mediaItem) {
        switch (this.typeId) {
            case 8:
                {
                    // The item becomes a one-element list that replaces the half-open range index
                    // to index + 1. For index 2 that range covers only position 2.
                    SingleItemList items = ItemList.of(mediaItem);
                    ((PlayerEngine) this).replaceMediaItems(index, index + 1, items);
                    return;
                }
            default:
                ((PlayerApi) this.mWrappedInstance).replaceMediaItem(index, mediaItem);
                return;
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return ((PlayerApi) this.mWrappedInstance).getPlayWhenReady();
    }

    @Override
    public void seekToNext() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    // Nothing happens on an empty timeline or while an ad plays. Otherwise a next
                    // item is preferred. Only when there is none does a live, dynamic current item
                    // jump to its own default position.
                    if (!playerEngine.getCurrentTimeline().isEmpty() && !playerEngine.isPlayingAd()) {
                        if (hasNextMediaItem()) {
                            Timeline timeline = playerEngine.getCurrentTimeline();
                            int nextIndex;
                            if (timeline.isEmpty()) {
                                nextIndex = -1;
                            } else {
                                int currentIndex = playerEngine.getCurrentMediaItemIndex();
                                // Each read of an engine field is preceded by
                                // verifyApplicationThread, so repeatMode and shuffleModeEnabled
                                // are only read after the engine's thread check.
                                playerEngine.verifyApplicationThread();
                                int repeatMode = playerEngine.repeatMode;
                                // Repeat mode 1 is looked up as mode 0 here
                                int lookupMode = repeatMode == 1 ? 0 : repeatMode;
                                playerEngine.verifyApplicationThread();
                                nextIndex = timeline.getNextWindowIndex(currentIndex, lookupMode, playerEngine.shuffleModeEnabled);
                            }
                            // A result of -1 means no next item, so no seek happens. A next index
                            // equal to the current one, for example when the lookup returns the
                            // current item again, is passed to seekToItem with the repeat flag
                            // true.
                            if (nextIndex != -1) {
                                if (nextIndex == playerEngine.getCurrentMediaItemIndex()) {
                                    // -9223372036854775807 is Long.MIN_VALUE + 1, the same marker
                                    // that getBufferedPercentage and seekToOffset compare
                                    // durations against. Here it is passed as the position, and
                                    // seekToItem decides how to treat it.
                                    seekToItem(playerEngine.getCurrentMediaItemIndex(), -9223372036854775807L, true);
                                } else {
                                    seekToItem(nextIndex, -9223372036854775807L, false);
                                }
                            }
                        } else if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                            seekToItem(playerEngine.getCurrentMediaItemIndex(), -9223372036854775807L, false);
                        }
                    }
                    return;
                }
            default:
                ((PlayerApi) this.mWrappedInstance).seekToNext();
                return;
        }
    }

    @Override
    public void clearMediaItems() {
        switch (this.typeId) {
            case 8:
                ((PlayerEngine) this).removeMediaItems(0, Integer.MAX_VALUE);
                return;
            default:
                ((PlayerApi) this.mWrappedInstance).clearMediaItems();
                return;
        }
    }

    @Override
    public void seekForward() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    // The thread check runs before seekForwardIncrement is read. The increment is
                    // then added to the current position and clamped in seekToOffset.
                    playerEngine.verifyApplicationThread();
                    seekToOffset(12, playerEngine.seekForwardIncrement);
                    return;
                }
            default:
                ((PlayerApi) this.mWrappedInstance).seekForward();
                return;
        }
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        ((PlayerApi) this.mWrappedInstance).setShuffleModeEnabled(shuffleModeEnabled);
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
        ((PlayerApi) this.mWrappedInstance).setVideoTextureView(textureView);
    }

    @Override
    public void seekToNextMediaItem() {
        switch (this.typeId) {
            case 8:
                {
                    // Same next-index lookup as seekToNext but without the ad and live checks. An
                    // empty timeline still yields -1, and then no seek happens.
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    Timeline timeline = playerEngine.getCurrentTimeline();
                    int nextIndex;
                    if (timeline.isEmpty()) {
                        nextIndex = -1;
                    } else {
                        int currentIndex = playerEngine.getCurrentMediaItemIndex();
                        playerEngine.verifyApplicationThread();
                        int repeatMode = playerEngine.repeatMode;
                        int lookupMode = repeatMode == 1 ? 0 : repeatMode;
                        playerEngine.verifyApplicationThread();
                        nextIndex = timeline.getNextWindowIndex(currentIndex, lookupMode, playerEngine.shuffleModeEnabled);
                    }
                    if (nextIndex != -1) {
                        if (nextIndex == playerEngine.getCurrentMediaItemIndex()) {
                            seekToItem(playerEngine.getCurrentMediaItemIndex(), -9223372036854775807L, true);
                        } else {
                            seekToItem(nextIndex, -9223372036854775807L, false);
                        }
                    }
                    return;
                }
            default:
                ((PlayerApi) this.mWrappedInstance).seekToNextMediaItem();
                return;
        }
    }

    @Override
    public void seekBack() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    playerEngine.verifyApplicationThread();
                    // The increment is negated so seekToOffset moves backward. With a 10000 ms
                    // increment at position 4000 the target is -6000, which seekToOffset raises to
                    // 0.
                    seekToOffset(11, -playerEngine.seekBackIncrement);
                    return;
                }
            default:
                ((PlayerApi) this.mWrappedInstance).seekBack();
                return;
        }
    }

    @Override
    public void setVideoScalingMode(int videoScalingMode) {
        ((PlayerApi) this.mWrappedInstance).setVideoScalingMode(videoScalingMode);
    }

    @Override
    public void setVolume(float volume) {
        ((PlayerApi) this.mWrappedInstance).setVolume(volume);
    }

    @Override
    public TrackSelections getTrackSelections() {
        return ((PlayerApi) this.mWrappedInstance).getTrackSelections();
    }

    @Override
    public MediaMetadata getMediaMetadata() {
        return ((PlayerApi) this.mWrappedInstance).getMediaMetadata();
    }

    @Override
    public int getBufferedPercentage() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    long bufferedPosition = playerEngine.getBufferedPosition();
                    long duration = playerEngine.getDuration();
                    // Either sentinel yields 0, and a zero duration yields 100, which also keeps
                    // the divide off zero. Otherwise buffered 30000 over duration 120000 gives
                    // 30000 * 100 / 120000 = 25, clamped to 0..100. The product and quotient stay
                    // in long arithmetic until the int cast.
                    return bufferedPosition != -9223372036854775807L && duration != -9223372036854775807L
                            ? duration == 0L ? 100 : Util.clamp((int) (bufferedPosition * 100L / duration), 0, 100) : 0;
                }
            default:
                return ((PlayerApi) this.mWrappedInstance).getBufferedPercentage();
        }
    }

    @Override
    public void setMediaItems(List list) {
        ((PlayerApi) this.mWrappedInstance).setMediaItems(list);
    }

    @Override
    public long getMaxSeekToPreviousPosition() {
        return ((PlayerApi) this.mWrappedInstance).getMaxSeekToPreviousPosition();
    }

    @Override
    public void seekToPrevious() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    // An empty timeline or a playing ad leaves the position untouched.
                    if (!playerEngine.getCurrentTimeline().isEmpty() && !playerEngine.isPlayingAd()) {
                        boolean hasPrevious = hasPreviousMediaItem();
                        // A live item that cannot be seeked can only step to a previous item; if
                        // there is none, nothing happens.
                        if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                            if (hasPrevious) {
                                seekToAdjacentItem(7);
                            }
                        } else {
                            if (hasPrevious) {
                                long currentPosition = playerEngine.getCurrentPosition();
                                playerEngine.getMaxSeekToPreviousPosition();
                                // Within the first 3000 ms a previous item is chosen. For example,
                                // at 2500 ms it steps back, while at 8000 ms, or when no previous
                                // item exists, the current item restarts at 0.
                                if (currentPosition <= 3000L) {
                                    seekToAdjacentItem(7);
                                    return;
                                }
                            }
                            seekToItem(playerEngine.getCurrentMediaItemIndex(), 0L, false);
                        }
                    }
                    return;
                }
            default:
                ((PlayerApi) this.mWrappedInstance).seekToPrevious();
                return;
        }
    }

    @Override
    public boolean hasNextMediaItem() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    Timeline timeline = playerEngine.getCurrentTimeline();
                    int nextIndex;
                    if (timeline.isEmpty()) {
                        nextIndex = -1;
                    } else {
                        int currentIndex = playerEngine.getCurrentMediaItemIndex();
                        playerEngine.verifyApplicationThread();
                        int repeatMode = playerEngine.repeatMode;
                        int lookupMode = repeatMode == 1 ? 0 : repeatMode;
                        playerEngine.verifyApplicationThread();
                        nextIndex = timeline.getNextWindowIndex(currentIndex, lookupMode, playerEngine.shuffleModeEnabled);
                    }
                    // True whenever the lookup finds any index, including the current one again,
                    // so landing back on the same item counts as having a next item.
                    return nextIndex != -1;
                }
            default:
                return ((PlayerApi) this.mWrappedInstance).hasNextMediaItem();
        }
    }

    @Override
    public long getCurrentPosition() {
        return ((PlayerApi) this.mWrappedInstance).getCurrentPosition();
    }

    @Override
    public MediaMetadata getPlaylistMetadata() {
        return ((PlayerApi) this.mWrappedInstance).getPlaylistMetadata();
    }

    @Override
    public long getSeekForwardIncrement() {
        return ((PlayerApi) this.mWrappedInstance).getSeekForwardIncrement();
    }

    @Override
    public boolean isPlaying() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    // All three must hold together: state 3, playWhenReady set and suppression
                    // reason 0. A player in state 3 with playWhenReady cleared reports false.
                    return playerEngine.getPlaybackState() == 3 && playerEngine.getPlayWhenReady() && playerEngine.getPlaybackSuppressionReason() == 0;
                }
            default:
                return ((PlayerApi) this.mWrappedInstance).isPlaying();
        }
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        switch (this.typeId) {
            case 8:
                {
                    SingleItemList items = ItemList.of(mediaItem);
                    ((PlayerEngine) this).setMediaItems(items);
                    return;
                }
            default:
                ((PlayerApi) this.mWrappedInstance).setMediaItem(mediaItem);
                return;
        }
    }

    @Override
    public long getContentDuration() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    Timeline timeline = playerEngine.getCurrentTimeline();
                    // An empty timeline reports the sentinel. Otherwise the current window's
                    // durationUs is converted with Util.usToMs.
                    return timeline.isEmpty() ? -9223372036854775807L : Util.usToMs(timeline.getWindow(playerEngine.getCurrentMediaItemIndex(), (TimelineWindow) this.mWrappedInstance, 0L).durationUs);
                }
            default:
                return ((PlayerApi) this.mWrappedInstance).getContentDuration();
        }
    }

    @Override
    public TextComponent getTextComponent() {
        // Needs the PlayerHolder kind. The component passes through PlayerHolder.checkComponent
        // before it is returned.
        TextComponent textComponent = ((PlayerHolder) this.mWrappedInstance).textComponent;
        PlayerHolder.checkComponent(textComponent);
        return textComponent;
    }

    @Override
    public int getCurrentAdGroupIndex() {
        return ((PlayerApi) this.mWrappedInstance).getCurrentAdGroupIndex();
    }

    @Override
    public boolean isCurrentMediaItemSeekable() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    Timeline timeline = playerEngine.getCurrentTimeline();
                    // Short-circuits to false on an empty timeline, so no window is fetched for an
                    // index the timeline cannot hold.
                    return !timeline.isEmpty() && timeline.getWindow(playerEngine.getCurrentMediaItemIndex(), (TimelineWindow) this.mWrappedInstance, 0L).isSeekable;
                }
            default:
                return ((PlayerApi) this.mWrappedInstance).isCurrentMediaItemSeekable();
        }
    }

    @Override
    public Cues getCurrentCues() {
        return ((PlayerApi) this.mWrappedInstance).getCurrentCues();
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    Timeline timeline = playerEngine.getCurrentTimeline();
                    // Returns null, not an exception, on an empty timeline, so callers must handle
                    // a missing item.
                    return timeline.isEmpty() ? null : timeline.getWindow(playerEngine.getCurrentMediaItemIndex(), (TimelineWindow) this.mWrappedInstance, 0L).mediaItem;
                }
            default:
                return ((PlayerApi) this.mWrappedInstance).getCurrentMediaItem();
        }
    }

    @Override
    public void clearVideoTextureView(TextureView textureView) {
        ((PlayerApi) this.mWrappedInstance).clearVideoTextureView(textureView);
    }

    @Override
    public boolean isCommandAvailable(int command) {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    playerEngine.verifyApplicationThread();
                    // Answers from the engine's availableCommands set after the thread check.
                    // Other kinds ask the wrapped player.
                    return playerEngine.availableCommands.contains(command);
                }
            default:
                return ((PlayerApi) this.mWrappedInstance).isCommandAvailable(command);
        }
    }

    @Override
    public VideoSize getVideoSize() {
        return ((PlayerApi) this.mWrappedInstance).getVideoSize();
    }

    @Override
    public PlayerMessage createMessage(MessageTarget target) {
        // Requires the wrapped object to be a PlayerMessageSender. Each call builds a new
        // RedeemResponse around it with the constant 2.
        return new RedeemResponse((PlayerMessageSender) this.mWrappedInstance, 2);
    }

    @Override
    public void removeListener(Listener listener) {
        ListenerWrapper listenerWrapper = new ListenerWrapper(this, listener);
        ((PlayerApi) this.mWrappedInstance).removeListener(listenerWrapper);
    }

    @Override
    public PlaybackInfoView getPlaybackInfoView() {
        // Same PlayerHolder requirement and checkComponent step as getTextComponent.
        PlaybackInfoView playbackInfoView = ((PlayerHolder) this.mWrappedInstance).playbackInfoView;
        PlayerHolder.checkComponent(playbackInfoView);
        return playbackInfoView;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        ((PlayerApi) this.mWrappedInstance).setTrackSelectionParameters(parameters);
    }

    @Override
    public boolean isCurrentMediaItemDynamic() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    Timeline timeline = playerEngine.getCurrentTimeline();
                    // Same empty-timeline short-circuit as isCurrentMediaItemSeekable, reading the
                    // window's isDynamic flag instead.
                    return !timeline.isEmpty() && timeline.getWindow(playerEngine.getCurrentMediaItemIndex(), (TimelineWindow) this.mWrappedInstance, 0L).isDynamic;
                }
            default:
                return ((PlayerApi) this.mWrappedInstance).isCurrentMediaItemDynamic();
        }
    }

    @Override
    public void seekToPreviousMediaItem() {
        switch (this.typeId) {
            case 8:
                // Unlike seekToPrevious, this always goes to the previous item's default position.
                // It has no 3000 ms threshold, no live check and no ad check.
                seekToAdjacentItem(6);
                return;
            default:
                ((PlayerApi) this.mWrappedInstance).seekToPreviousMediaItem();
                return;
        }
    }

    @Override
    public Looper getApplicationLooper() {
        return ((PlayerApi) this.mWrappedInstance).getApplicationLooper();
    }

    @Override
    public float getVolume() {
        return ((PlayerApi) this.mWrappedInstance).getVolume();
    }

    @Override
    public boolean canAdvertiseSession() {
        switch (this.typeId) {
            case 8:
                // An engine always reports true; other kinds ask the wrapped player.
                return true;
            default:
                return ((PlayerApi) this.mWrappedInstance).canAdvertiseSession();
        }
    }

    @Override
    public void prepare() {
        ((PlayerApi) this.mWrappedInstance).prepare();
    }

    @Override
    public void seekToDefaultPosition() {
        switch (this.typeId) {
            case 8:
                // Seeks the current item to the sentinel position, leaving the choice of where
                // that lands to seekToItem.
                seekToItem(((PlayerEngine) this).getCurrentMediaItemIndex(), -9223372036854775807L, false);
                return;
            default:
                ((PlayerApi) this.mWrappedInstance).seekToDefaultPosition();
                return;
        }
    }

    @Override
    public boolean isCurrentMediaItemLive() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    Timeline timeline = playerEngine.getCurrentTimeline();
                    // Same empty-timeline short-circuit as the seekable and dynamic checks, using
                    // the window's isLive result.
                    return !timeline.isEmpty() && timeline.getWindow(playerEngine.getCurrentMediaItemIndex(), (TimelineWindow) this.mWrappedInstance, 0L).isLive();
                }
            default:
                return ((PlayerApi) this.mWrappedInstance).isCurrentMediaItemLive();
        }
    }

    @Override
    public void release() {
        ((PlayerApi) this.mWrappedInstance).release();
    }

    @Override
    public AudioAttributes getAudioAttributes() {
        return ((PlayerApi) this.mWrappedInstance).getAudioAttributes();
    }

    /**
     * Requires the GradientSettings kind, with colors and positions arrays of at least four
     * entries. Both arrays are filled in place, and the same settings object is returned. With
     * orientation other than 1 the colors run start, end, end, start around the middle. With
     * orientation 1 they run end, end, start, start from position 0.
     */
    public GradientSettings buildGradient() {
        GradientSettings settings = (GradientSettings) this.mWrappedInstance;
        int orientation = settings.orientation;
        int[] colors = settings.colors;
        if (orientation != 1) {
            int startColor = colors[0] = settings.startColor;
            colors[2] = colors[1] = settings.endColor;
            colors[3] = startColor;
        } else {
            colors[1] = colors[0] = settings.endColor;
            colors[3] = colors[2] = settings.startColor;
        }
        float[] positions = settings.positions;
        if (orientation != 1) {
            // Worked case with intensity 0.2 and dropoff 0.5: positions become 0.15, 0.3995,
            // 0.6005 and 0.85. The 0.001 keeps the inner two stops apart even at intensity 0
            // (0.4995 and 0.5005). The max and min bounds keep all four within 0..1.
            positions[0] = Math.max((1.0F - settings.intensity - settings.dropoff) / 2.0F, 0.0F);
            positions[1] = Math.max((1.0F - settings.intensity - 0.001F) / 2.0F, 0.0F);
            positions[2] = Math.min((settings.intensity + 1.0F + 0.001F) / 2.0F, 1.0F);
            positions[3] = Math.min((settings.intensity + 1.0F + settings.dropoff) / 2.0F, 1.0F);
        } else {
            // With the same values this branch gives 0, 0.2, 0.7 and 1. The end color holds up to
            // intensity and has turned into the start color by intensity + dropoff.
            positions[0] = 0.0F;
            positions[1] = Math.min(settings.intensity, 1.0F);
            positions[2] = Math.min(settings.intensity + settings.dropoff, 1.0F);
            positions[3] = 1.0F;
        }
        return settings;
    }

    @Override
    public void pause() {
        // An engine pauses by clearing playWhenReady; play below sets it again.
        switch (this.typeId) {
            case 8:
                ((PlayerEngine) this).setPlayWhenReady(false);
                return;
            default:
                ((PlayerApi) this.mWrappedInstance).pause();
                return;
        }
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return ((PlayerApi) this.mWrappedInstance).getCurrentAdIndexInAdGroup();
    }

    /**
     * Requires the GradientSettings kind. Each index is applied only when the TypedArray has a
     * value there, so missing attributes keep their current settings. A negative duration, repeat
     * delay, dropoff, width, height, intensity or ratio throws IllegalArgumentException.
     * Attributes applied before the throw stay set, and those after it are skipped.
     */
    public PlayerWrapper applyAttributes(TypedArray typedArray) {
        boolean hasValue = typedArray.hasValue(3);
        GradientSettings settings = (GradientSettings) this.mWrappedInstance;
        if (hasValue) {
            settings.autoStart = typedArray.getBoolean(3, settings.autoStart);
        }
        if (typedArray.hasValue(0)) {
            settings.enabled = typedArray.getBoolean(0, settings.enabled);
        }
        // The float is clamped to 0..1 and scaled by 255: a stored 0.3 becomes (int) 76.5 = 76,
        // and 1.5 is clamped first, giving 255.
        if (typedArray.hasValue(1)) {
            // Alpha goes into the top byte, the RGB part is kept
            settings.startColor = (int) (Math.min(1.0F, Math.max(0.0F, typedArray.getFloat(1, 0.3F))) * 255.0F) << 24 | settings.startColor & 0xffffff;
        }
        if (typedArray.hasValue(11)) {
            // Same packing for the end color: the new alpha replaces the top byte and the low 24
            // bits are kept.
            settings.endColor = (int) (Math.min(1.0F, Math.max(0.0F, typedArray.getFloat(11, 1.0F))) * 255.0F) << 24 | settings.endColor & 0xffffff;
        }
        if (typedArray.hasValue(7)) {
            // The value is read as an int and widened to long. The current long duration is
            // narrowed to int only to serve as the default.
            long duration = typedArray.getInt(7, (int) settings.duration);
            if (duration < 0L) {
                throw new IllegalArgumentException(StringUtils.concatLong(duration, "Given a negative duration: "));
            }
            settings.duration = duration;
        }
        if (typedArray.hasValue(14)) {
            settings.animationMode = typedArray.getInt(14, settings.animationMode);
        }
        if (typedArray.hasValue(15)) {
            // Same int read and non-negative rule as the duration.
            long repeatDelay = typedArray.getInt(15, (int) settings.repeatDelay);
            if (repeatDelay < 0L) {
                throw new IllegalArgumentException(StringUtils.concatLong(repeatDelay, "Given a negative repeat delay: "));
            }
            settings.repeatDelay = repeatDelay;
        }
        if (typedArray.hasValue(16)) {
            settings.repeatCount = typedArray.getInt(16, settings.repeatCount);
        }
        if (typedArray.hasValue(5)) {
            // Only 1, 2 and 3 are kept as read; any other value, such as 7 or -1, sets mode 0.
            int mode = typedArray.getInt(5, settings.mode);
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        settings.mode = 0;
                    } else {
                        settings.mode = 3;
                    }
                } else {
                    settings.mode = 2;
                }
            } else {
                settings.mode = 1;
            }
        }
        if (typedArray.hasValue(17)) {
            // Orientation is forced to 0 or 1, so a stored 2 becomes 0. buildGradient
            // distinguishes only 1 from everything else.
            if (typedArray.getInt(17, settings.orientation) != 1) {
                settings.orientation = 0;
            } else {
                settings.orientation = 1;
            }
        }
        if (typedArray.hasValue(6)) {
            float dropoff = typedArray.getFloat(6, settings.dropoff);
            if (dropoff < 0.0F) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }
            settings.dropoff = dropoff;
        }
        if (typedArray.hasValue(9)) {
            // getDimensionPixelSize converts the dimension to whole pixels before the sign check.
            int dimensionPixelSize = typedArray.getDimensionPixelSize(9, settings.width);
            if (dimensionPixelSize < 0) {
                throw new IllegalArgumentException(StringUtils.concatInt(dimensionPixelSize, "Given invalid width: "));
            }
            settings.width = dimensionPixelSize;
        }
        if (typedArray.hasValue(8)) {
            int dimensionPixelSize = typedArray.getDimensionPixelSize(8, settings.height);
            if (dimensionPixelSize < 0) {
                throw new IllegalArgumentException(StringUtils.concatInt(dimensionPixelSize, "Given invalid height: "));
            }
            settings.height = dimensionPixelSize;
        }
        if (typedArray.hasValue(13)) {
            // A non-negative intensity feeds buildGradient, where values of 1 or more push the
            // inner stops to the 0 and 1 bounds.
            float intensity = typedArray.getFloat(13, settings.intensity);
            if (intensity < 0.0F) {
                throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
            }
            settings.intensity = intensity;
        }
        if (typedArray.hasValue(19)) {
            float widthRatio = typedArray.getFloat(19, settings.widthRatio);
            if (widthRatio < 0.0F) {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }
            settings.widthRatio = widthRatio;
        }
        if (typedArray.hasValue(10)) {
            float heightRatio = typedArray.getFloat(10, settings.heightRatio);
            if (heightRatio < 0.0F) {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }
            settings.heightRatio = heightRatio;
        }
        if (typedArray.hasValue(18)) {
            // Tilt is taken as read, with no range check.
            settings.tilt = typedArray.getFloat(18, settings.tilt);
        }
        // Hands back the subclass's own instance so attribute application can be chained.
        return self();
    }

    @Override
    public boolean isLoading() {
        return ((PlayerApi) this.mWrappedInstance).isLoading();
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return ((PlayerApi) this.mWrappedInstance).getCurrentMediaItemIndex();
    }

    public abstract PlayerWrapper self();

    @Override
    public int getPlaybackState() {
        return ((PlayerApi) this.mWrappedInstance).getPlaybackState();
    }

    @Override
    public void setSkipSilence(int i, boolean z) {
        ((PlayerApi) this.mWrappedInstance).setSkipSilence(i, z);
    }

    public void enqueueEvent(QueuedEvent queuedEvent) {
        ArrayDeque arrayDeque = (ArrayDeque) this.mWrappedInstance;
        // The queue keeps at most 20 entries
        if (arrayDeque.size() < 20) {
            // Once 20 events are held, new ones are dropped rather than replacing the oldest.
            // ArrayDeque.offer throws NullPointerException for a null event.
            arrayDeque.offer(queuedEvent);
        }
    }

    @Override
    public PlayerInfo getPlayerInfo() {
        // Read straight from the holder, without the component checks the text and playback-info
        // getters apply.
        return ((PlayerHolder) this.mWrappedInstance).playerInfo;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return ((PlayerApi) this.mWrappedInstance).getDeviceInfo();
    }

    /**
     * Every engine seek in this class ends here. It receives a position in ms or the
     * -9223372036854775807 sentinel, and the flag is true only when navigation lands back on the
     * current item.
     */
    public abstract void seekToItem(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem);

    @Override
    public void play() {
        switch (this.typeId) {
            case 8:
                ((PlayerEngine) this).setPlayWhenReady(true);
                return;
            default:
                ((PlayerApi) this.mWrappedInstance).play();
                return;
        }
    }

    @Override
    public void clearVideoSurface() {
        ((PlayerApi) this.mWrappedInstance).clearVideoSurface();
    }

    /**
     * Adds offsetMs to the current position, caps the result at the duration unless the duration
     * is the sentinel, then floors it at 0. At 55000 ms with +15000 and duration 60000 the seek
     * goes to 60000. With the sentinel duration only the 0 floor applies.
     */
    public void seekToOffset(int command, long offsetMs) {
        PlayerEngine playerEngine = (PlayerEngine) this;
        long targetPosition = playerEngine.getCurrentPosition() + offsetMs;
        long duration = playerEngine.getDuration();
        long position = Math.max(duration != -9223372036854775807L ? Math.min(targetPosition, duration) : targetPosition, 0L);
        seekToItem(playerEngine.getCurrentMediaItemIndex(), position, false);
    }

    @Override
    public void increaseDeviceVolume(int flags) {
        ((PlayerApi) this.mWrappedInstance).increaseDeviceVolume(flags);
    }

    @Override
    public void setDeviceVolume(int volume, int flags) {
        ((PlayerApi) this.mWrappedInstance).setDeviceVolume(volume, flags);
    }

    /**
     * Previous-item counterpart of the lookup in seekToNext. -1 means no previous item and no
     * seek. The current index again sets the repeat flag. Any other index is sought at its default
     * position. The ad and live checks of seekToPrevious are not made here.
     */
    public void seekToAdjacentItem(int command) {
        PlayerEngine playerEngine = (PlayerEngine) this;
        Timeline timeline = playerEngine.getCurrentTimeline();
        int previousIndex;
        if (timeline.isEmpty()) {
            previousIndex = -1;
        } else {
            int currentIndex = playerEngine.getCurrentMediaItemIndex();
            playerEngine.verifyApplicationThread();
            int repeatMode = playerEngine.repeatMode;
            int lookupMode = repeatMode == 1 ? 0 : repeatMode;
            playerEngine.verifyApplicationThread();
            previousIndex = timeline.getPreviousWindowIndex(currentIndex, lookupMode, playerEngine.shuffleModeEnabled);
        }
        if (previousIndex == -1) {
            return;
        }
        if (previousIndex == playerEngine.getCurrentMediaItemIndex()) {
            seekToItem(playerEngine.getCurrentMediaItemIndex(), -9223372036854775807L, true);
        } else {
            seekToItem(previousIndex, -9223372036854775807L, false);
        }
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        ((PlayerApi) this.mWrappedInstance).setPlaybackParameters(playbackParameters);
    }

    @Override
    public void setForcePlaybackUpdate(boolean z) {
        ((PlayerApi) this.mWrappedInstance).setForcePlaybackUpdate(z);
    }

    public AudioComponent getAudioComponent() {
        AudioComponent audioComponent = ((PlayerHolder) this.mWrappedInstance).audioComponent;
        // This component is vetted by PlayerHolder.checkRegistered rather than checkComponent
        // before it is returned.
        PlayerHolder.checkRegistered(audioComponent);
        return audioComponent;
    }

    @Override
    public int getRepeatMode() {
        return ((PlayerApi) this.mWrappedInstance).getRepeatMode();
    }

    @Override
    public boolean hasPreviousMediaItem() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    Timeline timeline = playerEngine.getCurrentTimeline();
                    int previousIndex;
                    if (timeline.isEmpty()) {
                        previousIndex = -1;
                    } else {
                        int currentIndex = playerEngine.getCurrentMediaItemIndex();
                        playerEngine.verifyApplicationThread();
                        int repeatMode = playerEngine.repeatMode;
                        int lookupMode = repeatMode == 1 ? 0 : repeatMode;
                        playerEngine.verifyApplicationThread();
                        previousIndex = timeline.getPreviousWindowIndex(currentIndex, lookupMode, playerEngine.shuffleModeEnabled);
                    }
                    // Like hasNextMediaItem, a lookup that returns the current index still counts
                    // as a previous item.
                    return previousIndex != -1;
                }
            default:
                return ((PlayerApi) this.mWrappedInstance).hasPreviousMediaItem();
        }
    }

    public VideoComponent getVideoComponent() {
        VideoComponent videoComponent = ((PlayerHolder) this.mWrappedInstance).videoComponent;
        // Same PlayerHolder requirement and checkRegistered step as getAudioComponent.
        PlayerHolder.checkRegistered(videoComponent);
        return videoComponent;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return ((PlayerApi) this.mWrappedInstance).getPlaybackParameters();
    }

    @Override
    public void decreaseDeviceVolume(int flags) {
        ((PlayerApi) this.mWrappedInstance).decreaseDeviceVolume(flags);
    }

    public void prepareCurrentMediaSource() {
        // Passes the same text component check as getTextComponent before delegating to it.
        TextComponent textComponent = ((PlayerHolder) this.mWrappedInstance).textComponent;
        PlayerHolder.checkComponent(textComponent);
        textComponent.prepareCurrentMediaSource();
    }

    @Override
    public void seekToPosition(long positionMs) {
        switch (this.typeId) {
            case 8:
                // Keeps the current item and seeks within it. The repeat flag stays false even
                // when the position is unchanged.
                seekToItem(((PlayerEngine) this).getCurrentMediaItemIndex(), positionMs, false);
                return;
            default:
                ((PlayerApi) this.mWrappedInstance).seekToPosition(positionMs);
                return;
        }
    }

    @Override
    public int getCurrentPeriodIndex() {
        return ((PlayerApi) this.mWrappedInstance).getCurrentPeriodIndex();
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    PlaybackParameters playbackParameters = playerEngine.getPlaybackParameters();
                    // Only speed changes; pitch is copied from the current parameters. Setting
                    // speed 2.0 while pitch is 1.2 yields parameters (2.0, 1.2).
                    playerEngine.setPlaybackParameters(new PlaybackParameters(speed, playbackParameters.pitch));
                    return;
                }
            default:
                ((PlayerApi) this.mWrappedInstance).setPlaybackSpeed(speed);
                return;
        }
    }

    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        ((PlayerApi) this.mWrappedInstance).setVideoSurfaceView(surfaceView);
    }

    @Override
    public void setMediaItemsAndPosition(List list, int startIndex, long startPositionMs) {
        ((PlayerApi) this.mWrappedInstance).setMediaItemsAndPosition(list, startIndex, startPositionMs);
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        ((PlayerApi) this.mWrappedInstance).clearVideoSurfaceView(surfaceView);
    }

    @Override
    public PlaybackError getPlayerError() {
        return ((PlayerApi) this.mWrappedInstance).getPlayerError();
    }

    @Override
    public void moveMediaItem(int currentIndex, int newIndex) {
        switch (this.typeId) {
            case 8:
                // Equal indices do nothing. Otherwise the one-item range currentIndex to
                // currentIndex + 1 moves to newIndex, so moving item 1 to 3 passes (1, 2, 3).
                if (currentIndex != newIndex) {
                    ((PlayerEngine) this).moveMediaItems(currentIndex, currentIndex + 1, newIndex);
                }
                return;
            default:
                ((PlayerApi) this.mWrappedInstance).moveMediaItem(currentIndex, newIndex);
                return;
        }
    }

    @Override
    public int getDeviceVolume() {
        return ((PlayerApi) this.mWrappedInstance).getDeviceVolume();
    }

    @Override
    public void moveMediaItems(int fromIndex, int toIndex, int newIndex) {
        ((PlayerApi) this.mWrappedInstance).moveMediaItems(fromIndex, toIndex, newIndex);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        ((PlayerApi) this.mWrappedInstance).setPlayWhenReady(playWhenReady);
    }

    @Override
    public void setMediaItemWithPosition(MediaItem mediaItem, long startPositionMs) {
        switch (this.typeId) {
            case 8:
                {
                    // The single item is passed as a one-element list with start index 0, so
                    // startPositionMs applies to that item.
                    SingleItemList items = ItemList.of(mediaItem);
                    ((PlayerEngine) this).setMediaItemsAndPosition(items, 0, startPositionMs);
                    return;
                }
            default:
                ((PlayerApi) this.mWrappedInstance).setMediaItemWithPosition(mediaItem, startPositionMs);
                return;
        }
    }

    @Override
    public void setVideoSurface(Surface surface) {
        ((PlayerApi) this.mWrappedInstance).setVideoSurface(surface);
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return ((PlayerApi) this.mWrappedInstance).getPlaybackSuppressionReason();
    }

    @Override
    public boolean isPlayingAd() {
        return ((PlayerApi) this.mWrappedInstance).isPlayingAd();
    }

    @Override
    public void replaceMediaItems(int fromIndex, int toIndex, List list) {
        ((PlayerApi) this.mWrappedInstance).replaceMediaItems(fromIndex, toIndex, list);
    }

    @Override
    public void stop() {
        ((PlayerApi) this.mWrappedInstance).stop();
    }

    @Override
    public void seekToMediaItem(int mediaItemIndex) {
        switch (this.typeId) {
            case 8:
                // Seeks the chosen item to the sentinel position, with the repeat flag false even
                // if the index is the current one.
                seekToItem(mediaItemIndex, -9223372036854775807L, false);
                return;
            default:
                ((PlayerApi) this.mWrappedInstance).seekToMediaItem(mediaItemIndex);
                return;
        }
    }

    @Override
    public void addMediaItems(List list) {
        switch (this.typeId) {
            case 8:
                ((PlayerEngine) this).insertMediaItems(Integer.MAX_VALUE, list);
                return;
            default:
                ((PlayerApi) this.mWrappedInstance).addMediaItems(list);
                return;
        }
    }

    @Override
    public long getSeekBackIncrement() {
        return ((PlayerApi) this.mWrappedInstance).getSeekBackIncrement();
    }

    @Override
    public long getDuration() {
        return ((PlayerApi) this.mWrappedInstance).getDuration();
    }

    @Override
    public void setPlaylistMetadata(MediaMetadata mediaMetadata) {
        ((PlayerApi) this.mWrappedInstance).setPlaylistMetadata(mediaMetadata);
    }

    @Override
    public Timeline getCurrentTimeline() {
        return ((PlayerApi) this.mWrappedInstance).getCurrentTimeline();
    }

    @Override
    public boolean isDeviceMuted() {
        return ((PlayerApi) this.mWrappedInstance).isDeviceMuted();
    }

    @Override
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        ((PlayerApi) this.mWrappedInstance).setAudioAttributes(audioAttributes, handleAudioFocus);
    }

    @Override
    public Clock getClock() {
        // Needs the PlayerHolder kind and reads its clock field directly.
        return ((PlayerHolder) this.mWrappedInstance).clock;
    }

    @Override
    public long getCurrentLiveOffset() {
        switch (this.typeId) {
            case 8:
                {
                    PlayerEngine playerEngine = (PlayerEngine) this;
                    Timeline timeline = playerEngine.getCurrentTimeline();
                    boolean empty = timeline.isEmpty();
                    // The sentinel is returned when the timeline is empty or the current window
                    // has no start time.
                    long offset = -9223372036854775807L;
                    if (!empty) {
                        int currentIndex = playerEngine.getCurrentMediaItemIndex();
                        TimelineWindow window = (TimelineWindow) this.mWrappedInstance;
                        if (timeline.getWindow(currentIndex, window, 0L).windowStartTimeMs != -9223372036854775807L) {
                            // Now minus window start minus content position: with now at 1,000,000
                            // ms, start at 900,000 ms and content position 40,000 ms, the offset
                            // is 60,000 ms. The window object handed to getWindow supplies both
                            // the epoch offset and the start time.
                            offset = Util.getNowUnixTimeMs(window.elapsedRealtimeEpochOffsetMs) - window.windowStartTimeMs - playerEngine.getContentPosition();
                        }
                    }
                    return offset;
                }
            default:
                return ((PlayerApi) this.mWrappedInstance).getCurrentLiveOffset();
        }
    }

    @Override
    public void removeMediaItem(int index) {
        switch (this.typeId) {
            case 8:
                ((PlayerEngine) this).removeMediaItems(index, index + 1);
                return;
            default:
                ((PlayerApi) this.mWrappedInstance).removeMediaItem(index);
                return;
        }
    }

    @Override
    public long getContentPosition() {
        return ((PlayerApi) this.mWrappedInstance).getContentPosition();
    }

    @Override
    public void resetPlayback() {
        ((PlayerApi) this.mWrappedInstance).resetPlayback();
    }

    @Override
    public Context getContext() {
        // Needs the PlayerHolder kind and returns its stored context without any check.
        return ((PlayerHolder) this.mWrappedInstance).context;
    }
}
