/*
 * Turns finished remote calls into finish notifications. Failures and exceptions are wrapped into
 * a response that carries the originating request and a negative code. That response is then
 * posted as a FinishNotifier to TaskScheduler under a key derived from the statistics record.
 * Listeners and statistics are public fields set from outside after construction, while extra is
 * copied from the context once in the constructor.
 */
package app.mtop.event;

import app.service.MtopLog;
import app.mtop.MtopContext;
import app.mtop.util.StatsRecord;
import app.mtop.util.TaskScheduler;
import app.network.RemoteCall;
import app.network.RemoteListener;
import app.network.RemoteRequest;
import app.network.response.RemoteResponse;

/**
 * 请求事件转发器
 */
public final class CallDispatcher implements RemoteListener {
    public FinishListener finishListener;
    public HeaderListener headerListener;
    public Object extra;

    public StatsRecord statistics = null;
    public MtopContext mtopContext;

    public CallDispatcher(MtopContext mtopContext) {
        this.mtopContext = mtopContext;
        this.extra = mtopContext.extra;
    }

    public final String getStatKey() {
        return this.statistics != null ? this.statistics.statKey : null;
    }

    /**
     * Falls back to the dispatcher's own hash when there is no statistics key, so dispatchers
     * sharing a stat key give the same scheduling key.
     */
    public final int statKeyHash() {
        String statKey = this.statistics != null ? this.statistics.statKey : null;
        if (statKey != null) {
            return statKey.hashCode();
        } else {
            return this.hashCode();
        }
    }

    public final void logStatistics(StatsRecord statistics){
        if(statistics==null){
            return;
        }
        // Stamps the end time first so that calculate can use it.
        statistics.endTime = statistics.currentTime();
        statistics.calculate();
        if (MtopLog.isEnabled(MtopLog.LogLevel.DebugEnable)) {
            // statKey
            String statKey = this.statistics != null ? this.statistics.statKey : null;

            StringBuilder builder = new StringBuilder();
            builder.append("MtopStatistics [Detail]:");
            builder.append("startTime=" + statistics.startTime);
            builder.append(",mtopResponseParseStartTime=" + statistics.mtopResponseParseStartTime);
            builder.append(",mtopResponseParseEndTime=" + statistics.mtopResponseParseEndTime);
            builder.append(",endTime=" + statistics.endTime);
            builder.append("\nMtopStatistics[sumstat(ms)]:" + statistics.sumStat);
            if (statistics.rbStatData != null) {
                builder.append("\nrbStatData="+ statistics.rbStatData);
            }

            MtopLog.log("mtopsdk.MtopStatistics", statKey, builder.toString());
        }
    }

    public final void postCallback(RemoteResponse response, Object context) {
        FinishNotifier notifier = new FinishNotifier(this, response, context);
        TaskScheduler.schedule( this.statKeyHash(), notifier);
    }

    public final void dispatchFailure(RemoteCall call) {
        RemoteResponse.ResponseBuilder builder = new RemoteResponse.ResponseBuilder();
        // The call must be a RemoteRequest, otherwise this cast throws ClassCastException.
        builder.request = (((RemoteRequest) call)).request;
        // Uses -8 here and -7 in dispatchException, so the two paths post different codes.
        builder.code = -8;

        postCallback(builder.build(), extra);
    }

    public final void dispatchException(RemoteCall call, Exception exception) {
        RemoteResponse.ResponseBuilder builder = new RemoteResponse.ResponseBuilder();
        builder.request = (((RemoteRequest) call)).request;
        builder.code = -7;
        // getMessage may return null, which then becomes the response message.
        builder.message = exception.getMessage();

       postCallback(builder.build(), extra);
    }

}
