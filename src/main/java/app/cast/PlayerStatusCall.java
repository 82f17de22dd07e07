/*
 * Runs a call against a RemoteMediaPlayer through a GoogleApiClient.
 */
package app.cast;

import com.google.android.gms.cast.RemoteMediaPlayer;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.cast.p_2;
import com.google.android.gms.common.api.GoogleApiClient;

public final class PlayerStatusCall extends p_2 {
    /**
     * The player is also handed to the superclass, and zza reads it from here.
     */
    public final RemoteMediaPlayer player;

    public PlayerStatusCall(RemoteMediaPlayer player, GoogleApiClient apiClient) {
        super(player, apiClient);
        this.player = player;
    }

    @Override
    public final void zza(zzw service) {
        // The zzw service argument is not used; the call goes through the player's own b field.
        player.b.zzB(c());
    }
}
