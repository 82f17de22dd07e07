/*
 * A Room shared statement that deletes every mercury_event row whose uuid equals the single bound
 * parameter. The caller binds that uuid at index 1 before executing.
 */
package com.obleno.mercury.dao;

import androidx.room.SharedSQLiteStatement;

import com.obleno.mercury.plugin.internal.db.MercuryEventDatabase;

public final class DeleteEventQuery extends SharedSQLiteStatement {
    public DeleteEventQuery(MercuryEventDatabase mercuryEventDatabase) {
        super(mercuryEventDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM mercury_event where uuid=?";
    }
}
