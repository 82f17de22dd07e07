/*
 * Reads the rows of errors that the DAO's query selects (those with isPublished = 0) and maps each
 * onto an ErrorEntity. The query comes from ErrorDaoImpl.unpublishedErrors, and Room's flow
 * builder calls this again whenever the errors table changes. Each call opens a transaction and
 * walks the cursor, converting platform, timestamp and host app through their converters. It
 * commits only once all rows are mapped.
 */
package errorreporting.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.welredor.android.internal.errorreporting.db.model.ErrorEntity;
import com.welredor.android.internal.errorreporting.db.model.HostApp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import converters.DateConverter;
import converters.PlatformConverter;
import hostapp.HostAppConverter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.clientinfo.Platform;

public final class UnpublishedErrorsCallable implements Callable<List<ErrorEntity>> {
    /**
     * Source of the shared RoomDatabase in __db, used for the transaction and the query.
     */
    public final ErrorDaoImpl dao;
    /**
     * Stays acquired across repeated calls. It is released only by finalize.
     */
    public final RoomSQLiteQuery statement;

    public UnpublishedErrorsCallable(final ErrorDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The query stays acquired for the flow's lifetime and is released once this callable is collected
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final List<ErrorEntity> call() throws IOException {
        // Wraps the read in a transaction so that rows are read from one snapshot. A failure below
        // skips setTransactionSuccessful, and endTransaction then rolls back.
        this.dao.__db.beginTransaction();

        List<ErrorEntity> result;
        try {
            // No cancellation signal is passed. The cursor is closed in the inner finally before
            // the transaction is ended.
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);

            try {
                // Each column index is resolved once. A missing column makes getColumnIndexOrThrow
                // throw, and the call yields no list.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int platformIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
                int sdkVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sdkVersion");
                int qlRuntimeVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qlRuntimeVersion");
                int welredorJavascriptVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "welredorJavascriptVersion");
                int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int errorMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
                int stackTraceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stackTrace");
                int additionDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "additionDetails");
                int hostAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hostApp");
                int deviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device");
                int isPublishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPublished");
                // Capacity comes from the row count. When no unpublished rows exist, the result is
                // an empty list.
                List<ErrorEntity> errors = new ArrayList<>(cursor.getCount());

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    // NULL text becomes null, which the platform converter receives directly.
                    String platformValue = cursor.isNull(platformIndex) ? null : cursor.getString(platformIndex);
                    Platform platform = PlatformConverter.INSTANCE.toPlatform(platformValue);
                    String sdkVersion = cursor.isNull(sdkVersionIndex) ? null : cursor.getString(sdkVersionIndex);
                    String qlRuntimeVersion = cursor.isNull(qlRuntimeVersionIndex) ? null : cursor.getString(qlRuntimeVersionIndex);
                    String welredorJavascriptVersion = cursor.isNull(welredorJavascriptVersionIndex) ? null : cursor.getString(welredorJavascriptVersionIndex);
                    // Boxed so that a NULL timestamp stays null instead of becoming 0 before
                    // DateConverter sees it.
                    Long timeStamp = cursor.isNull(timeStampIndex) ? null : cursor.getLong(timeStampIndex);
                    Date date = DateConverter.fromTimestamp(timeStamp);
                    String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                    String errorMessage = cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex);
                    String stackTrace = cursor.isNull(stackTraceIndex) ? null : cursor.getString(stackTraceIndex);
                    String additionDetails = cursor.isNull(additionDetailsIndex) ? null : cursor.getString(additionDetailsIndex);
                    String hostAppValue;
                    if (!cursor.isNull(hostAppIndex)) {
                        hostAppValue = cursor.getString(hostAppIndex);
                    } else {
                        hostAppValue = null;
                    }

                    HostApp hostApp = HostAppConverter.INSTANCE.toHostApp(hostAppValue);
                    String deviceValue;
                    if (!cursor.isNull(deviceIndex)) {
                        String it = cursor.getString(deviceIndex);
                        deviceValue = it;
                    } else {
                        deviceValue = null;
                    }

                    String device = deviceValue;
                    boolean published;
                    // Non-zero means published. Because the query filters on isPublished = 0, rows
                    // read here normally map to false.
                    if (cursor.getInt(isPublishedIndex) != 0) {
                        published = true;
                    } else {
                        published = false;
                    }

                    // Constructor arguments follow ErrorEntity's parameter order, matching the
                    // column order used by the insertion adapter.
                    ErrorEntity error = new ErrorEntity(id, platform, sdkVersion, qlRuntimeVersion, welredorJavascriptVersion, date, userId, errorMessage, stackTrace, additionDetails, hostApp, device, published);
                    errors.add(error);
                }

                result = errors;
                // Committed only after the whole cursor has been mapped, so a converter exception
                // returns nothing partial.
                this.dao.__db.setTransactionSuccessful();
            } finally {
                cursor.close();
            }
        } finally {
            // Runs on every path, after the cursor has already been closed.
            this.dao.__db.endTransaction();
        }

        return result;
    }
}
