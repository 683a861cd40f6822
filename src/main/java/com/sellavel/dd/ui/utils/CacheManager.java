/*
 * Reads and writes search history in the Prefer store under one fixed key, through a shared
 * instance created on first use.
 */
package com.sellavel.dd.ui.utils;

import java.util.List;

public class CacheManager {

    private static CacheManager manager;
    public static CacheManager getInstance() {
        // Created on the first call, then reused.
        return manager == null ? (manager = new CacheManager()) : manager;
    }

    public List<String> getSearchHistory() {
        return Prefer.getInstance().getObject(getSearchHistoryKey(), List.class);
    }
    public void saveSearchHistory(Object object){
        Prefer.getInstance().putObject(getSearchHistoryKey(), object);
    }

    public String getSearchHistoryKey(){
        return "searchHistory";
    }

}
