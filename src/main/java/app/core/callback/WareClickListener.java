package app.core.callback;

import com.briroza.core.bean.WareBean;

/**
 * What a tapped ware leads to, and what opening its shop leads to.
 */
public abstract class WareClickListener {

    /**
     * Both hooks are abstract, so every listener must handle a ware tap and a shop opening.
     */
    public abstract void onWareClick(WareBean ware);

    public abstract void openShop();
}
