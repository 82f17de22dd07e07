/*
 * Lazily supplies a value selected by kind. Kind 0 returns CategoryFragment.provideUserInfo for a
 * CategoryFragment target, and any other kind returns UserInfoUtils.resolveUserId for a
 * UserInfoUtils target, with the call repeated on each invoke.
 */
package ch.valneZa.i20Min.ui.front;

import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;

import kotlin.jvm.functions.Function0;

public final class UserInfoSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public UserInfoSupplier(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                return CategoryFragment.provideUserInfo((CategoryFragment) obj);
            default:
                return UserInfoUtils.resolveUserId((UserInfoUtils) obj);

        }
    }
}
