/*
 * Lazily supplies a value selected by kind. Kind 0 returns CategoryFragment.provideUserInfoCount
 * for a CategoryFragment target, and any other kind returns UserInfoUtils.resolveCid for a
 * UserInfoUtils target; a target of any other type fails the cast.
 */
package ch.valneZa.i20Min.ui.front;

import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;

import kotlin.jvm.functions.Function0;

public final class UserInfoCountSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public UserInfoCountSupplier(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                return CategoryFragment.provideUserInfoCount((CategoryFragment) obj);
            default:
                return UserInfoUtils.resolveCid((UserInfoUtils) obj);

        }
    }
}
