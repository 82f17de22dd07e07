/*
 * Builds fixed sample data: a named item holding a list of Image entries, each Image holding a
 * list of image URL strings. parentElvoNorList calls the private elvoNorList once per item. As a
 * result, each of the four items gets three Images that reuse the same three URLs in a rotated
 * order.
 */
package ch.valneza.unity.leserreporter.ui.elvoNor.model

data class ElvoNor(
    val name: String? = null,
    val imageList: List<Image>? = null

) {
    /**
     * Image groups several URLs rather than one; every Image built here has three.
     */
    data class Image(
        val imageUrl: List<String>? = null
    )

    /**
     * Each Image after the first starts with the URL that the one before it had second, so the
     * three URL lists are rotations of one another.
     */
    private fun elvoNorList(): MutableList<Image> {
        val items = mutableListOf<Image>()
        items.add(
            Image(
                listOf(
                    "https://source.unsplash.com/Xq1ntWruZQI/600x800",
                    "https://source.unsplash.com/NYyCqdBOKwc/600x800",
                    "https://source.unsplash.com/buF62ewDLcQ/600x800"
                )
            )
        )
        items.add(
            Image(
                listOf(
                    "https://source.unsplash.com/NYyCqdBOKwc/600x800",
                    "https://source.unsplash.com/buF62ewDLcQ/600x800",
                    "https://source.unsplash.com/Xq1ntWruZQI/600x800"
                )
            )
        )
        items.add(
            Image(
                listOf(
                    "https://source.unsplash.com/buF62ewDLcQ/600x800",
                    "https://source.unsplash.com/Xq1ntWruZQI/600x800",
                    "https://source.unsplash.com/NYyCqdBOKwc/600x800",
                )
            )
        )
        return items
    }

    /**
     * Uses none of this instance's fields and returns four challenges. Each challenge gets a new
     * list from elvoNorList, so changing one challenge's list leaves the others unchanged.
     */
    fun parentElvoNorList(): MutableList<ElvoNor> {
        val items = mutableListOf<ElvoNor>()
        items.add(
            ElvoNor(
                "Pizza",
                imageList = elvoNorList(),
            )
        )
        items.add(
            ElvoNor(
                "Fushimi Inari Shrine",
                imageList = elvoNorList(),
            )
        )
        items.add(
            ElvoNor(
                "Bamboo Forest",
                 imageList = elvoNorList(),
            )
        )
        items.add(
            ElvoNor(
                "Sports",
                 imageList = elvoNorList(),
            )
        )
        // Insertion order is kept, so index 0 is Pizza and index 3 is Sports.
        return items
    }
}
