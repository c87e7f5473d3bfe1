// Stands in for the vendor widget library's loading task base (com.ixlalor.lib.util.loading.LoadingAsyncTask):
// an AsyncTask that shows a progress indicator before it runs and hides it when it is done.
package com.ixlalor.lib.util.loading;

import android.os.AsyncTask;

public abstract class LoadingAsyncTask<Param, Progress, Result> extends AsyncTask<Param, Progress, Result> {
    private Object progressToken;

    protected abstract Object showProgree();

    protected abstract void hideProgree(Object progreeResult);

    @Override
    protected void onPreExecute() {
        progressToken = showProgree();
    }

    @Override
    protected void onPostExecute(Result result) {
        hideProgree(progressToken);
    }

    @Override
    protected void onCancelled() {
        hideProgree(progressToken);
    }
}
