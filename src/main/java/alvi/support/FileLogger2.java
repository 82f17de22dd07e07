/*
 * Appends lines, each ended with CRLF, to a log file whose name, date format and file are set by
 * LoggerRegistry.getLogger.
 */
package alvi.support;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;

public final class FileLogger2 {

    public String name;
    public SimpleDateFormat dateFormat;
    public File file;

    public final void writeLine(String line) {
        try {
            // Opens the file in append mode on each call; if it cannot be opened, the stack trace
            // is printed and the line is lost.
            PrintWriter out = new PrintWriter(new FileOutputStream(file, true));
            out.print(line+"\r\n");
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

}
