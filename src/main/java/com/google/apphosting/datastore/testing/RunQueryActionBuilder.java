/*
 * Builder for a trace record of a query call: one RunQueryRequest and an ordered list of
 * RunQueryResponse values, both held in the wrapped message this.instance. Each mutator calls the
 * inherited copyOnWrite, forwards to the method of the same name on that message and returns this
 * for chaining. Readers forward without copying. The overloads that take a builder call build() on
 * it and cast the result to the message type before forwarding, so they act like the overloads
 * given the built value.
 */
package com.google.apphosting.datastore.testing;

import com.google.firestore.v1.RunQueryRequest;
import com.google.firestore.v1.RunQueryResponse;
import com.google.firestore.v1.w_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.g5_2;

import java.util.Collections;
import java.util.List;

import firestorebuilders.PropertyAccessor;
import traceactions.RunQueryActionOrBuilder;

public final class RunQueryActionBuilder extends g5_2 implements RunQueryActionOrBuilder {
    /**
     * Replaces the response at index with the built value. PropertyAccessor.build() must return a
     * RunQueryResponse, or the cast throws ClassCastException.
     */
    public final RunQueryActionBuilder setResponse(int index, PropertyAccessor builderForValue) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).setResponse(index, (RunQueryResponse) builderForValue.build());
        return this;
    }

    public final RunQueryActionBuilder setRequest(RunQueryRequest value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).setRequest(value);
        return this;
    }

    @Override // traceactions.RunQueryActionOrBuilder
    public final List<RunQueryResponse> getResponseList() {
        // The message's list is wrapped with Collections.unmodifiableList, so add or remove calls
        // on the returned list throw UnsupportedOperationException. Changes must go through the
        // builder methods, which run copyOnWrite first.
        return Collections.unmodifiableList(((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).getResponseList());
    }

    @Override // traceactions.RunQueryActionOrBuilder
    public final RunQueryResponse getResponse(int index) {
        return ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).getResponse(index);
    }

    @Override // traceactions.RunQueryActionOrBuilder
    public final boolean hasRequest() {
        return ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).hasRequest();
    }

    public final RunQueryActionBuilder addResponse(RunQueryResponse value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).addResponse(value);
        return this;
    }

    /**
     * Accepts a w_2 builder and casts the result of its build() to RunQueryRequest before
     * forwarding, like setRequest(RunQueryRequest).
     */
    public final RunQueryActionBuilder setRequest(w_2 builderForValue) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).setRequest((RunQueryRequest) builderForValue.build());
        return this;
    }

    /**
     * Same as addResponse(RunQueryResponse), after building the argument.
     */
    public final RunQueryActionBuilder addResponse(PropertyAccessor builderForValue) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).addResponse((RunQueryResponse) builderForValue.build());
        return this;
    }

    /**
     * The index is passed on unchecked, here and in removeResponse, setResponse and the other
     * index overload. Any range check happens inside the message.
     */
    public final RunQueryActionBuilder addResponse(int index, RunQueryResponse value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).addResponse(index, value);
        return this;
    }

    public final RunQueryActionBuilder clearRequest() {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).clearRequest();
        return this;
    }

    @Override // traceactions.RunQueryActionOrBuilder
    public final int getResponseCount() {
        return ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).getResponseCount();
    }

    public final RunQueryActionBuilder addResponse(int index, PropertyAccessor builderForValue) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).addResponse(index, (RunQueryResponse) builderForValue.build());
        return this;
    }

    /**
     * The Iterable is forwarded as given and not copied here, so it is iterated inside the
     * message's addAllResponse.
     */
    public final RunQueryActionBuilder addAllResponse(Iterable<? extends RunQueryResponse> values) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).addAllResponse(values);
        return this;
    }

    @Override // traceactions.RunQueryActionOrBuilder
    public final RunQueryRequest getRequest() {
        return ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).getRequest();
    }

    /**
     * Forwards to the message's mergeRequest instead of setRequest. How the fields combine is
     * decided there.
     */
    public final RunQueryActionBuilder mergeRequest(RunQueryRequest value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).mergeRequest(value);
        return this;
    }

    public final RunQueryActionBuilder removeResponse(int index) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).removeResponse(index);
        return this;
    }

    public final RunQueryActionBuilder setResponse(int index, RunQueryResponse value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).setResponse(index, value);
        return this;
    }

    public final RunQueryActionBuilder clearResponse() {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.RunQuery) this.instance).clearResponse();
        return this;
    }

    /**
     * The superclass holds the default instance as this.instance. Every method here casts it to
     * the RunQuery action type.
     */
    public RunQueryActionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
