package com.core.lib_common.data

import com.core.net.BaseData
import java.io.Serializable

/**
 * Reply of goods.get_picker: the goods and its spec options.
 * (Stand-in written by the data helper so the data layer compiles; the lead's version wins.)
 */
class MarketGoodsSpecificateData : BaseData() {
    @JvmField var options: ArrayList<Option> = ArrayList()
    @JvmField var goods: Goods = Goods()

    class Goods : Serializable {
        @JvmField var id: String = ""
        @JvmField var title: String = ""
        @JvmField var thumb: String = ""
        @JvmField var marketprice: String = ""
    }

    class Option : Serializable {
        @JvmField var id: String = ""
        @JvmField var title: String = ""
        @JvmField var thumb: String = ""
        @JvmField var marketprice: String = ""
        @JvmField var stock: Long = 0
        var isSelected: Boolean = false
    }
}
