/*
 * Click handler bound to one avatar item. A click passes that item to the owning view holder's
 * itemClickCallback.
 */
package app.avatar;

import android.view.View;

import ch.valneza.tmn.data.models.network.UserAvatarItem;

public final class AvatarClickListener implements View.OnClickListener {

    public final AvatarViewHolder owner;
    public final UserAvatarItem avatar;

    public AvatarClickListener(AvatarViewHolder avatarViewHolder, UserAvatarItem userAvatarItem) {
        this.owner = avatarViewHolder;
        this.avatar = userAvatarItem;
    }

    @Override
    public final void onClick(View view) {
        // The avatar is captured when this listener is created; it is not read from the view at
        // click time.
        owner.itemClickCallback.invoke(avatar);
    }
}
