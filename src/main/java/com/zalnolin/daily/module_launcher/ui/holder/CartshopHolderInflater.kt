/*
 * Binds one Merch per outer row: the shop name with its checked state and a nested RecyclerView of
 * its CartInfoData items. The nested ItemAdapter reports item events together with the inner
 * position and a flag. The flag is true only for a tap on the item body. Checked state, selection
 * and quantity are written into the data objects before the callback runs, so the callback reads
 * the updated values.
 */
package com.zalnolin.daily.module_launcher.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.core.lib_common.callback.CartClickCallback
import com.core.lib_common.data.CartInfoData
import com.core.lib_common.data.Merch
import com.drakeet.multitype.ViewHolderInflater
import com.zalnolin.daily.module_launcher.R
import com.zalnolin.daily.module_launcher.databinding.ItemShoppingCartBinding
import com.zalnolin.daily.module_launcher.databinding.ItemShoppingCartShopBinding

/**
 * A shop of the cart with its items. A tap on the shop name toggles the whole shop, a tap on an
 * item's box toggles the item, + and − change its quantity, a tap elsewhere on an item opens it;
 * each goes to the callback with the shop's position and the item's (-1 for the shop).
 */
class CartshopHolderInflater(private val callback: CartClickCallback) :
    ViewHolderInflater<Merch, CartshopHolderInflater.ViewHolder>() {

    /**
     * Wraps the shop binding directly, so inflation happens in onCreateViewHolder.
     */
    class ViewHolder(val binding: ItemShoppingCartShopBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(ItemShoppingCartShopBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: Merch) {
        holder.binding.tvShop.text = item.merchname
        holder.binding.tvShop.isSelected = item.checked
        holder.binding.tvShop.setOnClickListener {
            // Flips the model before the callback, so the callback reads the new state.
            item.checked = !item.checked
            callback.onItemClick(it, holder.absoluteAdapterPosition, -1, false)
        }
        /**
         * A new layout manager and adapter on every bind mean a recycled row never shows another
         * shop's items.
         */
        holder.binding.rvShopItem.layoutManager = LinearLayoutManager(holder.itemView.context)
        /**
         * A null item list shows as empty. The outer position is read when an event happens, so it
         * matches the row as it is then.
         */
        holder.binding.rvShopItem.adapter = ItemAdapter(item.list ?: emptyList()) { view, inner, detail ->
            callback.onItemClick(view, holder.absoluteAdapterPosition, inner, detail)
        }
    }

    /**
     * click receives the view, the inner position and whether it was a tap on the item body (true)
     * or a checkbox or quantity change (false).
     */
    private class ItemAdapter(
        private val items: List<CartInfoData>,
        private val click: (android.view.View, Int, Boolean) -> Unit
    ) : RecyclerView.Adapter<ItemAdapter.ItemHolder>() {
        class ItemHolder(val binding: ItemShoppingCartBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemHolder(ItemShoppingCartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val cart = items[position]
            with(holder.binding) {
                txtTitle.text = cart.title
                txtPrice.text = "¥" + cart.marketprice
                txtUnitCartQuantity.text = cart.total.toString()
                Glide.with(imgCover).load(cart.thumb).into(imgCover)
                // Detaching first keeps the isChecked update below from firing the previous
                // listener, which would write a recycled row's state into this cart and report a
                // click.
                cbCard.setOnCheckedChangeListener(null)
                // A selected value of 1 shows as checked; any other value shows as unchecked.
                cbCard.isChecked = cart.selected == 1
                cbCard.setOnCheckedChangeListener { box, checked ->
                    cart.selected = if (checked) 1 else 0
                    click(box, holder.absoluteAdapterPosition, false)
                }
                val step = android.view.View.OnClickListener { button ->
                    if (button.id != R.id.btn_add && cart.total <= 1) return@OnClickListener
                    cart.total += if (button.id == R.id.btn_add) 1 else -1
                    // Updates the count text in place instead of rebinding the row.
                    txtUnitCartQuantity.text = cart.total.toString()
                    click(button, holder.absoluteAdapterPosition, false)
                }
                btnAdd.setOnClickListener(step)
                btnDel.setOnClickListener(step)
                // A tap on the rest of the row reports detail true, unlike the checkbox and the
                // quantity buttons.
                root.setOnClickListener { click(it, holder.absoluteAdapterPosition, true) }
            }
        }
    }
}
