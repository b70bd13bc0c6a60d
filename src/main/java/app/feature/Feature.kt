/*
 * A feature entry: its title and the id Glide loads as its image.
 */
package app.feature

data class Feature(
    val name: String,
    val id: Int
)
