/*
 * Holds the one shared ResumeFactory that ResumeFactory.create returns.
 */
package app.coroutine;

public abstract class FactoryHolder {
    public static final ResumeFactory factory = new ResumeFactory(0);
}
