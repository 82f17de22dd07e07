/*
 * Builder for a trace record of a document update, pairing an UpdateDocumentRequest with the
 * Document returned, both kept in the wrapped message this.instance. Each mutator calls the
 * inherited copyOnWrite before forwarding to the method of the same name on that message, and
 * returns this so calls can be chained. hasRequest, getRequest, hasResponse and getResponse
 * forward without copying. The builder overloads build their argument and cast the result before
 * forwarding.
 */
package com.google.apphosting.datastore.testing;

import com.google.firestore.v1.Document;
import com.google.firestore.v1.UpdateDocumentRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.g5_2;

import firestorebuilders.DocumentBuilder;
import firestorebuilders.JsonString;
import traceactions.UpdateDocumentActionOrBuilder;

public final class UpdateDocumentActionBuilder extends g5_2 implements UpdateDocumentActionOrBuilder {
    @Override // traceactions.UpdateDocumentActionOrBuilder
    public final boolean hasResponse() {
        return ((DatastoreTestTrace$FirestoreV1Action.UpdateDocument) this.instance).hasResponse();
    }

    public final UpdateDocumentActionBuilder setRequest(UpdateDocumentRequest value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.UpdateDocument) this.instance).setRequest(value);
        return this;
    }

    public final UpdateDocumentActionBuilder clearRequest() {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.UpdateDocument) this.instance).clearRequest();
        return this;
    }

    public final UpdateDocumentActionBuilder mergeRequest(UpdateDocumentRequest value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.UpdateDocument) this.instance).mergeRequest(value);
        return this;
    }

    @Override // traceactions.UpdateDocumentActionOrBuilder
    public final Document getResponse() {
        return ((DatastoreTestTrace$FirestoreV1Action.UpdateDocument) this.instance).getResponse();
    }

    /**
     * Takes a JsonString builder. Whatever its build() returns is cast to UpdateDocumentRequest,
     * so any other type throws ClassCastException after copyOnWrite has already run.
     */
    public final UpdateDocumentActionBuilder setRequest(JsonString builderForValue) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.UpdateDocument) this.instance).setRequest((UpdateDocumentRequest) builderForValue.build());
        return this;
    }

    public final UpdateDocumentActionBuilder setResponse(Document value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.UpdateDocument) this.instance).setResponse(value);
        return this;
    }

    public final UpdateDocumentActionBuilder clearResponse() {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.UpdateDocument) this.instance).clearResponse();
        return this;
    }

    /**
     * Casts the result of DocumentBuilder.build() to Document, then forwards it like
     * setResponse(Document).
     */
    public final UpdateDocumentActionBuilder setResponse(DocumentBuilder builderForValue) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.UpdateDocument) this.instance).setResponse((Document) builderForValue.build());
        return this;
    }

    @Override // traceactions.UpdateDocumentActionOrBuilder
    public final boolean hasRequest() {
        return ((DatastoreTestTrace$FirestoreV1Action.UpdateDocument) this.instance).hasRequest();
    }

    @Override // traceactions.UpdateDocumentActionOrBuilder
    public final UpdateDocumentRequest getRequest() {
        return ((DatastoreTestTrace$FirestoreV1Action.UpdateDocument) this.instance).getRequest();
    }

    /**
     * Forwards to the message's mergeResponse, not setResponse. How an existing response combines
     * with value is decided there.
     */
    public final UpdateDocumentActionBuilder mergeResponse(Document value) {
        copyOnWrite();
        ((DatastoreTestTrace$FirestoreV1Action.UpdateDocument) this.instance).mergeResponse(value);
        return this;
    }

    /**
     * The superclass holds the default instance as this.instance. Every method here casts it to
     * the UpdateDocument action type.
     */
    public UpdateDocumentActionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
