/*
 * Static facade whose every method forwards to the single shared Forest instance. Each level
 * method comes in message-with-arguments, throwable, and throwable-plus-message forms, and log
 * takes an explicit priority. Trees are added and removed through Forest as well, while treeCount
 * reads the length of the volatile treeArray field directly instead of asking Forest.
 */
package logging;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmName;
import kotlin.jvm.JvmStatic;

import logging.a_2;
import logging.b_2;

public abstract class Logger2 {
    /**
     * Single delegate shared by every static method; being static final, all callers in the
     * process log through this same instance.
     */
    public static final a_2 Forest = new a_2();

    public static final ArrayList trees = new ArrayList();

    /**
     * Volatile so a thread calling treeCount sees the latest array reference stored here; it
     * starts empty, giving a count of 0 until another array is assigned.
     */
    public static volatile b_2[] treeArray = new b_2[0];

    @JvmStatic
    public static b_2 asTree() {
        // Returns the shared Forest itself, typed as b_2, rather than a new object.
        a_2 logTree = Forest;
        return logTree;
    }

    @JvmStatic
    public static void d(String message, Object... args) {
        // Arguments are passed on unchanged; formatting of the message with its arguments happens
        // inside Forest.
        Forest.d(message, args);
    }

    @JvmStatic
    public static void e(String message, Object... args) {
        Forest.e(message, args);
    }

    @JvmStatic
    public static final List<b_2> forest() {
        return Forest.forest();
    }

    @JvmStatic
    public static void i(String message, Object... args) {
        Forest.i(message, args);
    }

    @JvmStatic
    public static void log(int priority, String message, Object... args) {
        Forest.log(priority, message, args);
    }

    @JvmStatic
    public static final void plant(b_2 tree) {
        // The varargs overload further down forwards an array of trees to Forest the same way.
        Forest.plant(tree);
    }

    @JvmStatic
    public static final b_2 tag(String tag) {
        a_2 logTree = Forest;
        // tag is called on the shared instance and that same instance is returned, so a chained
        // logging call goes through Forest.
        logTree.tag(tag);
        return logTree;
    }

    @JvmStatic
    @JvmName(name = "treeCount")
    public static final int treeCount() {
        // Counts entries in whichever array treeArray currently holds; no lock is taken, so the
        // value is a snapshot.
        return treeArray.length;
    }

    @JvmStatic
    public static final void uproot(b_2 tree) {
        Forest.uproot(tree);
    }

    @JvmStatic
    public static final void uprootAll() {
        Forest.uprootAll();
    }

    @JvmStatic
    public static void v(String message, Object... args) {
        Forest.v(message, args);
    }

    @JvmStatic
    public static void w(String message, Object... args) {
        Forest.w(message, args);
    }

    @JvmStatic
    public static void wtf(String message, Object... args) {
        Forest.wtf(message, args);
    }

    @JvmStatic
    public static void d(Throwable t) {
        Forest.d(t);
    }

    @JvmStatic
    public static void e(Throwable t) {
        Forest.e(t);
    }

    @JvmStatic
    public static void i(Throwable t) {
        Forest.i(t);
    }

    @JvmStatic
    public static void log(int priority, Throwable t) {
        Forest.log(priority, t);
    }

    @JvmStatic
    public static final void plant(b_2... trees) {
        Forest.plant(trees);
    }

    @JvmStatic
    public static void v(Throwable t) {
        Forest.v(t);
    }

    @JvmStatic
    public static void w(Throwable t) {
        Forest.w(t);
    }

    @JvmStatic
    public static void wtf(Throwable t) {
        Forest.wtf(t);
    }

    @JvmStatic
    public static void d(Throwable t, String message, Object... args) {
        Forest.d(t, message, args);
    }

    @JvmStatic
    public static void e(Throwable t, String message, Object... args) {
        Forest.e(t, message, args);
    }

    @JvmStatic
    public static void i(Throwable t, String message, Object... args) {
        Forest.i(t, message, args);
    }

    @JvmStatic
    public static void log(int priority, Throwable t, String message, Object... args) {
        Forest.log(priority, t, message, args);
    }

    @JvmStatic
    public static void v(Throwable t, String message, Object... args) {
        Forest.v(t, message, args);
    }

    @JvmStatic
    public static void w(Throwable t, String message, Object... args) {
        Forest.w(t, message, args);
    }

    @JvmStatic
    public static void wtf(Throwable t, String message, Object... args) {
        Forest.wtf(t, message, args);
    }
}
