// Stand-in for firebase-inappmessaging's RateLimitProto (no registry here serves it): the rate-limit message's name.
package com.google.firebase.inappmessaging.internal;

public final class RateLimitProto {
    public static final class RateLimit {}
}
