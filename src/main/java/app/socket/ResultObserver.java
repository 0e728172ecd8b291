/*
 * Adapts a QuoteCallback result to an RxJava Subscriber. A success is emitted as onNext followed
 * by onCompleted, and a failure as onError with a generic exception. In both cases the
 * PendingRequest, if one was set, is cancelled afterward.
 */
package app.socket;

import rx.Subscriber;

public class ResultObserver<T> extends QuoteCallback<T> {
    public Subscriber<? super T> downstream;
    public PendingRequest request;

    public ResultObserver(Subscriber<? super T> s) {
        this.downstream = s;
    }

    public void setRequest(PendingRequest request) {
        this.request = request;
    }

    @Override
    public void onError() {
        super.onError();
        try {
            this.downstream.onError(new Exception("error"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.request != null) {
            this.request.cancel();
        }
    }

    @Override
    public void onSuccess(T msg) {
        try {
            this.downstream.onNext(msg);
            this.downstream.onCompleted();
        } catch (Throwable e) {
            try {
                this.downstream.onError(e);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } finally {
            if (this.request != null) {
                this.request.cancel();
            }
        }
    }
}
