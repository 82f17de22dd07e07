/*
 * Builds per-name file loggers that write to .AlviFileLogger/events_<name>.log under the app's
 * external cache directory. getInstance keeps one registry in a shared static field. getLogger
 * creates the directory and file as needed, then writes today's date as a line when the file is
 * new or when its first line holds another date.
 */
package alvi.support;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class LoggerRegistry {

    public final HashMap loggers = new HashMap();
    public final Context context;

    public LoggerRegistry(Context ctx) {
        this.context = ctx;
    }

    /**
     * The registry is created lazily on the first call; contexts passed on later calls are
     * ignored.
     */
    public static LoggerRegistry getInstance(Context context) {
        if(androidx.datastore.preferences.protobuf.k_2.a == null) {
            androidx.datastore.preferences.protobuf.k_2.a = new LoggerRegistry(context);
        }
        return androidx.datastore.preferences.protobuf.k_2.a;
    }

    public final FileLogger2 getLogger(String loggerName) {
        FileLogger2 logger = (FileLogger2)this.loggers.get(loggerName);
        if(logger == null) {
            logger = new FileLogger2();
            logger.dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS");
            logger.name = loggerName;
            String state = Environment.getExternalStorageState();
            // A file is set up only when external storage is mounted, read-write or read-only;
            // otherwise the logger is returned with its file still null.
            if("mounted".equals(state) || "mounted_ro".equals(state)) {
                Context ctx = this.context;
                File sdCard = ctx.getExternalCacheDir();
                File logDir = new File(sdCard, ".AlviFileLogger");
                File logFile = new File(ctx.getExternalCacheDir(),
                        ".AlviFileLogger/" + "events_" + loggerName + ".log");
                logger.file = logFile;
                // Logs are stored in the external cache dir: .AlviFileLogger/events_<loggerName>.log
                if(!logDir.exists()) {
                    logDir.mkdirs();
                }

                if(!logFile.exists()) {
                    try {
                        logFile.createNewFile();
                        // A new file starts with the day's date, in dd-MM-yyyy form, as its first
                        // line.
                        String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                        logger.writeLine(date);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // If the file cannot be created, the logger is left with no file.
                        logger.file = null;
                    }
                } else {
                    String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                    String lastDate = null;

                    try {
                        if(logger.file == null) return logger;
                        File file = logger.file;
                        FileReader fr = new FileReader(file);
                        BufferedReader br = new BufferedReader(fr);
                        // Only the first line is read, which holds the date written when the file
                        // was created.
                        lastDate = br.readLine();
                        if(br != null) {
                            br.close();
                        }
                    } catch (IOException e) {
                    }

                    // If that first line is missing, empty or not today, today's date is appended
                    // at the end of the file; the first line itself is not replaced.
                    if(lastDate == null || lastDate.length() <= 0 || !date.equals(lastDate)) {
                        logger.writeLine(date);
                    }
                }
            }
        }

        return logger;
    }
}
