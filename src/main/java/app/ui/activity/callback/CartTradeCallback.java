/*
 * Receives the result of a page opened through AlibcTradeCallback. A successful result is handed
 * to TextBuilder.log, and a failure code and message are ignored.
 */
package app.ui.activity.callback;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.briroza.tjknbpe.main.activity.MyCartsActivity;

import common.base.text.util.TextBuilder;

/**
 * 打开购物车时的回调处理
 */
public class CartTradeCallback implements AlibcTradeCallback {

    /**
     * The activity argument is not stored.
     */
    public CartTradeCallback(MyCartsActivity activity) {
    }

    @Override
    public void onTradeSuccess(TradeResult tradeResult) {
        TextBuilder.log("打开购物车成功:", tradeResult);
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
