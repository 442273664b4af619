/*
 * Binds each RewardSlot to an item_transaction row: its amount with a plus sign, its time as a
 * local date and clock time, and claimed or waiting text.
 */
package rewards

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.skinsblox.grandma.escape.R
import state.RewardSlot

/**
 * Lists the reward slots: amount, time, and whether it was claimed.
 */
class TransactionAdapter(val context: Context, val items: List<RewardSlot>) :
    RecyclerView.Adapter<TransactionAdapter.ItemHolder>() {

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val amount: TextView = view.findViewById(R.id.item_amount)
        val time: TextView = view.findViewById(R.id.item_time)
        val status: TextView = view.findViewById(R.id.item_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val slot = items[position]
        // An amount of 30 shows as "+30".
        holder.amount.text = "+${slot.amount}"
        // time is read as epoch milliseconds and formatted in the device's time zone as
        // day.month.year hours:minutes, with a 24-hour clock.
        holder.time.text = DateFormat.format("dd.MM.yyyy HH:mm", slot.time)
        holder.status.setText(if (slot.claimed) R.string.bux_claimed else R.string.bux_waiting)
    }

    override fun getItemCount() = items.size
}
