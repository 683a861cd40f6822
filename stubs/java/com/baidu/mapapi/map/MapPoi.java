// Plain stand-in for the Baidu map SDK's MapPoi (a renderer's type, not rebuilt): a place tapped
// on the map; nothing draws places, so none is ever handed out.
package com.baidu.mapapi.map;

public class MapPoi {
}
