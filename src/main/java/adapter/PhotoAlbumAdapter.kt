package adapter

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** Written from its one caller (MultiActionCallback 4, which submits a reader's photo album page list to it); nothing builds one. */
abstract class PhotoAlbumAdapter(diff: DiffUtil.ItemCallback<Any>) : PagedListAdapter<Any, RecyclerView.ViewHolder>(diff)
