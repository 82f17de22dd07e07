/*
 * Builder for a trace record of a rollback call, which pairs a RollbackRequest with an Empty
 * response inside the wrapped message this.instance. Every setter, merger and clearer first calls
 * the inherited copyOnWrite, then forwards to the method of the same name on that message, and
 * returns this so calls can be chained. The has and get readers forward without copying. The
 * overloads that take a builder call build() on it and pass the result on as the plain value.
 */
package com.google.apphosting.datastore.testing;

import com.google.firestore.v1.RollbackRequest;
import com.google.protobuf.Empty;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.g5_2;
import com.google.protobuf.u3_2;

import firestorebuilders.RollbackRequestBuilder;
import traceactions.RollbackActionOrBuilder;

public final class RollbackActionBuilder extends g5_2 implements RollbackActionOrBuilder {
    /**
     * Builds the argument and casts the result to Empty. If build() returns any other type, a
     * ClassCastException is thrown after copyOnWrite has run but before setResponse is reached.
     */
    public final RollbackActionBuilder setResponse(u3_2 builderForValue) {
        // Every method in this class that changes this.instance runs this first. The readers leave
        // it out because they only read.
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.Rollback) this.instance).setResponse((Empty) builderForValue.build());
        return this;
    }

    public final RollbackActionBuilder mergeResponse(Empty value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.Rollback) this.instance).mergeResponse(value);
        return this;
    }

    @Override // traceactions.RollbackActionOrBuilder
    public final boolean hasRequest() {
        // Readers forward straight to the message, so they see every change made through this
        // builder.
        return ((DatastoreTestTrace$FirestoreV1Action.Rollback) this.instance).hasRequest();
    }

    @Override // traceactions.RollbackActionOrBuilder
    public final RollbackRequest getRequest() {
        return ((DatastoreTestTrace$FirestoreV1Action.Rollback) this.instance).getRequest();
    }

    public final RollbackActionBuilder setResponse(Empty value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.Rollback) this.instance).setResponse(value);
        return this;
    }

    @Override // traceactions.RollbackActionOrBuilder
    public final boolean hasResponse() {
        return ((DatastoreTestTrace$FirestoreV1Action.Rollback) this.instance).hasResponse();
    }

    public final RollbackActionBuilder setRequest(RollbackRequestBuilder builderForValue) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.Rollback) this.instance).setRequest((RollbackRequest) builderForValue.build());
        return this;
    }

    public final RollbackActionBuilder clearRequest() {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.Rollback) this.instance).clearRequest();
        return this;
    }

    public final RollbackActionBuilder clearResponse() {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.Rollback) this.instance).clearResponse();
        return this;
    }

    @Override // traceactions.RollbackActionOrBuilder
    public final Empty getResponse() {
        return ((DatastoreTestTrace$FirestoreV1Action.Rollback) this.instance).getResponse();
    }

    public final RollbackActionBuilder mergeRequest(RollbackRequest value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.Rollback) this.instance).mergeRequest(value);
        return this;
    }

    public final RollbackActionBuilder setRequest(RollbackRequest value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.Rollback) this.instance).setRequest(value);
        return this;
    }

    /**
     * The default instance goes straight to the superclass, which holds this.instance. Every
     * method here casts that object to the Rollback action type, so any other type throws
     * ClassCastException on first use.
     */
    public RollbackActionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
