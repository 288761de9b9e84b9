package com.core.lib_common.data;

import com.core.net.BaseData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The spec picker of a goods item (goods.get_picker): the goods and its purchasable options.
 */
public class MarketGoodsSpecificateData extends BaseData implements Serializable {
    public Goods goods;
    public ArrayList<Option> options;

    /** A goods on discount ("isdiscount" 1) is sold at its discount price for one piece only. */
    public boolean isDiscountGoods() {
        return goods != null && "1".equals(goods.isdiscount);
    }

    public static class Goods implements Serializable {
        public String id;
        public String title;
        public String thumb;
        public String marketprice;
        public String isdiscount;
        public long total;
    }

    public static class Option implements Serializable {
        public String id;
        public String title;
        public String thumb;
        public String marketprice;
        public long stock;
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
