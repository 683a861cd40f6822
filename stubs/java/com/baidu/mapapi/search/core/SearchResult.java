// Plain stand-in for the Baidu search SDK's SearchResult (a server, not rebuilt): the stand-in
// answers every query it takes, so a result's error is always NO_ERROR.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR
    }
}
