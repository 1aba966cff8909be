/*
 * Supplies osmdroid with Mapbox street tiles for zooms 1 to 19, each 256 pixels square, and builds
 * each tile URL from the tile index plus the access token.
 */
package bn.map

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex

class MyMapBoxTileSource(val accessToken: String) : OnlineTileSourceBase(
    "mapbox", 1, 19, 256, ".png",
    mapBoxBaseUrl
) {
    companion object {
        private val mapBoxBaseUrl = arrayOf(
            "https://api.mapbox.com/styles/v1/mapbox/streets-v11/tiles/256/"
        )
    }

    override fun getTileURLString(pMapTileIndex: Long): String {
        // Example: zoom 5, x 10, y 12 gives the base URL followed by 5/10/12?access_token= and the
        // token.
        return baseUrl +
                MapTileIndex.getZoom(pMapTileIndex) + "/" + MapTileIndex.getX(pMapTileIndex) + "/" + MapTileIndex.getY(
            pMapTileIndex
        ) +
                "?access_token=" + accessToken
    }

}
