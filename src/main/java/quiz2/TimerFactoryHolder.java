/*
 * Holds the one shared ProgressTimerFactory returned by ProgressTimerFactory.create.
 */
package quiz2;

public abstract class TimerFactoryHolder {
    public static final ProgressTimerFactory INSTANCE = new ProgressTimerFactory(0);
}
