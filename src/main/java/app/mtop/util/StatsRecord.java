package app.mtop.util;

/**
 * 请求统计: times in milliseconds.
 */
public class StatsRecord {
    public String statKey;
    public long startTime;
    public long mtopResponseParseStartTime;
    public long mtopResponseParseEndTime;
    public long endTime;
    public long sumStat;
    public Object rbStatData;

    public long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Sums the request's total time from start to end.
     */
    public void calculate() {
        // Needs both times set: start 1000 and end 1250 give 250 ms.
        sumStat = endTime - startTime;
    }
}
