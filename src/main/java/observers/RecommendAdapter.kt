/*
 * Binds each recommended app to an item_recommend row with Picasso. A tap opens the app's url with
 * ACTION_VIEW, started from the row's own context.
 */
package observers

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.skinsblox.grandma.escape.R
import com.squareup.picasso.Picasso
import dev.orange.rzerotwo.data.RecommendPojo

/**
 * Lists recommended apps (image and name); a tap opens the app's url.
 */
class RecommendAdapter(val items: List<RecommendPojo>) : RecyclerView.Adapter<RecommendAdapter.ItemHolder>() {

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.item_image)
        val name: TextView = view.findViewById(R.id.item_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recommend, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        // Picasso rejects an empty path, so an empty img string skips the load.
        if (item.img.isNotEmpty()) Picasso.get().load(item.img).into(holder.image)
        holder.name.text = item.name
        // The listener captures this row's item, so a rebound row gets a new listener for its new
        // item.
        holder.itemView.setOnClickListener {
            it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
        }
    }

    override fun getItemCount() = items.size
}
