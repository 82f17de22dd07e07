package adapter

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** The list of a reader's photo album: MultiActionCallback 4 submits the album's page list to it. */
abstract class PhotoAlbumAdapter(diff: DiffUtil.ItemCallback<Any>) : PagedListAdapter<Any, RecyclerView.ViewHolder>(diff)
