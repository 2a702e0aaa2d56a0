// Stands in for the obfuscated Retrofit callback executor: runs callbacks on the thread that got the response.
package p.x.a;

import java.util.concurrent.Executor;

public final class h_2 {
    private h_2() {
    }

    /** An executor that runs each callback at once, where it was handed over. */
    public static Executor new_() {
        return Runnable::run;
    }
}
