// Stand-in for com.google.firebase.concurrent.DirectExecutor: runs a command on the calling thread.
package b8;

import java.util.concurrent.Executor;

public enum h_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
