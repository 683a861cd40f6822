// Plain stand-in for the Baidu map SDK's InfoWindow (a renderer's type, not rebuilt): the app only
// declares a field of this type, so it has no members.
package com.baidu.mapapi.map;

public class InfoWindow {
}
