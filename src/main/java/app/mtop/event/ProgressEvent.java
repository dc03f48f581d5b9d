/*
 * Progress report with a description, current size and total size; there is no constructor, so the
 * fields start as null, 0 and 0 until assigned.
 */
package app.mtop.event;

/**
 * 进度事件
 */
public class ProgressEvent extends MtopEvent {
    /**
     * 事件描述
     */
    public String desc;

    /**
     * 当前大小
     */
    public int size;

    /**
     * 总大小
     */
    public int total;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MtopProgressEvent [");
        builder.append("desc=").append(desc)
                .append(", size=").append(size)
                .append(", total=").append(total)
                .append("]");
        return builder.toString();
    }
}
