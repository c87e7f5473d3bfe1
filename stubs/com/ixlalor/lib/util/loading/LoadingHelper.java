// Stands in for the vendor widget library's loading helper base (com.ixlalor.lib.util.loading.LoadingHelper):
// runs a job between showing and hiding a progress indicator that subclasses provide.
package com.ixlalor.lib.util.loading;

public abstract class LoadingHelper {
    /** Shows the indicator; the returned token is handed back to hideProgree. */
    protected abstract Object showProgree();

    protected abstract void hideProgree(Object progreeResult);

    public void run(Runnable job) {
        Object token = showProgree();
        try {
            job.run();
        } finally {
            hideProgree(token);
        }
    }
}
