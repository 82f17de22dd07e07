/*
 * Holds a subject factory and an assertion callback. When invokeAssertion runs, it passes both,
 * together with the given StandardSubjectBuilder, to the static ExpectFailure.b.
 */
package com.google.common.truth;

public final class SubjectAssertionCallback implements ExpectFailure.StandardSubjectBuilderCallback {
    public final ExpectFailure.SimpleSubjectBuilderCallback assertion;
    public final Subject.Factory factory;

    /**
     * The constructor takes the factory first and the assertion second. This is the reverse of the
     * order in which ExpectFailure.b receives them.
     */
    public SubjectAssertionCallback(Subject.Factory factory, ExpectFailure.SimpleSubjectBuilderCallback assertion) {
        this.assertion = assertion;
        this.factory = factory;
    }

    @Override // com.google.common.truth.ExpectFailure.StandardSubjectBuilderCallback
    public final void invokeAssertion(StandardSubjectBuilder builder) {
        ExpectFailure.b(this.assertion, this.factory, builder);
    }
}
