package ch.valneZa.i20Min.video.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

/** A video channel's list on tablets: three columns; the page sets which cells take a whole row. */
class VideoGridLayoutManager(context: Context, val fragment: VideoChannelFragment) : GridLayoutManager(context, 3)

/** A video channel's list on phones: one teaser under the other. */
class VideoLinearLayoutManager(context: Context, val fragment: VideoChannelFragment) : LinearLayoutManager(context)
