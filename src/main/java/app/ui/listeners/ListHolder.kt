/*
 * Binds each game to an item_game row. items is read live on every bind and count, so a replaced
 * list shows only after the adapter is notified.
 */
package app.ui.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.skinsblox.grandma.escape.R
import com.squareup.picasso.Picasso
import dev.orange.rzerotwo.data.RoPojo

/**
 * Lists games: the first image, the name, and the cost while the game is locked. A tap hands the
 * game to clickHandler.
 */
class ListHolder(@JvmField var items: List<RoPojo>, @JvmField val clickHandler: ClickHandler) :
    RecyclerView.Adapter<ListHolder.ItemHolder>() {

    /**
     * Receives the tapped game; as a fun interface, callers can pass a lambda.
     */
    fun interface ClickHandler {
        fun handle(pojo: RoPojo)
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.item_image)
        val name: TextView = view.findViewById(R.id.item_name)
        val cost: TextView = view.findViewById(R.id.item_cost)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_game, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val pojo = items[position]
        // Only the first image is loaded, and only when the list has one; Picasso fills the row's
        // image asynchronously.
        pojo.img.firstOrNull()?.let { Picasso.get().load(it).into(holder.image) }
        holder.name.text = pojo.name
        holder.cost.text = pojo.coast.toString()
        // Visibility is set both ways because rows are recycled, so a row last bound to a locked
        // game would otherwise keep its cost shown.
        holder.cost.visibility = if (pojo.locked) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(ListItemClickListener(this, position, 0))
    }

    override fun getItemCount() = items.size
}
