// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
// A frame that holds the player and an ad overlay group; it renders no video.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.Nullable;
import androidx.media3.common.AdOverlayInfo;
import androidx.media3.common.Player;
import java.util.ArrayList;
import java.util.List;

public class PlayerView extends FrameLayout {
    public static final int SHOW_BUFFERING_NEVER = 0;
    public static final int SHOW_BUFFERING_ALWAYS = 2;

    @Nullable private Player player;
    private final AspectRatioFrameLayout contentFrame;
    private final FrameLayout adOverlayFrameLayout;
    private boolean useController = true;
    private int showBuffering = SHOW_BUFFERING_NEVER;
    private final ImageButton fullscreenButton;
    private boolean fullscreen;

    /** Told of each click on the fullscreen button, with the mode that the click asks for. */
    public interface FullscreenButtonClickListener {
        void onFullscreenButtonClick(boolean isFullScreen);
    }

    public PlayerView(Context context) { this(context, null); }

    public PlayerView(Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public PlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentFrame = new AspectRatioFrameLayout(context, null);
        adOverlayFrameLayout = new FrameLayout(context);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(adOverlayFrameLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The controller's fullscreen button, under the id that the library's layout gives it, its word on a placeholder.
        fullscreenButton = new ImageButton(context);
        fullscreenButton.setId(getResources().getIdentifier("exo_fullscreen", "id", context.getPackageName()));
        fullscreenButton.setImageResource(getResources().getIdentifier("ic_video_fullscreen", "drawable", context.getPackageName()));
        fullscreenButton.setVisibility(GONE);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the fullscreen button; each click switches the mode and tells [listener]. */
    public void setFullscreenButtonClickListener(@Nullable FullscreenButtonClickListener listener) {
        fullscreenButton.setVisibility(listener == null ? GONE : VISIBLE);
        fullscreenButton.setOnClickListener(listener == null ? null : v -> {
            fullscreen = !fullscreen;
            listener.onFullscreenButtonClick(fullscreen);
        });
    }

    /** The views over the video that the ads SDK is told about: the ad overlay frame. */
    public List<AdOverlayInfo> getAdOverlayInfos() {
        List<AdOverlayInfo> infos = new ArrayList<>();
        infos.add(new AdOverlayInfo.Builder(adOverlayFrameLayout, AdOverlayInfo.PURPOSE_NOT_VISIBLE).build());
        return infos;
    }

    @Nullable
    public Player getPlayer() { return player; }

    public void setPlayer(@Nullable Player player) { this.player = player; }

    public void setResizeMode(int resizeMode) { contentFrame.setResizeMode(resizeMode); }

    public int getResizeMode() { return contentFrame.getResizeMode(); }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public boolean getUseController() { return useController; }

    public void setShowBuffering(int showBuffering) { this.showBuffering = showBuffering; }

    // No controller is drawn, so there is none to hide.
    public void hideController() { }

    // The library pauses and resumes its GL video surface here; this view draws through a plain
    // frame, which has nothing to pause.
    public void onResume() { }

    public void onPause() { }

    public FrameLayout getAdViewGroup() { return adOverlayFrameLayout; }
}
