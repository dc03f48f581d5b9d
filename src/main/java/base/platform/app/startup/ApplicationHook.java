package base.platform.app.startup;

/**
 * Marks a class that takes part in the application's start.
 */
public interface ApplicationHook {
}
