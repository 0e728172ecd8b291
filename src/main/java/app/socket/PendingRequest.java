/*
 * Tracks one request sent through the QuoteSocketManager registered under clientName and lets the
 * caller cancel it once. Cancelling marks it done, records its prior level while leaving it at 2,
 * and then either only deregisters it or turns it into an unsubscribe message. With caching on,
 * cancel uses cancelSend, which passes the unsubscribe to handleDuplicateRequest; otherwise it
 * uses cancelInternal, which posts the removal and the send as a dispatcher task.
 */
package app.socket;

import com.lorneza.app.stock.protobuf.BaseProto;
import com.lorneza.data.Stock;
import com.lorneza.socketprovider.QuotationMessageMapper;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;

public class PendingRequest {

    public StockRequest pending;

    public String clientName;

    public boolean done;

    public PendingRequest(StockRequest pack, String clientName) {
        this.pending = pack;
        this.clientName = clientName;
        // A null request counts as already done, so every cancel path is a no-op for it.
        done = this.pending == null;
    }

    public Stock getStock() {
        if (pending == null) {
            return null;
        } else {
            return pending.getStock();
        }
    }

    public boolean isDone() {
        return done;
    }

    public void cancel() {
        if (QuoteSocketManager.getInstance(clientName).isCacheEnabled()) {
            cancelSend(false);
        } else {
            cancelInternal(false, false);
        }
    }

    public void cancelSend(boolean destroy) {
        if (!done && pending != null) {
            done = true;
            if (!pending.isSubscribed()) {
                // The prior level is kept in level and the request is left at 2; the lock on
                // pending is taken only when the level is not already 1.
                int level;
                if (pending.getLevel() == 1) {
                    pending.setLevel(2);
                    level = 1;
                } else {
                    synchronized (pending) {
                        level = pending.getLevel();
                        pending.setLevel(2);
                    }
                }
                // Inside this branch the request is not subscribed, so without destroy the second
                // clause holds and it is only deregistered, with no unsubscribe sent.
                if (level != 1 || (!destroy && !pending.isSubscribed())) {
                    QuoteSocketManager.getInstance(clientName).removePackage((int) pending.toBaseMsg().getHead().getReqID());
                    pending = null;
                    return;
                }
            }
            if (pending == null) {
                return;
            }
            // Reached for subscribed requests; handleDuplicateRequest drops the old request and
            // resends the unsubscribe only when the cache hub does not take it.
            try {
                BaseProto.BaseMsg unsubBaseMsg = QuotationMessageMapper.toUnsubscribeMsg(pending.toBaseMsg());
                if (unsubBaseMsg != null) {
                    StockRequest quoMsg = StockRequest.fromMsg(unsubBaseMsg, null);
                    QuoteSocketManager.getInstance(clientName).handleDuplicateRequest(pending, quoMsg);
                } else {
                    Log2.event("unsubscribe baseMsg is null");
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            pending = null;
        }
    }

    public void cancelInternal(boolean destroy, boolean async) {
        if (!done && pending != null) {
            done = true;
            int level;
            if (pending.getLevel() == 1) {
                pending.setLevel(2);
                level = 1;
            } else {
                synchronized (pending) {
                    level = pending.getLevel();
                    pending.setLevel(2);
                }
            }
            // Only a request whose prior level was 1 and that is subscribed (or cancelled with
            // destroy) goes on to the unsubscribe task; all others end here with removal alone.
            if (level != 1 || (!destroy && !pending.isSubscribed())) {
                QuoteSocketManager.getInstance(clientName).removePackage((int) pending.toBaseMsg().getHead().getReqID());
                pending = null;
                return;
            }
            Runnable task = new Runnable() {

                public transient NBSRunnableInspect inspector = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInspect preInspector = inspector;
                    if (preInspector != null) {
                        preInspector.preRunMethod();
                    }
                    try {
                        // pending is read when the task runs and nulled only after the send, since
                        // the unsubscribe is built from it; async selects the high-priority form.
                        QuoteSocketManager.getInstance(clientName).removePackage((int) pending.toBaseMsg().getHead().getReqID());
                        BaseProto.BaseMsg unsubBaseMsg = QuotationMessageMapper.toUnsubscribeMsg(pending.toBaseMsg());
                        if (unsubBaseMsg != null) {
                            if (async) {
                                QuoteSocketManager.getInstance(clientName).sendMessage(StockRequest.fromMsgHighPriority(unsubBaseMsg, null));
                            } else {
                                QuoteSocketManager.getInstance(clientName).sendMessage(StockRequest.fromMsg(unsubBaseMsg, null));
                            }
                        } else {
                            Log2.event("unsubscribe baseMsg is null");
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    pending = null;
                    NBSRunnableInspect sufInspector = inspector;
                    if (sufInspector != null) {
                        sufInspector.sufRunMethod();
                    }
                }
            };
            QuoteSocketManager.getInstance(clientName).postTask(task);
        }
    }

    /**
     * Same as the non-cache cancel path, but the unsubscribe goes out with high priority and
     * caching is not consulted.
     */
    public void abort() {
        cancelInternal(false, true);
    }

}
