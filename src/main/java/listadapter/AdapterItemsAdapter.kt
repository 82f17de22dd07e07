package listadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel
import ch.valneZa.i20Min.leserbuilder.ui.viewholders.ValsaniaStackViewHolder

/**
 * The readers' albums of a channel, one stack each; a tap on an album goes to [onAlbumClick].
 * The items are replaced as a whole by [setAdapterItems].
 */
class AdapterItemsAdapter(
    private val onAlbumClick: (ValsaniaAlbumItemModel) -> Unit
) : RecyclerView.Adapter<ValsaniaStackViewHolder>() {

    private var items: List<ValsaniaAlbumItemModel> = emptyList()

    /** Shows the albums among [adapterItems]; anything else in the list is not shown. */
    fun setAdapterItems(adapterItems: List<Any?>) {
        items = adapterItems.filterIsInstance<ValsaniaAlbumItemModel>()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValsaniaStackViewHolder =
        ValsaniaStackViewHolder.create(parent) { item, _ -> (item as? ValsaniaAlbumItemModel)?.let(onAlbumClick) }

    override fun onBindViewHolder(holder: ValsaniaStackViewHolder, position: Int) = holder.onBind(items[position])

    override fun getItemCount(): Int = items.size
}
