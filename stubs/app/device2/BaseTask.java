// Stand-in for the location SDK's pool task.
package app.device2;

public abstract class BaseTask implements Runnable {
}
