/*
 * Feeds a RecyclerView one card per entry of imageUrls and loads each URL into the card's
 * ImageView through Picasso. Each holder is built by inflating item_viewpager and binding its
 * pictures view by hand. Binding looks up imageUrls by adapter position.
 */
package app.ui.game

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemViewpagerBinding
import com.skinsblox.grandma.escape.R
import com.squareup.picasso.Picasso

class PictureAdapter(var imageUrls: Array<String>) : RecyclerView.Adapter<PictureAdapter.PictureViewHolder>() {

    public class PictureViewHolder(val binding: ItemViewpagerBinding) : RecyclerView.ViewHolder(binding.rootView) {}

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches item views itself.
        val view = inflater.inflate(R.layout.item_viewpager, parent, false)
        // Fails fast, naming the resource, if the inflated layout has no pictures view.
        val pictures = ViewBindings.findChildViewById(view, R.id.pictures) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pictures))
        // The cast requires the layout's root element to be a CardView.
        val itemBinding = ItemViewpagerBinding(view as CardView, pictures)
        return PictureViewHolder(itemBinding)
    }

    public override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        // An empty URL is skipped and the ImageView is left untouched.
        if (imageUrls[position].isNotEmpty()) Picasso.get().load(imageUrls[position]).into(holder.binding.pictures)
    }

    public override fun getItemCount(): Int {
        return imageUrls.size
    }
}
