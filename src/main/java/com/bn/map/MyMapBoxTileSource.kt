/*
 * Supplies osmdroid with Mapbox street-style tile URLs for zoom 1 to 19 and 256-pixel PNG tiles,
 * and adds the access token to every request.
 */
package com.bn.map

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex

class MyMapBoxTileSource(val accessToken: String) : OnlineTileSourceBase(
    "mapbox", 1, 19, 256, ".png",
    mapBoxBaseUrl
) {

    companion object {
        private val mapBoxBaseUrl = arrayOf("https://api.mapbox.com/styles/v1/mapbox/streets-v11/tiles/256/")
    }

    /**
     * Appends zoom/x/y to the base URL, so zoom 5, x 17, y 11 yields …/256/5/17/11?access_token=
     * followed by the token.
     */
    override fun getTileURLString(pMapTileIndex: Long): String {
        val url = StringBuilder(this.baseUrl)
        url.append(MapTileIndex.getZoom(pMapTileIndex))
        url.append("/")
        url.append(MapTileIndex.getX(pMapTileIndex))
        url.append("/")
        url.append(MapTileIndex.getY(pMapTileIndex))
        url.append("?access_token=")
        url.append(accessToken)

        return url.toString()
    }
}
